/*
 * Wraps the double read from a NativeRealmAny as a DOUBLE RealmAny value; a() builds a new
 * NativeRealmAny from super.g(Double.class).
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class l_2 extends d0_2 {
    public l_2(NativeRealmAny nativeRealmAny) {
        super(Double.valueOf(nativeRealmAny.asDouble()), RealmAny.Type.DOUBLE, nativeRealmAny);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(super.g(Double.class));
    }
}
