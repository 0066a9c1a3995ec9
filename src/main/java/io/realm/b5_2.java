/*
 * Maps the MomentShotPhoto model onto a stored row with an int column momentShotId and a required
 * string column photoPreview. As with the other proxies, injectObjectContext fills the ProxyState
 * (b) and column keys (a) from the thread's object context, which k sets around construction. The
 * accessors read and write that row directly, and they refuse a null photoPreview. The static
 * methods build the schema, copy unmanaged objects into a realm (d then c), insert them by key (i,
 * j) and make detached copies (f). There are no links, so nothing is passed on to other classes.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentShotPhoto;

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

public class b5_2 extends MomentShotPhoto
        implements RealmObjectProxy {

    /**
     * Holds the column keys for momentShotId (e) and photoPreview (f), both resolved by name from
     * the MomentShotPhoto schema; super(2) matches the two columns added.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MomentShotPhoto");
            this.e = addColumnDetails("momentShotId", "momentShotId", objectSchemaInfo);
            this.f = addColumnDetails("photoPreview", "photoPreview", objectSchemaInfo);
        }

        /**
         * Copies both column keys from another instance; both arguments must be a_2 or the casts
         * throw.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dst) {
            final a_2 src = (a_2) other;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = src.e;
            dstInfo.f = src.f;
        }
    }

    private static final String NO_ALIAS = "";
    public static final OsObjectSchemaInfo c = g();

    public a_2 a;
    public ProxyState<MomentShotPhoto> b;

    /**
     * b must already be non-null here, or this throws; the thread's object context is set
     * beforehand, as k does.
     */
    public b5_2() {
        b.setConstructionFinished();
    }

    /**
     * The early return keeps a repeat call from replacing the proxy state. All four values come
     * from the thread-local context and must be read before it is cleared.
     */
    @Override
    public void injectObjectContext() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<MomentShotPhoto>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The stored value is read as a long and narrowed to int; values written through the int
     * setter come back unchanged, for example 7 reads as 7.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$momentShotId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$momentShotId(int value) {
        // During construction the value is written straight to the table with the default flag
        // set, without the realm validity check, and the method returns. It is ignored when
        // defaults are not accepted.
        if (b.isUnderConstruction()) {
            // In the middle of a copy to Realm operation, the object is standalone but must accept and retain all values
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.e, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photoPreview() {
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.f);
    }

    /**
     * Null is rejected in both paths before anything is written, because the column is declared
     * required.
     */
    @Override
    public void realmSet$photoPreview(String value) {
        if (b.isUnderConstruction()) {
            // In the middle of a copy to Realm operation, the object is standalone but must accept and retain all values
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoPreview' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'photoPreview' to null.");
        }
        b.getRow$realm().setString(a.f, value);
    }

    /**
     * Both properties use flags false, false, true; the setters rejecting null photoPreview match
     * the last of these. The 2 matches the two properties added.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentShotPhoto", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "momentShotId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "photoPreview", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns object unchanged when it is an unfrozen object of a realm with the same path, and
     * rejects unfrozen objects from a realm on another thread. Otherwise it uses a cached copy or
     * makes one with c.
     */
    public static MomentShotPhoto d(Realm realm, a_2 columnInfo, MomentShotPhoto object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MomentShotPhoto) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Both column values are handed to the builder before createNewObject, so the row is created
     * already filled. The update flag is not used here.
     */
    public static MomentShotPhoto c(Realm realm, a_2 columnInfo, MomentShotPhoto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MomentShotPhoto) cachedRealmObject;
        } else {
            Table table = realm.getTable(MomentShotPhoto.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.e, newObject.realmGet$momentShotId());
            builder.addString(columnInfo.f, newObject.realmGet$photoPreview());

            b5_2 realmObjectCopy = k(realm, builder.createNewObject());
            // With no links to follow, the cache entry only serves later lookups of the same
            // source object within this operation.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing key for an unfrozen managed object in a realm with the same path;
     * frozen or unmanaged objects get a new row. Both columns are written with the default flag
     * false.
     */
    public static long i(Realm realm, MomentShotPhoto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MomentShotPhoto.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MomentShotPhoto.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$momentShotId(), false);
        String realmGet$photoPreview = object.realmGet$photoPreview();
        // A null photoPreview is passed on as a native null write rather than rejected here.
        if (realmGet$photoPreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$photoPreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of i: objects already in the cache are skipped. Unfrozen objects from a realm
     * with the same path only have their key recorded, and the rest get new rows filled column by
     * column.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MomentShotPhoto.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MomentShotPhoto.class);
        MomentShotPhoto object = null;
        while (objects.hasNext()) {
            object = (MomentShotPhoto) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$momentShotId(), false);
                String realmGet$photoPreview = object.realmGet$photoPreview();
                if (realmGet$photoPreview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$photoPreview, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
            }
        }
    }

    // Creates a proxy bound to the given row using the thread's object context
    public static b5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MomentShotPhoto.class), false, Collections.<String>emptyList());
        b5_2 obj = new b5_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null past maxDepth or for a null input. Both scalar fields are copied at every depth
     * up to maxDepth, since there are no links to cut off.
     */
    public static MomentShotPhoto f(MomentShotPhoto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        MomentShotPhoto unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // When the object is reached again at a shallower depth, the same cached instance gets its
        // fields set again and minDepth is lowered; otherwise the cached instance is returned as
        // is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MomentShotPhoto) cachedObject.object;
            }
            unmanagedObject = (MomentShotPhoto) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MomentShotPhoto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$momentShotId(realmObject.realmGet$momentShotId());
        unmanagedObject.realmSet$photoPreview(realmObject.realmGet$photoPreview());

        return unmanagedObject;
    }

    /**
     * Lists both fields in order, for example MomentShotPhoto =
     * proxy[{momentShotId:7},{photoPreview:...}]; an invalid object gives a fixed text without
     * touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MomentShotPhoto = proxy[");
        stringBuilder.append("{momentShotId:");
        stringBuilder.append(realmGet$momentShotId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoPreview:");
        stringBuilder.append(realmGet$photoPreview());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Uses realm path, table name and object key, with the key's high 32 bits XOR-ed into its low
     * bits. Equal objects always share these three values.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality needs the same proxy class, path, frozen state, table, realm version and object
     * key. The field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b5_2 aMomentShotPhoto = (b5_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aMomentShotPhoto.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (b.getRealm$realm().isFrozen() != aMomentShotPhoto.b.getRealm$realm().isFrozen()) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aMomentShotPhoto.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if(b.getRealm$realm().sharedRealm.getVersionID().equals(aMomentShotPhoto.b.getRealm$realm().sharedRealm.getVersionID()) && b.getRow$realm().getObjectKey() == aMomentShotPhoto.b.getRow$realm().getObjectKey()) {
          return true;
        } else {
          return false;
        }
    }
}
