/*
 * Gives the RecentSearch model its storage-backed form: each instance reads and writes its five
 * columns (id, name, subName, type, slug) through a ProxyState whose Row is found using the column
 * keys held in a_2. The static methods move data between plain objects and stored rows. d and c
 * copy an object in and wrap the new row with k. i and j insert one object or many. f builds a
 * detached plain copy. The schema describing the five columns is built once by g and handed out by
 * h.
 */
package io.realm;

import com.veldatix.android.data.local.entity.RecentSearch;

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

public class r7_2 extends RecentSearch
        implements RealmObjectProxy {

    /**
     * Built once when the class loads by g and returned unchanged by h, so every caller shares the
     * same schema description.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Holds one column key per stored field, so accessors do not look columns up by name on every
     * read or write.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * Each field keeps what a(...) returns for one property name, looked up in the
         * "RecentSearch" entry of the given schema; super(5) matches the five columns recorded
         * here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecentSearch");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("subName", "subName", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
            this.i = a("slug", "slug", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    /**
     * Column keys for this proxy; set by b() from the thread's object context, not by the
     * constructor.
     */
    public a_2 a;
    /**
     * Stays null until b() runs; every accessor below goes through it to reach the Realm and Row.
     */
    public ProxyState<RecentSearch> b;

    public r7_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (a_2) context.c();
        b = new ProxyState<RecentSearch>(this);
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
        b.f().f();
        // The column is read through H as a long and narrowed to int, so a stored value outside
        // the int range would wrap.
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When b.i() is true the normal write is skipped; the value is written through the row's
        // table only if b.d() is also true, and the setter returns either way.
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                row.h().N(a.e, row.V(), value, true);
            }
            return;
        }

        b.f().f();
        b.g().m(a.e, value);
    }

    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                row.h().P(a.f, row.V(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    public String realmGet$subName() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$subName(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subName' to null.");
                }
                row.h().P(a.g, row.V(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subName' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    public int realmGet$type() {
        b.f().f();
        return (int) b.g().H(a.h);
    }

    @Override
    public void realmSet$type(int value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                row.h().N(a.h, row.V(), value, true);
            }
            return;
        }

        b.f().f();
        b.g().m(a.h, value);
    }

    @Override
    public String realmGet$slug() {
        b.f().f();
        return b.g().Q(a.i);
    }

    @Override
    public void realmSet$slug(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
                }
                row.h().P(a.i, row.V(), value, true);
            }
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        b.g().f(a.i, value);
    }

    /**
     * Declares the five properties in the same order the column info reads them: two INTEGER (id,
     * type) and three STRING (name, subName, slug).
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentSearch", false, 5, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "subName", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * When the object is already a non-frozen proxy bound to a Realm, it either fails or is
     * returned as is. A Realm whose e field differs from the target's causes an
     * IllegalArgumentException. A Realm at the same path means the object is already stored there,
     * so no copy is made. Any other object is looked up in cache first, so one source object
     * copied twice within a call yields a single row.
     */
    public static RecentSearch d(Realm realm, a_2 columnInfo, RecentSearch object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        final RealmObjectProxy cached = cache.get(object);
        return cached != null ? (RecentSearch) cached : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five values into a new row in the RecentSearch table in column order, wraps that
     * row with k, and records the pairing in cache before returning it. The cache check at the top
     * returns an earlier copy of the same object.
     */
    public static RecentSearch c(Realm realm, a_2 columnInfo, RecentSearch newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RecentSearch) realmObject;
        }
        final Table table = realm.E0(RecentSearch.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$subName());
        builder.e(columnInfo.h, newObject.realmGet$type());
        builder.j(columnInfo.i, newObject.realmGet$slug());

        final r7_2 realmObjectCopy = r7_2.k(realm, builder.o());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * The context is filled with the Realm, row and RecentSearch column info before the proxy is
     * constructed, and objectContext.a() runs afterwards. b() later reads this same thread-held
     * context through BaseRealm.p.get().
     */
    public static r7_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(RecentSearch.class), false, Collections.emptyList());
        final r7_2 proxy = new r7_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the existing row key for a non-frozen proxy already stored at this Realm's path,
     * with no write. Otherwise it creates a row, records its key in cache before filling it, then
     * writes each column straight through the table's native pointer. A null string goes through
     * nativeSetNull instead of nativeSetString. The returned value is the new row key.
     */
    public static long i(Realm realm, RecentSearch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().V();
            }
        }
        final Table table = realm.E0(RecentSearch.class);
        long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.C().f(RecentSearch.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$subName = object.realmGet$subName();
        if (realmGet$subName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$type(), false);
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of i over an iterator, with one table, native pointer and column info shared by
     * all objects. Any object already in cache is skipped, so a repeat in the input is written
     * only once. A stored proxy at the same path only gets its current row key recorded, with no
     * new row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.E0(RecentSearch.class);
        long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.C().f(RecentSearch.class);
        RecentSearch object = null;
        while (objects.hasNext()) {
            object = (RecentSearch) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.a().g().V());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$subName = object.realmGet$subName();
                if (realmGet$subName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$type(), false);
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain RecentSearch holding the same five values, stopping once depth passes
     * maxDepth. For example, with maxDepth 0 a call at depth 0 copies and a call at depth 1
     * returns null. The cache maps each source object to its copy and the shallowest depth at
     * which it was reached.
     */
    public static RecentSearch f(RecentSearch realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RecentSearch unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentSearch();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 2 and reached again at depth 1 gives 1 >= 2 false, so it is
            // filled again and its depth lowered to 1. Reached at depth 3, it is returned as it
            // is.
            if (currentDepth >= cachedObject.a) {
                return (RecentSearch) cachedObject.b;
            }
            unmanagedObject = (RecentSearch) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm proxiedRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$subName(realmObject.realmGet$subName());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentSearch = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subName:");
        stringBuilder.append(realmGet$subName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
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
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r7_2 aRecentSearch = (r7_2) o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aRecentSearch.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths that are both null count as equal; exactly one null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aRecentSearch.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().V() != aRecentSearch.b.g().V()) return false;

        return true;
    }
}
