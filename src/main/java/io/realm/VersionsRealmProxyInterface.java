/*
 * Declares get/set accessor pairs for the four Versions properties, a String all and the ints
 * major, minor and rev, matching the accessors VersionsRealmProxy overrides.
 */
package io.realm;

public interface VersionsRealmProxyInterface {
    public String realmGet$all();
    public void realmSet$all(String value);
    public int realmGet$major();
    public void realmSet$major(int value);
    public int realmGet$minor();
    public void realmSet$minor(int value);
    public int realmGet$rev();
    public void realmSet$rev(int value);
}
