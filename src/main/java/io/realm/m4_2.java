/*
 * Getter and setter pairs for an int id, title and slug strings, and a thumbnail held as a
 * RealmList of RealmString.
 */
package io.realm;

import com.veldatix.android.data.local.entity.RealmString;

public interface m4_2 {

    int realmGet$id();

    String realmGet$title();

    String realmGet$slug();

    RealmList<RealmString> realmGet$thumbnail();

    void realmSet$id(int id);

    void realmSet$title(String title);

    void realmSet$slug(String slug);

    void realmSet$thumbnail(RealmList<RealmString> thumbnail);

}
