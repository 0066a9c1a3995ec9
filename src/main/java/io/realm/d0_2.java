/*
 * Base for value holders that keep one final object beside a type tag; g hands that object back
 * cast to the requested class, and Class.cast throws ClassCastException on a mismatch.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class d0_2 extends k0_2 {
    public final Object c;

    public d0_2(Object value, RealmAny.Type type) {
        super(type);
        this.c = value;
    }

    public d0_2(Object value, RealmAny.Type type, NativeRealmAny nativeValue) {
        super(type, nativeValue);
        this.c = value;
    }

    @Override
    public <T> T g(Class<T> clazz) {
        return clazz.cast(c);
    }

    @Override
    public String toString() {
        return c.toString();
    }

    @Override
    public int hashCode() {
        return c == null ? 0 : c.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Needs the exact same runtime class, so different subclasses holding equal values never
        // compare equal.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        d0_2 other = (d0_2) o;
        Object otherValue = other.c;

        return ((c == null) ? (otherValue == null) : c.equals(otherValue));
    }
}
