/*
 * Getter and setter pairs for an entity with an int id, a boolean isPopular and six string fields:
 * name, slug, regionSlug, countryName, status and cover. Each field has exactly one realmGet$ and
 * one realmSet$ method.
 */
package io.realm;

public interface i7_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$regionSlug();
    public void realmSet$regionSlug(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public boolean realmGet$isPopular();
    public void realmSet$isPopular(boolean value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
}
