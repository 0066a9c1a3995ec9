/*
 * Binds the EscapeVoucher model to a Realm table with three columns (code, extraPhotos, value):
 * the nested column-info class resolves their keys from the schema, and each proxy instance reads
 * and writes them through the row it is bound to. Proxies are built through k, which fills the
 * thread-local object context before construction so realm$injectObjectContext can bind the realm,
 * row and column keys. d and c copy an object into a new row, i and j insert objects by writing
 * native table cells and record each object's row key in a caller's cache, and f copies a managed
 * object back into a plain EscapeVoucher up to a depth limit. equals and hashCode identify a proxy
 * by realm path, table name and object key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.EscapeVoucher;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link EscapeVoucher}: getters and setters read and write the fields
 * through the Realm row the object is bound to.
 */
public class p2_2 extends EscapeVoucher
    implements RealmObjectProxy {

    /**
     * Column keys taken from the object context at injection; every getter and setter uses them to
     * address the row's cells.
     */
    public p2_2.a_2 a;
    /**
     * Realm, row and construction state of this proxy; stays null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    public ProxyState<EscapeVoucher> b;

    /**
     * Column keys of the "EscapeVoucher" table.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Keys of the code, extraPhotos and value columns, in that order, as returned by
         * addColumnDetails.
         */
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for three columns; each addColumnDetails call below looks its name up in the
            // "EscapeVoucher" schema info and returns that column's key.
            super(3);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("EscapeVoucher");
            this.e = addColumnDetails("code", "code", info);
            this.f = addColumnDetails("extraPhotos", "extraPhotos", info);
            this.g = addColumnDetails("value", "value", info);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this same class; any other ColumnInfo subtype fails the cast
            // with ClassCastException.
            final p2_2.a_2 src = (p2_2.a_2) rawSrc;
            final p2_2.a_2 dst = (p2_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once at class load by g; h hands out this same instance to every caller.
     */
    public static final OsObjectSchemaInfo c = g();

    public p2_2() {
        // b must already be set when this body runs; realm$injectObjectContext sets it from the
        // thread-local context that k fills before calling new.
        b.setConstructionFinished();
    }

    public static OsObjectSchemaInfo g() {
        // The count 3 matches the three properties added below, so adding a column means changing
        // both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EscapeVoucher",
            false, 3, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, true);
        // Both int fields are stored in INTEGER columns, which hold 64-bit values; the getters
        // narrow them back to int.
        builder.addPersistedProperty("", "extraPhotos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * @return the expected Realm schema for this class.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static p2_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new p2_2.a_2(schemaInfo);
    }

    /**
     * Binds a new proxy instance to the given row.
     */
    public static p2_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold the realm, row and column info before the constructor runs, since
        // injection reads them from this thread-local.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EscapeVoucher.class), false, Collections.emptyList());
        p2_2 obj = new p2_2();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static EscapeVoucher d(Realm realm, p2_2.a_2 columnInfo, EscapeVoucher object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm is rejected rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm at the same path, so the object is returned as is and
                // no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation maps to its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EscapeVoucher) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static EscapeVoucher c(Realm realm, p2_2.a_2 columnInfo, EscapeVoucher newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because c is public and can be called without going through d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EscapeVoucher) cachedRealmObject;
        }
        Table table = realm.getTable(EscapeVoucher.class);
        // The builder collects all three values, and createNewObject then creates the row with
        // them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$code());
        builder.addInteger(columnInfo.f, newObject.realmGet$extraPhotos());
        builder.addInteger(columnInfo.g, newObject.realmGet$value());
        p2_2 managedCopy = k(realm, builder.createNewObject());
        // Recording the copy lets a repeated input object in the same operation reuse this row
        // instead of creating another.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long i(Realm realm, EscapeVoucher object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Managed by a realm at the same path: its existing object key is returned and nothing
            // is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EscapeVoucher.class);
        long tableNativePtr = table.getNativePtr();
        p2_2.a_2 columnInfo = (p2_2.a_2) realm.getSchema().getColumnInfo(EscapeVoucher.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the cells are written, so the cache already names this row
        // while the values are being set.
        cache.put(object, rowIndex);
        String realmGet$code = object.realmGet$code();
        // A null code is written as an explicit null cell; a non-null one as a string.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$extraPhotos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EscapeVoucher.class);
        long tableNativePtr = table.getNativePtr();
        p2_2.a_2 columnInfo = (p2_2.a_2) realm.getSchema().getColumnInfo(EscapeVoucher.class);
        EscapeVoucher object = null;
        while (objects.hasNext()) {
            object = (EscapeVoucher) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed at the same path: only its existing key is recorded, with no
                    // new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$extraPhotos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$value(), false);
        }
    }

    public static EscapeVoucher f(EscapeVoucher realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit no copy is made; for example depth 2 with maxDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EscapeVoucher unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EscapeVoucher();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at an equal or shallower depth is reused; e.g. cached at depth 1 and
            // reached again at depth 3 returns it, while reached at depth 0 it is refilled and
            // minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (EscapeVoucher) cachedObject.object;
            }
            unmanagedObject = (EscapeVoucher) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The three fields are read through this managed proxy's getters, so each read checks the
        // realm first.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$extraPhotos(realmObject.realmGet$extraPhotos());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        return unmanagedObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a proxy is bound to its row only once.
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Must be the column info for this class, or the cast throws.
        this.a = (p2_2.a_2) context.getColumnInfo();
        b = new ProxyState<EscapeVoucher>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$code() {
        // The realm is checked before each row read.
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$code(String value) {
        // During construction, writes go straight to the table by object key and are dropped
        // unless the context accepts default values, so assignments made while the object is being
        // built leave the row unchanged otherwise.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // Null is rejected on both paths before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        b.getRow$realm().setString(a.e, value);
    }

    @Override
    public int realmGet$extraPhotos() {
        b.getRealm$realm().checkIfValid();
        // Values written by the setters come from an int, so narrowing the stored long returns
        // them unchanged.
        return (int) b.getRow$realm().getLong(a.f);
    }

    @Override
    public void realmSet$extraPhotos(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // Same construction-time rule as for code: ignored unless default values are accepted.
            row.getTable().setLong(a.f, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.f, value);
    }

    @Override
    public int realmGet$value() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    @Override
    public void realmSet$value(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed realm prints a fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example code "A1", extraPhotos 2 and value 50 give EscapeVoucher =
        // proxy[{code:A1},{extraPhotos:2},{value:50}].
        StringBuilder stringBuilder = new StringBuilder("EscapeVoucher = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraPhotos:");
        stringBuilder.append(realmGet$extraPhotos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain EscapeVoucher never is.
        if (o == null || getClass() != o.getClass()) return false;

        p2_2 aEscapeVoucher = (p2_2) o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aEscapeVoucher.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Same file but different versions are unequal, so two proxies of one row from different
        // snapshots do not match.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aEscapeVoucher.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Same realm, version and table: equality comes down to the row's object key.
        if (b.getRow$realm().getObjectKey() != aEscapeVoucher.b.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        // Uses path, table name and key but not version, so objects equal by equals always share a
        // hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; e.g. key 0x100000002 gives 2 XOR 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
