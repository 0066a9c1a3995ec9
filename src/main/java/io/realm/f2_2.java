/*
 * Binds a Credit object to one row of the "Credit" table in a Realm database, so that each getter
 * reads the row and each setter writes to it through the column keys held in a, after checking
 * that the Realm is valid. The static helpers build the table schema (g, kept in c), create the
 * column keys (e), copy plain objects in (d, which either updates the row found by id through l or
 * makes a new row through c), bulk insert or update by id (i, j), make plain copies (f) and bind
 * fresh proxies to rows (k). Binding goes through the thread-local BaseRealm.objectContext: the
 * caller fills it, constructs the proxy, then clears it, and realm$injectObjectContext moves the
 * row, Realm and column keys from it into a and b. Equality and hashing go by Realm path, table
 * name and object key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Credit;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * The proxy to provide access to the managed data. It is implemented by extending the target class and implementing
 * {@link RealmObjectProxy}. Methods are overridden to delegate to a wrapped Row, fetching the data from the Row as needed.
 */
public class f2_2 extends Credit
    implements RealmObjectProxy {

    // Column keys of the "Credit" table: e = id, f = createdAt, g = name, h = value, i = pending.
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
    
        /**
         * Looks up each of the five properties by name in the schema's "Credit" object, so the
         * names here must match those added in g; super(5) sizes the column map for these five
         * columns.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Credit");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
            this.h = addColumnDetails("value", "value", objectSchemaInfo);
            this.i = addColumnDetails("pending", "pending", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("UnusedMethod")
        public final void copy(ColumnInfo other, ColumnInfo dst) {
            // Both arguments must be a_2 instances or the casts throw ClassCastException; every
            // key in dst is overwritten with the one from src.
            final a_2 src = (a_2) other;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = src.e;
            dstInfo.f = src.f;
            dstInfo.g = src.g;
            dstInfo.h = src.h;
            dstInfo.i = src.i;
        }
    }

    // Expected schema of the "Credit" table.
    public static final OsObjectSchemaInfo c = g();
    // Column keys of the row this proxy is bound to.
    public a_2 a;
    // Realm and row this proxy is bound to.
    public ProxyState<Credit> b;


    public f2_2() {
        // Ends the construction phase, after which setters write straight to the row and id can no
        // longer be set; b is dereferenced here, so it must already hold the state built by
        // realm$injectObjectContext from the context that k and d set before constructing.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once b is set keeps a proxy bound to its first row even if the thread's
        // context later holds a different one.
        if (this.b != null) {
            return;
        }
        // The context is thread-local and is filled by callers such as k and d immediately before
        // they construct a proxy; the exclude-field list and default-value flag are taken from it
        // as well.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<>(this);
        b.setRow$realm(context.getRow());
        b.setRealm$realm(context.getRealm());
        b.setExcludeFields$realm(context.getExcludeFields());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public int realmGet$id() {
        // checkIfValid runs before every read and write so that an invalid Realm fails here
        // instead of at the row access.
        b.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, matching the int values that c, i, j
        // and l write into it.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // id is the primary key: any value given during construction is dropped, because the id is
        // set when the row is created, and any later call throws RealmException, even with the
        // current value.
        if (b.isUnderConstruction()) {
            // Ignored while the object is being constructed.
        } else {
            b.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$createdAt() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (b.isUnderConstruction()) {
            // During construction a value is written only when the context accepts defaults; k and
            // d set the context with that flag false, so such writes are skipped for the proxies
            // they build.
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                if (value == null) {
                    // The schema from g marks createdAt as required, so null is refused in both
                    // branches instead of being passed to the row.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                }
                // The trailing true marks this write as a default value rather than an explicit
                // assignment.
                row.getTable().setString(a.f, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            // Outside construction the value goes directly to the bound row, which requires an
            // open write transaction on the Realm.
            b.getRow$realm().setString(a.f, value);
        }
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                row.getTable().setString(a.g, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.getRow$realm().setString(a.g, value);
        }
    }

    @Override
    public double realmGet$value() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getDouble(a.h);
    }

    @Override
    public void realmSet$value(double value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A primitive double cannot be null, so unlike the string setters there is no null
                // check before writing.
                row.getTable().setDouble(a.h, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setDouble(a.h, value);
        }
    }

    @Override
    public boolean realmGet$pending() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.i);
    }

    @Override
    public void realmSet$pending(boolean value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setBoolean(a.i, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.i, value);
        }
    }

    // Builds the expected schema of the "Credit" table.
    public static OsObjectSchemaInfo g() {
        // The builder is given the class name "Credit", not embedded, with room for five persisted
        // properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Credit", false, 5, 0);
        // Only id is flagged as primary key, and every property here is flagged required, which is
        // why the string setters reject null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pending", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    // Returns the expected schema of the "Credit" table.
    public static OsObjectSchemaInfo h() {
        return c;
    }

    // Creates the column keys of the "Credit" table.
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm; with update set, an existing row with the same id is updated instead.
    public static Credit d(Realm realm, a_2 columnInfo, Credit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen object that already belongs to a Realm must be on the same thread,
        // and if that Realm has the same path it is returned unchanged; frozen objects skip this
        // check and are copied.
        if (object instanceof RealmObjectProxy &&
            !RealmObject.isFrozen(object) &&
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made during this copy, so an
        // object reached twice ends up as one row.
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (Credit) cachedRealmObject;
        }

        Credit realmObject = null;
        boolean canUpdate = update;
        // With update set the row is looked up by id: for example, id 7 found in the table yields
        // a proxy bound to that row and passed to l, while id 7 not found clears canUpdate so c
        // creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(Credit.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally so that a failure while constructing does
                    // not leave this row bound on the thread for the next construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f2_2();
                    // The proxy is cached before l runs, so any later reference to the same source
                    // object reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is still passed to c even when no existing row was found.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies the object into a new row.
    public static Credit c(Realm realm, a_2 columnInfo, Credit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Credit) cachedRealmObject;
        }

        Table table = realm.getTable(Credit.class);
        // Each field is read through newObject's getters, so newObject may itself be a managed
        // proxy from another Realm.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$createdAt());
        builder.addString(columnInfo.g, newObject.realmGet$name());
        builder.addDouble(columnInfo.h, newObject.realmGet$value());
        builder.addBoolean(columnInfo.i, newObject.realmGet$pending());

        // createNewObject inserts the row with all five values, and k wraps it in a new proxy,
        // which is then cached under the source object.
        f2_2 realmObject = k(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    // Inserts the object or updates the row with the same id; returns the row's key.
    public static long i(Realm realm, Credit object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with this path needs no writes; only its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Credit.class);
        long tableNativePtr = table.getNativePtr();
        f2_2.a_2 columnInfo = (f2_2.a_2) realm.getSchema().getColumnInfo(Credit.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // When a row with this id exists its fields are overwritten below; otherwise
            // createRowWithPrimaryKey makes a new row carrying that id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row key is cached before the fields are written, so the cache reflects every object
        // handled so far.
        cache.put(object, rowIndex);
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // The trailing false marks these writes as explicit values, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$value(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$pending(), false);
        return rowIndex;
    }
    
    // Inserts or updates every object not yet in the cache.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column keys are fetched once and reused for the
        // whole batch.
        Table table = realm.getTable(Credit.class);
        long tableNativePtr = table.getNativePtr();
        f2_2.a_2 columnInfo = (f2_2.a_2) realm.getSchema().getColumnInfo(Credit.class);
        long pkColumnIndex = columnInfo.e;
        Credit object = null;
        while (objects.hasNext()) {
            object = (Credit) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once, by its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this Realm are only recorded with their existing
                    // key and are not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    // Same find-or-create step by id as in i: an existing row with this id is
                    // overwritten field by field.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$value(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$pending(), false);
            }
        }
    }

    // Creates an unmanaged copy of the object.
    public static Credit f(Credit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or on null input nothing is copied: with maxDepth 0, depth 0 yields a copy
        // while depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Credit unmanagedObject;
        if (cachedObject == null) {
            // Object not in cache. Create the unmanaged copy.
            unmanagedObject = new Credit();
            // The copy is cached with its depth before any field is filled in, so later lookups of
            // the same source find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object in cache.
            // A copy made at the same or a lower depth is returned as it is;
            // otherwise its depth is lowered and its fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Credit)cachedObject.object;
            } else {
                unmanagedObject = (Credit)cachedObject.object;
                // Lowering minDepth records that the copy was reached closer to the root; the
                // fields below are then copied again into the same object.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the source through its getter and written to the plain Credit
        // through that class's own setter.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$pending(realmObject.realmGet$pending());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    public static f2_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // realm$injectObjectContext reads the row, Realm and column keys from this context during
        // construction, so the context must be set before new and cleared afterwards.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Credit.class), false, Collections.<String> emptyList());
        f2_2 proxy = new f2_2();
        objectContext.clear();
        return proxy;
    }

    // Writes the fields of newObject into the existing row of realmObject.
    public static Credit l(Realm realm, a_2 columnInfo, Credit realmObject, Credit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder carries all five values, including id, for the row being updated.
        Table table = realm.getTable(Credit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$createdAt());
        builder.addString(columnInfo.g, newObject.realmGet$name());
        builder.addDouble(columnInfo.h, newObject.realmGet$value());
        builder.addBoolean(columnInfo.i, newObject.realmGet$pending());

        // updateExistingTopLevelObject writes into the row matching the id set on the builder, so
        // realmObject, already bound to that row, returns the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object reports fixed text instead of reading its row; otherwise the
        // output looks like "Credit =
        // proxy[{id:7},{createdAt:...},{name:...},{value:2.5},{pending:true}]".
        if (!RealmObject.isValid((RealmObjectProxy) this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Credit = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pending:");
        stringBuilder.append(realmGet$pending());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines path, table name and object key with the 17/31 scheme, so proxies that
        // equals treats as equal share a hash code.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("NPathComplexity")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain Credit never equals a proxy even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        f2_2 aCredit = (f2_2)o;

        final BaseRealm realm = this.b.getRealm$realm();
        final BaseRealm otherRealm = aCredit.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies for the same row but on different Realm versions, such as a frozen snapshot and
        // a live object, are not equal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aCredit.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, version and table already match, so equality is settled by the row's object key.
        if (b.getRow$realm().getObjectKey() != aCredit.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
