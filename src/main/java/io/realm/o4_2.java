/*
 * Declares accessor pairs for the title, subtitle and slug strings and for a momentAlbum
 * collection typed p0_2<MomentAlbum>.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentAlbum;

public interface o4_2 {

    String realmGet$title();

    void realmSet$title(String value);


    String realmGet$subtitle();

    void realmSet$subtitle(String value);


    p0_2<MomentAlbum> realmGet$momentAlbum();

    void realmSet$momentAlbum(p0_2<MomentAlbum> value);


    String realmGet$slug();

    void realmSet$slug(String value);
}
