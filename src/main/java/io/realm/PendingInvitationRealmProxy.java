/*
 * Maps the PendingInvitation entity onto a Realm table whose id, email and name columns are
 * located through PendingInvitationColumnInfo, with id used to find an existing row before
 * updating or inserting. Proxies are constructed inside newProxyInstance or copyOrUpdate only
 * after the shared RealmObjectContext has been filled by g(...), and b() turns that context into
 * the proxyState that the accessors, equals and hashCode read. copy, copyOrUpdate and update write
 * an entity through an OsObjectBuilder, while insertOrUpdate and insertOrUpdateList write straight
 * to native table columns and hand back or cache row indexes. createDetachedCopy goes the other
 * way, filling a plain PendingInvitation from a proxy's values.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PendingInvitation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PendingInvitationRealmProxy extends com.veldatix.android.data.local.entity.PendingInvitation implements RealmObjectProxy {

    /**
     * Holds the column index of each of the three PendingInvitation fields, so accessors can
     * address a row's cell by index instead of looking the name up on every call.
     */
    public static final class PendingInvitationColumnInfo extends ColumnInfo {
        public long idIndex;
        public long emailIndex;
        public long nameIndex;

        /**
         * Resolves the indexes once from the "PendingInvitation" object schema, storing the value
         * a(...) returns for each column name.
         */
        public PendingInvitationColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PendingInvitation");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.emailIndex = this.a("email", "email", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src into dst; both arguments must be
         * PendingInvitationColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            PendingInvitationColumnInfo src2 = (PendingInvitationColumnInfo) src;
            PendingInvitationColumnInfo dst2 = (PendingInvitationColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.emailIndex = src2.emailIndex;
            dst2.nameIndex = src2.nameIndex;
        }
    }

    /**
     * Stays null until b() runs; every getter, setter, equals and hashCode dereferences it, so
     * none of them may be called before b().
     */
    public ProxyState<PendingInvitation> proxyState;
    /**
     * Set only in b(), from the object context, and read by every accessor to pick the column of
     * the row.
     */
    public PendingInvitationColumnInfo columnInfo;

    public PendingInvitationRealmProxy() {
        // proxyState has already been injected while the superclass was constructed
        this.proxyState.p();
    }

    /**
     * The null check makes this run once per instance, so a later call cannot replace the state
     * built during construction.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the same context that newProxyInstance and copyOrUpdate fill with g(...) just
        // before they construct a proxy, which is why that call has to come first.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (PendingInvitationColumnInfo) context.c();
        this.proxyState = new ProxyState<PendingInvitation>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    /**
     * The value is read as a long from the row and narrowed to int, so only the low 32 bits come
     * back.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        this.proxyState.f().f();
        return (int) this.proxyState.g().H(this.columnInfo.idIndex);
    }

    /**
     * When i() is true the call returns without storing anything.
     */
    public void realmSet$id(int value) {
        if (this.proxyState.i()) {
            return;
        }

        // On this path the call always ends in the exception, so an existing proxy's id cannot be
        // rewritten through this setter.
        this.proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$email() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.emailIndex);
    }

    /**
     * Both branches reject null with the same message; the i() branch also returns silently when
     * d() is false.
     */
    public void realmSet$email(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            } else {
                // Writes through the row's table at the row's own index instead of through the
                // row, passing true as the last argument.
                row.h().P(this.columnInfo.emailIndex, row.V(), value, true);
                return;
            }
        }

        // Runs f() on the proxy's realm before the write, as every getter does before reading.
        this.proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        } else {
            this.proxyState.g().f(this.columnInfo.emailIndex, value);
        }
    }

    public String realmGet$name() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.nameIndex);
    }

    /**
     * Follows realmSet$email exactly, with nameIndex in place of emailIndex.
     */
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                row.h().P(this.columnInfo.nameIndex, row.V(), value, true);
                return;
            }
        }

        this.proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        } else {
            this.proxyState.g().f(this.columnInfo.nameIndex, value);
        }
    }

    /**
     * Describes id as an INTEGER column and email and name as STRING columns; it runs once, to
     * initialise schemaInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PendingInvitation", false, 3, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    /**
     * Returns the single shared schema built at class initialisation, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return PendingInvitationRealmProxy.schemaInfo;
    }

    public static PendingInvitationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingInvitationColumnInfo(schemaInfo);
    }

    /**
     * Fills a plain PendingInvitation from realmObject, using cache so that each source object
     * maps to one copy.
     */
    public static PendingInvitation createDetachedCopy(PendingInvitation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops the copy past the depth limit: with maxDepth 0, a call at currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        final CacheData<RealmModel> cacheData = cache.get(realmObject);
        PendingInvitation unmanagedObject;

        // For a cached copy made at minDepth 2, a call at depth 3 returns it untouched, while a
        // call at depth 1 reuses it, lowers minDepth to 1 and refills its fields below.
        if (cacheData != null) {
            if (currentDepth >= cacheData.minDepth) {
                final PendingInvitation cachedObject = (PendingInvitation) cacheData.object;
                return cachedObject;
            }

            unmanagedObject = (PendingInvitation) cacheData.object;
            cacheData.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are set, so a repeat lookup of the same
            // object finds it.
            unmanagedObject = new PendingInvitation();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Copies the three values with the entity's own setters, so the copy holds plain values
        // with no row behind them.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Writes all of newObject's values onto the row matched by id and returns realmObject, which
     * copyOrUpdate has already bound to that row.
     */
    public static PendingInvitation update(Realm realm, PendingInvitationColumnInfo columnInfo, PendingInvitation realmObject, PendingInvitation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.E0(PendingInvitation.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.idIndex, newObject.realmGet$id());

        builder.j(columnInfo.emailIndex, newObject.realmGet$email());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());

        // Nothing is written before q() runs; the e and j calls above only queue values by column
        // index.
        builder.q();
        return realmObject;
    }

    /**
     * Example output for id 7, email "e", name "n": PendingInvitation =
     * proxy[{id:7},{email:e},{name:n}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("PendingInvitation = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same values equals compares, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        final String realmName = this.proxyState.f().getPath();
        final String tableName = this.proxyState.g().h().t();
        final long rowIndex = this.proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 adds 5, while index 2^32 + 1 gives (2^32 +
        // 1) ^ 1 = 2^32, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share realm path, the G() result, version ID, table name
     * and row index.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() rather than instanceof, so a subclass instance never equals this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PendingInvitationRealmProxy aPendingInvitation = (PendingInvitationRealmProxy) obj;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aPendingInvitation.proxyState.f();
        final String path1 = realm.getPath();
        final String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // Proxies from realms whose G() results differ are unequal even when path and row match.
        if (realm.G() != otherRealm.G()) {
            return false;
        }
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        final String tableName = this.proxyState.g().h().t();
        final String otherTableName = aPendingInvitation.proxyState.g().h().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (this.proxyState.g().V() != aPendingInvitation.proxyState.g().V()) {
            return false;
        }

        return true;
    }

    /**
     * Built when the class is initialised, by the method above, and served by
     * getExpectedObjectSchemaInfo.
     */
    public final static OsObjectSchemaInfo schemaInfo = PendingInvitationRealmProxy.createExpectedObjectSchemaInfo();

    /**
     * Returns an object that already lives in a realm at realm's path unchanged; otherwise updates
     * the row matching its id when update is true, or inserts a new row through copy.
     */
    public static com.veldatix.android.data.local.entity.PendingInvitation copyOrUpdate(Realm realm, PendingInvitationColumnInfo columnInfo, PendingInvitation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm cachedRealm = cachedRealmObject.a().f();
                // A non-frozen proxy whose realm's e field differs from realm's is rejected with
                // this exception, checked before the path comparison.
                if (cachedRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // An object already handled in this pass returns its earlier proxy, so it yields one row,
        // not two.
        final RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (PendingInvitation) cachedProxy;
        } else {
            PendingInvitationRealmProxy unmanagedProxy = null;
            // Looks up the row whose id equals the object's id; with no match, update is turned
            // off so the object is inserted through copy instead.
            if (update) {
                final Table table = realm.E0(PendingInvitation.class);
                final long pkColumnIndex = table.h(columnInfo.idIndex, object.realmGet$id());
                if (pkColumnIndex == Table.NO_MATCH) {
                    update = false;
                } else {
                    // The proxy is constructed while the context is filled for the matched row, so
                    // it is bound to that row, and it is cached before update writes the new
                    // values.
                    try {
                        objectContext.g(realm, table.w(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                        unmanagedProxy = new PendingInvitationRealmProxy();
                        cache.put(object, unmanagedProxy);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Example: id 3 with an existing row goes to update and returns the proxy bound to
            // that row; id 3 with no row goes to copy and gets a new one.
            return update ? PendingInvitationRealmProxy.update(realm, columnInfo, unmanagedProxy, object, cache, flags) : PendingInvitationRealmProxy.copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static PendingInvitation copy(Realm realm, PendingInvitationColumnInfo columnInfo, PendingInvitation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier proxy without building a second row for the same source
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.veldatix.android.data.local.entity.PendingInvitation) cachedRealmObject;
        }

        final Table table = realm.E0(PendingInvitation.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.idIndex, newObject.realmGet$id());

        builder.j(columnInfo.emailIndex, newObject.realmGet$email());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());

        // builder.o() yields the new row, and newProxyInstance binds a proxy to it before it is
        // cached against the source object.
        final PendingInvitationRealmProxy realmObjectCopy = PendingInvitationRealmProxy.newProxyInstance(realm, builder.o());
        cache.put(newObject, realmObjectCopy);
        return (PendingInvitation) realmObjectCopy;
    }

    /**
     * The context must hold the realm, row and column info before the constructor runs, because
     * b() builds proxyState from it; a() then follows.
     */
    public static PendingInvitationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PendingInvitation.class), false, Collections.<String> emptyList());
        final PendingInvitationRealmProxy obj = new PendingInvitationRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the row index written, writing email and name whether the row was found or created.
     */
    public static long insertOrUpdate(Realm realm, com.veldatix.android.data.local.entity.PendingInvitation object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy already in a realm at this path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().V();
            }
        }
        final Table table = realm.E0(PendingInvitation.class);
        final long tableNativePtr = table.getNativePtr();
        final PendingInvitationColumnInfo columnInfo = (PendingInvitationColumnInfo) realm.C().f(PendingInvitation.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final Object primaryKeyValue = (Object) object.realmGet$id();
        // Searches the id column for the object's id; for id 42 with no such row, a new row is
        // created with primary key 42.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());

        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the strings are written, so the cache maps this object to its row index.
        cache.put(object, rowIndex);

        // A null email is written as a null cell rather than rejected, unlike the proxy setters
        // above.
        final String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }

        final String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same row lookup and writes as insertOrUpdate to each object, with the table
     * pointer and column info fetched once outside the loop.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.E0(PendingInvitation.class);
        final long tableNativePtr = table.getNativePtr();
        final PendingInvitationColumnInfo columnInfo = (PendingInvitationColumnInfo) realm.C().f(PendingInvitation.class);
        final long pkColumnIndex = columnInfo.idIndex;

        com.veldatix.android.data.local.entity.PendingInvitation object;
        while (objects.hasNext()) {
            object = (com.veldatix.android.data.local.entity.PendingInvitation) objects.next();
            // An object met earlier in the iteration, or already in the supplied cache, is
            // skipped, so a duplicate is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy in a realm at this path is cached with its own row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.a().g().V());
                    continue;
                }
            }
            // From here on each object is handled as in insertOrUpdate: find the row by id, create
            // it if missing, cache the index, then write email and name or null.
            final Object primaryKeyValue = (Object) object.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());

            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            final String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }

            final String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
        }
    }
}
