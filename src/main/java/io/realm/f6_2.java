/*
 * Backs the PrintCity entity with a proxy whose getters and setters read and write the columns of
 * a Realm table row instead of Java fields, plus static helpers that copy objects into a Realm,
 * bulk insert them, and detach unmanaged copies. The column keys for id, provinceId and name live
 * in a_2 and are looked up by name in the "PrintCity" schema, which g() builds once into c. A
 * proxy is never handed its row directly: k() and d() first load the realm, row and column info
 * into the context from BaseRealm.p, construct the proxy, then clear the context with a(). The
 * first time b() runs, it copies that context into a new ProxyState. Writes are keyed by the
 * integer id: d() with update reuses the row found for that id and overwrites it through l(),
 * while i() and j() find or create the row for that id before setting the other two columns.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintCity;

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

public class f6_2 extends PrintCity
        implements RealmObjectProxy {

    /**
     * Holds the native column keys of the PrintCity table: e for id, f for provinceId and g for
     * name, each resolved by name from the schema passed in.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrintCity");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("provinceId", "provinceId", objectSchemaInfo);
            this.g = this.a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the three column keys from src to dst; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by every h() call.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys used by every accessor; only b() assigns it, so it stays null until b() has run.
     */
    public a_2 a;
    /**
     * Per-proxy state; b() fills it only while it is still null, so the first context it sees is
     * the one kept.
     */
    public ProxyState<PrintCity> b;

    /**
     * Calls b.p() on state that only b() assigns, so b() must already have run for this instance
     * before this body, or the call throws NullPointerException.
     */
    public f6_2() {
        b.p();
    }

    /**
     * Returns at once if the state already exists; otherwise it reads the column info and four
     * context values from BaseRealm.p.get(), which k() and d() fill just before they construct a
     * proxy.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (a_2)context.c();
        b = new ProxyState<PrintCity>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }


    @Override
    public int realmGet$id() {
        // The stored integer is read as a long and narrowed to int, so only values within int
        // range come back unchanged.
        b.f().f();
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When b.i() is true the call is silently ignored; otherwise this setter always throws,
        // because the id column can never be rewritten through it.
        if (b.i()) {
            // Primary Key
            return;
        }

        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$provinceId() {
        b.f().f();
        return (int) b.g().H(a.f);
    }

    @Override
    public void realmSet$provinceId(int value) {
        // Two write paths: when b.i() is false the value goes to the row directly; when b.i() and
        // b.d() are both true it is written through the row's table at row.V(); when b.i() is true
        // and b.d() is false, nothing is written.
        if (!b.i()) {
            b.f().f();
            b.g().m(a.f, value);
        } else if (b.d()) {
            Row row = b.g();
            row.h().N(a.f, row.V(), value, true);
        }
    }

    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$name(String value) {
        // name is required in the schema, so null is rejected with IllegalArgumentException on
        // both write paths before anything is stored.
        if (!b.i()) {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.g().f(a.g, value);
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
        }
    }

    /**
     * Declares the PrintCity table with three columns; per the flag comment, id is the required
     * primary key, and the other two columns are required but neither a key nor indexed.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintCity", false, 3, 0);
        // flags: primary key, indexed, required
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "provinceId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm or, when update is true, merges it into the row that already has
     * the same id, and returns the managed result.
     */
    public static PrintCity d(Realm realm, a_2 columnInfo, PrintCity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean realmGeneratedAccessor = object instanceof RealmObjectProxy;
        // An unfrozen proxy whose realm has a different e from this realm is refused, and one
        // already held by a realm at the same path is returned as is, so copying a managed object
        // changes nothing.
        if (realmGeneratedAccessor && !RealmObject.isFrozen(object)) {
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to the proxies made earlier in the same copy, so an object
        // reached twice ends up as a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PrintCity) cachedRealmObject;
        }

        PrintCity realmObject = null;
        boolean canUpdate = update;
        // Looks up the row whose id column equals the object's id; -1 means there is none, and the
        // code falls back to inserting. Example: with update true and id 12 absent, rowIndex is
        // -1, canUpdate becomes false and c() inserts a row for id 12.
        if (canUpdate) {
            Table table = realm.E0(PrintCity.class);
            long pkColumnKey = columnInfo.e;
            long rowIndex = table.h(pkColumnKey, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is cleared in finally, so a failed construction does not leave this
                // row's data behind for the next proxy that is built.
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f6_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate still being true means a proxy for the matching row was built above, so l()
        // overwrites that row; otherwise c() inserts a new one.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all three fields of newObject, then wraps it in a proxy through
     * k(); update is not consulted here.
     */
    public static PrintCity c(Realm realm, a_2 columnInfo, PrintCity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintCity) cachedRealmObject;
        }

        Table table = realm.E0(PrintCity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.e(columnInfo.f, newObject.realmGet$provinceId());
        builder.j(columnInfo.g, newObject.realmGet$name());

        // Caching under newObject means a later visit of the same source during this copy returns
        // this proxy instead of adding another row.
        f6_2 realmObject = k(realm, builder.o());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes object without creating a proxy and returns its row key; a proxy already managed by a
     * realm at the same path just returns its current row key.
     */
    public static long i(Realm realm, PrintCity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(PrintCity.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched through realm.C() for PrintCity rather than passed in by the
        // caller as it is in d().
        a_2 columnInfo = (a_2) realm.C().f(PrintCity.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // If no row has this id, a row is created with the id already set, so the set calls below
        // always target an existing row key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // The row key is cached before the remaining columns are written, so the caller's map
        // records every object this call touched.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$provinceId(), false);
        String realmGet$name = object.realmGet$name();
        // A null name is stored as null here instead of being rejected as it is by the proxy
        // setter.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i() over the iterator: entries already in cache are skipped, so an object that
     * appears twice is written once, and same-path proxies only record their row key; afterwards
     * cache holds the row key of each object.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(PrintCity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PrintCity.class);
        long pkColumnKey = columnInfo.e;
        PrintCity object = null;
        while (objects.hasNext()) {
            object = (PrintCity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$provinceId(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged PrintCity copy of realmObject, limited to maxDepth; null input or a
     * depth past the limit returns null.
     */
    public static PrintCity f(PrintCity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrintCity unmanagedObject;
        // A copy made at the same or a smaller depth is reused as is, while one made deeper is
        // refilled and its recorded depth lowered. Example: cached at depth 3 and now met at depth
        // 1, the fields are copied again and the cache records 1.
        if (cachedObject == null) {
            unmanagedObject = new PrintCity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PrintCity) cachedObject.b;
            } else {
                unmanagedObject = (PrintCity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of all unmanaged fields
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$provinceId(realmObject.realmGet$provinceId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Creates the proxy for row: the context is filled first so b() can read it while the proxy is
     * built, then cleared with a().
     */
    public static f6_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PrintCity.class), false, Collections.<String>emptyList());
        f6_2 proxy = new f6_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites every column of the existing row, id included, with newObject's values, which are
     * handed to builder.q(), and returns the same realmObject proxy.
     */
    public static PrintCity l(Realm realm, a_2 columnInfo, PrintCity realmObject, PrintCity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(PrintCity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.e(columnInfo.f, newObject.realmGet$provinceId());
        builder.j(columnInfo.g, newObject.realmGet$name());

        builder.q();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, G() result, version id
     * from j, table name and row key, so the same row seen at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f6_2 aPrintCity = (f6_2)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aPrintCity.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aPrintCity.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares row keys, so two proxies for one row at the same version
        // compare equal.
        return b.g().V() == aPrintCity.b.g().V();
    }

    /**
     * Combines the path, table name and row key with the 17/31 scheme, folding the 64-bit row key
     * by xoring its high and low halves; row key 5 contributes 5. Equal proxies share all three
     * inputs, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints "Invalid object" for an invalid proxy; otherwise it reads every column, giving for
     * example PrintCity = proxy[{id:7},{provinceId:2},{name:Lyon}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrintCity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
