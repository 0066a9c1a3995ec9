/*
 * Declares getter and setter pairs for four string fields: title, slug, slugType and value.
 */
package io.realm;

public interface c8_2 {
    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$slug();

    void realmSet$slug(String value);

    String realmGet$slugType();

    void realmSet$slugType(String value);

    String realmGet$value();

    void realmSet$value(String value);
}
