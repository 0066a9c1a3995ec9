/*
 * Binds the FeaturedPromotion entity to a Realm table row so that its four string fields and its
 * list of Promotion links are read from and written to the database, not kept in Java fields. The
 * nested column-info class resolves each field name to a column index once per schema, and every
 * accessor reads those indices from the shared columnInfo. The proxyState field holds the realm
 * and row for each instance. It is filled from the thread-local object context, which
 * createProxyFromRow sets before construction and clears after. The static methods move whole
 * objects across the managed boundary: copyOrUpdate and copy build managed rows from plain
 * objects, the insert overloads write rows directly, and createDetachedCopy turns managed objects
 * back into plain ones down to a chosen depth.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FeaturedPromotion;
import com.veldatix.android.data.local.entity.Promotion;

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

/**
 * Extends the entity so that code holding a FeaturedPromotion can transparently receive a
 * row-backed instance whose accessors go to the database.
 */
public class FeaturedPromotionRealmProxy extends FeaturedPromotion
        implements RealmObjectProxy {

    /**
     * Maps the five persisted property names of the FeaturedPromotion schema to native column
     * indices; accessors and the static writers use these indices rather than looking names up on
     * each call.
     */
    public static final class FeaturedPromotionColumnInfo extends ColumnInfo {
        public long titleColIndex;
        public long subtitleColIndex;
        public long backgroundImageColIndex;
        public long sectionTypeColIndex;
        public long promotionsColIndex;

        public FeaturedPromotionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below; adding a field to
            // the model means raising this number and adding a matching column entry.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeaturedPromotion");
            this.titleColIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleColIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.backgroundImageColIndex = addColumnDetails("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.sectionTypeColIndex = addColumnDetails("sectionType", "sectionType", objectSchemaInfo);
            this.promotionsColIndex = addColumnDetails("promotions", "promotions", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the value from src, so that an existing info object
         * can be refreshed in place and the proxies already holding it see the new indices; both
         * arguments must be this subclass or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final FeaturedPromotionColumnInfo srcInfo = (FeaturedPromotionColumnInfo) src;
            final FeaturedPromotionColumnInfo dstInfo = (FeaturedPromotionColumnInfo) dst;
            dstInfo.titleColIndex = srcInfo.titleColIndex;
            dstInfo.subtitleColIndex = srcInfo.subtitleColIndex;
            dstInfo.backgroundImageColIndex = srcInfo.backgroundImageColIndex;
            dstInfo.sectionTypeColIndex = srcInfo.sectionTypeColIndex;
            dstInfo.promotionsColIndex = srcInfo.promotionsColIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the context's column info; every getter and
     * setter dereferences it, so it must be set before any field access.
     */
    public FeaturedPromotionColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded-field list for this instance; null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<FeaturedPromotion> proxyState;
    /**
     * Lazily created wrapper around the native list column, kept so repeated realmGet$promotions
     * calls return the same RealmList instead of building a new one each time.
     */
    public RealmList<Promotion> promotionsList;

    /**
     * The body reads proxyState, so the state must already exist when it runs; marking
     * construction finished switches the setters from their default-value branch to their normal,
     * validity-checked branch.
     */
    public FeaturedPromotionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps the first injected context, so a second call cannot rebind the
        // proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and filled by createProxyFromRow just before construction;
        // if it has not been set, the values copied below are not those of the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FeaturedPromotionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FeaturedPromotion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The string getters share one pattern: check that the realm is still open and on the right
     * thread, then read the column straight from the row, so each call sees the current stored
     * value rather than a cached copy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$backgroundImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundImageColIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sectionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sectionTypeColIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Promotion> realmGet$promotions() {
        // The validity check runs even when the cached list is returned, so a closed realm fails
        // here rather than later inside the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (promotionsList != null) {
            return promotionsList;
        } else {
            // The RealmList is a live view over the native list, so building it once is enough;
            // later changes to the row's list show through the same wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promotionsColIndex);
            promotionsList = new RealmList<Promotion>(Promotion.class, osList, proxyState.getRealm$realm());
            return promotionsList;
        }
    }

    /**
     * The four string setters share a two-branch pattern. While the object is under construction,
     * the value is written only if default values are accepted, and it is written through the
     * table using the row's object key. After construction, the realm is checked first and the row
     * is written directly. Both branches reject null, because the schema declares these columns as
     * required.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, field initialisers that run during
            // construction are dropped silently, leaving the row's stored value untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title'" +
                        " to null.");
            }
            row.getTable().setString(columnInfo.titleColIndex, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes before the null check, so a closed realm is reported even when
        // the value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title'" +
                    " to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColIndex, value);
    }

    /**
     * Same construction and null rules as realmSet$title, applied to the subtitle column.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle'" +
                        " to null.");
            }
            row.getTable().setString(columnInfo.subtitleColIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle'" +
                    " to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColIndex, value);
    }

    /**
     * Same construction and null rules as realmSet$title, applied to the backgroundImage column.
     */
    @Override
    public void realmSet$backgroundImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage'" +
                        " to null.");
            }
            row.getTable().setString(columnInfo.backgroundImageColIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage'" +
                    " to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundImageColIndex, value);
    }

    /**
     * Same construction and null rules as realmSet$title, applied to the sectionType column.
     */
    @Override
    public void realmSet$sectionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sectionType'" +
                        " to null.");
            }
            row.getTable().setString(columnInfo.sectionTypeColIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sectionType'" +
                    " to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sectionTypeColIndex, value);
    }

    /**
     * Replaces the contents of the native promotions list with the given objects. During
     * construction, an unmanaged list is first rebuilt with managed elements. The construction
     * branch has no return after that step, so both paths fall through to the shared write code
     * below.
     */
    @Override
    public void realmSet$promotions(RealmList<Promotion> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list keep their stored links when a default
            // value is assigned during construction.
            if (proxyState.getExcludeFields$realm().contains("promotions")) {
                return;
            }
            // The native list can only hold row keys, so every unmanaged Promotion is copied into
            // this realm first; null entries and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Promotion> original = value;
                value = new RealmList<Promotion>();
                for (Promotion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        Promotion realmItem = realm.copyToRealm(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        // From here on, every element must be a managed object in this realm, since
        // checkValidObject is called on each one before its row key is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promotionsColIndex);

        // Equal sizes let the list be overwritten position by position with setRow, with no clear
        // step. For example, if the stored list has 3 entries and the new one has 3, the slots at
        // indices 0 to 2 are replaced. If the new one has 2, the list is cleared and 2 rows are
        // appended.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                Promotion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty after removeAll; null is treated as clearing the
            // list rather than as an error.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Promotion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: four string properties and one list of links to the
     * Promotion table. The capacity 5 equals the five properties added, and 0 is the capacity for
     * computed properties.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeaturedPromotion", false, 5, 0);
        // The three boolean flags are primary key, indexed and required. Each string column here
        // is required and neither a key nor indexed, which is why the setters refuse null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "backgroundImage", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "sectionType", RealmFieldType.STRING, false, false, true);
        // The list column stores links to rows of the table registered under the name Promotion,
        // so that class's schema must exist in the same realm.
        builder.addPersistedLinkProperty("", "promotions", RealmFieldType.LIST, "Promotion");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's schema info; the returned object fixes the column indices that every
     * proxy of this realm will use.
     */
    public static FeaturedPromotionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeaturedPromotionColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged FeaturedPromotion whose promotions are copied recursively to at most
     * maxDepth levels. The cache maps each managed source to its copy and to the shallowest depth
     * at which it was filled, so shared or cyclic references reuse one copy. It returns null when
     * the object is null or the depth limit is already exceeded.
     */
    public static FeaturedPromotion createDetachedCopy(FeaturedPromotion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedProxy = (RealmObjectProxy.CacheData) cache.get(realmObject);
            FeaturedPromotion realmObjectCopy;
            if (cachedProxy == null) {
                realmObjectCopy = new FeaturedPromotion();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObjectCopy));
            } else {
                // A copy filled at an equal or shallower depth already holds at least as many
                // levels as this call could add, so it is returned as is. If it was first filled
                // at depth 2 and is now reached at depth 1, its fields are filled again so that
                // one more level of promotions fits below it.
                if (currentDepth >= cachedProxy.minDepth) {
                    return (FeaturedPromotion) cachedProxy.object;
                }
                realmObjectCopy = (FeaturedPromotion) cachedProxy.object;
                cachedProxy.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            realmObjectCopy.realmSet$title(realmObject.realmGet$title());
            realmObjectCopy.realmSet$subtitle(realmObject.realmGet$subtitle());
            realmObjectCopy.realmSet$backgroundImage(realmObject.realmGet$backgroundImage());
            realmObjectCopy.realmSet$sectionType(realmObject.realmGet$sectionType());
            // At the depth limit the link list is set to null rather than copied. With
            // currentDepth 0 and maxDepth 0 the result has strings only. With maxDepth 1 each
            // Promotion is copied one level down with nextDepth 1.
            if (currentDepth == maxDepth) {
                realmObjectCopy.realmSet$promotions((RealmList) null);
            } else {
                RealmList<Promotion> managedpromotionsList = realmObject.realmGet$promotions();
                RealmList<Promotion> unmanagedpromotionsList = new RealmList();
                // The empty list is attached before it is filled, so the copy already refers to it
                // while the recursive calls for its items run.
                realmObjectCopy.realmSet$promotions(unmanagedpromotionsList);
                int nextDepth = currentDepth + 1;
                int size = managedpromotionsList.size();
                for (int i = 0; i < size; ++i) {
                    Promotion item = PromotionRealmProxy.createDetachedCopy((Promotion) managedpromotionsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedpromotionsList.add(item);
                }
            }
            return realmObjectCopy;
        } else {
            return null;
        }
    }

    /**
     * Returns the object itself when it already belongs to a realm at the same path. A live object
     * from a realm bound to another thread is rejected, and any other object is copied into this
     * realm unless the cache already holds a managed counterpart. Frozen objects skip the
     * same-realm check and are always copied or taken from the cache.
     */
    public static FeaturedPromotion copyOrUpdate(Realm realm, FeaturedPromotionColumnInfo columnInfo, FeaturedPromotion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> f) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes before the path comparison, so an object from
                // another thread fails even when both realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reusing the cached managed object keeps graphs that reach the same unmanaged object
        // twice from creating two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeaturedPromotion) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, f);
    }

    /**
     * Creates a new row from the four strings in a single builder call, then fills the promotions
     * list afterwards, because links need the row to exist first. The cache entry is stored before
     * the list is walked, so a Promotion chain that leads back to this object finds the new copy
     * instead of recursing without end.
     */
    public static FeaturedPromotion copy(Realm realm, FeaturedPromotionColumnInfo columnInfo, FeaturedPromotion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> f) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeaturedPromotion) cachedRealmObject;
        }

        Table table = realm.getTable(FeaturedPromotion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, f);
        builder.addString(columnInfo.titleColIndex, newObject.realmGet$title());
        builder.addString(columnInfo.subtitleColIndex, newObject.realmGet$subtitle());
        builder.addString(columnInfo.backgroundImageColIndex, newObject.realmGet$backgroundImage());
        builder.addString(columnInfo.sectionTypeColIndex, newObject.realmGet$sectionType());

        FeaturedPromotionRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<Promotion> promotionsList = newObject.realmGet$promotions();
        if (promotionsList != null) {
            RealmList<Promotion> promotionsRealmList = realmObjectCopy.realmGet$promotions();
            // The new row's list is cleared before items are appended, so the result holds exactly
            // the source's entries, in the source's order.
            promotionsRealmList.clear();
            for (int i = 0; i < promotionsList.size(); i++) {
                Promotion promotionsItem = promotionsList.get(i);
                // An item already copied during this operation is linked by its cached managed
                // object; otherwise it goes through Promotion's own copyOrUpdate, which applies
                // the same thread and same-path rules to that item.
                Promotion cachepromotions = (Promotion) cache.get(promotionsItem);
                if (cachepromotions != null) {
                    promotionsRealmList.add(cachepromotions);
                } else {
                    promotionsRealmList.add(PromotionRealmProxy.copyOrUpdate(realm, (PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class), promotionsItem, update, cache, f));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating proxies, and returns that row's object key;
     * an object already managed by a realm at this path is not written again, and its own key is
     * returned. The cache maps each written object to its key, so the Promotion inserts it
     * triggers can reuse rows instead of duplicating them.
     */
    public static long insert(Realm realm, FeaturedPromotion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FeaturedPromotion.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedPromotionColumnInfo columnInfo = (FeaturedPromotionColumnInfo) realm.getSchema().getColumnInfo(FeaturedPromotion.class);
        // The key is stored in the cache right after the row is created and before links are
        // written, so that a cycle back to this object resolves to the same row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, false);
        }
        String realmGet$backgroundImage = object.realmGet$backgroundImage();
        if (realmGet$backgroundImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageColIndex, rowIndex, realmGet$backgroundImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageColIndex, rowIndex, false);
        }
        String realmGet$sectionType = object.realmGet$sectionType();
        if (realmGet$sectionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionTypeColIndex, rowIndex, realmGet$sectionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionTypeColIndex, rowIndex, false);
        }

        // For a row created just above, the native list is empty, so the size-equal branch is
        // taken only when the object's list is also empty, and it then writes nothing.
        OsList promotionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promotionsColIndex);
        RealmList<Promotion> promotionsList = object.realmGet$promotions();
        if (promotionsList != null && promotionsList.size() == promotionsOsList.size()) {
            int objectCount = promotionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Promotion promotionsItem = promotionsList.get(i);
                // The same cache serves both entity types, so a Promotion seen earlier in this or
                // an enclosing insert call is linked by its existing key.
                Long cacheItemIndexpromotions = cache.get(promotionsItem);
                if (cacheItemIndexpromotions == null) {
                    cacheItemIndexpromotions = PromotionRealmProxy.insert(realm, promotionsItem, cache);
                }
                promotionsOsList.setRow(i, cacheItemIndexpromotions);
            }
        } else {
            // After the list is cleared, a null promotions list leaves the new row with no links.
            promotionsOsList.removeAll();
            if (promotionsList != null) {
                for (Promotion promotionsItem : promotionsList) {
                    Long cacheItemIndexpromotions = cache.get(promotionsItem);
                    if (cacheItemIndexpromotions == null) {
                        cacheItemIndexpromotions = PromotionRealmProxy.insert(realm, promotionsItem, cache);
                    }
                    promotionsOsList.addRow(cacheItemIndexpromotions);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once and
     * reused for every object in the iterator. Each object then goes through the same field and
     * link writes as the single-object overload.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FeaturedPromotion.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedPromotionColumnInfo columnInfo = (FeaturedPromotionColumnInfo) realm.getSchema().getColumnInfo(FeaturedPromotion.class);
        FeaturedPromotion object = null;
        while (objects.hasNext()) {
            object = (FeaturedPromotion) objects.next();
            // Objects already present in the cache were written earlier in this batch or by a
            // linked insert, so they are skipped rather than written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm at this path is recorded with its existing key,
            // so later links to it resolve without creating a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColIndex, rowIndex, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColIndex, rowIndex, false);
            }
            String realmGet$backgroundImage = object.realmGet$backgroundImage();
            if (realmGet$backgroundImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageColIndex, rowIndex, realmGet$backgroundImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageColIndex, rowIndex, false);
            }
            String realmGet$sectionType = object.realmGet$sectionType();
            if (realmGet$sectionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionTypeColIndex, rowIndex, realmGet$sectionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionTypeColIndex, rowIndex, false);
            }

            OsList promotionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.promotionsColIndex);
            RealmList<Promotion> promotionsList = object.realmGet$promotions();
            if (promotionsList != null && promotionsList.size() == promotionsOsList.size()) {
                int objectCount = promotionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Promotion promotionsItem = promotionsList.get(i);
                    Long cacheItemIndexpromotions = cache.get(promotionsItem);
                    if (cacheItemIndexpromotions == null) {
                        cacheItemIndexpromotions = PromotionRealmProxy.insert(realm, promotionsItem, cache);
                    }
                    promotionsOsList.setRow(i, cacheItemIndexpromotions);
                }
            } else {
                promotionsOsList.removeAll();
                if (promotionsList != null) {
                    for (Promotion promotionsItem : promotionsList) {
                        Long cacheItemIndexpromotions = cache.get(promotionsItem);
                        if (cacheItemIndexpromotions == null) {
                            cacheItemIndexpromotions = PromotionRealmProxy.insert(realm, promotionsItem, cache);
                        }
                        promotionsOsList.addRow(cacheItemIndexpromotions);
                    }
                }
            }

        }
    }

    /**
     * Proxies are built only through the thread-local context, which supplies the realm, row and
     * column info that realm$injectObjectContext copies in. The false flag turns off acceptance of
     * default values, so field initialisers run during construction cannot overwrite the existing
     * row.
     */
    public static FeaturedPromotionRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeaturedPromotion.class), false, Collections.<String>emptyList());
        FeaturedPromotionRealmProxy obj = new FeaturedPromotionRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Hashes the realm path, table name and object key, so two proxies for the same row in the
     * same realm produce equal hashes whatever their field values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into 32 bits by XORing its high and low halves. For a key of 2^32
        // + 5, the high half is 1 and the low half is 5, so the mixed value is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same realm path, the same frozen state, the
     * same version, the same table and the same object key. The field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeaturedPromotionRealmProxy aFeaturedPromotion = (FeaturedPromotionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFeaturedPromotion.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen or live realms at different versions count as different, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFeaturedPromotion.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFeaturedPromotion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the row binding to the static helpers, which read the realm and row key of linked
     * objects through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * For a valid object with two promotions the text has the form FeaturedPromotion =
     * proxy[{title:A},{subtitle:B},{backgroundImage:C},{sectionType:D},{promotions:RealmList<Promotion>[2]}].
     */
    @Override
    public String toString() {
        // Invalid objects return a fixed text before any getter runs, because the getters would
        // throw on a closed realm or deleted row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeaturedPromotion = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionType:");
        stringBuilder.append(realmGet$sectionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotions:");
        // Only the list's size is printed, so the linked Promotion objects are not read.
        stringBuilder.append("RealmList<Promotion>[").append(realmGet$promotions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
