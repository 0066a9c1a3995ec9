/*
 * Declares getter and setter pairs for an int id, a boolean selected flag, and four strings: name,
 * type, icon and iconSelected.
 */
package io.realm;

public interface c7_2 {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$type();

    void realmSet$type(String value);

    boolean realmGet$selected();

    void realmSet$selected(boolean value);

    String realmGet$icon();

    void realmSet$icon(String value);

    String realmGet$iconSelected();

    void realmSet$iconSelected(String value);
}
