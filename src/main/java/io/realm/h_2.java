/*
 * Holds a DATE-typed value taken from a NativeRealmAny; a() builds a new NativeRealmAny from the
 * value read back as a Date.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class h_2 extends d0_2 {
    public h_2(NativeRealmAny any) {
        super(any.asDate(), RealmAny.Type.DATE, any);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(g(Date.class));
    }
}
