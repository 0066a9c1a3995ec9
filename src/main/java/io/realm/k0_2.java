/*
 * Serves as the base for typed RealmAny values, each keeping its RealmAny.Type in b and, once
 * known, a NativeRealmAny in a_5. The static b() picks a subclass from the native value's type.
 * d() fills a_5 from a() the first time and returns the stored value after that, and c() reads the
 * native pointer through d().
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

public abstract class k0_2 {
    public RealmAny.Type b;
    public NativeRealmAny a_5;

    /**
     * Every listed type returns inside the switch; a type with no case reaches the
     * ClassCastException at the end.
     */
    public static k0_2 b(BaseRealm realm, NativeRealmAny nativeAny) {
        switch (nativeAny.getType()) {
            case INTEGER:
                return new s_2(nativeAny);
            case BOOLEAN:
                return new e_2(nativeAny);
            case STRING:
                return new c1_2(nativeAny);
            case BINARY:
                return new c_2(nativeAny);
            case DATE:
                return new h_2(nativeAny);
            case FLOAT:
                return new p_2(nativeAny);
            case DOUBLE:
                return new l_2(nativeAny);
            case DECIMAL128:
                return new j_2(nativeAny);
            case OBJECT_ID:
                return new a0_2(nativeAny);
            case UUID:
                return new e1_2(nativeAny);
            case OBJECT:
                // See if we can get the object as a model object. This will fail if the object
                // wasn't retrieved from a `Realm` instance. If it does, we fallback
                // to a dynamic `RealmAny` object.
                if (realm instanceof Realm) {
                    try {
                        Class<? extends RealmModel> modelClass = nativeAny.getModelClass(realm.j, realm.h.o());
                        return new u0_2(realm, nativeAny, modelClass);
                    } catch (RealmException ignored) {
                        return new n_2(realm, nativeAny);
                    }
                } else {
                    return new n_2(realm, nativeAny);
                }
            case NULL:
                return new x_2(nativeAny);
        }
        throw new ClassCastException("Couldn't cast to " + nativeAny.getType());
    }

    /**
     * synchronized, so concurrent first calls build a_5 through a() only once; a value given to
     * the two-argument constructor is returned without calling a().
     */
    public final synchronized NativeRealmAny d() {
        if (this.a_5 == null) {
            a_5 = a();
        }
        return a_5;
    }

    /**
     * Leaves a_5 null, so the first d() call builds it through a().
     */
    @SuppressWarnings("WeakerAccess")
    public k0_2(RealmAny.Type type) {
        this.b = type;
    }

    public k0_2(RealmAny.Type type, NativeRealmAny nativeAny) {
        this.b = type;
        this.a_5 = nativeAny;
    }

    public abstract NativeRealmAny a();

    public long c() {
        return d().getNativePtr();
    }

    public RealmAny.Type e() {
        return b;
    }

    public Class<?> f() {
        return b.g();
    }

    public abstract <T> T g(Class<T> clazz);
}
