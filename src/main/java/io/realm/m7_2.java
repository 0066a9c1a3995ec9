/*
 * Getter and setter pairs for an int id and a cover string.
 */
package io.realm;

public interface m7_2 {

    int realmGet$id();

    String realmGet$cover();

    void realmSet$id(int id);

    void realmSet$cover(String cover);

}
