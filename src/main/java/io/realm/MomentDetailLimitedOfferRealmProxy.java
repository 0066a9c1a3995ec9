/*
 * Maps the MomentDetailLimitedOffer model onto a stored table of four columns: id as an integer
 * key, plus icon, title and endAt. The nested column-info class holds one column key per field,
 * and the proxy's getters and setters use those keys to read and write the row held by proxyState.
 * The static helpers move data between plain model objects and stored rows. copyOrUpdate picks
 * update or copy after looking up the id, insertOrUpdate writes straight into the native table,
 * and createDetachedCopy builds an unmanaged object from a stored one. Each helper's cache map
 * makes an object met twice map to the same result.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentDetailLimitedOffer;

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
 * Stands in for MomentDetailLimitedOffer when the object is bound to a stored row, so every field
 * access goes through the row rather than through Java fields.
 */
public class MomentDetailLimitedOfferRealmProxy extends MomentDetailLimitedOffer
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Holds the column key for each of the four fields, in the same order as the properties
     * declared in createSchemaInfo.
     */
    public static final class MomentDetailLimitedOfferColumnInfo extends ColumnInfo {
        public long idIndex;
        public long iconIndex;
        public long titleIndex;
        public long endAtIndex;

        public MomentDetailLimitedOfferColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four fields filled in below; adding a
            // field means changing this count, the assignments and the copy method together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MomentDetailLimitedOffer");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.iconIndex = this.a("icon", "icon", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.endAtIndex = this.a("endAt", "endAt", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst; both arguments must be this subclass, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MomentDetailLimitedOfferColumnInfo src = (MomentDetailLimitedOfferColumnInfo) rawSrc;
            final MomentDetailLimitedOfferColumnInfo dst = (MomentDetailLimitedOfferColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.iconIndex = src.iconIndex;
            dst.titleIndex = src.titleIndex;
            dst.endAtIndex = src.endAtIndex;
        }
    }

    /**
     * Stays null until b() runs; every getter and setter dereferences it, so b() must come first.
     */
    public MomentDetailLimitedOfferColumnInfo columnInfo;
    /**
     * Null until b() runs, which is also what b() tests to decide whether it has already run.
     */
    public ProxyState<MomentDetailLimitedOffer> proxyState;

    public MomentDetailLimitedOfferRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.p.get(); because of
     * the early return, only the first call has any effect.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        columnInfo = (MomentDetailLimitedOfferColumnInfo) context.c();
        proxyState = new ProxyState<MomentDetailLimitedOffer>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the id column as a long and narrows it to int with the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.idIndex);
    }

    /**
     * When proxyState.i() is true the value is silently dropped; on every other path the method
     * ends in a RealmException, because id serves as the row's key and is written only when the
     * row is created.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$icon() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.iconIndex);
    }

    /**
     * On the proxyState.i() path a false proxyState.d() returns before the null check, so null is
     * ignored there rather than rejected. When d() is true, the write goes through the row's table
     * with a trailing true flag. On the other path a null value throws IllegalArgumentException
     * and nothing is written.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            row.h().P(columnInfo.iconIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
        }
        proxyState.g().f(columnInfo.iconIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.titleIndex);
    }

    /**
     * Follows the same two paths and null rules as realmSet$icon, applied to the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.h().P(columnInfo.titleIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.g().f(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$endAt() {
        proxyState.f().f();
        return (long) proxyState.g().H(columnInfo.endAtIndex);
    }

    /**
     * Same structure as the string setters, but a primitive long cannot be null, so neither path
     * needs a null check.
     */
    @Override
    public void realmSet$endAt(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().N(columnInfo.endAtIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        proxyState.g().m(columnInfo.endAtIndex, value);
    }

    /**
     * Declares the four properties with an empty first argument for each. id is the only one whose
     * first boolean is true, and all four pass true as the last boolean, in line with the setters
     * that refuse null strings.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentDetailLimitedOffer", false, 4, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "icon", RealmFieldType.STRING, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "endAt", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static MomentDetailLimitedOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MomentDetailLimitedOfferColumnInfo(schemaInfo);
    }

    /**
     * Returns the cached copy if newObject was already copied during this operation. Otherwise it
     * builds a new row from all four values and caches the new proxy before returning, so a second
     * reference to the same object reuses that row.
     */
    public static MomentDetailLimitedOffer copy(Realm realm, MomentDetailLimitedOfferColumnInfo columnInfo, MomentDetailLimitedOffer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MomentDetailLimitedOffer) cachedRealmObject;
        }
        final Table table = realm.E0(MomentDetailLimitedOffer.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.j(columnInfo.titleIndex, newObject.realmGet$title());
        builder.f(columnInfo.endAtIndex, newObject.realmGet$endAt());
        MomentDetailLimitedOfferRealmProxy managedCopy = newProxyInstance(realm, builder.o());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * An object already bound to a Realm on another thread throws IllegalArgumentException, and
     * one already stored in this same Realm file is returned unchanged. Otherwise, when update is
     * true, the id is looked up. For example, with id 7 and no row holding 7, the lookup gives -1,
     * canUpdate becomes false, and copy creates a new row. If a row exists, a proxy is bound to it
     * and update overwrites it.
     */
    public static MomentDetailLimitedOffer copyOrUpdate(Realm realm, MomentDetailLimitedOfferColumnInfo columnInfo, MomentDetailLimitedOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // This check comes after the same-file shortcut, so objects that are already stored never
        // enter the cache here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MomentDetailLimitedOffer) cachedRealmObject;
        }

        MomentDetailLimitedOfferRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.E0(MomentDetailLimitedOffer.class);
            long objKey = table.h(columnInfo.idIndex, object.realmGet$id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block runs objectContext.a() even if constructing the proxy
                    // throws, so the row and column info set here do not outlive this call.
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new MomentDetailLimitedOfferRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one object without building a proxy and returns its row key. An object already stored
     * in this same Realm file returns its existing key, and nothing is written. Otherwise, null
     * icon or title values are written as null instead of being rejected as the setters would.
     */
    public static long insertOrUpdate(Realm realm, MomentDetailLimitedOffer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(MomentDetailLimitedOffer.class);
        long tableNativePtr = table.getNativePtr();
        MomentDetailLimitedOfferColumnInfo columnInfo = (MomentDetailLimitedOfferColumnInfo) realm.C().f(MomentDetailLimitedOffer.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            objKey = -1L;
        }
        // If the lookup for, say, id 42 gives -1, a new row is created with 42 as its key value;
        // if it finds a row, that row's key is reused and its other three columns are overwritten.
        long rowKey = objKey == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id())) : objKey;
        // Recording the key before the field writes lets callers map this object to its row even
        // when it is reached again through another reference.
        cache.put(object, rowKey);
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowKey, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.endAtIndex, rowKey, object.realmGet$endAt(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate that fetches the table and column info once for the whole
     * iterator. Objects already in cache are skipped, so an object that appears twice is written
     * once. Each element must be a MomentDetailLimitedOffer, or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(MomentDetailLimitedOffer.class);
        long tableNativePtr = table.getNativePtr();
        MomentDetailLimitedOfferColumnInfo columnInfo = (MomentDetailLimitedOfferColumnInfo) realm.C().f(MomentDetailLimitedOffer.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            MomentDetailLimitedOffer object = (MomentDetailLimitedOffer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // Already stored in this same Realm file, so only its existing row key is
                    // recorded and no columns are rewritten.
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, objKey);
            String realmGet$icon = object.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, objKey, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.endAtIndex, objKey, object.realmGet$endAt(), false);
        }
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth. The cache stores each
     * copy together with the shallowest depth at which it was reached. For example, a copy cached
     * at depth 2 and reached again at depth 1 is reused, its stored depth lowers to 1, and its
     * fields are filled again. If it is reached at depth 3 instead, it is returned as is.
     */
    public static MomentDetailLimitedOffer createDetachedCopy(MomentDetailLimitedOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        final MomentDetailLimitedOffer unmanagedCopy;
        if (currentDepth <= maxDepth && realmObject != null) {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedCopy = new MomentDetailLimitedOffer();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
            } else {
                if (currentDepth >= cachedObject.a) {
                    //noinspection unchecked
                    return (MomentDetailLimitedOffer) cachedObject.b;
                }
                // Object is already in the cache but at deeper depth. Just upgrade depth
                // for fields in this object.
                unmanagedCopy = (MomentDetailLimitedOffer) cachedObject.b;
                // Reset the minimum required depth for this object
                cachedObject.a = currentDepth;
            }
        } else {
            return null;
        }
        //noinspection unchecked
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of all fields (except backlinks)
        unmanagedCopy.realmSet$id(realmObject.realmGet$id());
        // All four fields are plain values with no links to other objects, so maxDepth limits only
        // whether this object itself is copied.
        unmanagedCopy.realmSet$icon(realmObject.realmGet$icon());
        unmanagedCopy.realmSet$title(realmObject.realmGet$title());
        unmanagedCopy.realmSet$endAt(realmObject.realmGet$endAt());
        return unmanagedCopy;
    }

    // Creates a managed proxy bound to the given row
    public static MomentDetailLimitedOfferRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(MomentDetailLimitedOffer.class), false, Collections.emptyList());
        MomentDetailLimitedOfferRealmProxy obj = new MomentDetailLimitedOfferRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Stages all four values of newObject, id included, against the same table and runs
     * builder.q(). It returns realmObject, the proxy that copyOrUpdate bound to the existing row,
     * not newObject.
     */
    public static MomentDetailLimitedOffer update(Realm realm, MomentDetailLimitedOfferColumnInfo columnInfo, MomentDetailLimitedOffer realmObject, MomentDetailLimitedOffer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.E0(MomentDetailLimitedOffer.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.j(columnInfo.titleIndex, newObject.realmGet$title());
        builder.f(columnInfo.endAtIndex, newObject.realmGet$endAt());
        builder.q();
        return realmObject;
    }

    /**
     * An invalid object yields the fixed text before any column is read. Otherwise each field goes
     * in braces, for example MomentDetailLimitedOffer =
     * proxy[{id:3},{icon:a.png},{title:Sale},{endAt:500}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MomentDetailLimitedOffer = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAt:");
        stringBuilder.append(realmGet$endAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key, the same values equals compares apart from
     * the two checks it adds, so equal proxies always share a hash. The xor of the key's upper and
     * lower halves folds the 64-bit key into an int.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and have the same Realm path, matching
     * results of G(), the same version ID from their j fields, the same table name and the same
     * row key. So two proxies of one row read at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MomentDetailLimitedOfferRealmProxy aMomentDetailLimitedOffer = (MomentDetailLimitedOfferRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aMomentDetailLimitedOffer.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().h().t();
        String otherTableName = aMomentDetailLimitedOffer.proxyState.g().h().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().V() != aMomentDetailLimitedOffer.proxyState.g().V()) return false;

        return true;
    }
}
