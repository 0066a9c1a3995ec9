/*
 * Declares getter and setter pairs for an int id and three strings: name, slug and cover.
 */
package io.realm;

public interface c3_2 {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$slug();

    void realmSet$slug(String value);

    String realmGet$cover();

    void realmSet$cover(String value);
}
