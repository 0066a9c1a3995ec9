/*
 * Looks up the object a NativeRealmAny points to as a DynamicRealmObject and passes it to u0_2's
 * constructor; f() reports DynamicRealmObject as the held class.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

/**
 * Holds the {@link DynamicRealmObject} that a {@link NativeRealmAny} points to.
 */
public final class n_2 extends u0_2 {

    @SuppressWarnings("unchecked")
    public static <T extends RealmModel> T i(BaseRealm userRealm, NativeRealmAny nativeRealmAny) {
        return (T) userRealm.u(DynamicRealmObject.class,
                Table.m(nativeRealmAny.getRealmModelTableName(userRealm.E())),
                nativeRealmAny.getRealmModelRowKey());
    }

    public n_2(BaseRealm userRealm, NativeRealmAny nativeRealmAny) {
        super(i(userRealm, nativeRealmAny));
    }

    @Override
    public Class<?> f() {
        return DynamicRealmObject.class;
    }
}
