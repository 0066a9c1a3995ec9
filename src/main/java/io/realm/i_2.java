/*
 * Adapts an OsList to Decimal128 elements: c appends, i inserts and p replaces at an index, and f
 * reads by index. Each write casts the value to Decimal128 and passes it straight to the OsList,
 * with no conversion step. e runs before writes: it lets null through and rejects any other
 * non-Decimal128 value with IllegalArgumentException naming both types.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class i_2 extends u_2<Decimal128> {
    @Override
    public void c(Object value) {
        b.d((Decimal128) value);
    }

    @Override
    public void e(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.Decimal128", value.getClass().getName()));
        }
    }

    @Override
    public void i(int index, Object value) {
        b.w(index, (Decimal128) value);
    }

    @Override
    public void p(int index, Object value) {
        b.N(index, (Decimal128) value);
    }

    @Override
    public Decimal128 f(int index) {
        return (Decimal128) b.s(index);
    }

    public i_2(a_2 realm, OsList osList, Class<Decimal128> clazz) {
        super(realm, osList, clazz);
    }
}
