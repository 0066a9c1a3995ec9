/*
 * Getter and setter pairs for status, code and name strings, a double price and an int id.
 */
package io.realm;

public interface m2_2 {

    String realmGet$status();

    String realmGet$code();

    String realmGet$name();

    double realmGet$price();

    int realmGet$id();

    void realmSet$status(String status);

    void realmSet$code(String code);

    void realmSet$name(String name);

    void realmSet$price(double price);

    void realmSet$id(int id);

}
