/*
 * A proxy subclass of GreetingCard backed by a Realm row that holds two list columns,
 * greetingCards and banners. b() sets columnInfo and proxyState from the shared BaseRealm.p
 * context, so it must run before any accessor, because every accessor dereferences both fields.
 * The getters wrap the row's lists in RealmList instances and keep them in fields, and the setters
 * rewrite those lists from a given RealmList. The static helpers move object graphs in and out:
 * copyOrUpdate and copy build managed copies, insert and insertList write rows and return keys,
 * and createDetachedCopy builds plain objects down to a depth limit. Each of these helpers passes
 * a cache map through its recursion, so an object reached twice maps to one copy or one key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.GreetingCard;
import com.veldatix.android.data.local.entity.GreetingCardBanner;
import com.veldatix.android.data.local.entity.GreetingCardTemplateList;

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
 * Each instance serves one GreetingCard row. hashCode, equals and toString all read proxyState, so
 * they rely on b() having run.
 */
public class GreetingCardRealmProxy extends com.veldatix.android.data.local.entity.GreetingCard
        implements RealmObjectProxy {

    /**
     * This schema is built once, when the class loads, and getExpectedObjectSchemaInfo returns
     * this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            createExpectedObjectSchemaInfo();

    /**
     * Holds the column indices for the two list properties, which the accessors and the static
     * helpers use to reach the row's lists.
     */
    public static final class GreetingCardColumnInfo extends ColumnInfo {
        public long greetingCardsIndex;
        public long bannersIndex;

        public GreetingCardColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to super matches the two indices read below.
            super(2);
            // The "GreetingCard" entry looked up here must carry the same name that
            // createExpectedObjectSchemaInfo gives its builder, and it must contain both property
            // names.
            OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.b("GreetingCard");
            this.greetingCardsIndex = a("greetingCards", "greetingCards", osObjectSchemaInfo);
            this.bannersIndex = a("banners", "banners", osObjectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GreetingCardColumnInfo src = (GreetingCardColumnInfo) rawSrc;
            final GreetingCardColumnInfo dst = (GreetingCardColumnInfo) rawDst;
            dst.greetingCardsIndex = src.greetingCardsIndex;
            dst.bannersIndex = src.bannersIndex;
        }
    }

    /**
     * Assigned only in b(). Every accessor reads it to pick the column for a list.
     */
    public GreetingCardColumnInfo columnInfo;
    /**
     * Stays null until b() runs. b() uses this null check to decide whether it still needs to set
     * things up.
     */
    public ProxyState<GreetingCard> proxyState;
    /**
     * Lazily created by realmGet$greetingCards and reused afterwards, so repeated gets return the
     * same RealmList instance.
     */
    public RealmList<GreetingCardTemplateList> greetingCardsList;
    /**
     * Lazily created by realmGet$banners and reused afterwards, in the same way as
     * greetingCardsList.
     */
    public RealmList<GreetingCardBanner> bannersList;

    public GreetingCardRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // createFromRow fills this same context object before it constructs the proxy, so b()
        // reads the realm, row and column info prepared there.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        columnInfo = (GreetingCardColumnInfo) context.c();
        proxyState = new ProxyState<GreetingCard>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<GreetingCardTemplateList> realmGet$greetingCards() {
        proxyState.f().f();
        if (greetingCardsList != null) {
            return greetingCardsList;
        }
        // The new RealmList wraps the OsList found at greetingCardsIndex on the row from
        // proxyState.g() and is bound to proxyState.f(). Because it is kept in greetingCardsList,
        // it is the only wrapper this proxy ever creates for the column.
        OsList osList = proxyState.g().I(columnInfo.greetingCardsIndex);
        greetingCardsList = new RealmList<GreetingCardTemplateList>(GreetingCardTemplateList.class, osList, proxyState.f());
        return greetingCardsList;
    }

    @Override
    public void realmSet$greetingCards(RealmList<GreetingCardTemplateList> value) {
        if (proxyState.i()) {
            // When proxyState.i() holds, the setter does nothing unless proxyState.d() is true and
            // "greetingCards" is absent from proxyState.e().
            if (!proxyState.d() || proxyState.e().contains("greetingCards")) {
                return;
            }
            // Only a value for which t() is false gets rebuilt. Null and managed items are copied
            // over as they are, and every other item is replaced by the result of realm.n0(item),
            // so the loops below see converted objects.
            if (value != null && !value.t()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<GreetingCardTemplateList> original = value;
                value = new RealmList<GreetingCardTemplateList>();

                for (GreetingCardTemplateList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        // This runs on both paths, the i() path and the ordinary one, before the stored list is
        // touched.
        proxyState.f().f();
        OsList osList = proxyState.g().I(columnInfo.greetingCardsIndex);

        // Equal sizes take the indexed branch and overwrite the list position by position. For
        // example, a three-item value against a three-entry list writes positions 0, 1 and 2,
        // while a two-item value against that list takes the else branch.
        if (value != null && value.size() == osList.X()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Each element is cast to RealmObjectProxy after proxyState.c(linkedObject), so an
                // element that is not a proxy throws ClassCastException at this point.
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // J() runs before the null check, so passing null still reaches J() and then returns
            // without adding anything.
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Items go through k(...) one at a time in value's order, so the stored list
                // follows the order of the given RealmList.
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<GreetingCardBanner> realmGet$banners() {
        proxyState.f().f();
        if (bannersList != null) {
            return bannersList;
        }
        OsList osList = proxyState.g().I(columnInfo.bannersIndex);
        bannersList = new RealmList<GreetingCardBanner>(GreetingCardBanner.class, osList, proxyState.f());
        return bannersList;
    }

    @Override
    public void realmSet$banners(RealmList<GreetingCardBanner> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("banners")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<GreetingCardBanner> original = value;
                value = new RealmList<GreetingCardBanner>();

                for (GreetingCardBanner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.l0(item));
                    }
                }
            }
        }

        proxyState.f().f();
        OsList osList = proxyState.g().I(columnInfo.bannersIndex);

        if (value != null && value.size() == osList.X()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Declares the class "GreetingCard" with two LIST properties. Each property is linked by its
     * name string to GreetingCardTemplateList or GreetingCardBanner, so those names must match the
     * names under which those classes are declared.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GreetingCard", false, 2, 0);
        builder.a("", "greetingCards", RealmFieldType.LIST, "GreetingCardTemplateList");
        builder.a("", "banners", RealmFieldType.LIST, "GreetingCardBanner");

        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GreetingCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GreetingCardColumnInfo(schemaInfo);
    }

    /**
     * The order matters here. The context is filled through g(...) before the constructor runs,
     * and a() is called on it only afterwards, so whatever reads the context during construction
     * sees this realm and row.
     */
    public static GreetingCardRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(GreetingCard.class), false, Collections.emptyList());
        GreetingCardRealmProxy obj = new GreetingCardRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * The update flag and flags are never examined here. They are only passed through copy into
     * the child copyOrUpdate calls.
     */
    public static GreetingCard copyOrUpdate(Realm realm, GreetingCardColumnInfo columnInfo,
                                            GreetingCard object, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // Only unfrozen proxies with a non-null realm take this path. Frozen objects and plain
        // GreetingCard instances go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.a().f() != null) {
                final BaseRealm otherRealm = realmObject.a().f();
                // A proxy whose realm has a different e value is rejected with the other-threads
                // message, and nothing is copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same path is returned unchanged, so no second row is
                // created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A cache hit returns the copy made earlier in this pass. This keeps a GreetingCard that
        // appears twice in one graph from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GreetingCard) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row through builder.o(), unless newObject is already in the cache. Each
     * list item is resolved either from the cache or through its own class's copyOrUpdate.
     */
    public static GreetingCard copy(Realm realm, GreetingCardColumnInfo columnInfo,
                                    GreetingCard newObject, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache,
                                    Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (GreetingCard) realmObject;
        }

        GreetingCard realmObjectSource = newObject;

        Table table = realm.E0(GreetingCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        GreetingCardRealmProxy realmObjectCopy = createFromRow(realm, builder.o());
        cache.put(newObject, realmObjectCopy);

        RealmList<GreetingCardTemplateList> greetingCardsList = realmObjectSource.realmGet$greetingCards();
        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared first and then refilled in source order.
        if (greetingCardsList != null) {
            RealmList<GreetingCardTemplateList> greetingCardsRealmList = realmObjectCopy.realmGet$greetingCards();
            greetingCardsRealmList.clear();
            for (int i = 0; i < greetingCardsList.size(); i++) {
                GreetingCardTemplateList greetingCardsItem = greetingCardsList.get(i);
                GreetingCardTemplateList cache_greetingCards =
                        (GreetingCardTemplateList) cache.get(greetingCardsItem);
                // An item seen earlier in this pass, including one that links back to an object
                // above it, reuses the cached copy instead of recursing again.
                if (cache_greetingCards != null) {
                    greetingCardsRealmList.add(cache_greetingCards);
                } else {
                    // The item's column info is fetched from realm.C() for
                    // GreetingCardTemplateList, not taken from this class's columnInfo, because
                    // each class has its own indices.
                    greetingCardsRealmList.add(GreetingCardTemplateListRealmProxy.copyOrUpdate(realm, (GreetingCardTemplateListRealmProxy.GreetingCardTemplateListColumnInfo) realm.C().f(GreetingCardTemplateList.class), greetingCardsItem, update, cache, flags));
                }
            }
        }

        RealmList<GreetingCardBanner> bannersList = realmObjectSource.realmGet$banners();
        if (bannersList != null) {
            RealmList<GreetingCardBanner> bannersRealmList = realmObjectCopy.realmGet$banners();
            bannersRealmList.clear();
            for (int i = 0; i < bannersList.size(); i++) {
                GreetingCardBanner bannersItem = bannersList.get(i);
                GreetingCardBanner cache_banners =
                        (GreetingCardBanner) cache.get(bannersItem);
                if (cache_banners != null) {
                    bannersRealmList.add(cache_banners);
                } else {
                    bannersRealmList.add(GreetingCardBannerRealmProxy.copyOrUpdate(realm, (GreetingCardBannerRealmProxy.GreetingCardBannerColumnInfo) realm.C().f(GreetingCardBanner.class), bannersItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the key of the row written for object. Unlike insertList, this method does not look
     * object up in the cache first, so every call that misses the shortcut below creates a new
     * row.
     */
    public static long insert(Realm realm, GreetingCard object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy that already belongs to a realm with the same path returns its
        // existing key, and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.a().f() != null && realmObject.a().f().getPath().equals(realm.getPath())) {
                return realmObject.a().g().V();
            }
        }
        Table table = realm.E0(GreetingCard.class);
        long tableNativePtr = table.getNativePtr();
        GreetingCardColumnInfo columnInfo = (GreetingCardColumnInfo) realm.C().f(GreetingCard.class);
        long key = OsObject.createRow(table);
        // The key is cached before either list is filled, so a child that links back to this
        // object finds the key instead of inserting it again.
        cache.put(object, key);
        OsList greetingCardsOsList = new OsList(table.w(key), columnInfo.greetingCardsIndex);
        RealmList<GreetingCardTemplateList> greetingCardsList = object.realmGet$greetingCards();
        // For a new row the two sizes match only when greetingCardsList is empty and the stored
        // list reports zero. For example, an empty list takes the indexed branch and writes
        // nothing, while a two-item list takes the else branch.
        if (greetingCardsList != null && greetingCardsList.size() == greetingCardsOsList.X()) {
            int objectCount = greetingCardsList.size();
            for (int i = 0; i < objectCount; i++) {
                GreetingCardTemplateList greetingCardsItem = greetingCardsList.get(i);
                Long cacheItemIndexgreetingCards = cache.get(greetingCardsItem);
                // A missing key means the item has not been written yet. The child insert writes
                // it and adds its key to the cache, so later references to the same item reuse
                // that key.
                if (cacheItemIndexgreetingCards == null) {
                    cacheItemIndexgreetingCards = GreetingCardTemplateListRealmProxy.insert(realm, greetingCardsItem, cache);
                }
                greetingCardsOsList.U(i, cacheItemIndexgreetingCards);
            }
        } else {
            // A null greetingCardsList still reaches J() and then adds nothing.
            greetingCardsOsList.J();
            if (greetingCardsList != null) {
                for (GreetingCardTemplateList greetingCardsItem : greetingCardsList) {
                    Long cacheItemIndexgreetingCards = cache.get(greetingCardsItem);
                    if (cacheItemIndexgreetingCards == null) {
                        cacheItemIndexgreetingCards = GreetingCardTemplateListRealmProxy.insert(realm, greetingCardsItem, cache);
                    }
                    greetingCardsOsList.k(cacheItemIndexgreetingCards);
                }
            }
        }

        OsList bannersOsList = new OsList(table.w(key), columnInfo.bannersIndex);
        // The banners column follows the same steps as greetingCards: look up the key in the
        // cache, insert the item on a miss, then write it with U(...) or k(...).
        RealmList<GreetingCardBanner> bannersList = object.realmGet$banners();
        if (bannersList != null && bannersList.size() == bannersOsList.X()) {
            int objectCount = bannersList.size();
            for (int i = 0; i < objectCount; i++) {
                GreetingCardBanner bannersItem = bannersList.get(i);
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = GreetingCardBannerRealmProxy.insert(realm, bannersItem, cache);
                }
                bannersOsList.U(i, cacheItemIndexbanners);
            }
        } else {
            bannersOsList.J();
            if (bannersList != null) {
                for (GreetingCardBanner bannersItem : bannersList) {
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = GreetingCardBannerRealmProxy.insert(realm, bannersItem, cache);
                    }
                    bannersOsList.k(cacheItemIndexbanners);
                }
            }
        }
        return key;
    }

    /**
     * Applies insert's logic to each object from the iterator. The table and column info are
     * fetched once for the whole run.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(GreetingCard.class);
        long tableNativePtr = table.getNativePtr();
        GreetingCardColumnInfo columnInfo = (GreetingCardColumnInfo) realm.C().f(GreetingCard.class);
        while (objects.hasNext()) {
            GreetingCard object = (GreetingCard) objects.next();
            // An object that is already in the cache was written earlier, either in this run or by
            // a recursive insert, so it is skipped. Duplicates in the iterator therefore produce
            // one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObject = (RealmObjectProxy) object;
                // A proxy that already lives in a realm with the same path gets its existing key
                // cached, and no new row is created.
                if (realmObject.a().f() != null && realmObject.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObject.a().g().V());
                    continue;
                }
            }
            // Creating the row and caching its key happen before the lists are filled, for the
            // same reason as in insert.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            OsList greetingCardsOsList = new OsList(table.w(key), columnInfo.greetingCardsIndex);
            RealmList<GreetingCardTemplateList> greetingCardsList = object.realmGet$greetingCards();
            if (greetingCardsList != null && greetingCardsList.size() == greetingCardsOsList.X()) {
                int objectCount = greetingCardsList.size();
                for (int i = 0; i < objectCount; i++) {
                    GreetingCardTemplateList greetingCardsItem = greetingCardsList.get(i);
                    Long cacheItemIndexgreetingCards = cache.get(greetingCardsItem);
                    if (cacheItemIndexgreetingCards == null) {
                        cacheItemIndexgreetingCards = GreetingCardTemplateListRealmProxy.insert(realm, greetingCardsItem, cache);
                    }
                    greetingCardsOsList.U(i, cacheItemIndexgreetingCards);
                }
            } else {
                greetingCardsOsList.J();
                if (greetingCardsList != null) {
                    for (GreetingCardTemplateList greetingCardsItem : greetingCardsList) {
                        Long cacheItemIndexgreetingCards = cache.get(greetingCardsItem);
                        if (cacheItemIndexgreetingCards == null) {
                            cacheItemIndexgreetingCards = GreetingCardTemplateListRealmProxy.insert(realm, greetingCardsItem, cache);
                        }
                        greetingCardsOsList.k(cacheItemIndexgreetingCards);
                    }
                }
            }

            // The banners column of each object is handled the same way as its greetingCards
            // column above.
            OsList bannersOsList = new OsList(table.w(key), columnInfo.bannersIndex);
            RealmList<GreetingCardBanner> bannersList = object.realmGet$banners();
            if (bannersList != null && bannersList.size() == bannersOsList.X()) {
                int objectCount = bannersList.size();
                for (int i = 0; i < objectCount; i++) {
                    GreetingCardBanner bannersItem = bannersList.get(i);
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = GreetingCardBannerRealmProxy.insert(realm, bannersItem, cache);
                    }
                    bannersOsList.U(i, cacheItemIndexbanners);
                }
            } else {
                bannersOsList.J();
                if (bannersList != null) {
                    for (GreetingCardBanner bannersItem : bannersList) {
                        Long cacheItemIndexbanners = cache.get(bannersItem);
                        if (cacheItemIndexbanners == null) {
                            cacheItemIndexbanners = GreetingCardBannerRealmProxy.insert(realm, bannersItem, cache);
                        }
                        bannersOsList.k(cacheItemIndexbanners);
                    }
                }
            }
        }
    }

    /**
     * Returns a plain GreetingCard whose lists hold detached copies of the items. It returns null
     * when realmObject is null or when currentDepth has passed maxDepth.
     */
    public static com.veldatix.android.data.local.entity.GreetingCard createDetachedCopy(GreetingCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.veldatix.android.data.local.entity.GreetingCard unmanagedObject;
        // The first visit creates the copy and records it together with currentDepth. A later
        // visit to the same object reuses that copy instead of building a new one.
        if (cachedObject == null) {
            unmanagedObject = new com.veldatix.android.data.local.entity.GreetingCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached entry's a value is compared with the current depth. For example, an
            // object first reached at depth 2 and reached again at depth 1 has 1 < 2, so its copy
            // is refilled from depth 1. Reaching it again at depth 3 returns the copy as it is.
            if (currentDepth >= cachedObject.a) {
                return (com.veldatix.android.data.local.entity.GreetingCard) cachedObject.b;
            }
            unmanagedObject = (com.veldatix.android.data.local.entity.GreetingCard) cachedObject.b;
            // Lowering the recorded depth means that a later, deeper visit returns the copy that
            // was just refilled.
            cachedObject.a = currentDepth;
        }
        // Deep copy of greetingCards
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // At the depth limit, both lists are set to null rather than to empty lists. For example,
        // with maxDepth 1, a GreetingCard reached at depth 1 gets null for greetingCards and for
        // banners.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$greetingCards(null);
        } else {
            RealmList<GreetingCardTemplateList> managedgreetingCardsList = realmObject.realmGet$greetingCards();
            RealmList<GreetingCardTemplateList> unmanagedgreetingCardsList = new RealmList<GreetingCardTemplateList>();
            // The unmanaged list is attached to the copy before it is filled, so it already holds
            // the items when the method returns.
            unmanagedObject.realmSet$greetingCards(unmanagedgreetingCardsList);
            // Each child copy is requested one level deeper. This is how maxDepth limits how far
            // the recursion goes.
            int nextDepth = currentDepth + 1;
            int size = managedgreetingCardsList.size();
            for (int i = 0; i < size; i++) {
                GreetingCardTemplateList item = GreetingCardTemplateListRealmProxy.createDetachedCopy(managedgreetingCardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgreetingCardsList.add(item);
            }
        }

        // Deep copy of banners
        if (currentDepth == maxDepth) {
            // The banners list follows the same depth rule as greetingCards: null at the limit,
            // otherwise a new list filled with child copies made at nextDepth.
            unmanagedObject.realmSet$banners(null);
        } else {
            RealmList<GreetingCardBanner> managedbannersList = realmObject.realmGet$banners();
            RealmList<GreetingCardBanner> unmanagedbannersList = new RealmList<GreetingCardBanner>();
            unmanagedObject.realmSet$banners(unmanagedbannersList);
            int nextDepth = currentDepth + 1;
            int size = managedbannersList.size();
            for (int i = 0; i < size; i++) {
                GreetingCardBanner item = GreetingCardBannerRealmProxy.createDetachedCopy(managedbannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannersList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text before any list getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GreetingCard = proxy[");
        stringBuilder.append("{greetingCards:");
        stringBuilder.append("RealmList<GreetingCardTemplateList>[").append(realmGet$greetingCards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banners:");
        stringBuilder.append("RealmList<GreetingCardBanner>[").append(realmGet$banners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the long with itself shifted right by 32 folds its high half into its low half
        // before the cast to int. For example, a value of 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check uses getClass, so a plain GreetingCard is never equal to a proxy, even
        // when their list contents match.
        if (o == null || getClass() != o.getClass()) return false;

        GreetingCardRealmProxy aGreetingCard = (GreetingCardRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGreetingCard.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The paths are compared in a null-aware way: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        // Two proxies on the same path and row but with different version IDs are not equal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().t();
        String otherTableName = aGreetingCard.proxyState.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares the V() values of the two rows.
        if (proxyState.g().V() != aGreetingCard.proxyState.g().V()) return false;

        return true;
    }
}
