/*
 * Getter and setter pairs for three string fields: name, code and phoneCode.
 */
package io.realm;

public interface i5 {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$phoneCode();
    public void realmSet$phoneCode(String value);
}
