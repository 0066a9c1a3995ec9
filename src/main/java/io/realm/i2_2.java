/*
 * Getter and setter pairs for an int id and the string fields name and cover.
 */
package io.realm;

public interface i2_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
}
