/*
 * Declares get/set accessor pairs for five stored properties: the ints id and type, plus the
 * Strings name, subName and slug.
 */
package io.realm;

public interface CategoryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$subName();
    public void realmSet$subName(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
}
