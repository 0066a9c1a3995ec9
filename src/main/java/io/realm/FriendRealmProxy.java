/*
 * Maps the Friend model onto a Realm table with four columns: an integer primary key id and the
 * strings email, name and profile_picture. The static methods move data between unmanaged Friend
 * objects and rows. copyOrUpdate picks between copy and update by looking up the primary key,
 * insert and insertList write columns through native Table calls, and createDetachedCopy copies
 * row values back into a plain Friend. createFromRow and copyOrUpdate call g(...) on the
 * RealmObjectContext from BaseRealm.p before building a proxy and call a() after it. b() reads
 * that context into columnInfo and proxyState, which every instance accessor then uses to reach
 * the row. FriendColumnInfo holds each field's column index, looked up by name in the schema.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Friend;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Proxy class for {@link Friend} */
public class FriendRealmProxy extends Friend
        implements io.realm.internal.RealmObjectProxy {
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes used by every getter and setter; b() sets it from the object context.
     */
    public FriendColumnInfo columnInfo;
    /**
     * Stays null until b() runs, and b() uses that null to decide whether it still has work to do.
     */
    public ProxyState<Friend> proxyState;
    public FriendRealmProxy() {
        proxyState.p();
    }
    @SuppressWarnings("cast")
    public static Friend copyOrUpdate(Realm realm, FriendColumnInfo columnInfo, Friend object,
                                    boolean update,
                                    Map<RealmModel,io.realm.internal.RealmObjectProxy> cache,
                                    Set<ImportFlag> flags) {
        // Rejects a live proxy whose realm has a different e value from the target realm. Because
        // this check runs first, the path check below only ever sees objects whose realm passed
        // it.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((io.realm.internal.RealmObjectProxy) object).a().f() != null
                && ((io.realm.internal.RealmObjectProxy) object).a().f().e != realm.e
        ) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned unchanged, so no
        // second row is written.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((io.realm.internal.RealmObjectProxy) object).a().f() != null
                && ((io.realm.internal.RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // When the same source object was already handled through this cache, the earlier result
        // is returned, so an object reached twice gives one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Friend) cachedRealmObject;
        }

        FriendRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(Friend.class);
            // A result of -1 turns the update into a plain copy, so an id with no row gets a new
            // row instead of failing.
            long pkColumnIndex = table.h(columnInfo.idIndex, ((Friend)
                    object).realmGet$id());
            if (pkColumnIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed between g(...) and a(), with the existing row and
                    // this columnInfo passed to g. a() sits in finally, so it runs even if
                    // construction throws.
                    objectContext.g(realm, table.w(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new FriendRealmProxy();
                    // The source object is cached against the proxy of the existing row before
                    // update runs.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Example: with update true and a row whose id is 7, the new values overwrite that row. If
        // no row has id 7, copy creates one instead.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
    public static Friend copy(Realm realm, FriendColumnInfo columnInfo, Friend newObject, boolean update, Map<RealmModel,
            io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy cached for this source object, if any, so repeated copies within one
        // cache give one row.
        io.realm.internal.RealmObjectProxy realm_object = cache.get(newObject);
        if (realm_object != null) {
            return (Friend) realm_object;
        }
        Table table = realm.E0(Friend.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder with the other columns, so the row is created with its
        // primary key already set.
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.emailIndex, newObject.realmGet$email());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo.profile_pictureIndex, newObject.realmGet$profile_picture());
        // builder.o() yields the row that createFromRow wraps in a proxy. The result is cached
        // against the source object.
        FriendRealmProxy realmObject = createFromRow(realm, builder.o());
        cache.put(newObject, realmObject);
        return realmObject;
    }
    /**
     * Writes every column of newObject into the row matched by primary key. It neither reads nor
     * writes the cache and returns the realmObject it was given.
     */
    public static Friend update(Realm realm, FriendColumnInfo columnInfo, Friend realmObject, Friend newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(Friend.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.emailIndex, newObject.realmGet$email());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo.profile_pictureIndex, newObject.realmGet$profile_picture());
        // Writes the new values into the existing row.
        builder.q();
        return realmObject;
    }
    public static FriendColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendColumnInfo(schemaInfo);
    }
    /**
     * Returns the row index used for the object. It records object to row in the cache but never
     * builds a proxy.
     */
    public static long insert(Realm realm, Friend object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not rewritten; the V() value of its
        // own row is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((io.realm.internal.RealmObjectProxy) object).a().f() != null
                && ((io.realm.internal.RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())
        ) {
            return ((io.realm.internal.RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(Friend.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.C().f(Friend.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            // Finds the row whose primary key equals this id; -1 means there is none.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            // A row is created only when no row has this id. Otherwise the existing row's strings
            // are overwritten, so inserting two objects with id 3 leaves one row holding the
            // second object's values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // The cache entry is written before the columns, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$email = object.realmGet$email();
        // A null string goes through nativeSetNull instead of nativeSetString; the same split
        // applies to name and profile_picture below.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$profile_picture = object.realmGet$profile_picture();
        if (realmGet$profile_picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_pictureIndex, rowIndex, realmGet$profile_picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profile_pictureIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert logic to each element, casting every element to Friend, so a non-Friend
     * element throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(Friend.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.C().f(Friend.class);
        long pkColumnIndex = columnInfo.idIndex;
        Friend object = null;
        while (objects.hasNext()) {
            object = (Friend) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy) object).a().f() != null && ((io.realm.internal.RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // An object already managed at this path is recorded with its own row value
                    // and gets no column writes.
                    cache.put(object, ((io.realm.internal.RealmObjectProxy) object).a().g().V());
                    continue;
                }
                long rowIndex = -1;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((Friend) object).realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Friend) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$profile_picture = object.realmGet$profile_picture();
                if (realmGet$profile_picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_pictureIndex, rowIndex, realmGet$profile_picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profile_pictureIndex, rowIndex, false);
                }
            }
        }
    }

    public static Friend createDetachedCopy(Friend realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. Example: with maxDepth 0, depth 0
        // is copied and depth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        Friend unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Friend();
            // The new unmanaged Friend is cached with the depth it was first reached at.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 2 and reached again at depth 3, the cached copy is
                // returned without copying again.
                return (Friend) cachedObject.b;
            } else {
                unmanagedObject = (Friend) cachedObject.b;
                // Reached again at a smaller depth, for example depth 1 after 2, the same instance
                // is reused, its stored depth drops to 1 and the fields are copied again.
                cachedObject.a = currentDepth;
            }
        }
        Realm oldProxy = (io.realm.Realm)((io.realm.internal.RealmObjectProxy) realmObject).a().f();
        // Copy the field values.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$profile_picture(realmObject.realmGet$profile_picture());
        return unmanagedObject;
    }
    public static FriendRealmProxy createFromRow(BaseRealm realm, io.realm.internal.Row row) {
        // The context is filled with this row and the Friend column info before the proxy is
        // constructed, then a() is called once it exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Friend.class), false,
                Collections.<String> emptyList());

        FriendRealmProxy realmObject = new FriendRealmProxy();
        objectContext.a();
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The properties declared here must match the names FriendColumnInfo looks up: id as
        // INTEGER and the three others as STRING.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Friend", false, 4, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "profile_picture", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        this.columnInfo = (FriendColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<Friend>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }
    @Override
    public String realmGet$email() {
        // Each getter first calls f() on the realm held by proxyState, then reads its column from
        // the row at the index in columnInfo.
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.emailIndex);
    }
    @Override
    public int realmGet$id() {
        proxyState.f().f();
        // The stored integer is narrowed to int by the cast.
        return (int) proxyState.g().H(columnInfo.idIndex);
    }
    @Override
    public String realmGet$name() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.nameIndex);
    }
    @Override
    public String realmGet$profile_picture() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.profile_pictureIndex);
    }
    @Override
    public void realmSet$email(String value) {
        // When i() is true and d() is false, the call returns without writing. In that case even
        // null is accepted silently, because the null check comes after.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            // Writes through the row's table using the row's V() value rather than through the row
            // itself.
            row.h().P(columnInfo.emailIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        // Outside the i() branch, f() is called on the realm first, and null is rejected with
        // IllegalArgumentException before the write.
        proxyState.g().f(columnInfo.emailIndex, value);
    }
    @Override
    public void realmSet$id(int value) {
        // In the i() branch the id is ignored. Otherwise the call always throws, so the primary
        // key of a proxy can never change.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(columnInfo.nameIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.g().f(columnInfo.nameIndex, value);
    }
    @Override
    public void realmSet$profile_picture(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profile_picture' to null.");
            }
            row.h().P(columnInfo.profile_pictureIndex, row.V(), value, true);
            return;
        }
        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profile_picture' to null.");
        }
        proxyState.g().f(columnInfo.profile_pictureIndex, value);
    }

