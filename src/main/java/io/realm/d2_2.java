/*
 * Backs the Country entity with a database row: getters and setters read and write five columns of
 * the "Country" table through keys held in the nested a_2, while static methods build the schema,
 * copy Country objects in, insert them by primary key and make detached copies. b() fills the keys
 * and the e0_2 state from the context in io.realm.a_2.p, which k() and d() set before building a
 * proxy and clear afterwards. Rows are matched by slug, and c(), d(), j() and f() reuse earlier
 * results from a caller's cache map.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Country;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class d2_2 extends Country
        implements io.realm.internal.n_2 {

    @Override
    public e0_2<?> a() {
        return b;
    }

    /**
     * Holds one column key per Country property, read by name from the schema; instance getters
     * and setters take their keys from here.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        // column of "name"
        public long e;
        // column of "slug", the primary key
        public long f;
        // column of "regionSlug"
        public long g;
        // column of "thumbnail"
        public long h;
        // column of "numberOfCities"
        public long i;

        /**
         * The 5 passed to super equals the number of keys set below, each taken from the "Country"
         * entry of schemaInfo.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Country");
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("slug", "slug", objectSchemaInfo);
            this.g = a("regionSlug", "regionSlug", objectSchemaInfo);
            this.h = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.i = a("numberOfCities", "numberOfCities", objectSchemaInfo);
        }

        /**
         * Both arguments must really be a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Set only in b(); any field access before that fails with NullPointerException, since every
     * accessor reads its column key here.
     */
    public d2_2.a_2 a;
    /**
     * Null until b() runs, and b() treats that null as its cue to initialize, so later calls keep
     * the first state.
     */
    public e0_2<Country> b;

    public static final OsObjectSchemaInfo c = g();

    /**
     * Only slug has the first flag set, matching its role as primary key, and numberOfCities is
     * the one INTEGER property.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Country", false, 5, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, true, false, true);
        builder.b("", "regionSlug", RealmFieldType.STRING, false, false, true);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, true);
        builder.b("", "numberOfCities", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static d2_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new d2_2.a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public d2_2() {
        b.p();
    }

    /**
     * Needs the context in io.realm.a_2.p to be filled first: its column info becomes a and four
     * of its values seed the new e0_2.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final io.realm.a_2.d_2 context = io.realm.a_2.p.get();
        a = (d2_2.a_2) context.c();
        b = new e0_2<Country>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Like every getter here, calls b.f().f() before reading the row from b.g() at the key in a.e.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.e);
    }

    /**
     * Each String setter has two branches, chosen by b.i(): a write through the row's table by row
     * key, or a direct write on b.g(); both refuse null with IllegalArgumentException.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        if (b.i()) {
            // When b.d() is false nothing is written, and a null value passes silently too, since
            // the null check comes after this test.
            if (!b.d()) {
                return;
            }

            io.realm.internal.p_2 row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(a.e, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.g().f(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$slug(String value) {
        // When b.i() is true the new slug is ignored without error.
        if (b.i()) {
            return;
        }
        // the primary key of a managed object cannot change
        b.f().f();
        // Every other call throws, whatever the value, even one equal to the current slug.
        throw new RealmException("Primary key field 'slug' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$regionSlug() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$regionSlug(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            io.realm.internal.p_2 row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        b.f().f();
        return b.g().Q(a.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$thumbnail(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            io.realm.internal.p_2 row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
        }
        b.g().f(a.h, value);
    }

    /**
     * H returns a long narrowed to int, so out-of-range values wrap: 4294967301 (2^32 + 5) comes
     * back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberOfCities() {
        b.f().f();
        return (int) b.g().H(a.i);
    }

    /**
     * Same branches as the string setters without a null check, since an int cannot be null.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$numberOfCities(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            io.realm.internal.p_2 row = b.g();
            row.h().N(a.i, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.i, value);
    }

    /**
     * The context is filled with realm, row and Country column info before the proxy is built and
     * cleared with a() straight after, since b() reads it.
     */
    public static d2_2 k(io.realm.a_2 realm, io.realm.internal.p_2 row) {
        io.realm.a_2.d_2 objectContext = io.realm.a_2.p.get();
        objectContext.g(realm, row, realm.C().f(Country.class), false, Collections.emptyList());
        d2_2 proxy = new d2_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies object into realm, or updates the row with the same slug when update is true, and
     * returns the managed counterpart.
     */
    public static Country d(h0_2 realm, d2_2.a_2 columnInfo, Country object, boolean update, Map<s0_2, io.realm.internal.n_2> cache, Set<ImportFlag> flags) {
        // A live proxy is refused when its realm's e differs from this realm's, and returned as
        // is, uncopied, when its realm has the same path.
        if (object instanceof io.realm.internal.n_2 && !v0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.a().f() != null) {
                io.realm.a_2 otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.p.get();
        io.realm.internal.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        d2_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(Country.class);
            long objKey = table.i(columnInfo.f, object.realmGet$slug());
            // -1 means no row holds this slug, so update true with an unused slug ends in c()
            // instead of l().
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new d2_2();
                    // Cached before l() writes, so the source object already maps to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // In finally so the context is cleared even if building the proxy throws.
                    objectContext.a();
                }
            }
        }

        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all five fields of newObject, unless cache already maps newObject to
     * a result.
     */
    public static Country c(h0_2 realm, d2_2.a_2 columnInfo, Country newObject, boolean update, Map<s0_2, io.realm.internal.n_2> cache, Set<ImportFlag> flags) {
        io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Table table = realm.E0(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.j(columnInfo.e, newObject.realmGet$name());

        builder.j(columnInfo.f, newObject.realmGet$slug());

        builder.j(columnInfo.g, newObject.realmGet$regionSlug());

        builder.j(columnInfo.h, newObject.realmGet$thumbnail());

        builder.e(columnInfo.i, newObject.realmGet$numberOfCities());

        // o() yields the new row, which k() wraps in a proxy.
        d2_2 managedCopy = k(realm, builder.o());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object straight into the table and returns its object key; a row already holding the
     * same slug is overwritten field by field instead of duplicated.
     */
    public static long i(h0_2 realm, Country object, Map<s0_2, Long> cache) {
        if (object instanceof io.realm.internal.n_2 && !v0_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            // A live proxy from a realm with the same path is already stored: its row key is
            // returned and nothing is written or cached.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(Country.class);
        long tableNativePtr = table.getNativePtr();
        d2_2.a_2 columnInfo = (d2_2.a_2) realm.C().f(Country.class);
        long pkColumnKey = columnInfo.f;
        String primaryKeyValue = object.realmGet$slug();
        long objKey = -1L;
        // A null slug skips the lookup, leaving -1 so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        // Null strings are written with nativeSetNull rather than skipped, so every field of a
        // found row is replaced.
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String regionSlugValue = object.realmGet$regionSlug();
        if (regionSlugValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, regionSlugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String thumbnailValue = object.realmGet$thumbnail();
        if (thumbnailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, thumbnailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$numberOfCities(), false);
        return objKey;
    }

    /**
     * Batch form of i(): table, pointer and column info are fetched once, and no keys are
     * returned.
     */
    public static void j(h0_2 realm, Iterator<? extends s0_2> objects, Map<s0_2, Long> cache) {
        Table table = realm.E0(Country.class);
        long tableNativePtr = table.getNativePtr();
        d2_2.a_2 columnInfo = (d2_2.a_2) realm.C().f(Country.class);
        long pkColumnKey = columnInfo.f;
        while (objects.hasNext()) {
            Country object = (Country) objects.next();
            // Repeats within the iterator, or objects cached earlier, are skipped so each is
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !v0_2.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$slug();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String regionSlugValue = object.realmGet$regionSlug();
            if (regionSlugValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, regionSlugValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String thumbnailValue = object.realmGet$thumbnail();
            if (thumbnailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, thumbnailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$numberOfCities(), false);
        }
    }

    /**
     * Returns an unmanaged Country with realmObject's values, or null when realmObject is null or
     * currentDepth exceeds maxDepth; cache remembers each copy with the shallowest depth it was
     * reached at.
     */
    public static Country f(Country realmObject, int currentDepth, int maxDepth, Map<s0_2, io.realm.internal.n_2.a_2<s0_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2<s0_2> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<s0_2>(currentDepth, unmanagedObject));
        } else {
            // Cached at depth 1 and reached again at depth 2, the copy is returned unchanged;
            // reached at 1 after 3, it is refilled below and its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                Country cachedRealmObject = (Country) cachedObject.b;
                return cachedRealmObject;
            }
            unmanagedObject = (Country) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        h0_2 objectRealm = (h0_2) ((io.realm.internal.n_2) realmObject).a().f();

        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());

        unmanagedObject.realmSet$regionSlug(realmObject.realmGet$regionSlug());

        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());

        unmanagedObject.realmSet$numberOfCities(realmObject.realmGet$numberOfCities());

        return unmanagedObject;
    }

    /**
     * Sets every column of the row behind realmObject from newObject's values, slug included, then
     * calls builder.q(), and returns that same proxy.
     */
    public static Country l(h0_2 realm, d2_2.a_2 columnInfo, Country realmObject, Country newObject, Map<s0_2, io.realm.internal.n_2> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.j(columnInfo.e, newObject.realmGet$name());

        builder.j(columnInfo.f, newObject.realmGet$slug());

        builder.j(columnInfo.g, newObject.realmGet$regionSlug());

        builder.j(columnInfo.h, newObject.realmGet$thumbnail());

        builder.e(columnInfo.i, newObject.realmGet$numberOfCities());

        builder.q();
        return realmObject;
    }

    /**
     * Invalid proxies print "Invalid object"; otherwise name A, slug a, regionSlug r, thumbnail t
     * and 3 cities print Country =
     * proxy[{name:A},{slug:a},{regionSlug:r},{thumbnail:t},{numberOfCities:3}].
     */
    @Override
    public String toString() {
        if (!v0_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionSlug:");
        stringBuilder.append(realmGet$regionSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfCities:");
        stringBuilder.append(realmGet$numberOfCities());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm path, table name and row key rather than field values, so editing fields leaves
     * the hash unchanged, and objects equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which
        // truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d2_2 aCountry = (d2_2) o;

        io.realm.a_2 realm = this.b.f();
        io.realm.a_2 otherRealm = aCountry.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        // The same row at two different versions therefore compares unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aCountry.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().V() != aCountry.b.g().V()) return false;

        return true;
    }
}
