/*
 * Declares get/set accessor pairs for three stored properties: the ints id and countryId, and a
 * String name.
 */
package io.realm;

public interface CountryRealmProxyInterface2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$countryId();
    public void realmSet$countryId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