@Override
public String toString() {
    // Example output: Friend = proxy[{id:7},{email:x},{name:Ann},{profile_picture:p}]; an object
    // failing isValid prints only "Invalid object".
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Friend = proxy[");
    stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
                                stringBuilder.append("}");
                        stringBuilder.append(",");
                stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
            stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
            stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profile_picture:");
        stringBuilder.append(realmGet$profile_picture());
            stringBuilder.append("}");
                                stringBuilder.append("]");
                                            return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another FriendRealmProxy can be equal; a plain Friend with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        FriendRealmProxy otherEmail = (FriendRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = otherEmail.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the same path, both realms need the same G() result and the same version ID from
        // j, so proxies of one row read at different versions are not equal.
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().h().t();
        String otherTableName = otherEmail.proxyState.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances are equal when path, table name and row value all match.
        if (proxyState.g().V() != otherEmail.proxyState.g().V()) return false;

        return true;
        }
        @Override
        public int hashCode() {
        // Uses only path, table name and row value, a subset of what equals compares, so equal
        // proxies always hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row value into the low ones; for row 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
        }

    public static final class FriendColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long emailIndex;
        public long nameIndex;
        public long profile_pictureIndex;
        /**
         * Each index is looked up by name in the "Friend" schema, so a column name missing from
         * the schema affects construction here.
         */
        public FriendColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Friend");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.emailIndex = a("email", "email", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.profile_pictureIndex = a("profile_picture", "profile_picture", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final FriendColumnInfo src_ = (FriendColumnInfo) src;
            final FriendColumnInfo dst_ = (FriendColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.emailIndex = src_.emailIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.profile_pictureIndex = src_.profile_pictureIndex;
        }
    }
}
