/*
 * Realm proxy for the PrintRecipient model: a subclass whose getters and setters read and write
 * columns of a bound database row instead of Java fields. a_2 resolves one column key per
 * persisted property from the schema that g builds and c caches. Each instance keeps those keys in
 * a and its realm and row binding in b, both filled from the thread-local object context that k
 * and d set just before constructing a proxy and clear just after. Static helpers copy plain
 * objects into a realm (d chooses between updating through l and creating through c), upsert rows
 * by the userId primary key without making proxies (i, j), and build depth-limited unmanaged
 * copies (f). Managed proxies compare and hash by realm path, table name and row object key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintRecipient;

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
 * Every accessor override goes through b and a, so both must be bound by realm$injectObjectContext
 * before any getter, setter, toString, hashCode or equals is used on an instance.
 */
public class t6_2 extends com.veldatix.android.data.local.entity.PrintRecipient
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted property, found by name in the PrintRecipient object
     * schema. The fields map as: e userId, f recipientName, g recipientPhoneCode, h
     * recipientPhone, i recipientAddress, j recipientPostalCode, k countryId, l provinceId, m
     * cityId, n districtId, o countryName, p provinceName, q cityName, r districtName.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;

        public a_2(OsSchemaInfo schemaInfo) {
            // Reserves room for 14 columns, one per addColumnDetails call below; this count has to
            // change together with the property list here and in g.
            super(14);
            // The schema is looked up by the same class name that g passes to its builder, so the
            // two names must agree or no schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrintRecipient");
            this.e = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.f = addColumnDetails("recipientName", "recipientName", objectSchemaInfo);
            this.g = addColumnDetails("recipientPhoneCode", "recipientPhoneCode", objectSchemaInfo);
            this.h = addColumnDetails("recipientPhone", "recipientPhone", objectSchemaInfo);
            this.i = addColumnDetails("recipientAddress", "recipientAddress", objectSchemaInfo);
            this.j = addColumnDetails("recipientPostalCode", "recipientPostalCode", objectSchemaInfo);
            this.k = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.l = addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.m = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.n = addColumnDetails("districtId", "districtId", objectSchemaInfo);
            this.o = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.p = addColumnDetails("provinceName", "provinceName", objectSchemaInfo);
            this.q = addColumnDetails("cityName", "cityName", objectSchemaInfo);
            this.r = addColumnDetails("districtName", "districtName", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of dst with the matching key of src, so a column info shared
         * by proxies can be refreshed in place; both arguments must really be a_2 or the casts
         * throw ClassCastException.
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
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
        }
    }

    /**
     * Built once when the class loads and handed out by h, so all callers share a single schema
     * description instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this proxy's table, taken from the object context on injection; every getter
     * and setter indexes the row with one of these keys.
     */
    public a_2 a;
    /**
     * The proxy's binding to its realm and row plus its construction flags; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.veldatix.android.data.local.entity.PrintRecipient> b;

    public t6_2() {
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when b is already set, so a second call cannot rebind an existing proxy
        // to another row or realm.
        if (this.b != null) {
            return;
        }
        // Reads the per-thread context that k and d fill in just before calling the constructor;
        // the values copied below are only meaningful inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<com.veldatix.android.data.local.entity.PrintRecipient>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is under construction write to
        // the row or do nothing; both k and d set it to false.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public int realmGet$cityId() {
        // Each getter checks that the owning realm is still valid before reading, so a read after
        // the realm is closed fails there rather than in the row access.
        b.getRealm$realm().checkIfValid();
        // Integer properties are stored as long columns and narrowed with an int cast; values
        // written through the int setters of this class fit, so the cast returns them unchanged.
        return (int) b.getRow$realm().getLong(a.m);
    }

    @Override
    public String realmGet$cityName() {
        b.getRealm$realm().checkIfValid();
        // String columns are declared required in g, and the setters here refuse null, so strings
        // written through this proxy are never null.
        return b.getRow$realm().getString(a.q);
    }

    @Override
    public int realmGet$countryId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.k);
    }

    @Override
    public String realmGet$countryName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    @Override
    public int realmGet$districtId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.n);
    }

    @Override
    public String realmGet$districtName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.r);
    }

    @Override
    public int realmGet$provinceId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.l);
    }

    @Override
    public String realmGet$provinceName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    @Override
    public String realmGet$recipientAddress() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    @Override
    public String realmGet$recipientName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public String realmGet$recipientPhone() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public String realmGet$recipientPhoneCode() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public String realmGet$recipientPostalCode() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    @Override
    public int realmGet$userId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$cityId(int value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                // With defaults not accepted the passed value is dropped and the row keeps what it
                // already holds.
                return;
            }
            final Row row = b.getRow$realm();
            // Writing through the table with the row's object key and a final true flags the
            // stored value as a default; this path exists only during construction.
            row.getTable().setLong(a.m, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // A long column receives the int widened to long, so no range check is needed.
        b.getRow$realm().setLong(a.m, value);
    }

    @Override
    public void realmSet$cityName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The null check comes after the default-value gate, so null passed during
            // construction while defaults are not accepted returns silently instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
            }
            row.getTable().setString(a.q, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // The validity check runs first, so on an invalid realm that error is raised before the
        // null check is reached.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
        }
        b.getRow$realm().setString(a.q, value);
    }

    @Override
    public void realmSet$countryId(int value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.k, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.k, value);
    }

    @Override
    public void realmSet$countryName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            row.getTable().setString(a.o, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
        }
        b.getRow$realm().setString(a.o, value);
    }

    @Override
    public void realmSet$districtId(int value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.n, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.n, value);
    }

    @Override
    public void realmSet$districtName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'districtName' to null.");
            }
            row.getTable().setString(a.r, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'districtName' to null.");
        }
        b.getRow$realm().setString(a.r, value);
    }

    @Override
    public void realmSet$provinceId(int value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.l, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.l, value);
    }

    @Override
    public void realmSet$provinceName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provinceName' to null.");
            }
            row.getTable().setString(a.p, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'provinceName' to null.");
        }
        b.getRow$realm().setString(a.p, value);
    }

    @Override
    public void realmSet$recipientAddress(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientAddress' to null.");
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recipientAddress' to null.");
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    public void realmSet$recipientName(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientName' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recipientName' to null.");
        }
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public void realmSet$recipientPhone(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhone' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhone' to null.");
        }
        b.getRow$realm().setString(a.h, value);
    }

    @Override
    public void realmSet$recipientPhoneCode(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhoneCode' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhoneCode' to null.");
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public void realmSet$recipientPostalCode(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPostalCode' to null.");
            }
            row.getTable().setString(a.j, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPostalCode' to null.");
        }
        b.getRow$realm().setString(a.j, value);
    }

    @Override
    public void realmSet$userId(int value) {
        // Unlike the other setters, the call is ignored during construction even when defaults are
        // accepted, so the key column is never written through this method.
        if (b.isUnderConstruction()) {
            // ignored while the object is being constructed
            return;
        }

        // An invalid realm is reported first; on a valid one, any call after construction ends in
        // RealmException.
        b.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    /**
     * Builds the object schema with 14 persisted properties in the same order as the column
     * lookups in a_2; only userId is the primary key, and every property is marked required.
     */
    public static OsObjectSchemaInfo g() {
        // The 14 here must match the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintRecipient", false, 14, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "recipientName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "recipientPhoneCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "recipientPhone", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "recipientAddress", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "recipientPostalCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "countryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "provinceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "districtId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "provinceName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cityName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "districtName", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the instance cached in c, so repeated calls give the same object.
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Every call builds a new a_2 resolved against the given schema, so callers that need one
        // shared instance must keep it themselves.
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new row holding all 14 field values of newObject and returns a proxy bound to it.
     * The cache is checked first and filled afterwards, so the same source object met twice in one
     * copy operation maps to one managed copy rather than two rows.
     */
    public static PrintRecipient c(Realm realm, a_2 columnInfo, PrintRecipient newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintRecipient) cachedRealmObject;
        }
        Table table = realm.getTable(PrintRecipient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column, the primary key included, gets a value here, so the row is complete as
        // soon as createNewObject writes it.
        builder.addInteger(columnInfo.e, newObject.realmGet$userId());
        builder.addString(columnInfo.f, newObject.realmGet$recipientName());
        builder.addString(columnInfo.g, newObject.realmGet$recipientPhoneCode());
        builder.addString(columnInfo.h, newObject.realmGet$recipientPhone());
        builder.addString(columnInfo.i, newObject.realmGet$recipientAddress());
        builder.addString(columnInfo.j, newObject.realmGet$recipientPostalCode());
        builder.addInteger(columnInfo.k, newObject.realmGet$countryId());
        builder.addInteger(columnInfo.l, newObject.realmGet$provinceId());
        builder.addInteger(columnInfo.m, newObject.realmGet$cityId());
        builder.addInteger(columnInfo.n, newObject.realmGet$districtId());
        builder.addString(columnInfo.o, newObject.realmGet$countryName());
        builder.addString(columnInfo.p, newObject.realmGet$provinceName());
        builder.addString(columnInfo.q, newObject.realmGet$cityName());
        builder.addString(columnInfo.r, newObject.realmGet$districtName());
        // createNewObject writes the row; k then wraps that row in a proxy through the
        // thread-local object context.
        t6_2 managedCopy = k(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Copies object into realm, upserting when update is true. A managed, unfrozen object from
     * another thread is rejected, and one already in the same realm file is returned unchanged.
     * Otherwise, with update, the row with the same userId is searched: a hit binds a new proxy to
     * it and l overwrites its fields, while a miss, or update false, falls through to c, which
     * creates a row.
     */
    public static PrintRecipient d(Realm realm, a_2 columnInfo, PrintRecipient object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are copied like plain ones even when they come
        // from this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object of the same file held
                // by another thread's realm is refused rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the managed check, so an object already in this realm
        // is returned without touching the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrintRecipient) cachedRealmObject;
        }
        t6_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PrintRecipient.class);
            // Example: update true and object.userId is 42; if no row has key 42 the result is
            // NO_MATCH, canUpdate turns false and c creates the row; otherwise the found key binds
            // the proxy below.
            long objectKey = table.findFirstLong(columnInfo.e, object.realmGet$userId());
            if (objectKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are not accepted and no fields are excluded, matching the values
                    // realm$injectObjectContext copies into b.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new t6_2();
                    // Caching before l runs maps the source object to this proxy for the rest of
                    // the copy operation.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally empties the thread-local context even if construction
                    // throws, so a later proxy cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Only a proxy bound to an existing row reaches l; every other case creates a new row
        // through c, which also checks the cache again.
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context to the realm, the
     * row and that realm's column info for PrintRecipient, constructing, then clearing. The column
     * info comes from the realm's own schema rather than from an a_2 passed by the caller.
     */
    public static t6_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrintRecipient.class), false, Collections.emptyList());
        t6_2 proxy = new t6_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes one object into realm without making proxies and returns its row's object key. An
     * unfrozen managed object of the same realm file is not rewritten; its key is returned as it
     * stands. Otherwise the row is found by userId or created with that key, the key is cached
     * under the object, and the 13 other columns are overwritten, so repeated calls act as
     * insert-or-update.
     */
    public static long i(Realm realm, com.veldatix.android.data.local.entity.PrintRecipient object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PrintRecipient.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PrintRecipient.class);
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue_ = null;
        primaryKeyValue_ = (Object) (object.realmGet$userId());
        if (primaryKeyValue_ != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.e, object.realmGet$userId());
        }
        // Only a miss creates a row, so calling i twice with the same userId updates one row
        // instead of adding a second.
        if (rowIndex == Table.NO_MATCH) {
            // The new row already holds the key; the writes below fill its remaining columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.realmGet$userId());
        }
        // The key is cached under the source object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$recipientName = object.realmGet$recipientName();
        if (realmGet$recipientName != null) {
            // A non-null string goes through nativeSetString and a null one through nativeSetNull;
            // the trailing false writes each value as an ordinary, non-default value.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$recipientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$recipientPhoneCode = object.realmGet$recipientPhoneCode();
        if (realmGet$recipientPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$recipientPhoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$recipientPhone = object.realmGet$recipientPhone();
        if (realmGet$recipientPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$recipientPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$recipientAddress = object.realmGet$recipientAddress();
        if (realmGet$recipientAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$recipientAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$recipientPostalCode = object.realmGet$recipientPostalCode();
        if (realmGet$recipientPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$recipientPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // The four int ids are widened to long for the native setter and have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$countryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$districtId(), false);
        String realmGet$countryName = object.realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$provinceName = object.realmGet$provinceName();
        if (realmGet$provinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$provinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$cityName = object.realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$cityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$districtName = object.realmGet$districtName();
        if (realmGet$districtName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$districtName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i over an iterator, looking up the table, native pointer and column info once
     * for all objects and returning no keys; callers read them from cache. Each remaining object
     * is upserted by userId exactly as in i.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PrintRecipient.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PrintRecipient.class);
        long primaryKeyColumnIndex = columnInfo.e;
        PrintRecipient object = null;
        while (objects.hasNext()) {
            object = (PrintRecipient) objects.next();
            // Skipping cached objects means an object repeated in the iterator, or already written
            // with the same cache, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unfrozen managed objects of this realm only have their existing key recorded;
                // their fields are not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            primaryKeyValue = (Object) (object.realmGet$userId());
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$userId());
            }
            // Two different objects with the same userId in one batch resolve to the same row, so
            // the later one's field values are the ones kept.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$userId());
            }
            cache.put(object, rowIndex);
            String realmGet$recipientName = object.realmGet$recipientName();
            if (realmGet$recipientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$recipientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$recipientPhoneCode = object.realmGet$recipientPhoneCode();
            if (realmGet$recipientPhoneCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$recipientPhoneCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$recipientPhone = object.realmGet$recipientPhone();
            if (realmGet$recipientPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$recipientPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$recipientAddress = object.realmGet$recipientAddress();
            if (realmGet$recipientAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$recipientAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$recipientPostalCode = object.realmGet$recipientPostalCode();
            if (realmGet$recipientPostalCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$recipientPostalCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$countryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$provinceId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$cityId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$districtId(), false);
            String realmGet$countryName = object.realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$countryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$provinceName = object.realmGet$provinceName();
            if (realmGet$provinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$provinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$cityName = object.realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$cityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGet$districtName = object.realmGet$districtName();
            if (realmGet$districtName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$districtName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, limited by depth. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with max 1. The
     * cache maps each source to its copy and to the smallest depth at which that copy was filled.
     */
    public static com.veldatix.android.data.local.entity.PrintRecipient f(com.veldatix.android.data.local.entity.PrintRecipient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.veldatix.android.data.local.entity.PrintRecipient unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.veldatix.android.data.local.entity.PrintRecipient();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 3 and visited again at depth 1 fails this test, so
            // it is refilled and minDepth becomes 1; visited at depth 4 instead, the cached copy
            // is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.veldatix.android.data.local.entity.PrintRecipient) cachedObject.object;
            }
            unmanagedObject = (com.veldatix.android.data.local.entity.PrintRecipient) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain PrintRecipient rather than a proxy, so the override here that
        // throws for userId does not apply to these calls.
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$recipientName(realmObject.realmGet$recipientName());
        unmanagedObject.realmSet$recipientPhoneCode(realmObject.realmGet$recipientPhoneCode());
        unmanagedObject.realmSet$recipientPhone(realmObject.realmGet$recipientPhone());
        unmanagedObject.realmSet$recipientAddress(realmObject.realmGet$recipientAddress());
        unmanagedObject.realmSet$recipientPostalCode(realmObject.realmGet$recipientPostalCode());
        unmanagedObject.realmSet$countryId(realmObject.realmGet$countryId());
        unmanagedObject.realmSet$provinceId(realmObject.realmGet$provinceId());
        unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());
        unmanagedObject.realmSet$districtId(realmObject.realmGet$districtId());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
        unmanagedObject.realmSet$provinceName(realmObject.realmGet$provinceName());
        unmanagedObject.realmSet$cityName(realmObject.realmGet$cityName());
        unmanagedObject.realmSet$districtName(realmObject.realmGet$districtName());
        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with the values of newObject: all 14 fields,
     * userId included, go into a builder and updateExistingTopLevelObject writes them. realmObject
     * is returned as the managed result and newObject stays unmanaged; d calls this only after
     * binding realmObject to the row whose userId matches.
     */
    public static com.veldatix.android.data.local.entity.PrintRecipient l(Realm realm, a_2 columnInfo, com.veldatix.android.data.local.entity.PrintRecipient realmObject, com.veldatix.android.data.local.entity.PrintRecipient newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PrintRecipient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$userId());
        builder.addString(columnInfo.f, newObject.realmGet$recipientName());
        builder.addString(columnInfo.g, newObject.realmGet$recipientPhoneCode());
        builder.addString(columnInfo.h, newObject.realmGet$recipientPhone());
        builder.addString(columnInfo.i, newObject.realmGet$recipientAddress());
        builder.addString(columnInfo.j, newObject.realmGet$recipientPostalCode());
        builder.addInteger(columnInfo.k, newObject.realmGet$countryId());
        builder.addInteger(columnInfo.l, newObject.realmGet$provinceId());
        builder.addInteger(columnInfo.m, newObject.realmGet$cityId());
        builder.addInteger(columnInfo.n, newObject.realmGet$districtId());
        builder.addString(columnInfo.o, newObject.realmGet$countryName());
        builder.addString(columnInfo.p, newObject.realmGet$provinceName());
        builder.addString(columnInfo.q, newObject.realmGet$cityName());
        builder.addString(columnInfo.r, newObject.realmGet$districtName());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted row or closed realm yields this fixed text instead of reads through the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces the 14 fields in schema order, for example PrintRecipient =
        // proxy[{userId:7},{recipientName:...},...,{districtName:...}].
        StringBuilder stringBuilder = new StringBuilder("PrintRecipient = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientName:");
        stringBuilder.append(realmGet$recipientName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientPhoneCode:");
        stringBuilder.append(realmGet$recipientPhoneCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientPhone:");
        stringBuilder.append(realmGet$recipientPhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientAddress:");
        stringBuilder.append(realmGet$recipientAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientPostalCode:");
        stringBuilder.append(realmGet$recipientPostalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtId:");
        stringBuilder.append(realmGet$districtId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceName:");
        stringBuilder.append(realmGet$provinceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtName:");
        stringBuilder.append(realmGet$districtName());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm file path, the table name and the row's object key with the 17 and 31
     * scheme, so two proxies of one row in the same file hash alike. The realm version is left
     * out; this stays consistent with equals, which only adds conditions on top of these three.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        // Requires a bound b; a null path or table name counts as 0 below.
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long key is folded into an int by xoring its halves: key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, their realms share file path and
     * version ID, and their rows share table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a plain PrintRecipient never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        t6_2 aPrintRecipient = (t6_2)o;

        BaseRealm otherRealm = aPrintRecipient.b.getRealm$realm();
        BaseRealm thisRealm = b.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null one as
        // different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.G() != otherRealm.G()) return false;
        // A proxy read at another version of the realm is not equal to one for the same row at the
        // current version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPrintRecipient.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only when realm and table match, so equal object keys here mean both proxies
        // point at the same row.
        if (b.getRow$realm().getObjectKey() != aPrintRecipient.b.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
