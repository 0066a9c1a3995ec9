/*
 * Declares realmGet$ and realmSet$ pairs for the strings key, slug, type, name and slugType, and
 * for option as a RealmList of FilterOption.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FilterOption;

public interface k3_2 {
    String realmGet$key();
    void realmSet$key(String value);
    String realmGet$slug();
    void realmSet$slug(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$name();
    void realmSet$name(String value);
    RealmList<FilterOption> realmGet$option();
    void realmSet$option(RealmList<FilterOption> value);
    String realmGet$slugType();
    void realmSet$slugType(String value);
}
