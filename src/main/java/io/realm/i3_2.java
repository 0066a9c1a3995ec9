/*
 * Getter and setter pairs for two string fields, title and value.
 */
package io.realm;

public interface i3_2 {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
