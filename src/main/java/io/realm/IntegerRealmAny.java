package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Delegate class responsible for knowing how to interact with {@code Integer} values stored in a {@link RealmAny} field.
 */
public final class IntegerRealmAny extends PrimitiveRealmAnyOperator {

    /**
     * Create a {@link RealmAny} containing an Integer.
     *
     * @param value Integer to wrap in {@link RealmAny}.
     */
    public IntegerRealmAny(Integer value) {
        super(value, RealmAny.Type.INTEGER);
    }

    /**
     * Create a {@link RealmAny} containing an Integer.
     *
     * @param value Primitive value from the object store.
     */
    public IntegerRealmAny(NativeRealmAny value) {
        // The native value is read as a long, so this instance wraps a Long, not an Integer.
        super(value.asLong(), RealmAny.Type.INTEGER, value);
    }

    @Override
    public boolean equals(Object o) {
        // Only another IntegerRealmAny can be equal. Values are compared as long, so an Integer 5
        // equals a native 5 read back as a Long.
        if (o != null && IntegerRealmAny.class.equals(o.getClass())) {
            RealmAnyOperator realmAny = (RealmAnyOperator) o;
            return getValue(Number.class).longValue() == realmAny.getValue(Number.class).longValue();
        } else {
            return false;
        }
    }

    @Override
    public NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny((Number) super.getValue(Number.class));
    }
}
