/*
 * Getter and setter pairs for an int id plus the strings name, code and phoneCode, one pair per
 * field.
 */
package io.realm;

public interface i6_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$phoneCode();
    public void realmSet$phoneCode(String value);
}
