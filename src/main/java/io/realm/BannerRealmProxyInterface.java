/*
 * Declares get/set accessor pairs for four stored properties: an int id, the Strings title and
 * icon, and a long endAt.
 */
package io.realm;

public interface BannerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public long realmGet$endAt();
    public void realmSet$endAt(long value);
}
