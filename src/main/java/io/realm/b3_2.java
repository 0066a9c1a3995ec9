/*
 * Backs the FeaturedSyreBexCity model with a Realm row. a_2 holds the column keys of its four
 * fields (id, name, slug, cover), and the realmGet$/realmSet$ overrides read and write those
 * columns through the ProxyState in b instead of plain fields. The static helpers move data
 * between unmanaged objects and the table: d chooses between updating the row found by id (l) and
 * creating a new row (c), i and j write objects straight into the native table and record row
 * keys, and f copies a managed object back into a plain FeaturedSyreBexCity. Each copy routine
 * takes a cache map keyed by the source object, so one object maps to one row or copy per call
 * chain. k binds a new proxy to a row by filling the thread-local context BaseRealm.p, which b()
 * reads.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FeaturedSyreBexCity;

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

public class b3_2 extends FeaturedSyreBexCity
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the four fields, looked up by name in the FeaturedSyreBexCity
     * schema; the a_2 in field a of each proxy is what every getter and setter indexes with.
     */
    public static final class a_2 extends ColumnInfo {
        // column key of "id"
        public long e;
        // column key of "name"
        public long f;
        // column key of "slug"
        public long g;
        // column key of "cover"
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns this info tracks, one per key field below.
            super(4);
            // All four keys come from this one class schema, with the same name passed as both
            // arguments of a.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FeaturedSyreBexCity");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("slug", "slug", objectSchemaInfo);
            this.h = a("cover", "cover", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances or the casts throw ClassCastException; only the
            // four keys are copied, from src into dst.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Built once when the class loads, by g(); h() hands out this same instance.
     */
    public static final OsObjectSchemaInfo c = g();
    /**
     * Column keys used by all accessors; set in b() from the thread-local context.
     */
    public a_2 a;
    /**
     * Proxy state; null until b() runs, which the guard at the top of b() relies on to do its
     * setup only once.
     */
    public ProxyState<FeaturedSyreBexCity> b;

    public b3_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // Reads the context that k or d filled before constructing the proxy; the column info and
        // the four state values all come from it, so b() must run while that context is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (a_2) context.c();
        b = new ProxyState<FeaturedSyreBexCity>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter first calls b.f().f() and then reads the column through its a_2 key; here
        // the long from the row is narrowed to int, so a stored value outside int range would
        // wrap.
        b.f().f();
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When b.i() is true the call is dropped silently; otherwise, after b.f().f(), it always
        // throws, so id keeps the value it was created with.
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        // Two paths: when b.i() is true the value is written with row.h().P using the row key V(),
        // or dropped when b.d() is false; otherwise it goes through b.g().f. Both paths reject
        // null with IllegalArgumentException before writing.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(a.f, row.V(),  value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    public String realmGet$slug() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$slug(String value) {
        // Same two-path rule as realmSet$name, applied to the slug column key a.g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.h().P(a.g, row.V(),  value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    public String realmGet$cover() {
        b.f().f();
        return b.g().Q(a.h);
    }

    @Override
    public void realmSet$cover(String value) {
        // Same two-path rule as realmSet$name, applied to the cover column key a.h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            row.h().P(a.h, row.V(),  value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
        }
        b.g().f(a.h, value);
    }

    // Builds the expected schema of the FeaturedSyreBexCity table.
    public static OsObjectSchemaInfo g() {
        // The count 4 given to the builder matches the four properties added below; id is the only
        // INTEGER column and the only one passed true as its fourth argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeaturedSyreBexCity", false, 4, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        builder.b("", "cover", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns a managed version of the object, reusing the row with the same id when update is set.
    public static FeaturedSyreBexCity d(Realm realm, a_2 columnInfo, FeaturedSyreBexCity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked first: one whose realm has a different e value is refused, and
        // one already in a realm with the same path is returned unchanged without touching the
        // cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        // A source object already copied in this call chain returns its earlier result, so
        // repeated references share one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeaturedSyreBexCity) cachedRealmObject;
        }

        b3_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(FeaturedSyreBexCity.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the row whose id column equals the object's id; -1 means no such row, which
            // switches the call to the create path even though update was requested.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be filled before the proxy constructor runs and cleared in
                    // finally even if construction throws, so the thread-local never keeps a stale
                    // row.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b3_2();
                    // Cached before l writes the fields, so the mapping already exists while the
                    // update runs.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and id 7 already stored sends the call to l with the proxy for that
        // row; update false, or no row with id 7, sends it to c, which adds a new row.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object into a new row and returns the proxy bound to that row.
    public static FeaturedSyreBexCity c(Realm realm, a_2 columnInfo, FeaturedSyreBexCity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // c is public, so it repeats the cache check made in d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeaturedSyreBexCity) cachedRealmObject;
        }

        Table table = realm.E0(FeaturedSyreBexCity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are staged in the builder column by column; the row is produced by builder.o()
        // below, whose result is handed to k to bind the proxy.
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$slug());
        builder.j(columnInfo.h, newObject.realmGet$cover());

        b3_2 managedCopy = k(realm, builder.o());
        // Recorded so later references to newObject in the same chain reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts or updates a single object and returns its row key.
    public static long i(Realm realm, FeaturedSyreBexCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not rewritten; its
            // existing row key is returned.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(FeaturedSyreBexCity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(FeaturedSyreBexCity.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Upsert by id: an existing row with this id is reused, otherwise a new row is created
            // with the id as its key, so calling i twice with id 7 touches one row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row key is cached before the columns are written.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            // Each string column is set when the getter returns a value and set to null otherwise,
            // with false as the last argument of every native write.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not cached yet.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are fetched once for the whole iterator rather than per
        // object.
        Table table = realm.E0(FeaturedSyreBexCity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(FeaturedSyreBexCity.class);
        long pkColumnIndex = columnInfo.e;
        FeaturedSyreBexCity object = null;
        while (objects.hasNext()) {
            object = (FeaturedSyreBexCity) objects.next();
            // Objects already in the cache are skipped entirely, so an object repeated in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from a realm with the same path only has its current row
                    // key recorded.
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().V());
                        continue;
                    }
                }
                // From here each object follows the same upsert by id and column writes as i.
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of a managed object.
    public static FeaturedSyreBexCity f(FeaturedSyreBexCity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, calls at depth 0 and 1 copy, while depth 2 returns null; a
        // null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeaturedSyreBexCity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FeaturedSyreBexCity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a smaller depth is returned as it is, because it was
                // already filled at least that deeply.
                return (FeaturedSyreBexCity) cachedObject.b;
            } else {
                unmanagedObject = (FeaturedSyreBexCity) cachedObject.b;
                // The cached copy was made deeper than now, so its depth entry is lowered and its
                // fields are refilled below on the same instance; for example an entry at depth 3
                // seen again at depth 1 becomes 1.
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Each field is copied through the plain setters of the unmanaged object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        unmanagedObject.realmSet$cover(realmObject.realmGet$cover());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    public static b3_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // g fills the thread-local context with the realm, row and this class's column info, the
        // proxy is built while it is set, and a() clears it; the order matters because b() reads
        // that context.
        objectContext.g(realm, row, realm.C().f(FeaturedSyreBexCity.class), false, Collections.<String> emptyList());
        b3_2 proxy = new b3_2();
        objectContext.a();
        return proxy;
    }

    // Overwrites the row of realmObject with the values of newObject.
    public static FeaturedSyreBexCity l(Realm realm, a_2 columnInfo, FeaturedSyreBexCity realmObject, FeaturedSyreBexCity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(FeaturedSyreBexCity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All four columns, id included, are staged from newObject and written by builder.q(); the
        // returned object is the existing realmObject, not newObject.
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$slug());
        builder.j(columnInfo.h, newObject.realmGet$cover());

        builder.q();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row; otherwise the result
        // looks like FeaturedSyreBexCity = proxy[{id:7},{name:A},{slug:a},{cover:c}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeaturedSyreBexCity = proxy[");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Can be null if b() has not run yet.
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        // Combines realm path, table name and row key with the 17/31 scheme; the row key is folded
        // to 32 bits by xoring its high half into the low half, so row key 5 contributes 5 while
        // 2^32 contributes 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another b3_2 can be equal; subclasses and plain model objects never are.
        if (o == null || getClass() != o.getClass()) return false;

        b3_2 aFeaturedSyreBexCity = (b3_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aFeaturedSyreBexCity.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equal proxies need the same realm path, the same G() value, the same version id from j,
        // the same table name and the same row key; any difference returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aFeaturedSyreBexCity.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().V() != aFeaturedSyreBexCity.b.g().V()) return false;

        return true;
    }
}
