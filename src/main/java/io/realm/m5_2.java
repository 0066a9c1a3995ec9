/*
 * Getter and setter pairs for an int id and name and email strings.
 */
package io.realm;

public interface m5_2 {

    int realmGet$id();

    String realmGet$name();

    String realmGet$email();

    void realmSet$id(int id);

    void realmSet$name(String name);

    void realmSet$email(String email);

}
