/*
 * Maps `City` objects to rows of a Realm table named "City" with eight columns: an int `id` used
 * as the primary key, six strings and one boolean. The static schema and the `a_2` column-index
 * holder describe that table. An instance stands in for a managed `City` whose getters and setters
 * reach its row through `proxyState` and `columnInfo`, both filled by `b()` from the context in
 * `BaseRealm.p`. `copyOrUpdate`, `copy` and `update` move an unmanaged `City` in through
 * `OsObjectBuilder`, `insertOrUpdate` writes fields straight to the table by native pointer and
 * row index, and `createDetachedCopy` goes the other way into a plain `City`. Each of these takes
 * a cache map so that an object met twice in one operation is handled once.
 */
package io.realm;

import com.veldatix.android.data.local.entity.City;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends `City` so it can be used wherever a `City` is expected, overriding every
 * `realmGet$`/`realmSet$` accessor to work on the row through `proxyState` rather than on fields.
 */
public class b2_2 extends City implements RealmObjectProxy {

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the "City" class with eight properties. The 8 here matches the eight `b(...)`
        // calls below and the 8 passed to `a_2`'s super constructor, so adding a property means
        // changing all three places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "City", false, 8, 0);
        // `id` is the only property whose fourth argument is true. It is the column the
        // primary-key lookups, `createRowWithPrimaryKey` and the exception in `realmSet$id` refer
        // to.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        builder.b("", "cover", RealmFieldType.STRING, false, false, true);
        builder.b("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "regionSlug", RealmFieldType.STRING, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    /**
     * Built once when the class loads and returned by `getExpectedObjectSchemaInfo`, so every
     * caller shares this one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until `b()` runs, and every accessor dereferences them, so `b()` must
     * come before any getter or setter.
     */
    public a_2 columnInfo;
    public ProxyState<City> proxyState;

    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {

        public long idIndex;
        public long nameIndex;
        public long slugIndex;
        public long coverIndex;
        public long countryNameIndex;
        public long isPopularIndex;
        public long regionSlugIndex;
        public long statusIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight indexes assigned below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("City");
            // Each index is what the inherited `a(...)` returns for that property in the "City"
            // object schema; both name arguments are the same string for every property.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.slugIndex = a("slug", "slug", objectSchemaInfo);
            this.coverIndex = a("cover", "cover", objectSchemaInfo);
            this.countryNameIndex = a("countryName", "countryName", objectSchemaInfo);
            this.isPopularIndex = a("isPopular", "isPopular", objectSchemaInfo);
            this.regionSlugIndex = a("regionSlug", "regionSlug", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.slugIndex = src.slugIndex;
            dst.coverIndex = src.coverIndex;
            dst.countryNameIndex = src.countryNameIndex;
            dst.isPopularIndex = src.isPopularIndex;
            dst.regionSlugIndex = src.regionSlugIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    public b2_2() {
        proxyState.p();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Returns at once if `proxyState` is already set, so repeated calls keep the first state.
        if (this.proxyState != null) {
            return;
        }
        // Everything below comes from the context in `BaseRealm.p`, so that context must already
        // be filled (as `copyOrUpdate` and `newProxyInstance` do with `g(...)`) when this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cast expects the context to hold an `a_2`; any other `ColumnInfo` subclass throws
        // `ClassCastException`.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<City>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every getter calls `proxyState.f().f()` before touching the row, then reads the cell at
        // this property's column index from `proxyState.g()`.
        proxyState.f().f();
        // The stored value comes back as a long and is narrowed to int, which keeps only its low
        // 32 bits: 4294967303 (2^32 + 7) would read as 7.
        return (int) proxyState.g().H(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.i()) {
            // When `i()` is false, `f().f()` still runs before the exception. When `i()` is true
            // nothing is written, so the value passed in is ignored on both paths.
            proxyState.f().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // There are two write paths. When `i()` is true the value goes through the row's table via
        // `h().P` with the row's `V()` and a final true; otherwise `f().f()` runs first and the
        // row's own `f(...)` stores the value.
        if (proxyState.i()) {
            // If `d()` is false the setter returns before the null check, so even a null value is
            // silently dropped on this path.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The null check comes before the write on both paths, so a rejected value leaves the
            // cell unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'name\' to null.");
            }
            row.h().P(columnInfo.nameIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'name\' to null.");
        }
        proxyState.g().f(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$slug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        // Same two-path pattern as `realmSet$name`, applied to the slug column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'slug\' to null.");
            }
            row.h().P(columnInfo.slugIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'slug\' to null.");
        }
        proxyState.g().f(columnInfo.slugIndex, value);
    }

    @Override
    public String realmGet$cover() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.coverIndex);
    }

    @Override
    public void realmSet$cover(String value) {
        // Same two-path pattern as `realmSet$name`, applied to the cover column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'cover\' to null.");
            }
            row.h().P(columnInfo.coverIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'cover\' to null.");
        }
        proxyState.g().f(columnInfo.coverIndex, value);
    }

    @Override
    public String realmGet$countryName() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.countryNameIndex);
    }

    @Override
    public void realmSet$countryName(String value) {
        // Same two-path pattern as `realmSet$name`, applied to the `countryName` column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'countryName\' to null.");
            }
            row.h().P(columnInfo.countryNameIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'countryName\' to null.");
        }
        proxyState.g().f(columnInfo.countryNameIndex, value);
    }

    @Override
    public boolean realmGet$isPopular() {
        proxyState.f().f();
        // Reads the boolean cell with `G(...)` instead of the `Q(...)` the string getters use.
        return proxyState.g().G(columnInfo.isPopularIndex);
    }

    @Override
    public void realmSet$isPopular(boolean value) {
        // Same two-path pattern as the string setters, but with no null check because a primitive
        // boolean cannot be null; `h().J` and the row's `D(...)` take the place of `P` and `f`.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.isPopularIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        proxyState.g().D(columnInfo.isPopularIndex, value);
    }

    @Override
    public String realmGet$regionSlug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.regionSlugIndex);
    }

    @Override
    public void realmSet$regionSlug(String value) {
        // Same two-path pattern as `realmSet$name`, applied to the `regionSlug` column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'regionSlug\' to null.");
            }
            row.h().P(columnInfo.regionSlugIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'regionSlug\' to null.");
        }
        proxyState.g().f(columnInfo.regionSlugIndex, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // Same two-path pattern as `realmSet$name`, applied to the status column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'status\' to null.");
            }
            row.h().P(columnInfo.statusIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'status\' to null.");
        }
        proxyState.g().f(columnInfo.statusIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load rather than building a new one.
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh `a_2`, resolving all eight indexes from the given schema.
        return new a_2(schemaInfo);
    }

    public static City copyOrUpdate(Realm realm, a_2 columnInfo, City object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a realm at the same path is returned unchanged.
        // Frozen objects skip this check and go on to the cache lookup and the copy or update
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Before paths are compared, the `e` fields of the two realms must match, or the
                // copy is refused with the exception below.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A cache hit means this source object was already handled earlier in the same operation,
        // so its managed counterpart is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }
        City realmObject = null;
        boolean canUpdate = update;
        // With update requested, the code looks for a row whose id equals the object's id, and -1
        // means there is none. Example: an object with id 42 and no row 42 sets `canUpdate` to
        // false, so `copy` inserts a new row.
        if (canUpdate) {
            Table table = realm.E0(City.class);
            long rowIndex = table.h(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before `new b2_2()` because the proxy's `b()` reads
                    // its column info and state from it. The finally block runs
                    // `objectContext.a()` even if construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b2_2();
                    // Cached before `update(...)` runs, so later lookups of the same source in
                    // this operation find this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // `update` writes the new values into the found row and returns that proxy; `copy` creates
        // a new row instead.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static City copy(Realm realm, a_2 columnInfo, City newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first keeps one source object from producing two rows in a single
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }
        Table table = realm.E0(City.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All eight values, id included, go to the builder; the row returned by `builder.o()` is
        // then wrapped by `newProxyInstance`.
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo.slugIndex, newObject.realmGet$slug());
        builder.j(columnInfo.coverIndex, newObject.realmGet$cover());
        builder.j(columnInfo.countryNameIndex, newObject.realmGet$countryName());
        builder.b(columnInfo.isPopularIndex, newObject.realmGet$isPopular());
        builder.j(columnInfo.regionSlugIndex, newObject.realmGet$regionSlug());
        builder.j(columnInfo.statusIndex, newObject.realmGet$status());
        b2_2 realmObject = newProxyInstance(realm, builder.o());
        // Keyed by the unmanaged source, so later copies of the same object in this operation
        // reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Wraps an existing row in a new proxy, rejecting default values.
    public static b2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Fills the context with the realm, the row and the realm's column info for `City`,
        // passing false and an empty list. The proxy is then constructed while that context is
        // set, and `a()` is called after it.
        objectContext.g(realm, row, realm.C().f(City.class), false, Collections.<String> emptyList());
        b2_2 proxy = new b2_2();
        objectContext.a();
        return proxy;
    }

    public static long insertOrUpdate(Realm realm, City object, Map<RealmModel,Long> cache) {
        // A live proxy already stored at this realm's path needs no write, so its current row
        // index from `V()` is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(City.class);
        final long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(City.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        // `id` is an int, so the boxed value is never null and the lookup by id always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // If no row with this id exists yet, one is created with the id as primary key and the
        // writes below fill it; an existing row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The object is recorded with its row index before the field writes, so the caller's map
        // ties it to that row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // A null string writes null to the column instead of being skipped, so every column is set
        // from the object. Each native write passes false as its last argument, unlike the true
        // the proxy setters pass to `P(...)`.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
        }
        String realmGet$countryName = object.realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        // The boolean is written unconditionally because it cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
        String realmGet$regionSlug = object.realmGet$regionSlug();
        if (realmGet$regionSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionSlugIndex, rowIndex, realmGet$regionSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionSlugIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        // The returned value is the row index used for every write above, whether the row was
        // found or newly created.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every object in
        // the iterator.
        Table table = realm.E0(City.class);
        final long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(City.class);
        long pkColumnIndex = columnInfo.idIndex;
        City object = null;
        while (objects.hasNext()) {
            object = (City) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // written by an earlier call sharing the map, is written only once.
            if(!cache.containsKey(object)) {
                // Live proxies already at this realm's path are only recorded with their row
                // index, not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().V());
                    continue;
                }
                // From here the steps match the single-object `insertOrUpdate`: find by id, create
                // the row if missing, cache it, then write each column, with null strings written
                // as null.
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }
                String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
                }
                String realmGet$countryName = object.realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
                String realmGet$regionSlug = object.realmGet$regionSlug();
                if (realmGet$regionSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionSlugIndex, rowIndex, realmGet$regionSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionSlugIndex, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    public static City createDetachedCopy(City realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or once the depth limit is passed: with `maxDepth` 1, a
        // call at `currentDepth` 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        City unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new City();
            // The new copy is cached with its depth before its fields are filled, so a later visit
            // at the same or a greater depth gets this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy cached at depth 1 and reached again at depth 2 is returned as it
                // is.
                return (City)cachedObject.b;
            }
            // Reached at a lower depth, the same copy is kept but its depth is lowered and its
            // fields are copied again; e.g. cached at 3 and now at 1, the depth becomes 1.
            unmanagedObject = (City)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each value is read through this class's managed getters and set on the new plain `City`
        // object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        unmanagedObject.realmSet$cover(realmObject.realmGet$cover());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
        unmanagedObject.realmSet$isPopular(realmObject.realmGet$isPopular());
        unmanagedObject.realmSet$regionSlug(realmObject.realmGet$regionSlug());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        return unmanagedObject;
    }

    public static City update(Realm realm, a_2 columnInfo, City realmObject, City newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(City.class);
        // All eight values, id included, are placed into a builder for the `City` table.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo.slugIndex, newObject.realmGet$slug());
        builder.j(columnInfo.coverIndex, newObject.realmGet$cover());
        builder.j(columnInfo.countryNameIndex, newObject.realmGet$countryName());
        builder.b(columnInfo.isPopularIndex, newObject.realmGet$isPopular());
        builder.j(columnInfo.regionSlugIndex, newObject.realmGet$regionSlug());
        builder.j(columnInfo.statusIndex, newObject.realmGet$status());

        // `q()` is the builder call made after all eight values are set, and the proxy passed in
        // as `realmObject` is returned rather than a new one.
        builder.q();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print a fixed marker instead of reading their row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like `City = proxy[{id:7},{name:...},...,{status:...}]`: one `{key:value}`
        // group per property in schema order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("City = proxy[");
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
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        stringBuilder.append(realmGet$cover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPopular:");
        stringBuilder.append(realmGet$isPopular());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionSlug:");
        stringBuilder.append(realmGet$regionSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the string from the row's `h().t()` and the row's `V()` value,
        // so two proxies on the same row in the same realm hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        // Uses the usual 17/31 mixing, where a null string contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: 0x100000003 ^ (0x100000003 >>> 32) = 0x100000003 ^
        // 0x1 = 0x100000002, whose int cast is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
