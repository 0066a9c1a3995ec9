/*
 * Maps FeaturedSyreBex objects to rows of a "FeaturedSyreBex" table that holds two strings and a
 * list of links to FeaturedSyreBexCity rows. A proxy instance reads and writes its row through
 * proxyState, and columnInfo supplies the column indexes. newProxyInstance places the realm, the
 * row and the column info in the thread's object context before it constructs a proxy, and
 * realmGet$proxyState takes them from there. copyOrUpdate and copy turn an object into a new
 * managed row, insert writes rows through native table calls and returns row indexes, and
 * createDetachedCopy builds plain objects up to a depth limit. Each of these paths threads a cache
 * map keyed by source object, so a city reached twice maps to one row or one copy.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FeaturedSyreBex;
import com.veldatix.android.data.local.entity.FeaturedSyreBexCity;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy for FeaturedSyreBex. Each accessor goes to the bound row rather than to fields of
 * the superclass, so an instance is only usable once proxyState has a realm and a row.
 */
public class FeaturedSyreBexRealmProxy extends com.veldatix.android.data.local.entity.FeaturedSyreBex
    implements RealmObjectProxy {

    /**
     * Holds the column indexes of the three FeaturedSyreBex columns, resolved against a concrete
     * schema so that accessors need no name lookups.
     */
    public static final class FeaturedSyreBexColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long subtitleIndex;
        public long citiesIndex;

        /**
         * The capacity of 3 passed to super matches the three addColumnDetails calls below. Each
         * call looks the property up in the "FeaturedSyreBex" object schema and returns its column
         * index.
         */
        public FeaturedSyreBexColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeaturedSyreBex");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.citiesIndex = addColumnDetails("cities", "cities", objectSchemaInfo);
        }

        @SuppressWarnings("final")
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be FeaturedSyreBexColumnInfo, otherwise the casts throw
            // ClassCastException.
            final FeaturedSyreBexColumnInfo srcInfo = (FeaturedSyreBexColumnInfo) src;
            final FeaturedSyreBexColumnInfo dstInfo = (FeaturedSyreBexColumnInfo) dst;
            // Copies only the three indexes, so a column added to this class must also be copied
            // here or the destination keeps a stale index.
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.subtitleIndex = srcInfo.subtitleIndex;
            dstInfo.citiesIndex = srcInfo.citiesIndex;
        }
    }

    /**
     * Built once when the class loads, and returned as-is by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realmGet$proxyState from the object context; the accessors read every column index
     * from it.
     */
    public FeaturedSyreBexColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and tracks whether construction is still in progress,
     * which changes how the setters behave.
     */
    public ProxyState<com.veldatix.android.data.local.entity.FeaturedSyreBex> proxyState;
    /**
     * Lazily created wrapper over the native cities list, kept so repeated realmGet$cities calls
     * return the same RealmList.
     */
    public RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity> citiesRealmList;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set when this
     * constructor body runs; setter calls before this point take the under-construction branches.
     */
    public FeaturedSyreBexRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row without checking for an existing one; the class has no primary key, and
     * update is only passed on to the city copies. Scalars go through an OsObjectBuilder and the
     * list is filled after the row exists, because links need a managed target.
     */
    public static FeaturedSyreBex copy(Realm realm, FeaturedSyreBexColumnInfo columnInfo, FeaturedSyreBex newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed copy already made for this object in the current operation, so an
        // object met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeaturedSyreBex) cachedRealmObject;
        }
        Table table = realm.getTable(FeaturedSyreBex.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        // builder.createNewObject inserts the row with title and subtitle set, and the proxy
        // returned by newProxyInstance is bound to that row.
        FeaturedSyreBexRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the cities are copied, so a city that links back to this object resolves
        // to managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);
        // A null cities list leaves the new row's list empty; an empty list has the same effect.
        RealmList citiesUnmanagedList = newObject.realmGet$cities();
        if (citiesUnmanagedList != null) {
            RealmList<FeaturedSyreBexCity> citiesManagedList = managedCopy.realmGet$cities();
            // The row was just created, so the list is normally empty; clearing makes sure the
            // loop below defines the whole content.
            citiesManagedList.clear();
            for (int i = 0; i < citiesUnmanagedList.size(); i++) {
                FeaturedSyreBexCity citiesUnmanagedItem = (FeaturedSyreBexCity) citiesUnmanagedList.get(i);
                // A city already copied in this operation is linked again rather than duplicated,
                // so two entries pointing to the same object give two links to one row.
                FeaturedSyreBexCity cachecities = (FeaturedSyreBexCity) cache.get(citiesUnmanagedItem);
                if (cachecities != null) {
                    citiesManagedList.add(cachecities);
                } else {
                    // Uncached cities go through the city proxy's copyOrUpdate with the same
                    // update flag, cache and flags, using the city column info looked up from the
                    // realm schema.
                    citiesManagedList.add(FeaturedSyreBexCityRealmProxy.copyOrUpdate(realm, (FeaturedSyreBexCityRealmProxy.FeaturedSyreBexCityColumnInfo) realm.getSchema().getColumnInfo(FeaturedSyreBexCity.class), citiesUnmanagedItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns the object itself if it is a live proxy of a realm with the same path, returns a
     * cached copy if the object was already handled, and otherwise makes a new row via copy.
     */
    public static FeaturedSyreBex copyOrUpdate(Realm realm, FeaturedSyreBexColumnInfo columnInfo, FeaturedSyreBex object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                // Proxies of a realm on another thread are rejected before any write happens.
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
        // Second cache check, reached for unmanaged objects and for proxies of other files on the
        // same thread.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeaturedSyreBex) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Does nothing once proxyState is set. Otherwise it fills columnInfo and proxyState from the
     * thread's object context, which newProxyInstance sets just before construction.
     */
    @Override
    public void realmGet$proxyState() {
        if (proxyState != null) {
            return;
        }
        // The context holds values only between objectContext.set and objectContext.clear, so this
        // step has to run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FeaturedSyreBexColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.veldatix.android.data.local.entity.FeaturedSyreBex>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Checks the realm before reading, so access after the realm is closed or on a wrong thread
     * fails in checkIfValid rather than in native code.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.titleIndex);
    }

    /**
     * During construction the value is written straight to the table, and only when the context
     * allows default values; after construction the realm is checked and the row is written. Null
     * is rejected on both paths.
     */
    @Override
    public void realmSet$title(String value) {
        // Proxies made by newProxyInstance have acceptDefaultValue false, so a setter call made
        // while the object is being constructed is ignored and the row keeps what the builder
        // wrote.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // The last argument marks the write as a default value, unlike the setString call on
            // the normal path.
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }

        // The normal path for a constructed proxy; the realm must be valid, and writing normally
        // needs an open write transaction.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
        }
        proxyState.getRow().setString(columnInfo.subtitleIndex, value);
    }

    /**
     * The first call wraps the native list for citiesIndex and keeps it in citiesRealmList; later
     * calls return that same RealmList, which reads and writes the row's list directly.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity> realmGet$cities() {
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (citiesRealmList != null) {
            return citiesRealmList;
        } else {
            // getModelList returns the native link list of this row for the cities column.
            OsList osList = proxyState.getRow().getModelList(columnInfo.citiesIndex);
            citiesRealmList = new RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity>(com.veldatix.android.data.local.entity.FeaturedSyreBexCity.class, osList, proxyState.getRealm());
            return citiesRealmList;
        }
    }

    /**
     * Makes the row's link list match value element by element. Every element must be a managed
     * object of this realm, which proxyState.checkObject verifies before each link.
     */
    @Override
    public void realmSet$cities(RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            // Names listed in the exclude set are not written while the object is being
            // constructed.
            if (proxyState.getExcludeFields().contains("cities")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm();
                RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity> original = value;
                value = new RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity>();
                for (com.veldatix.android.data.local.entity.FeaturedSyreBexCity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached after construction, or during construction once unmanaged items have been copied
        // in.
        proxyState.getRealm().checkIfValid();
        OsList modelList = proxyState.getRow().getModelList(columnInfo.citiesIndex);
        // With equal sizes each slot is overwritten: if the row has 3 links and value has 3 items,
        // setRow runs for slots 0, 1 and 2. If value has 2 items, the list is cleared and both are
        // appended instead.
        if (value != null && value.size() == modelList.size()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.veldatix.android.data.local.entity.FeaturedSyreBexCity linkedObject = value.get(i);
                // Throws for an unmanaged object or one from another realm, before its row index
                // is read.
                proxyState.checkObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            // A null value leaves the list empty and returns; an empty value also ends with an
            // empty list.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.veldatix.android.data.local.entity.FeaturedSyreBexCity linkedObject = value.get(i);
                proxyState.checkObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: the class name with three persisted properties and
     * no computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones. The count must match the columns
        // registered in FeaturedSyreBexColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeaturedSyreBex", false, 3, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, true);
        // cities is a list of links whose target table is FeaturedSyreBexCity.
        builder.addPersistedLinkProperty("", "cities", RealmFieldType.LIST, "FeaturedSyreBexCity");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema; see the FeaturedSyreBexColumnInfo
     * constructor.
     */
    public static FeaturedSyreBexColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeaturedSyreBexColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy, with the cities copied one depth level deeper. Past maxDepth, or
     * for a null input, it returns null. The cache maps each managed object to its copy and the
     * shallowest depth at which it was copied.
     */
    @SuppressWarnings("cast")
    public static FeaturedSyreBex createDetachedCopy(FeaturedSyreBex realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 a call at depth 2 returns null, so nothing past the limit
        // is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object already copied at the same or a smaller depth is returned as is; one met now
        // at a smaller depth is filled again, so its lists may reach further.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeaturedSyreBex unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FeaturedSyreBex();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // currentDepth is at least the recorded minDepth here, so the earlier copy already
                // covers at least as many levels.
                return (FeaturedSyreBex)cachedObject.object;
            } else {
                // The copy is reused and its fields are overwritten below, and the smaller depth
                // is recorded.
                unmanagedObject = (FeaturedSyreBex)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).getProxyState().getRealm();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        // Deep copy of cities
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty, so a copy cut off at the
            // limit can be told apart from an object that has no cities.
            unmanagedObject.realmSet$cities(null);
        } else {
            RealmList<FeaturedSyreBexCity> managedcitiesList = realmObject.realmGet$cities();
            RealmList<FeaturedSyreBexCity> unmanagedcitiesList = new RealmList<FeaturedSyreBexCity>();
            unmanagedObject.realmSet$cities(unmanagedcitiesList);
            // Each city is copied at depth currentDepth + 1; with currentDepth 0 and maxDepth 1
            // the cities are requested at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedcitiesList.size();
            for (int i = 0; i < size; i++) {
                FeaturedSyreBexCity item = FeaturedSyreBexCityRealmProxy.createDetachedCopy(managedcitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcitiesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Gives the two strings and only the size of the cities list, for example
     * "{cities:RealmList<FeaturedSyreBexCity>[2]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for instance one whose row was deleted, is described without touching
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeaturedSyreBex = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cities:");
        stringBuilder.append("RealmList<FeaturedSyreBexCity>[").append(realmGet$cities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, so two proxies of the same row in the
     * same file get equal hashes, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for any index below 2^32 the high half is zero, so
        // index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, the realm path, the realm version and
     * version ID, the table name and the row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeaturedSyreBexRealmProxy aFeaturedSyreBex = (FeaturedSyreBexRealmProxy)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aFeaturedSyreBex.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row read at different versions are not equal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aFeaturedSyreBex.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aFeaturedSyreBex.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * Writes one object as a new row through native table calls, without creating a proxy, and
     * returns its row index. A live proxy of the same file is not copied again; its existing row
     * index is returned.
     */
    public static long insert(Realm realm, com.veldatix.android.data.local.entity.FeaturedSyreBex object, Map<RealmModel, Long> cache) {
        // Same test as in copyOrUpdate, but the thread is not checked here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(FeaturedSyreBex.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedSyreBexColumnInfo columnInfo = (FeaturedSyreBexColumnInfo) realm.getSchema().getColumnInfo(FeaturedSyreBex.class);
        // The row is created first so that its index can be cached before the cities are written.
        long rowIndex = OsObject.createRow(table);
        // Caching before the cities are inserted lets a city that links back to this object
        // resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Null title or subtitle values are written as null here, whereas the setters throw for
        // null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        // Wraps the new row's cities list; getUncheckedRow skips the row checks for a row that was
        // just created.
        OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.citiesIndex);
        RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity> citiesList = object.realmGet$cities();
        // Same size rule as realmSet$cities. A city already in the cache is linked by its row
        // index; any other city is inserted through the city proxy's insert with the same cache.
        if (citiesList != null && citiesList.size() == citiesOsList.size()) {
            // Same length: overwrite each element in place.
            int objectCount = citiesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.veldatix.android.data.local.entity.FeaturedSyreBexCity citiesItem = citiesList.get(i);
                Long cacheItemIndexcities = cache.get(citiesItem);
                if (cacheItemIndexcities == null) {
                    cacheItemIndexcities = FeaturedSyreBexCityRealmProxy.insert(realm, citiesItem, cache);
                }
                citiesOsList.setRow(i, cacheItemIndexcities);
            }
        } else {
            // A null list leaves the row's list empty.
            citiesOsList.removeAll();
            if (citiesList != null) {
                for (com.veldatix.android.data.local.entity.FeaturedSyreBexCity citiesItem : citiesList) {
                    Long cacheItemIndexcities = cache.get(citiesItem);
                    if (cacheItemIndexcities == null) {
                        cacheItemIndexcities = FeaturedSyreBexCityRealmProxy.insert(realm, citiesItem, cache);
                    }
                    citiesOsList.addRow(cacheItemIndexcities);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are looked up once, and objects
     * that are already cached or are live proxies of this file are recorded without writing a row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FeaturedSyreBex.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedSyreBexColumnInfo columnInfo = (FeaturedSyreBexColumnInfo) realm.getSchema().getColumnInfo(FeaturedSyreBex.class);
        com.veldatix.android.data.local.entity.FeaturedSyreBex object = null;
        while (objects.hasNext()) {
            object = (com.veldatix.android.data.local.entity.FeaturedSyreBex) objects.next();
            // An object already in the cache, whether an earlier item or a city target, is skipped
            // so it gets no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of the same file is cached with its existing row index, so later links
            // to it point to that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                    && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }

            OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.citiesIndex);
            RealmList<com.veldatix.android.data.local.entity.FeaturedSyreBexCity> citiesList = object.realmGet$cities();
            if (citiesList != null && citiesList.size() == citiesOsList.size()) {
                // Same length: overwrite each element in place.
                int objectCount = citiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.veldatix.android.data.local.entity.FeaturedSyreBexCity citiesItem = citiesList.get(i);
                    Long cacheItemIndexcities = cache.get(citiesItem);
                    if (cacheItemIndexcities == null) {
                        cacheItemIndexcities = FeaturedSyreBexCityRealmProxy.insert(realm, citiesItem, cache);
                    }
                    citiesOsList.setRow(i, cacheItemIndexcities);
                }
            } else {
                citiesOsList.removeAll();
                if (citiesList != null) {
                    for (com.veldatix.android.data.local.entity.FeaturedSyreBexCity citiesItem : citiesList) {
                        Long cacheItemIndexcities = cache.get(citiesItem);
                        if (cacheItemIndexcities == null) {
                            cacheItemIndexcities = FeaturedSyreBexCityRealmProxy.insert(realm, citiesItem, cache);
                        }
                        citiesOsList.addRow(cacheItemIndexcities);
                    }
                }
            }
        }
    }

    /**
     * Creates a proxy bound to an existing row. The context is set with acceptDefaultValue false
     * and no excluded fields, so setter calls made during construction are ignored.
     */
    public static FeaturedSyreBexRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy does not apply default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, because realmGet$proxyState reads
        // the realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeaturedSyreBex.class), false, Collections.<String> emptyList());
        io.realm.FeaturedSyreBexRealmProxy obj = new io.realm.FeaturedSyreBexRealmProxy();
        // Clearing the context after construction keeps these values from being picked up by the
        // next proxy created on this thread.
        objectContext.clear();
        return obj;
    }
}
