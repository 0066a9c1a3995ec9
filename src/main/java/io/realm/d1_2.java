/*
 * Adapts list operations to UUID elements: reads cast the stored value to UUID, and writes cast
 * the element to UUID before passing it, with its index where given, to b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

public final class d1_2 extends u_2<UUID> {
    public d1_2(a_2 realm, OsList osList, Class<UUID> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public UUID f(int index) {
        return (UUID) b.s(index);
    }

    @Override
    public void c(Object element) {
        b.m((UUID) element);
    }

    @Override
    public void i(int index, Object element) {
        b.F(index, (UUID) element);
    }

    @Override
    public void p(int index, Object element) {
        b.W(index, (UUID) element);
    }

    /**
     * Null passes without error; any other non-UUID throws, e.g. a String gives "Unacceptable
     * value type. Acceptable: java.util.UUID, actual: java.lang.String ."
     */
    @Override
    public void e(Object element) {
        if (element == null) {
            return;
        }
        if (!(element instanceof UUID)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.UUID", element.getClass().getName()));
        }
    }
}
