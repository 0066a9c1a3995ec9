/*
 * Binds a MomentGroup to one stored row, reading and writing id, title and thumbnail through the
 * column values held in a_2 and the row state held in b. Static helpers move data in and out. d
 * decides whether an object is returned as is, reused from cache, updated in place through l, or
 * created as a new row through c and wrapped by k. i and j write objects straight to the table by
 * id and record row indexes, and f builds detached copies up to a depth limit. The cache maps
 * passed between these calls let d, c and j reuse work for an object already seen.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentGroup;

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

public class x4_2 extends MomentGroup
        implements RealmObjectProxy {

    /**
     * Runs once per instance: a non-null b returns early, so a second call keeps the first state.
     * Otherwise it takes the context from BaseRealm.p, casts its column info to a_2 for field a,
     * and passes four context values into a new ProxyState for b. Every getter and setter
     * dereferences a and b, so they depend on this having run.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (a_2) context.c();
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Holds one long per persisted column of MomentGroup, each looked up by name in the schema's
     * MomentGroup entry: e for id, f for title, g for thumbnail. The accessors and the insert
     * methods reach columns only through these fields, so they must match the properties declared
     * in g().
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2( OsSchemaInfo schemaInfo) {
            super(((int) 3));
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MomentGroup");
            this.e = this.a("id","id",objectSchemaInfo);
            this.f = this.a("title","title",objectSchemaInfo);
            this.g = this.a("thumbnail","thumbnail",objectSchemaInfo);
        }

        /**
         * Copies all three column values from src to dst; both arguments must be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b( ColumnInfo src,  ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
        }
    }
    /**
     * b must already be non-null when this body runs, or the call throws NullPointerException;
     * within this class only b() assigns it.
     */
    public x4_2() {
        b.p();
    }
    /**
     * Column lookups assigned by b(); the accessors index the row with a.e, a.f and a.g.
     */
    public  a_2 a;
    /**
     * State of the bound row, returned by a() and read by equals and hashCode.
     */
    public  ProxyState<MomentGroup> b;

    /**
     * Reads the column named by a.e from the bound row and narrows the result to int.
     */
    @Override
    public int realmGet$id() {
        b.f().f();
        return ((int) b.g().H(a.e));
    }

    /**
     * id cannot be changed through the proxy: the b.i() branch returns without writing, and the
     * other path always ends in RealmException.
     */
    @Override
    public void realmSet$id(int value) {
        if (b.i()) {
            // Primary Key
            // Change nothing.
            return;
        }
        b.f().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        b.f().f();
        return ((String) b.g().Q(a.f));
    }

    /**
     * When b.i() holds, the value is written only if b.d() also holds, through row.h() with the
     * index from row.V(). Otherwise it is set on the row directly. Both paths reject null with
     * IllegalArgumentException before any write.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                // Skip if default value
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        b.g().f(a.f,  value);
    }

    @Override
    public String realmGet$thumbnail() {
        b.f().f();
        return ((String) b.g().Q(a.g));
    }

    /**
     * Same two paths as realmSet$title, using column a.g; null is refused on both.
     */
    @Override
    public void realmSet$thumbnail(String value) {
        if (b.i()) {
            if (!b.d()) {
                // Skip if default value
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
        }
        b.g().f(a.g,  value);
    }

    /**
     * Declares MomentGroup with three properties in the order a_2 reads them: id as INTEGER with
     * the primary-key flag, title and thumbnail as STRING. The 3 given to the builder matches that
     * property count.
     */
    public static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentGroup", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "thumbnail", RealmFieldType.STRING, false, false, true);

        return builder.c();
    }

    /**
     * Built once when the class loads and handed out by h(), so every caller shares this one
     * schema object.
     */
    public static final OsObjectSchemaInfo c = x4_2.g();

    /**
     * Returns a new a_2 on every call; nothing is cached.
     */
    public static a_2 e( OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static io.realm.internal.OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Order matters here. A live proxy whose realm has a different e value is refused. One from a
     * realm with the same path is returned unchanged, and then a cache hit short-circuits. Only
     * with update set is the table searched for a row with the object's id: a hit wraps that row
     * and updates it through l, while a miss or update false creates a new row through c. Example:
     * update true with id 7 absent gives NO_MATCH, so canUpdate becomes false and c runs.
     */
    public static MomentGroup d( Realm realm,  a_2 columnInfo,  MomentGroup object,  boolean update,  Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and fall through to the cache and id
        // lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return ( MomentGroup) cachedRealmObject;
        }

        MomentGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(MomentGroup.class);
            long pkColumnIndex = table.h(columnInfo.e, object.realmGet$id());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set just before the constructor, and objectContext.a() sits
                    // in finally so it runs even when construction throws.
                    objectContext.g(realm, table.w(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.x4_2();
                    // Caching before l runs means a later lookup of the same source object returns
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row. The builder collects id, title and thumbnail by their a_2 columns,
     * builder.o() yields the row, and k wraps it. The result is cached under newObject so repeated
     * copies within one call reuse it.
     */
    public static MomentGroup c( Realm realm,  a_2 columnInfo,  MomentGroup newObject,  boolean update,  Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return ( MomentGroup) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.E0(MomentGroup.class), flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, ((y4_2) newObject).realmGet$id());
        builder.j(columnInfo.f, ((y4_2) newObject).realmGet$title());
        builder.j(columnInfo.g, ((y4_2) newObject).realmGet$thumbnail());

        // Create the underlying object and cache it
        Row row = builder.o();
        io.realm.x4_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Uses the same context bracketing as d, but the column info comes from the realm's lookup for
     * MomentGroup rather than from a caller.
     */
    public static x4_2 k( BaseRealm realm,  Row row) {
        // Wraps an existing row in a new proxy bound to the given realm
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(MomentGroup.class), false, Collections.<String> emptyList());
        io.realm.x4_2 proxyObject = new io.realm.x4_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes object to the table without building a proxy and returns its row index. A live proxy
     * from a realm with the same path returns its current row. Otherwise the row is found by id,
     * or created with that id on NO_MATCH, and then title and thumbnail are written, with null
     * stored as null. Example: id 3 absent gives NO_MATCH, createRowWithPrimaryKey makes the row,
     * and its index is cached and returned.
     */
    public static long i( Realm realm,  MomentGroup object,  Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).a().g().V();
            }
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.E0(MomentGroup.class);
        long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.C().f(MomentGroup.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = ((y4_2) object).realmGet$id();
        long pkColumnValue = Table.NO_MATCH;
        if (Integer.valueOf((int) primaryKeyValue) != null) {
            pkColumnValue = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((y4_2) object).realmGet$id());
        }
        if (pkColumnValue == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((y4_2) object).realmGet$id());
        } else {
            rowIndex = pkColumnValue;
        }
        // The index is recorded before the field writes; j skips any object already present in
        // this map.
        cache.put(object, rowIndex);
          String realmGet$title = ((y4_2)object).realmGet$title();
          if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
          }
          String realmGet$thumbnail = ((y4_2)object).realmGet$thumbnail();
          if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$thumbnail, false);
          } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
          }
        return rowIndex;
    }

    /**
     * Bulk form of i: the table, native pointer and column info are fetched once, then each object
     * goes through the same find-or-create by id and field writes. Objects already in the cache
     * are skipped, and same-path proxies only record their row. Two different objects with the
     * same id land on one row, and the later one's fields win.
     */
    public static void j( Realm realm,  Iterator<? extends RealmModel> objects,  Map<RealmModel,Long> cache) {
        Table table = realm.E0(MomentGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(MomentGroup.class);
        long pkColumnIndex = columnInfo.e;
        MomentGroup object = null;
        while (objects.hasNext()) {
            object = ( MomentGroup) objects.next();
            if(cache.containsKey(object)) {
                continue;
            } else if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().V());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((y4_2) object).realmGet$id();
            long pkColumnValue = Table.NO_MATCH;
            if (Integer.valueOf((int) primaryKeyValue) != null) {
                pkColumnValue = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((y4_2) object).realmGet$id());
            }
            if (pkColumnValue == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((y4_2) object).realmGet$id());
            } else {
                rowIndex = pkColumnValue;
            }
            cache.put(object, rowIndex);
              String realmGet$title = ((y4_2)object).realmGet$title();
              if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
              }
              String realmGet$thumbnail = ((y4_2)object).realmGet$thumbnail();
              if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$thumbnail, false);
              } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
              }
        }
    }

    /**
     * Makes an unmanaged copy of a managed MomentGroup, returning null beyond maxDepth or for null
     * input. The cache keeps one copy per source together with the depth it was made at. A hit at
     * the same or a greater depth is returned unchanged. A hit at a smaller depth reuses the
     * instance, records the new depth and copies the fields again. Example: cached at 2 and
     * reached at 1, so the fields are rewritten and a becomes 1.
     */
    public static  MomentGroup f( MomentGroup realmObject,  int currentDepth,  int maxDepth,  Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
         RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
         MomentGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MomentGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return ( MomentGroup)cachedObject.b;
            }
            unmanagedObject = ( MomentGroup)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        y4_2 unmanagedCopy = (y4_2) unmanagedObject;
        y4_2 realmSource = (y4_2) realmObject;
        Realm realmBaseRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep value copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep value copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // Deep value copy of thumbnail
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());

        return unmanagedObject;
    }

    /**
     * Updates the row realmObject is bound to: the builder takes all three fields from newObject,
     * builder.q() is called, and realmObject itself is returned. d reaches here only after finding
     * this row by newObject's id.
     */
    public static MomentGroup l( Realm realm,  a_2 columnInfo,  MomentGroup realmObject,  MomentGroup newObject,  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(MomentGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, ((y4_2) newObject).realmGet$id());
        builder.j(columnInfo.f, ((y4_2) newObject).realmGet$title());
        builder.j(columnInfo.g, ((y4_2) newObject).realmGet$thumbnail());

        builder.q();
        return realmObject;
    }

    /**
     * An invalid object gives a fixed string without reading columns. Otherwise, for id 5 and
     * title A and thumbnail T, the result is MomentGroup = proxy[{id:5},{title:A},{thumbnail:T}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MomentGroup = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnail:");
    stringBuilder.append(realmGet$thumbnail());
    stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, folding the long index
     * by XORing its high and low halves; a null path or name counts as 0. Proxies equal under
     * equals share all three inputs, so their hashes agree.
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
     * True only for two x4_2 proxies with the same realm path, the same G() result and version ID,
     * the same table name and the same row index. Field values are never compared, so distinct
     * rows with identical fields are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.x4_2 aMomentGroup = (io.realm.x4_2)o;

        final BaseRealm screenName = b.f();
        final BaseRealm otherScreenName = aMomentGroup.b.f();
        String path1 = screenName.getPath();
        String path2 = otherScreenName.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (screenName.G() != otherScreenName.G()) return false;
        if (!screenName.j.getVersionID().equals(otherScreenName.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aMomentGroup.b.g().h().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.g().V() != aMomentGroup.b.g().V()) return false;

        return true;
    }
}
