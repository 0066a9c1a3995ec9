/*
 * Declares the same four accessor pairs, id, name, type and text, that j8_2 overrides.
 */
package io.realm;

public interface k8_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
