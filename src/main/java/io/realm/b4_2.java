/*
 * Maps the HomeBanner model onto a stored row whose only column, banner, is a list of links to
 * RealmString rows. Each instance holds a ProxyState (b) and column keys (a), which
 * injectObjectContext fills from the thread's object context; k sets that context just before
 * constructing an instance. The banner accessors read and write through that row, and c caches the
 * list view they return. The static methods build the schema and column info, copy unmanaged
 * objects into a realm (d then c), insert them by object key (i, j) and produce detached copies
 * (f). Any RealmString items go through the matching p7_2 methods with the same shared cache.
 */
package io.realm;

import com.veldatix.android.data.local.entity.HomeBanner;
import com.veldatix.android.data.local.entity.RealmString;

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

public class b4_2 extends HomeBanner
        implements RealmObjectProxy {

    /**
     * Holds the column key of banner for one schema; e is resolved by name against the HomeBanner
     * table, so a renamed field would no longer match.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeBanner");
            this.e = addColumnDetails("banner", "banner", objectSchemaInfo);
        }

        /**
         * Copies only the column key from another instance of this class; both arguments must be
         * a_2 or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dst) {
            final a_2 src = (a_2) other;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = src.e;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * The schema is built once, when the class is loaded, and h hands out this same instance.
     */
    public static final OsObjectSchemaInfo d = g();

    public a_2 a;
    public ProxyState<HomeBanner> b;
    /**
     * Cached list view over the row's banner column, created on the first read and then returned
     * on each later read.
     */
    public RealmList<RealmString> c;

    /**
     * b must already be non-null when this runs, or the call throws; the thread's object context
     * has to be set first, as k does.
     */
    public b4_2() {
        b.setConstructionFinished();
    }

    /**
     * Runs once per instance: the null check keeps a later call from swapping out the proxy state.
     * Realm, row, default-value flag and excluded fields are all taken from the thread-local
     * context, so it must be read before that context is cleared.
     */
    @Override
    public void injectObjectContext() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<HomeBanner>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, so a closed or wrong-thread realm fails even when a cached list
     * exists.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$banner() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.e);
            c = new RealmList<RealmString>(RealmString.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * Replaces the stored banner links with the elements of value, so the stored order matches
     * value's order.
     */
    @Override
    public void realmSet$banner(RealmList<RealmString> value) {
        // During construction the value is dropped if defaults are not accepted or banner is
        // excluded; otherwise the code falls through and writes to the row.
        if (b.isUnderConstruction()) {
            // In the middle of a copy to Realm operation, the object is standalone but must accept and retain all values
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("banner")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast assumes a Realm, not another BaseRealm subclass. Nulls and already
                // managed items are kept, and every other item is replaced by its managed copy.
                @SuppressWarnings("cast")
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.e);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        // Example: value has 3 items and the stored list has 3, so positions 0 to 2 are
        // overwritten in place. With 2 against 3, the list is emptied and 2 keys are appended.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is passed to checkValidObject before the cast to RealmObjectProxy,
                // whose row's object key is what gets stored.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty rather than unchanged.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares one persisted list-of-links property named banner, pointing at the RealmString
     * table; the 1 matches that single property.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeBanner", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "banner", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies an object into realm, returning it unchanged when it is already an unfrozen object of
     * a realm with the same path. An unfrozen object from a realm on another thread is rejected. A
     * frozen object always goes on to the copy path.
     */
    public static HomeBanner d(Realm realm, a_2 columnInfo, HomeBanner object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice within
        // one copy gives a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeBanner) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row even when update is true: update is only passed on to the RealmString
     * copies.
     */
    public static HomeBanner c(Realm realm, a_2 columnInfo, HomeBanner newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeBanner) cachedRealmObject;
        } else {
            Table table = realm.getTable(HomeBanner.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.

            b4_2 realmObjectCopy = k(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            RealmList<RealmString> bannerList = newObject.realmGet$banner();
            if (bannerList != null) {
                RealmList<RealmString> bannerRealmList = realmObjectCopy.realmGet$banner();
                // Clears the new row's list before the items are appended, so only the source
                // items end up in it.
                bannerRealmList.clear();
                for (int i = 0; i < bannerList.size(); i++) {
                    RealmString bannerItem = bannerList.get(i);
                    // Items already copied within this operation are reused from the cache; the
                    // others are passed to p7_2.d with the same realm, update flag, cache and
                    // flags, and the result is appended.
                    RealmString cachebanner = (RealmString) cache.get(bannerItem);
                    if (cachebanner != null) {
                        bannerRealmList.add(cachebanner);
                    } else {
                        bannerRealmList.add(p7_2.d(realm, (p7_2.a_2) realm.getSchema().getColumnInfo(RealmString.class), bannerItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row and returns its object key, or returns the existing key when
     * object is an unfrozen managed object in a realm with the same path. Frozen objects are
     * always written as new rows.
     */
    public static long i(Realm realm, HomeBanner object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeBanner.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(HomeBanner.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is filled, so links that lead back to this object find
        // it instead of inserting it again.
        cache.put(object, objKey);

        OsList bannerOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
        RealmList<RealmString> bannerList = object.realmGet$banner();
        // On the new row the link list is likely empty, so usually only an empty or null source
        // list takes the overwrite branch. Example: 2 source items against 0 stored go through
        // removeAll and then two addRow calls.
        if (bannerList != null && bannerList.size() == bannerOsList.size()) {
          int objects = bannerList.size();
          for (int i = 0; i < objects; i++) {
            RealmString bannerItem = bannerList.get(i);
            // A cached key is reused; otherwise p7_2.i inserts the item and its key is appended,
            // with the cache shared so repeated items give one row.
            Long cacheItemIndexbanner = cache.get(bannerItem);
            if (cacheItemIndexbanner == null) {
              cacheItemIndexbanner = p7_2.i(realm, bannerItem, cache);
            }
            bannerOsList.setRow(i, cacheItemIndexbanner);
          }
        } else {
          bannerOsList.removeAll();
          if (bannerList != null) {
            for (RealmString bannerItem : bannerList) {
              Long cacheItemIndexbanner = cache.get(bannerItem);
              if (cacheItemIndexbanner == null) {
                cacheItemIndexbanner = p7_2.i(realm, bannerItem, cache);
              }
              bannerOsList.addRow(cacheItemIndexbanner);
            }
          }
        }

        return objKey;
    }

    /**
     * Batch form of i: objects already in the cache are skipped. Unfrozen objects from a realm
     * with the same path only record their existing key, and every other object gets a new row and
     * its links.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeBanner.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(HomeBanner.class);
        HomeBanner object = null;
        while (objects.hasNext()) {
            object = (HomeBanner) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList bannerOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
                RealmList<RealmString> bannerList = object.realmGet$banner();
                if (bannerList != null && bannerList.size() == bannerOsList.size()) {
                    int objectsCount = bannerList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString bannerItem = bannerList.get(i);
                        Long cacheItemIndexbanner = cache.get(bannerItem);
                        if (cacheItemIndexbanner == null) {
                            cacheItemIndexbanner = p7_2.i(realm, bannerItem, cache);
                        }
                        bannerOsList.setRow(i, cacheItemIndexbanner);
                    }
                } else {
                    bannerOsList.removeAll();
                    if (bannerList != null) {
                        for (RealmString bannerItem : bannerList) {
                            Long cacheItemIndexbanner = cache.get(bannerItem);
                            if (cacheItemIndexbanner == null) {
                                cacheItemIndexbanner = p7_2.i(realm, bannerItem, cache);
                            }
                            bannerOsList.addRow(cacheItemIndexbanner);
                        }
                    }
                }

            }
        }
    }

    // Creates a proxy bound to the given row using the thread's object context
    public static b4_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeBanner.class), false, Collections.<String>emptyList());
        b4_2 obj = new b4_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth; it returns null
     * past that depth or for a null input.
     */
    public static HomeBanner f(HomeBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        HomeBanner unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Example: an object first copied at depth 2 with maxDepth 2 gets a null list. Met again
        // at depth 1, minDepth drops to 1 and the same instance is refilled with its items.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeBanner) cachedObject.object;
            }
            unmanagedObject = (HomeBanner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new HomeBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit banner is set to null, not to an empty list, so callers can tell it
        // was cut off.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$banner(null);
        } else {
            RealmList<RealmString> managedbannerList = realmObject.realmGet$banner();
            RealmList<RealmString> unmanagedbannerList = new RealmList<RealmString>();
            unmanagedObject.realmSet$banner(unmanagedbannerList);
            int nextDepth = currentDepth + 1;
            // Each item is copied one level deeper through p7_2.f with the same cache; its result,
            // which may be null, is appended.
            int size = managedbannerList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = p7_2.f(managedbannerList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannerList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Shows only the list length, for example HomeBanner =
     * proxy[{banner:RealmList<RealmString>[3]}]; an invalid object gives a fixed text and no row
     * access.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeBanner = proxy[");
        stringBuilder.append("{banner:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$banner().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Combines realm path, table name and object key. The 64-bit key is folded by XOR-ing its high
     * half into its low half, so key 5 contributes 5. Frozen state and version are left out, which
     * still keeps equal objects' hashes equal.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class, realm path, frozen state, table name, realm version and
     * object key. The same row seen at two versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b4_2 aHomeBanner = (b4_2)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aHomeBanner.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (b.getRealm$realm().isFrozen() != aHomeBanner.b.getRealm$realm().isFrozen()) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aHomeBanner.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if(b.getRealm$realm().sharedRealm.getVersionID().equals(aHomeBanner.b.getRealm$realm().sharedRealm.getVersionID()) && b.getRow$realm().getObjectKey() == aHomeBanner.b.getRow$realm().getObjectKey()) {
          return true;
        } else {
          return false;
        }
    }
}
