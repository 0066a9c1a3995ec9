/*
 * Getter and setter pairs for an int id and name, profile_picture and email strings.
 */
package io.realm;

public interface m3_2 {

    int realmGet$id();

    String realmGet$name();

    String realmGet$profile_picture();

    String realmGet$email();

    void realmSet$id(int id);

    void realmSet$name(String name);

    void realmSet$profile_picture(String profile_picture);

    void realmSet$email(String email);

}
