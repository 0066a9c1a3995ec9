/*
 * A Realm proxy subclass of CityNearby that stores six fields (id, name, slug, countryName, cover
 * and parentCityId) as columns of one table row. The nested a_2 holds the column key for each
 * field. b() fills the realm, row and flags from the thread-local object context that k() sets
 * just before constructing a proxy. Getters and setters then read and write that row through b and
 * a. The static helpers move data in both directions. d() and c() copy an object in through an
 * OsObjectBuilder, i() and j() insert rows with native table setters, and f() copies a managed
 * object back out to a plain CityNearby.
 */
package io.realm;

import com.veldatix.android.data.local.entity.CityNearby;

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

@SuppressWarnings("all")
public class x1_2 extends CityNearby
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by g(). h() returns this same instance, so every caller
     * shares one schema description.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for the six persisted fields. b() sets this from the object context's column
     * info, and every getter and setter reads it.
     */
    public a_2 a;
    /**
     * Holds the realm, row and construction flags for this proxy. It stays null until b() runs,
     * and b() uses that null to decide whether to inject the context.
     */
    public ProxyState<CityNearby> b;

    public x1_2() {
        b.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and flags from the thread-local object context. It must
     * run while k() still has that context set, because k() clears it right after construction.
     * The column info is cast to a_2, so the context must carry this class's column info.
     */
    @Override
    public void b() {
        // The context is injected only once.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<CityNearby>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Validates the realm before the row is touched, so reads on an unusable realm fail here
        // rather than in the row access.
        b.getRealm$realm().checkIfValid();
        // The column holds a long, and the int cast keeps only the low 32 bits. A stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is still under construction, a write is dropped unless default values
        // are accepted. If they are accepted, it goes straight to the table. After construction,
        // writes go through the row after a validity check.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The trailing true marks this table write as a default value.
            row.getTable().setLong(a.e, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The null check comes after the default-value gate. During construction, a null is
            // silently ignored when defaults are not accepted and rejected when they are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Runs after checkIfValid, so an unusable realm is reported before a null value is. The
        // same order holds for slug, countryName and cover.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public String realmGet$slug() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$slug(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // Same gate order as name: a null is ignored if defaults are not accepted, otherwise
            // it throws.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public String realmGet$countryName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$countryName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
        }
        b.getRow$realm().setString(a.h, value);
    }

    @Override
    public String realmGet$cover() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$cover(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$parentCityId() {
        b.getRealm$realm().checkIfValid();
        // Truncated to int the same way as id, so values beyond the int range wrap.
        return (int) b.getRow$realm().getLong(a.j);
    }

    @Override
    public void realmSet$parentCityId(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.j, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.j, value);
    }

    /**
     * Describes the CityNearby table for the schema. The builder is sized for 6 persisted and 0
     * computed properties, matching the six addPersistedProperty calls, so adding a field means
     * changing both. The three trailing flags mark each property as not a primary key, not indexed
     * and required. This fits the setters rejecting null strings.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityNearby", false, 6, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "parentCityId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Builds fresh column info by looking up this class's columns in the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Maps each field to its column key in the CityNearby object schema. e to j follow the order
     * id, name, slug, countryName, cover, parentCityId, and the getters, setters and static
     * helpers all depend on this pairing.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for six columns, one for each addColumnDetails call below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityNearby");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.h = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.i = addColumnDetails("cover", "cover", objectSchemaInfo);
            this.j = addColumnDetails("parentCityId", "parentCityId", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo mutableColumnInfo) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) mutableColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Exposes the proxy state so the static helpers can reach another object's realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Entry point for copying an object into realm. A live proxy whose realm has the same path is
     * returned unchanged, and one from another thread is refused. Anything else is looked up in
     * the cache and then built by c(). A plain CityNearby is not a RealmObjectProxy, so it goes
     * straight to the cache lookup.
     */
    public static CityNearby d(Realm realm, a_2 columnInfo, CityNearby object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.a().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // refused even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already created during this copy. A
        // source reached twice therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityNearby) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads each field through the source's getters and writes it into an OsObjectBuilder in
     * column order. It then creates the row and wraps it with k(). The new proxy is cached before
     * returning, so later lookups of the same source reuse it.
     */
    public static CityNearby c(Realm realm, a_2 columnInfo, CityNearby newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityNearby) cachedRealmObject;
        }

        // flags is handed to the builder unchanged and is the only way the import flags affect
        // this copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CityNearby.class), flags);

        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addString(columnInfo.g, newObject.realmGet$slug());
        builder.addString(columnInfo.h, newObject.realmGet$countryName());
        builder.addString(columnInfo.i, newObject.realmGet$cover());
        builder.addInteger(columnInfo.j, newObject.realmGet$parentCityId());

        x1_2 realmObject = k(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Sets the thread-local object context, constructs the proxy, and then clears the context. The
     * proxy reads that context in b(), so construction has to happen between set and clear.
     * Passing false for accepting default values means setters called during construction are
     * dropped.
     */
    public static x1_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityNearby.class), false, Collections.emptyList());
        x1_2 proxy = new x1_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * Inserts one object without creating a proxy and returns its row key. A live proxy from a
     * realm with the same path just returns its existing key and writes nothing. Otherwise a new
     * row is created and recorded in cache, then each field is written natively. A null string
     * field goes through nativeSetNull rather than nativeSetString.
     */
    public static long i(Realm realm, CityNearby object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().getRealm$realm() != null && proxy.a().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.a().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CityNearby.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CityNearby.class);
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before any field is written, so cache already points at the row
        // while its fields are being filled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$countryName = object.realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$parentCityId(), false);
        return rowIndex;
    }

    /**
     * Bulk form of i(). The table pointer and column info are fetched once for the whole iterator.
     * An object already in cache is skipped, so a duplicate in the iterator produces one row. A
     * same-realm proxy only has its existing key recorded. Keys are returned through cache, not a
     * return value.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CityNearby.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CityNearby.class);
        CityNearby object = null;
        // Each object must be a CityNearby, or the cast on the next line throws
        // ClassCastException.
        while (objects.hasNext()) {
            object = (CityNearby) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().getRealm$realm() != null && proxy.a().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$countryName = object.realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$parentCityId(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy, returning null for null input or once currentDepth exceeds
     * maxDepth. With maxDepth 2, a call at depth 3 returns null. If an object was first cached at
     * depth 2, a call at depth 1 refills the same copy and lowers minDepth to 1. A later call at
     * depth 2 then returns the cached copy unchanged.
     */
    public static CityNearby f(CityNearby realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityNearby unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityNearby();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // finds the entry instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CityNearby) cachedObject.object;
            }
            unmanagedObject = (CityNearby) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a proxy. A plain CityNearby here would throw
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().getRealm$realm();
        CityNearby realmObjectWithRealmCollections = realmObject;
        CityNearby realmObjectWithPlainCollections = unmanagedObject;
        // All six fields are copied on every call that gets this far. A revisit at a lower depth
        // therefore overwrites the values copied earlier.
        realmObjectWithPlainCollections.realmSet$id(realmObjectWithRealmCollections.realmGet$id());
        realmObjectWithPlainCollections.realmSet$name(realmObjectWithRealmCollections.realmGet$name());
        realmObjectWithPlainCollections.realmSet$slug(realmObjectWithRealmCollections.realmGet$slug());
        realmObjectWithPlainCollections.realmSet$countryName(realmObjectWithRealmCollections.realmGet$countryName());
        realmObjectWithPlainCollections.realmSet$cover(realmObjectWithRealmCollections.realmGet$cover());
        realmObjectWithPlainCollections.realmSet$parentCityId(realmObjectWithRealmCollections.realmGet$parentCityId());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its columns, because every
        // getter validates the realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CityNearby =
        // proxy[{id:5},{name:x},{slug:y},{countryName:z},{cover:w},{parentCityId:0}], with the
        // fields in column order.
        StringBuilder stringBuilder = new StringBuilder("CityNearby = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        stringBuilder.append(realmGet$cover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCityId:");
        stringBuilder.append(realmGet$parentCityId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row key. Two proxies for the same row in the same file
     * hash alike regardless of realm version.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation. A null path or table name contributes 0 instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Key 4294967297 has
        // high 1 and low 1, and gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these match: the proxy class, the realm path, the
     * realm version, the shared version ID, the table name and the row key. Proxies for one row
     * read at different versions are unequal even though their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain CityNearby never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        x1_2 aCityNearby = (x1_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aCityNearby.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the realm version and the shared version ID must match, so proxies from different
        // snapshots of the same file compare unequal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aCityNearby.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the cheaper identity checks on realm and table have passed.
        if (b.getRow$realm().getObjectKey() != aCityNearby.b.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
