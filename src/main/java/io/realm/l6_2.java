/*
 * Backs the PrintOrderDetail model with rows of a Realm table. a_2 resolves the column keys of its
 * five persisted fields from the schema, and the proxy's accessors read and write those columns
 * through the row held in proxyState instead of through Java fields. An instance gets its realm,
 * row and column info from the thread's object context, which newProxyInstance fills just before
 * construction and clears just after. The static helpers move data in and out of the table:
 * copyOrUpdate and copy build a managed copy, the insertOrUpdate overloads write rows without
 * making proxies, and createDetachedCopy reads a managed object back into an unmanaged graph down
 * to a depth limit. Each helper threads an identity cache through the walk, so an object met again
 * is reused from the cache, and each photo is handed to p6_2's helper of the same name.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintOrderDetail;
import com.veldatix.android.data.local.entity.PrintPhoto;

import io.realm.internal.ColumnInfo;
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

public class l6_2 extends PrintOrderDetail
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the five PrintOrderDetail columns, looked up by name in the schema.
     * Every accessor and static helper addresses cells through these keys, never through fixed
     * positions.
     */
    @SuppressWarnings("unused")
    public static final class a_2 extends ColumnInfo {
        public long printTypeIndex;
        public long printTypePriceIndex;
        public long printTypeTotalPriceIndex;
        public long photosQuantityIndex;
        public long photosIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below.
            super(5);
            // Looks up the object schema by the same class name that
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrintOrderDetail");
            this.printTypeIndex = addColumnDetails("printType", "printType", objectSchemaInfo);
            this.printTypePriceIndex = addColumnDetails("printTypePrice", "printTypePrice", objectSchemaInfo);
            this.printTypeTotalPriceIndex = addColumnDetails("printTypeTotalPrice", "printTypeTotalPrice", objectSchemaInfo);
            this.photosQuantityIndex = addColumnDetails("photosQuantity", "photosQuantity", objectSchemaInfo);
            this.photosIndex = addColumnDetails("photos", "photos", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src, field by field. Both arguments must
         * be a_2, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.printTypeIndex = src.printTypeIndex;
            dst.printTypePriceIndex = src.printTypePriceIndex;
            dst.printTypeTotalPriceIndex = src.printTypeTotalPriceIndex;
            dst.photosQuantityIndex = src.photosQuantityIndex;
            dst.photosIndex = src.photosIndex;
        }
    }

    /**
     * Set together with proxyState by realm$injectObjectContext. Every accessor dereferences both,
     * so they must be filled before any getter or setter runs.
     */
    public a_2 columnInfo;
    public ProxyState<PrintOrderDetail> proxyState;
    /**
     * Caches the RealmList built on the first realmGet$photos call, so later calls return the same
     * wrapper.
     */
    public RealmList<PrintPhoto> photosList;

    /**
     * Marks construction finished. From then on, setters take the path that calls checkIfValid and
     * writes through the row, not the default-value path.
     */
    public l6_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first row.
     * Otherwise it copies realm, row, column info and flags from the per-thread context, so it has
     * to run while newProxyInstance holds that context set.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<PrintOrderDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$printType() {
        // Validates the realm before touching the row. Reading after the realm is closed fails
        // here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.printTypeIndex);
    }

    /**
     * Takes one of two paths. While under construction, it writes only if default values are
     * accepted, and then through the table with true as the last argument. After construction, it
     * validates the realm and writes through the row. Null is rejected with
     * IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$printType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'printType' to null.");
            } else {
                row.getTable().setString(columnInfo.printTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'printType' to null.");
            } else {
                proxyState.getRow$realm().setString(columnInfo.printTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$printTypePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.printTypePriceIndex);
    }

    /**
     * Follows the same two paths as realmSet$printType. The value is a primitive, so no null check
     * is needed.
     */
    @Override
    public void realmSet$printTypePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.printTypePriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.printTypePriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$printTypeTotalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.printTypeTotalPriceIndex);
    }

    @Override
    public void realmSet$printTypeTotalPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.printTypeTotalPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.printTypeTotalPriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$photosQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. A stored value outside int range would
        // wrap; for example, 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.photosQuantityIndex);
    }

    /**
     * Follows the same two-path pattern. The int widens to long without loss when it is stored.
     */
    @Override
    public void realmSet$photosQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.photosQuantityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.photosQuantityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PrintPhoto> realmGet$photos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photosList != null) {
            return photosList;
        } else {
            // Wraps the row's native link list in a RealmList bound to this realm. Only the first
            // call builds it, because the result is kept in photosList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
            photosList = new RealmList<PrintPhoto>(PrintPhoto.class, osList, proxyState.getRealm$realm());
            return photosList;
        }
    }

    /**
     * Under construction, the call is skipped if defaults are not accepted or if "photos" is among
     * the excluded fields. An unmanaged list is rebuilt so that each unmanaged item is copied into
     * the realm first; null and already managed items are kept as they are. Both paths then
     * rewrite the native link list.
     */
    @Override
    public void realmSet$photos(RealmList<PrintPhoto> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PrintPhoto> original = value;
                // Builds a new list, which leaves the caller's list and its unmanaged items as
                // they were.
                value = new RealmList<>();
                for (PrintPhoto item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
        // With equal lengths, each slot is overwritten in place. For example, 3 stored links
        // replaced by 3 new ones means setRow on slots 0 to 2 with no removal. Any other length
        // clears the list and appends. A null value leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrintPhoto linkedObject = value.get(i);
                // Each item is checked against this proxy's state before its object key is read
                // through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Delete all of the existing elements.
            osList.removeAll();
            // Runs only after removeAll, so a null value clears the stored links instead of
            // leaving them.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PrintPhoto linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintOrderDetail", false, 5, 0);
        builder.addPersistedProperty("", "printType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "printTypePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "printTypeTotalPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "photosQuantity", RealmFieldType.INTEGER, false, false, true);
        // Declares photos as a list of links into the PrintPhoto table, not as a stored value.
        builder.addPersistedLinkProperty("", "photos", RealmFieldType.LIST, "PrintPhoto");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh a_2 resolved against the given schema on each call.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same path.
     * Otherwise it returns the cached copy or delegates to copy, so frozen proxies and objects
     * from another file are always copied. The update flag only reaches the photo copies; the
     * PrintOrderDetail row itself is always new.
     */
    public static PrintOrderDetail copyOrUpdate(Realm realm, a_2 columnInfo, PrintOrderDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. A proxy from another thread throws
                // even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same walk, so the
        // earlier copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrintOrderDetail) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Adds the four scalar columns to an OsObjectBuilder and creates the row, then fills the photo
     * links. For each source object, only one copy exists per cache.
     */
    public static PrintOrderDetail copy(Realm realm, a_2 columnInfo, PrintOrderDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintOrderDetail) cachedRealmObject;
        } else {
            Table table = realm.getTable(PrintOrderDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.printTypeIndex, newObject.realmGet$printType());
            builder.addDouble(columnInfo.printTypePriceIndex, newObject.realmGet$printTypePrice());
            builder.addDouble(columnInfo.printTypeTotalPriceIndex, newObject.realmGet$printTypeTotalPrice());
            builder.addInteger(columnInfo.photosQuantityIndex, newObject.realmGet$photosQuantity());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            l6_2 realmObjectCopy = newProxyInstance(realm, row);
            // Caching before the photo loop means a photo graph that leads back to this object
            // resolves to this copy instead of recursing forever.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<PrintPhoto> photosList = newObject.realmGet$photos();
            if (photosList != null) {
                RealmList<PrintPhoto> photosManagedCopy = realmObjectCopy.realmGet$photos();
                // Clears the new row's list before appending, so only the source's photos end up
                // in it, in source order.
                photosManagedCopy.clear();
                for (int i = 0; i < photosList.size(); i++) {
                    PrintPhoto photosItem = photosList.get(i);
                    // A cache hit reuses a photo already copied in this walk. On a miss, the photo
                    // goes through copyOrUpdate with the PrintPhoto column info.
                    PrintPhoto cachephotos = (PrintPhoto) cache.get(photosItem);
                    if (cachephotos != null) {
                        photosManagedCopy.add(cachephotos);
                    } else {
                        photosManagedCopy.add(p6_2.copyOrUpdate(realm, (p6_2.a_2) realm.getSchema().getColumnInfo(PrintPhoto.class), photosItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Fills the per-thread context with realm, row, column info, false for accepting defaults and
     * no excluded fields. The constructor picks these up. With defaults refused, setters called
     * during construction write nothing.
     */
    public static l6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrintOrderDetail.class), false, Collections.<String>emptyList());
        l6_2 proxyObject = new l6_2();
        // Cleared right after construction, so the next proxy built on this thread cannot inherit
        // this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the existing object key, without writing, for a non-frozen proxy from the same realm
     * path. Otherwise it always creates a new row, writes the scalars and photo links, and returns
     * the new row's key. It does not look up the object itself in the cache, only its photos.
     */
    public static long insertOrUpdate(Realm realm, PrintOrderDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PrintOrderDetail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PrintOrderDetail.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the key before the photo links are written lets a link that leads back here
        // reuse this row.
        cache.put(object, rowIndex);
        String realmGet$printType = object.realmGet$printType();
        if (realmGet$printType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printTypeIndex, rowIndex, realmGet$printType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printTypeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.printTypePriceIndex, rowIndex, object.realmGet$printTypePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.printTypeTotalPriceIndex, rowIndex, object.realmGet$printTypeTotalPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.photosQuantityIndex, rowIndex, object.realmGet$photosQuantity(), false);

        // A row just made by createRow starts with an empty list. The equal-length branch below is
        // therefore taken only when the photos list is empty too (0 == 0), and then it writes
        // nothing.
        OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosIndex);
        RealmList<PrintPhoto> photosList = object.realmGet$photos();
        if (photosList != null && photosList.size() == photosOsList.size()) {
            // Equal lengths: overwrite each element in place
            int objects = photosList.size();
            for (int i = 0; i < objects; i++) {
                PrintPhoto photosItem = photosList.get(i);
                // A cache hit reuses a photo row already written in this pass. On a miss,
                // p6_2.insertOrUpdate writes it, and its returned key is linked.
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = p6_2.insertOrUpdate(realm, photosItem, cache);
                }
                photosOsList.setRow(i, cacheItemIndexphotos);
            }
        } else {
            photosOsList.removeAll();
            if (photosList != null) {
                for (PrintPhoto photosItem : photosList) {
                    Long cacheItemIndexphotos = cache.get(photosItem);
                    if (cacheItemIndexphotos == null) {
                        cacheItemIndexphotos = p6_2.insertOrUpdate(realm, photosItem, cache);
                    }
                    photosOsList.addRow(cacheItemIndexphotos);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Writes each object the way the single-object overload does, but shares one table pointer and
     * column info across the batch and returns nothing. Callers read the keys from the cache. Each
     * element is cast to PrintOrderDetail, so any other model type in the iterator throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PrintOrderDetail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PrintOrderDetail.class);
        PrintOrderDetail object = null;
        while (objects.hasNext()) {
            object = (PrintOrderDetail) objects.next();
            // An object already in the cache, because it appeared earlier in the iterator or was
            // written as a link, is skipped, so it yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-realm proxy only has its existing key recorded, and no row is
                        // written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$printType = object.realmGet$printType();
                if (realmGet$printType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printTypeIndex, rowIndex, realmGet$printType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.printTypeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.printTypePriceIndex, rowIndex, object.realmGet$printTypePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.printTypeTotalPriceIndex, rowIndex, object.realmGet$printTypeTotalPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.photosQuantityIndex, rowIndex, object.realmGet$photosQuantity(), false);

                OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosIndex);
                RealmList<PrintPhoto> photosList = object.realmGet$photos();
                if (photosList != null && photosList.size() == photosOsList.size()) {
                    int objectCount = photosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PrintPhoto photosItem = photosList.get(i);
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = p6_2.insertOrUpdate(realm, photosItem, cache);
                        }
                        photosOsList.setRow(i, cacheItemIndexphotos);
                    }
                } else {
                    photosOsList.removeAll();
                    if (photosList != null) {
                        for (PrintPhoto photosItem : photosList) {
                            Long cacheItemIndexphotos = cache.get(photosItem);
                            if (cacheItemIndexphotos == null) {
                                cacheItemIndexphotos = p6_2.insertOrUpdate(realm, photosItem, cache);
                            }
                            photosOsList.addRow(cacheItemIndexphotos);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the lowest depth at which it was filled. Example: an object first reached
     * at depth 2 and later at depth 1 is filled again at depth 1, so its photos reach one level
     * further.
     */
    public static PrintOrderDetail createDetachedCopy(PrintOrderDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrintOrderDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PrintOrderDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PrintOrderDetail)cachedObject.object;
            }
            unmanagedObject = (PrintOrderDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$printType(realmObject.realmGet$printType());
        unmanagedObject.realmSet$printTypePrice(realmObject.realmGet$printTypePrice());
        unmanagedObject.realmSet$printTypeTotalPrice(realmObject.realmGet$printTypeTotalPrice());
        unmanagedObject.realmSet$photosQuantity(realmObject.realmGet$photosQuantity());

        // Deep copy of photos
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$photos(null);
        } else {
            RealmList<PrintPhoto> managedphotosList = realmObject.realmGet$photos();
            RealmList<PrintPhoto> unmanagedphotosList = new RealmList<PrintPhoto>();
            // The list is attached before it is filled, so the copy is already in the cache with
            // its list in place while the photos are copied.
            unmanagedObject.realmSet$photos(unmanagedphotosList);
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                PrintPhoto item = p6_2.createDetachedCopy(managedphotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text "Invalid object" instead of
        // failing in the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrintOrderDetail = proxy[");
        stringBuilder.append("{printType:");
        stringBuilder.append(realmGet$printType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printTypePrice:");
        stringBuilder.append(realmGet$printTypePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printTypeTotalPrice:");
        stringBuilder.append(realmGet$printTypeTotalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photosQuantity:");
        stringBuilder.append(realmGet$photosQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        // Photos are shown as a count only. Three linked photos print as RealmList<PrintPhoto>[3].
        stringBuilder.append("RealmList<PrintPhoto>[").append(realmGet$photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other helpers read linked objects' row keys through this, as realmSet$photos does for
        // each item.
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 mixing. Two
     * proxies for the same row in the same file therefore hash equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. A key of 1
        // gives 1, and so does a key of 4294967296, since 4294967296 ^ 1 narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
