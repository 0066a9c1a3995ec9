/*
 * Binds GreetingCardTemplate objects to rows of a Realm table that has an integer primary key id
 * and three required string columns: name, thumbnailUrl and imgUrl. Each proxy holds its column
 * keys in a and its row state in b. Both are filled by b() from the thread's BaseRealm.p context,
 * which k and d set with g(...) just before constructing a proxy and call a() on afterwards. The
 * static methods move data in and out: d either updates the row found by id through l or creates
 * one through c, i and j write rows by native calls, and f builds unmanaged copies with a
 * depth-bounded cache. g builds the expected schema once into c, and a_2 resolves the column keys
 * from a schema.
 */
package io.realm;

import com.veldatix.android.data.local.entity.GreetingCardTemplate;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class for GreetingCardTemplate
 */
public class z3_2 extends GreetingCardTemplate
        implements RealmObjectProxy {

    // ------------------------------
    // Static members
    // ------------------------------

    /** Expected OsObjectSchema for the `GreetingCardTemplate` class. */
    public static final OsObjectSchemaInfo c = g();
    // ------------------------------
    // Instance members
    // ------------------------------

    // Column keys of the GreetingCardTemplate table.
    public a_2 a;
    // State of the managed object behind this proxy.
    public ProxyState<GreetingCardTemplate> b;

    public z3_2() {
        b.p();
    }

    // Attaches the realm, row and column keys of the current object context.
    @Override
    public void b() {
        // Only the first call attaches state; once b is set, later calls return at once and leave
        // the realm, row and column keys as they were.
        if (this.b != null) {
            return;
        }
        // The caller must have set the context before this runs, as k and d do. Its c() result
        // becomes the a_2 column keys, and its e(), f(), b() and d() results go into the new
        // ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (a_2) context.c();
        b = new ProxyState<GreetingCardTemplate>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Like every getter here, this calls f() on the realm from b.f() before reading, then reads
     * column a.e of the row from b.g() and narrows it with an int cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.f().f();
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When b.i() is true the value is dropped without any check. Otherwise the setter never
        // stores anything and, after the realm's f() call, always throws, so id keeps the value it
        // had when the row was created.
        if (b.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, so you can only set it during construction.
        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the name string from column a.f of the row returned by b.g().
     */
    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        // When b.i() is true and b.d() is false, the call returns before the null check, so even
        // null is silently dropped. When both are true, the value goes through row.h().P with the
        // row key from V(). Otherwise it is written with the row's f after the realm's f() call.
        // On both write paths null is rejected with IllegalArgumentException before anything is
        // written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.g().f(a.f, value);
    }

    /**
     * Reads the thumbnailUrl string from column a.g of the row returned by b.g().
     */
    @Override
    public String realmGet$thumbnailUrl() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        // Same rules as realmSet$name, applied to column a.g: a silent return when b.i() holds
        // without b.d(), and a null check before either write path.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnailUrl' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnailUrl' to null.");
        }
        b.g().f(a.g, value);
    }

    /**
     * Reads the imgUrl string from column a.h of the row returned by b.g().
     */
    @Override
    public String realmGet$imgUrl() {
        b.f().f();
        return b.g().Q(a.h);
    }

    @Override
    public void realmSet$imgUrl(String value) {
        // Same rules as realmSet$name, applied to column a.h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imgUrl' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imgUrl' to null.");
        }
        b.g().f(a.h, value);
    }

    /**
     * Exposes b, so that static helpers such as i, j, d and f can reach the realm and row of any
     * proxy through a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    // ------------------------------
    // Serialization methods
    // ------------------------------

    @Override
    public String toString() {
        // An invalid object short-circuits before any getter runs. Otherwise the four fields are
        // listed in schema order: id 7, name Spring, thumbnailUrl t and imgUrl i give
        // GreetingCardTemplate = proxy[{id:7},{name:Spring},{thumbnailUrl:t},{imgUrl:i}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GreetingCardTemplate = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z3_2 aGreetingCardTemplate = (z3_2)o;

        final BaseRealm otherRealm = aGreetingCardTemplate.b.f();
        final BaseRealm thisRealm = b.f();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.G() != otherRealm.G()) return false;
        if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aGreetingCardTemplate.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().V() == aGreetingCardTemplate.b.g().V();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the usual 17 and 31 multipliers, with
        // null strings counting as 0. equals checks all three as well, so equal proxies hash
        // alike.
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For rowIndex 2^32 + 5, rowIndex >>> 32 is 1, the
        // XOR gives 2^32 + 4, and the cast keeps 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Returns the expected schema of the GreetingCardTemplate class.
    public static OsObjectSchemaInfo h() {
        // Returns the schema built once by g when the class was loaded, without rebuilding it.
        return c;
    }

    // Creates the column keys for the given schema.
    @SuppressWarnings("ALL")
    public static a_2 e(OsSchemaInfo osSchemaInfo) {
        // Builds a new a_2 on each call, resolving the keys from the given schema.
        return new a_2(osSchemaInfo);
    }

    // Creates an unmanaged copy of a managed object.
    public static GreetingCardTemplate f(GreetingCardTemplate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0, a call at depth 0 proceeds and one at depth 1
        // returns null, as does a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GreetingCardTemplate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GreetingCardTemplate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A cached copy made at the same or a lower depth is returned unchanged. One made
                // deeper, say at depth 2 and now reached at depth 1, is kept, its depth is lowered
                // to 1 and its fields are filled again below.
                return (GreetingCardTemplate)cachedObject.b;
            }
            unmanagedObject = (GreetingCardTemplate)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Fields are copied through the source's getters. A fresh copy is already in the cache at
        // this point, so a repeat visit returns it instead of recursing.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());
        unmanagedObject.realmSet$imgUrl(realmObject.realmGet$imgUrl());

        return unmanagedObject;
    }

    // Writes the values of newObject into the existing row of realmObject.
    public static GreetingCardTemplate l(Realm realm, a_2 columnInfo, GreetingCardTemplate realmObject, GreetingCardTemplate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.E0(GreetingCardTemplate.class);
        // All four columns of newObject, id included, go through an OsObjectBuilder carrying
        // flags, then q() runs. The cache is not touched, and the returned object is realmObject
        // itself rather than a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all primitive and list fields to the builder.
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$thumbnailUrl());
        builder.j(columnInfo.h, newObject.realmGet$imgUrl());

        builder.q();
        return realmObject;
    }

    // Inserts or updates the row of one object and returns its row key.
    public static long i(Realm realm, GreetingCardTemplate object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy already stored in a realm with the same path is not written again; its
        // own row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(GreetingCardTemplate.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(GreetingCardTemplate.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // id is a primitive int, so the boxed value is never null and the lookup by id always
        // runs. A missing id creates a new row with that key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        // Each string column is set natively to its value, or to null when the getter returns
        // null. A row already found by id is overwritten this way, so i acts as an upsert.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$imgUrl = object.realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates the rows of all given objects.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column keys are resolved once for the whole batch, then each
        // object follows the same steps as i.
        Table table = realm.E0(GreetingCardTemplate.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(GreetingCardTemplate.class);
        long pkColumnKey = columnInfo.e;
        GreetingCardTemplate object = null;
        while (objects.hasNext()) {
            object = (GreetingCardTemplate) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one handled
            // in an earlier call with the same map, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // A proxy from a realm with the same path is recorded under its own row
                        // key and not rewritten.
                        cache.put(object, proxy.a().g().V());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
                if (realmGet$thumbnailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$thumbnailUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$imgUrl = object.realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    // Copies an object into the Realm, updating the row with the same primary key when update is set.
    public static GreetingCardTemplate d(Realm realm, a_2 columnInfo, GreetingCardTemplate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm's e field differs from this realm's is refused with
        // IllegalArgumentException. One from the same path is returned as is, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A result already cached during this copy is returned directly, so an object reached
        // twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GreetingCardTemplate) cachedRealmObject;
        } else {
            GreetingCardTemplate realmObject = null;
            boolean canUpdate = update;
            // With update set, the table is searched for the id. No match turns the call into a
            // plain insert through c, while a match gets a fresh proxy bound to that row.
            if (canUpdate) {
                Table table = realm.E0(GreetingCardTemplate.class);
                long pkColumnKey = columnInfo.e;
                long rowIndex = table.h(pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set to the found row before the proxy is constructed, and
                        // a() runs in finally so the context is reset even when construction
                        // throws.
                        objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.z3_2();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                // Overwrites every column of the found row with the values from object, through l.
                return l(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return c(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    // Copies an object into the Realm as a new row.
    public static GreetingCardTemplate c(Realm realm, a_2 columnInfo, GreetingCardTemplate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache first, so one source object yields one managed copy. Otherwise the four
        // values go into a builder, o() returns the new row and k wraps it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GreetingCardTemplate) cachedRealmObject;
        } else {
            final Table table = realm.E0(GreetingCardTemplate.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all primitive and list fields to the builder.
            builder.e(columnInfo.e, newObject.realmGet$id());
            builder.j(columnInfo.f, newObject.realmGet$name());
            builder.j(columnInfo.g, newObject.realmGet$thumbnailUrl());
            builder.j(columnInfo.h, newObject.realmGet$imgUrl());

            // Create the underlying object and cache it.
            Row row = builder.o();
            io.realm.z3_2 realmObjectCopy = k(realm, row);
            // The new proxy is cached under the source object before it is returned, so later
            // calls sharing the map reuse it.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    // ------------------------------
    // Helper methods
    // ------------------------------

    // Creates a proxy bound to the given row.
    public static z3_2 k(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The context must hold the realm, the row and this class's column keys from realm.C()
        // while the proxy is constructed, and a() is called right after.
        objectContext.g(realm, row, realm.C().f(GreetingCardTemplate.class), false, Collections.<String>emptyList());
        io.realm.z3_2 obj = new io.realm.z3_2();
        objectContext.a();
        return obj;
    }

    // Builds the expected schema of the GreetingCardTemplate class.
    public static OsObjectSchemaInfo g() {
        // The 4 matches the four properties added below. Every property is required and none is
        // indexed, with id as the only primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GreetingCardTemplate", false, 4, 0);
        builder.b("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.b("", "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.b("", "thumbnailUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.b("", "imgUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.c();
    }

    // Column keys of the GreetingCardTemplate table.
    public static final class a_2 extends ColumnInfo {
        // id
        public long e;
        // name
        public long f;
        // thumbnailUrl
        public long g;
        // imgUrl
        public long h;

        /**
         * Resolves each column key by name from the GreetingCardTemplate schema in schemaInfo;
         * super(4) matches the four keys.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GreetingCardTemplate");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.h = a("imgUrl", "imgUrl", objectSchemaInfo);
        }

        // Copies the column keys from rawSrc to rawDst.
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, or the casts throw ClassCastException. All
            // four keys are copied from src to dst.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
