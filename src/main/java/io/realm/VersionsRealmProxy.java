/*
 * Binds the Versions model to a row of the Realm table "Versions", which has a nullable string all
 * and required integers major, minor and rev. In this class, proxies are built in
 * newProxyInstance, which fills the thread-local object context so that realm$injectObjectContext
 * can bind columnInfo and proxyState before the constructor marks construction finished. Each
 * accessor checks the owning Realm, then reads or writes the row by the column key held in
 * VersionsColumnInfo. Static helpers describe the expected schema, copy unmanaged objects into a
 * Realm with or without proxies, and detach managed ones.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Versions;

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
 * Extends Versions so that code holding a Versions reference reaches the row through the
 * overridden accessors. RealmObjectProxy exposes proxyState to the static helpers.
 */
@SuppressWarnings("all")
public class VersionsRealmProxy extends Versions
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors, hashCode and
     * equals all dereference proxyState, so calling them on an unbound instance throws
     * NullPointerException.
     */
    public VersionsColumnInfo columnInfo;
    public ProxyState<Versions> proxyState;

    /**
     * Holds the column key of each Versions property as resolved in the opened Realm's schema, so
     * the accessors never look columns up by name.
     */
    @SuppressWarnings("unused")
    public static final class VersionsColumnInfo extends ColumnInfo {
        /**
         * Each value is the key returned by addColumnDetails. It is passed as the column argument
         * to every Row and Table getter and setter in this class.
         */
        public long allIndex;
        public long majorIndex;
        public long minorIndex;
        public long revIndex;

        public VersionsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of four matches the four properties registered below.
            super(4);
            // Looks up the schema by the same class name, "Versions", that
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Versions");
            // The Java field name and the column name are identical for all four properties, so
            // both arguments repeat the same string.
            this.allIndex = addColumnDetails("all", "all", objectSchemaInfo);
            this.majorIndex = addColumnDetails("major", "major", objectSchemaInfo);
            this.minorIndex = addColumnDetails("minor", "minor", objectSchemaInfo);
            this.revIndex = addColumnDetails("rev", "rev", objectSchemaInfo);
        }

        /**
         * Copies the four keys from one column info to another. Both arguments must be
         * VersionsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final VersionsColumnInfo srcInfo = (VersionsColumnInfo) src;
            final VersionsColumnInfo dstInfo = (VersionsColumnInfo) dst;
            dstInfo.allIndex = srcInfo.allIndex;
            dstInfo.majorIndex = srcInfo.majorIndex;
            dstInfo.minorIndex = srcInfo.minorIndex;
            dstInfo.revIndex = srcInfo.revIndex;
        }
    }

    /**
     * proxyState must already be set here. Once construction is marked finished, the setters stop
     * taking the default-value branch and instead write through the Row after a validity check.
     */
    public VersionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VersionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Versions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$all() {
        proxyState.getRealm$realm().checkIfValid();
        // The all column is optional, so getString can yield null; the cast only restates the
        // type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allIndex);
    }

    @Override
    public void realmSet$all(String value) {
        // The setter has two paths. During construction it writes through the Table with the
        // default flag set; afterwards it validates the Realm and writes through the Row.
        if (proxyState.isUnderConstruction()) {
            // While the object is under construction, only accepted default values are written to the row
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null value needs setNull rather than setString. The final true marks the
                    // write as a default value.
                    row.getTable().setNull(columnInfo.allIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.allIndex, row.getObjectKey(), (java.lang.String) value, true);
                }
            }
        } else {
            // This is the same validity check the getters make before reading.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.allIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.allIndex, (java.lang.String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$major() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value, and the cast keeps only the low 32 bits. For example, a
        // stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.majorIndex);
    }

    @Override
    public void realmSet$major(int value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is under construction, only accepted default values are written to the row
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // The int is widened to long. The true flag marks the write as a default value, as
                // in the string setter's construction branch.
                row.getTable().setLong(columnInfo.majorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.majorIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minor() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit truncation as realmGet$major.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minorIndex);
    }

    @Override
    public void realmSet$minor(int value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is under construction, only accepted default values are written to the row
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.minorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.minorIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rev() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit truncation as realmGet$major.
        return (int) proxyState.getRow$realm().getLong(columnInfo.revIndex);
    }

    @Override
    public void realmSet$rev(int value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is under construction, only accepted default values are written to the row
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.revIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.revIndex, (long) value);
        }
    }

    /**
     * The builder receives a property capacity of 4, matching the four addPersistedProperty calls.
     * The last flag is false only for the string all, which fits with all being the one column the
     * setters and insert ever write null to; major, minor and rev get true.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Versions", false, 4, 0);
        builder.addPersistedProperty("", "all", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "major", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rev", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VersionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VersionsColumnInfo(schemaInfo);
    }

    /**
     * Returns null when the recursion has passed maxDepth or realmObject is null. The cache maps
     * each managed object to its detached copy and to the smallest depth at which that copy was
     * filled. An object cached at depth 2 and met again at depth 1 is refilled, and its minDepth
     * drops to 1. One met again at depth 2 or deeper is returned as is. Versions has no links, so
     * depth only decides the cutoff.
     */
    public static Versions createDetachedCopy(Versions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Versions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Versions();
            // The copy is cached before its fields are filled, so a repeat lookup during the same
            // detach finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Versions) cachedObject.object;
            }
            unmanagedObject = (Versions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$all(realmObject.realmGet$all());
        unmanagedObject.realmSet$major(realmObject.realmGet$major());
        unmanagedObject.realmSet$minor(realmObject.realmGet$minor());
        unmanagedObject.realmSet$rev(realmObject.realmGet$rev());

        return unmanagedObject;
    }

    /**
     * Returns the proxy already made for newObject in this operation, so copying the same input
     * twice yields one row. Otherwise it gathers all four values into an OsObjectBuilder, creates
     * the row in one step and wraps it with newProxyInstance. It never searches for an existing
     * row.
     */
    public static Versions copy(Realm realm, VersionsColumnInfo columnInfo, Versions newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Versions) cachedRealmObject;
        }
        Table table = realm.getTable(Versions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.allIndex, newObject.realmGet$all());
        builder.addInteger(columnInfo.majorIndex, newObject.realmGet$major());
        builder.addInteger(columnInfo.minorIndex, newObject.realmGet$minor());
        builder.addInteger(columnInfo.revIndex, newObject.realmGet$rev());

        VersionsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that later references to newObject in the same operation reuse this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Managed, non-frozen objects are checked first. One from a Realm on another thread raises
     * IllegalArgumentException, and one already in a Realm with the same path is returned
     * unchanged. Frozen objects and objects from a Realm with a different path fall through; after
     * a cache check, they are copied like unmanaged ones.
     */
    public static Versions copyOrUpdate(Realm realm, VersionsColumnInfo columnInfo, Versions object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Versions) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. An object
     * already managed by a Realm with the same path is not copied; its existing key is returned
     * instead. The key is cached before the fields are written. all is written with nativeSetNull
     * when null, and the false flag marks every write as an explicit value rather than a default.
     */
    public static long insert(Realm realm, Versions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Versions.class);
        long tableNativePtr = table.getNativePtr();
        VersionsColumnInfo columnInfo = (VersionsColumnInfo) realm.getSchema().getColumnInfo(Versions.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String allValue = object.realmGet$all();
        if (allValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allIndex, objKey, allValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.majorIndex, objKey, object.realmGet$major(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minorIndex, objKey, object.realmGet$minor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.revIndex, objKey, object.realmGet$rev(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once,
     * before the loop. An object already in cache is skipped, so duplicates in the iterator
     * produce one row. An object already managed in a Realm with the same path only has its
     * existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Versions.class);
        long tableNativePtr = table.getNativePtr();
        VersionsColumnInfo columnInfo = (VersionsColumnInfo) realm.getSchema().getColumnInfo(Versions.class);
        while (objects.hasNext()) {
            // Each element must be a Versions, or the cast throws ClassCastException.
            Versions object = (Versions) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String allValue = object.realmGet$all();
            if (allValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allIndex, objKey, allValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.majorIndex, objKey, object.realmGet$major(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minorIndex, objKey, object.realmGet$minor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.revIndex, objKey, object.realmGet$rev(), false);
        }
    }

    /**
     * Fills the thread-local object context before calling the constructor, because
     * realm$injectObjectContext reads the row and column info from it. acceptDefaultValue is
     * false, so setter calls made during construction are dropped, and no fields are excluded.
     */
    public static VersionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Versions.class), false, Collections.<String>emptyList());
        VersionsRealmProxy obj = new VersionsRealmProxy();
        // Cleared right away so that a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Versions = proxy[");
        stringBuilder.append("{all:");
        stringBuilder.append(realmGet$all() != null ? realmGet$all() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{major:");
        stringBuilder.append(realmGet$major());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minor:");
        stringBuilder.append(realmGet$minor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rev:");
        stringBuilder.append(realmGet$rev());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the realm path, table name and object key,
     * combined with the multipliers 17 and 31. The key is folded to 32 bits by XOR of its halves.
     * So key 5 contributes 5, and key 2^32 + 1 contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, version ID, table
     * name and object key. Field values are never compared, so two proxies of one row from Realms
     * at different versions are unequal. These checks include every input hashCode uses, so equal
     * proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VersionsRealmProxy aVersions = (VersionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVersions.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVersions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVersions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
