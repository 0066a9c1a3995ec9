/*
 * Accessor contract for an int id and gender, name and birthday strings, each with a matching
 * setter.
 */
package io.realm;

public interface m1_2 {

    int realmGet$id();

    String realmGet$gender();

    String realmGet$name();

    String realmGet$birthday();

    void realmSet$id(int id);

    void realmSet$gender(String gender);

    void realmSet$name(String name);

    void realmSet$birthday(String birthday);

}
