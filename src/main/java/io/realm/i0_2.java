/*
 * Adapts an OsList to RealmAny elements: c appends, i inserts and p replaces at an index, and f
 * reads by index. Every write first passes the value through f_2.c and stores the native handle
 * from b() on the result. Reads wrap the stored native value using k0_2.b. e accepts null and
 * rejects any other non-RealmAny value with IllegalArgumentException.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

public final class i0_2 extends u_2<RealmAny> {
    @Override
    public void c(Object value) {
        RealmAny realmAny = f_2.c(a, (RealmAny) value);
        b.j(realmAny.b());
    }

    @Override
    public void e(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof RealmAny)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.RealmAny", value.getClass().getName()));
        }
    }

    @Override
    public void i(int index, Object value) {
        d(index);
        RealmAny realmAny = f_2.c(a, (RealmAny) value);
        b.C(index, realmAny.b());
    }

    @Override
    public void p(int index, Object value) {
        RealmAny realmAny = f_2.c(a, (RealmAny) value);
        b.T(index, realmAny.b());
    }

    @Override
    public RealmAny f(int index) {
        NativeRealmAny primValue = (NativeRealmAny) b.s(index);
        // A null slot is replaced by a NativeRealmAny built with no arguments, so f returns a
        // RealmAny rather than null.
        if (primValue == null) {
            primValue = new NativeRealmAny();
        }
        return new RealmAny(k0_2.b(a, primValue));
    }

    public i0_2(a_2 realm, OsList osList, Class<RealmAny> clazz) {
        super(realm, osList, clazz);
    }
}
