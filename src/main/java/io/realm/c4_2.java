/*
 * Declares a getter and setter for a banner list of RealmString.
 */
package io.realm;

import com.veldatix.android.data.local.entity.RealmString;

public interface c4_2 {
    p0_2<RealmString> realmGet$banner();

    void realmSet$banner(p0_2<RealmString> value);
}
