/*
 * Maps EscapeRequestOrders objects onto rows of a Realm table with five columns: id, code, status,
 * name and price. The nested column-info class resolves each column's key from the schema, and the
 * instance getters and setters read or write the bound row through the proxy state, after checking
 * that the Realm is still usable. The static helpers cover four jobs: copying or updating objects
 * by primary key through an object builder, bulk inserting through native table calls, making
 * unmanaged copies with a depth limit, and building the expected schema. Most helpers pass a
 * thread-local object context through injectObjectContext to bind a new proxy to its row, and
 * clear it afterwards.
 */
package io.realm;

import com.veldatix.android.data.local.entity.EscapeRequestOrders;

import io.realm.exceptions.RealmException;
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
 * Realm proxy for EscapeRequestOrders objects.
 */
@SuppressWarnings("all")
public class l2_2 extends com.veldatix.android.data.local.entity.EscapeRequestOrders
    implements RealmObjectProxy {

    // Column keys of the EscapeRequestOrders table: e = id, f = code, g = status, h = name, i = price.
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * super(5) sizes the column map for five columns. Each addColumnDetails call looks up the
         * key of the named column in the EscapeRequestOrders schema, so that class must already be
         * in schemaInfo.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EscapeRequestOrders");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("code", "code", objectSchemaInfo);
            this.g = addColumnDetails("status", "status", objectSchemaInfo);
            this.h = addColumnDetails("name", "name", objectSchemaInfo);
            this.i = addColumnDetails("price", "price", objectSchemaInfo);
        }

        /**
         * Overwrites all five keys of dst with those of src, so holders of dst see the new keys
         * without swapping objects.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Column keys used by every getter and setter; assigned from the thread-local context in
     * injectObjectContext.
     */
    public l2_2.a_2 a;
    /**
     * Holds the Realm and the row this proxy is bound to; getRealm$realm and getRow$realm on it
     * back every accessor below.
     */
    public ProxyState<EscapeRequestOrders> b;

    public l2_2() {
        // From here on isUnderConstruction is false, so setter calls take the managed path with
        // checkIfValid and no longer count as default values.
        b.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local context, which callers such as k fill before creating the proxy.
     */
    @Override
    public void injectObjectContext() {
        // A proxy already bound keeps its first context; a second call changes nothing.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (l2_2.a_2) context.getColumnInfo();
        this.b = new ProxyState<EscapeRequestOrders>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.getRealm$realm().checkIfValid();
        // The column stores a long. Values written through this class come from an int, so the
        // cast keeps them whole.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // While the row is being built, the id is already fixed by the row's primary key, so the
        // value passed in is dropped.
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once the object is managed.
        b.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$code() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$code(String value) {
        // During construction, field initialisers of the model run through this setter. With
        // acceptDefaultValue false they are ignored, so the row keeps the value it was created
        // with.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The column is required, so null is rejected even for a default value.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            // The final true marks this write as a default value, unlike the plain setString used
            // on the managed path below.
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        // Throws before any write if the Realm can no longer be used from here, so a null check
        // never runs on an unusable proxy.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public String realmGet$status() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$status(String value) {
        // Same steps as realmSet$code, applied to the status column.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$name(String value) {
        // Same steps as realmSet$code, applied to the name column.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.getRow$realm().setString(a.h, value);
    }

    @Override
    public double realmGet$price() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.i);
    }

    @Override
    public void realmSet$price(double value) {
        // Follows realmSet$code but has no null check, since a double cannot be null.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setDouble(a.i, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setDouble(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Built once when the class loads, so h hands out the same schema object on every call.
     */
    public static final OsObjectSchemaInfo c = g();

    // Builds the expected schema of the EscapeRequestOrders table.
    public static OsObjectSchemaInfo g() {
        // The last two arguments count 5 persisted and 0 computed properties, matching the five
        // calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EscapeRequestOrders", false, 5, 0);
        // The trailing flags make id the primary key and mark it required; the string and double
        // columns below are required too, which matches the setters that reject null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Each call builds a fresh column-key holder from the given schema; nothing is cached here.
     */
    public static l2_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new l2_2.a_2(schemaInfo);
    }

    // Copies an object into the Realm, or updates the row with the same primary key when update is set.
    public static EscapeRequestOrders d(Realm realm, l2_2.a_2 columnInfo, EscapeRequestOrders object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same Realm file is returned as is, with no copy. For example,
        // passing an object already managed by this Realm gives that same object back. A frozen
        // proxy skips this check and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are refused outright, before any
                // path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache links source objects to their managed proxies, so the same source met twice in
        // one copy call yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EscapeRequestOrders) cachedRealmObject;
        }

        EscapeRequestOrders realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EscapeRequestOrders.class);
            long pkColumnIndex = columnInfo.e;
            // Searches the id column for the object's id; -1 means no match, and then the code
            // falls back to creating a new row through c.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row to a new proxy through the thread-local context, with
                    // default values off. The finally block clears the context even when
                    // construction throws, so a stale row never leaks into a later proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.l2_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and id 7 already stored, l overwrites row 7 through the
        // proxy made above; with update false, or no row for id 7, c inserts a new row.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from the values of the given object.
    public static EscapeRequestOrders c(Realm realm, l2_2.a_2 columnInfo, EscapeRequestOrders newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source during the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EscapeRequestOrders) cachedRealmObject;
        }

        Table table = realm.getTable(EscapeRequestOrders.class);
        // Collects all five column values first, then writes them in one step through
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$code());
        builder.addString(columnInfo.g, newObject.realmGet$status());
        builder.addString(columnInfo.h, newObject.realmGet$name());
        builder.addDouble(columnInfo.i, newObject.realmGet$price());

        // k wraps the new row in a proxy. Caching it right away lets later references to the same
        // source reuse this row.
        l2_2 realmObject = k(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Creates a proxy bound to the given row.
    public static l2_2 k(BaseRealm realm, Row row) {
        // injectObjectContext reads the Realm, row and column info from this thread-local context,
        // so it is filled before the proxy is constructed and cleared right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EscapeRequestOrders.class), false, Collections.<String> emptyList());
        l2_2 obj = new l2_2();
        objectContext.clear();
        return obj;
    }

    // Inserts the object, or overwrites the row with the same primary key.
    public static long i(Realm realm, EscapeRequestOrders object, Map<RealmModel,Long> cache) {
        // A live proxy already in this Realm file is not rewritten; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EscapeRequestOrders.class);
        long tableNativePtr = table.getNativePtr();
        l2_2.a_2 columnInfo = (l2_2.a_2) realm.getSchema().getColumnInfo(EscapeRequestOrders.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Looks for a row whose id equals the object's id, straight through the native table
            // pointer.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // No row with this id exists yet, so one is created with the id already set; the calls
            // below fill in the rest.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Records the row before the fields are written, so the caller can map this object to its
        // row.
        cache.put(object, rowIndex);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            // The final false marks these as ordinary writes, not default values. An existing row
            // with the same id has every column overwritten.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$price(), false);
        return rowIndex;
    }

    // Inserts each object, or overwrites the rows with the same primary keys.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column keys are looked up once and reused for every object in
        // the loop.
        Table table = realm.getTable(EscapeRequestOrders.class);
        long tableNativePtr = table.getNativePtr();
        l2_2.a_2 columnInfo = (l2_2.a_2) realm.getSchema().getColumnInfo(EscapeRequestOrders.class);
        long pkColumnIndex = columnInfo.e;
        EscapeRequestOrders object = null;
        while (objects.hasNext()) {
            object = (EscapeRequestOrders) objects.next();
            // Objects already in the cache, whether seen earlier in this loop or placed there by
            // the caller, are skipped without writes.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy of the same Realm file only has its existing key recorded; its row is
            // left as it is.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object goes through the same find-or-create-then-write steps as i.
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$price(), false);
        }
    }

    // Creates an unmanaged copy of a managed object.
    public static EscapeRequestOrders f(EscapeRequestOrders realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, no copy is made. For example, with maxDepth 0
        // a call at depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EscapeRequestOrders unmanagedObject;
        // The first visit creates an empty unmanaged object and records the depth it was reached
        // at.
        if (cachedObject == null) {
            unmanagedObject = new EscapeRequestOrders();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EscapeRequestOrders)cachedObject.object;
            }
            unmanagedObject = (EscapeRequestOrders) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
            Realm objectRealm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The unmanaged object has no proxy state, so these setters only store the values on
            // the plain object.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$code(realmObject.realmGet$code());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$price(realmObject.realmGet$price());

        return unmanagedObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    public static EscapeRequestOrders l(Realm realm, l2_2.a_2 columnInfo, EscapeRequestOrders realmObject, EscapeRequestOrders newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds the full set of values from newObject and writes them onto the row the builder
        // matches, then returns the proxy already bound to that row.
        Table table = realm.getTable(EscapeRequestOrders.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$code());
        builder.addString(columnInfo.g, newObject.realmGet$status());
        builder.addString(columnInfo.h, newObject.realmGet$name());
        builder.addDouble(columnInfo.i, newObject.realmGet$price());
        // Writes every collected column into the existing row rather than creating one, so the
        // caller's proxy sees the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row, or a proxy of a closed Realm, prints a fixed marker instead of reading
        // any field.
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        // For example, id 3, code A1, status open, name Tom and price 9.5 give EscapeRequestOrders
        // = proxy[{id:3},{code:A1},{status:open},{name:Tom},{price:9.5}].
        StringBuilder stringBuilder = new StringBuilder("EscapeRequestOrders = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity, meaning Realm path, table name and object key, not its field
        // values, so the hash stays the same when fields change.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 0x100000002 XOR 0x1 gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged EscapeRequestOrders with
        // the same values never equals this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        l2_2 aEscapeRequestOrders = (l2_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aEscapeRequestOrders.b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies that differ in frozen state, or that come from different versions of the same
        // Realm file, are unequal even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aEscapeRequestOrders.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equal only when both point at the same object key in the same table, so the field values
        // are never compared.
        if (b.getRow$realm().getObjectKey() != aEscapeRequestOrders.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
