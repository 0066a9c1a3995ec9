/*
 * Declares getter and setter pairs for one int id and six string fields covering names, email,
 * phone with its code, and a profile picture; each setter takes the type its getter returns.
 */
package io.realm;

public interface c6_2 {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    String realmGet$phoneCode();

    void realmSet$phoneCode(String value);

    String realmGet$profilePicture();

    void realmSet$profilePicture(String value);
}
