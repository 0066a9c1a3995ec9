/*
 * Maps FeaturedMoment objects onto rows of a Realm table that has an integer primary key id and
 * two required string columns, name and slug. The nested column-info type looks up the three
 * column keys from the schema, and the static g() builds the schema that c holds. Instances read
 * and write their row through the ProxyState b and the column keys a, which b() fills from the
 * thread-local context in BaseRealm.p. k() sets that context before it constructs a proxy and
 * clears it afterwards. i() and j() insert or overwrite rows keyed by id, d() sends a copy to l()
 * when the row exists and to c() when it does not, and f() makes detached copies.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FeaturedMoment;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a managed {@link FeaturedMoment} with a Realm row.
 */
@SuppressWarnings("all")
public class z2_2 extends FeaturedMoment
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the FeaturedMoment table: e for id, f for name and g for slug.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FeaturedMoment");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("slug", "slug", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final z2_2.a_2 srcInfo = (z2_2.a_2) src;
            final z2_2.a_2 dstInfo = (z2_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Built once, when the class is loaded, and returned unchanged by h().
     */
    public static final OsObjectSchemaInfo c = g();

    public z2_2.a_2 a;
    public ProxyState<FeaturedMoment> b;

    public z2_2() {
        b.p();
    }

    /**
     * Returns early once b exists, so repeated calls keep the first state. Otherwise it takes the
     * column info and the state values from whatever context is current on BaseRealm.p, which is
     * why k() and d() set that context before constructing a proxy.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (z2_2.a_2) context.c();
        b = new ProxyState<FeaturedMoment>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.f().f();
        // The value read by H is narrowed to int by the cast.
        return (int) b.g().H(a.e);
    }

    /**
     * id can only be written when a row is created, through createRowWithPrimaryKey or builder.e.
     * Here the call throws unless b.i() is true, and when it is true it does nothing.
     */
    public void realmSet$id(int value) {
        if (!b.i()) {
            // Primary Key
            b.f().f();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // No Op.
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * There are two paths. When b.i() is true, a false b.d() drops the value silently; otherwise
     * the value goes through P on the row's table. When b.i() is false, the value is written on
     * the row itself after b.f().f(). Null is rejected on both paths because the schema marks name
     * as required.
     */
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.g().f(a.f, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$slug() {
        b.f().f();
        return b.g().Q(a.g);
    }

    /**
     * Follows the same two paths as realmSet$name, applied to the slug column g.
     */
    public void realmSet$slug(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            b.g().f(a.g, value);
        }
    }

    public static OsObjectSchemaInfo g() {
        // Declares the class name FeaturedMoment with 3 properties. In each builder.b call the
        // last three flags give primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeaturedMoment", false, 3, 0);
        // Flags: primary key, indexed, required
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static z2_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new z2_2.a_2(schemaInfo);
    }

    /**
     * Writes one object and returns its row key. An unfrozen object already managed by a Realm
     * with the same path is not written again; its existing key is returned. For example, if no
     * row has id 7, nativeFindFirstInt returns -1 and a new row with id 7 is created. A later call
     * with id 7 finds that row and overwrites its name and slug.
     */
    public static long i(Realm realm, FeaturedMoment object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(FeaturedMoment.class);
        long tableNativePtr = table.getNativePtr();
        z2_2.a_2 columnInfo = (z2_2.a_2) realm.C().f(FeaturedMoment.class);
        long pkColumnKey = columnInfo.e;
        FeaturedMoment object_FeaturedMoment = object;
        long objKey = Integer.valueOf(object_FeaturedMoment.realmGet$id()) != null
                ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_FeaturedMoment.realmGet$id())
                : -1;
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object_FeaturedMoment.realmGet$id()));
        }
        // Records the key before the fields are written, so callers can look the object up in
        // cache.
        cache.put(object, objKey);
        String realmGet$name = object_FeaturedMoment.realmGet$name();
        // A null name is written as null rather than skipped.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$slug = object_FeaturedMoment.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Does the same work as i() for each object from the iterator but returns nothing. An object
     * already in cache, such as one that appears twice in the iterator, is written only once.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(FeaturedMoment.class);
        long tableNativePtr = table.getNativePtr();
        z2_2.a_2 columnInfo = (z2_2.a_2) realm.C().f(FeaturedMoment.class);
        long pkColumnKey = columnInfo.e;
        FeaturedMoment object = null;
        while (objects.hasNext()) {
            object = (FeaturedMoment) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // A managed object from the same Realm path is only recorded under its existing
                // row key.
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long objKey;
            FeaturedMoment object_FeaturedMoment = object;
            objKey = Integer.valueOf(object_FeaturedMoment.realmGet$id()) != null
                    ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_FeaturedMoment.realmGet$id())
                    : -1;
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_FeaturedMoment.realmGet$id());
            }
            cache.put(object, objKey);
            String realmGet$name = object_FeaturedMoment.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$slug = object_FeaturedMoment.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Returns null past maxDepth or for a null input. For example, an object first copied at depth
     * 2 and met again at depth 3 gets the same copy back unchanged. If it is met again at depth 1,
     * that copy is refilled and its recorded depth is lowered to 1.
     */
    public static FeaturedMoment f(FeaturedMoment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeaturedMoment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FeaturedMoment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth can be reused as is
            if (currentDepth >= cachedObject.a) {
                return (FeaturedMoment) cachedObject.b;
            }
            unmanagedObject = (FeaturedMoment) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        FeaturedMoment realmSource = realmObject;
        FeaturedMoment unmanagedCopy = unmanagedObject;
        // All three fields are scalars or strings, so the copy shares no Realm-managed state with
        // the source.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        return unmanagedObject;
    }

    /**
     * An unfrozen object already bound to a Realm is returned as is when the paths match. It is
     * rejected when the e field of its Realm differs from the e field of the target Realm.
     */
    public static FeaturedMoment d(Realm realm, z2_2.a_2 columnInfo, FeaturedMoment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeaturedMoment)cachedRealmObject;
        } else {
            FeaturedMoment realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.E0(FeaturedMoment.class);
                long pkColumnKey = columnInfo.e;
                // h returns -1 when no row holds this id, and the code then falls back to creating
                // a row.
                long rowIndex = table.h(pkColumnKey, object.realmGet$id());
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    // The finally block clears the context even if constructing the proxy throws,
                    // so a later proxy never picks up this row.
                    try {
                        objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new z2_2();
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // update is true with no matching row: c() creates the row. update is true and the row
            // exists: l() writes into it.
            return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the proxy already made for newObject if there is one. Otherwise it collects all
     * three values on a builder, creates the row with builder.o(), and wraps that row with k().
     */
    public static FeaturedMoment c(Realm realm, z2_2.a_2 columnInfo, FeaturedMoment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeaturedMoment)cachedRealmObject;
        } else {
            FeaturedMoment realmSource = newObject;
            Table table = realm.E0(FeaturedMoment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.e(columnInfo.e, realmSource.realmGet$id());
            builder.j(columnInfo.f, realmSource.realmGet$name());
            builder.j(columnInfo.g, realmSource.realmGet$slug());
            z2_2 realmCopy = k(realm, builder.o());
            cache.put(newObject, realmCopy);
            return realmCopy;
        }
    }

    /**
     * The order matters: set the context, construct the proxy, then clear the context with a().
     */
    public static z2_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(FeaturedMoment.class), false, Collections.<String>emptyList());
        z2_2 obj = new z2_2();
        objectContext.a();
        return obj;
    }

    /**
     * Collects all three of newObject's values, id included, on a builder for this table and
     * commits them with builder.q(). The proxy returned is the one d() bound to the row with the
     * same id.
     */
    public static FeaturedMoment l(Realm realm, z2_2.a_2 columnInfo, FeaturedMoment realmObject, FeaturedMoment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(FeaturedMoment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$slug());
        builder.q();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is never read, because the getters would have to go through its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 5, name "a" and slug "b" give FeaturedMoment =
        // proxy[{id:5},{name:a},{slug:b}].
        StringBuilder stringBuilder = new StringBuilder("FeaturedMoment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so equal proxies hash alike.
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, key 2^32+2 XOR (key >>> 32 = 1) gives
        // 2^32+3, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z2_2 aFeaturedMoment = (z2_2)o;

        BaseRealm otherRealm = aFeaturedMoment.b.f();
        BaseRealm realm = b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        // Proxies of the same row read at different versions compare as unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aFeaturedMoment.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().V() != aFeaturedMoment.b.g().V()) return false;

        return true;
    }
}
