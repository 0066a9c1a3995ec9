/*
 * Adapts a Double list, accepting any Number and converting it with doubleValue() before passing
 * it to b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class k_2 extends u_2<Double> {

    /**
     * null passes without error, and any value that is not a Number throws
     * IllegalArgumentException naming its actual class. For example, an Integer 3 passes, and c, i
     * and p would hand 3.0 to b.
     */
    @Override
    public void e(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. " +
                            "Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
        }
    }

    public k_2(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        b.e(((Number) value).doubleValue());
    }

    @Override
    public void i(int index, Object value) {
        b.x(index, ((Number) value).doubleValue());
    }

    @Override
    public void p(int index, Object value) {
        b.O(index, ((Number) value).doubleValue());
    }

    /**
     * Casts whatever b.s returns to Double.
     */
    @Override
    public Double f(int index) {
        return (Double) b.s(index);
    }
}
