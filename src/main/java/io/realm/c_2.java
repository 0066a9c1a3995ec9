/*
 * Wraps a binary value taken from a NativeRealmAny and tagged BINARY, and compares it by content,
 * so two instances holding equal bytes in different arrays are equal, which d0_2's equals, relying
 * on array identity, would not give.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

public final class c_2 extends d0_2 {
    @Override
    public boolean equals(Object o) {
        if (o == null || !c_2.class.equals(o.getClass())) {
            return false;
        }
        k0_2 other = (k0_2) o;

        return Arrays.equals(g(byte[].class), other.g(byte[].class));
    }

    @Override
    public int hashCode() {
        // Hashed by content as well, so values that are equal hash alike.
        return Arrays.hashCode(g(byte[].class));
    }

    public c_2(NativeRealmAny nativeValue) {
        super(nativeValue.asBinary(), RealmAny.Type.BINARY, nativeValue);
    }

    @Override
    public NativeRealmAny a() {
        return new NativeRealmAny(super.g(byte[].class));
    }
}
