/*
 * Holds a DECIMAL128 RealmAny value taken from a NativeRealmAny; a() builds a new NativeRealmAny
 * from what g(Decimal128.class) returns.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

public final class j_2 extends d0_2 {

    public j_2(NativeRealmAny nativeAny) {
        super(nativeAny.asDecimal128(), RealmAny.Type.DECIMAL128, nativeAny);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(super.g(Decimal128.class));
    }
}
