/*
 * Maps a PromotionDetail model onto a Realm table row, so that each getter and setter reads or
 * writes one column of the row held by the proxy state `b`, using the column keys cached in `a`.
 * The static methods move data between plain objects and the database. `d` either returns an
 * object that is already live, updates the row found by `id` through `l`, or creates a new row
 * through `c`. `f` builds a detached copy down to a given depth, while `i` and `j` write objects
 * straight into the table and record each row key in a shared cache. `k` makes proxies by filling
 * the thread's object context before construction and clearing it afterwards, and
 * `realm$injectObjectContext` reads that context.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PromotionCity;
import com.veldatix.android.data.local.entity.PromotionDetail;

import io.realm.exceptions.RealmException;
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
 * Every accessor of PromotionDetail is overridden here, so reads and writes go to the database row
 * and not to fields of the superclass. The realm, the row and the column keys are attached once
 * per instance by realm$injectObjectContext.
 */
public class j7_2 extends PromotionDetail
    implements RealmObjectProxy {

    /**
     * Holds the nine column keys of the PromotionDetail table, one per field from `e` (id) through
     * `m` (cities). The 9 passed to super matches the nine columns registered in the constructor.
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

        public a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionDetail");
            // Each key is looked up by its column name in the schema, so every field gets the key
            // of the column with that name whatever order the lines are in. The accessors later
            // pass these keys to Row.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("title", "title", objectSchemaInfo);
            this.g = addColumnDetails("cover", "cover", objectSchemaInfo);
            this.h = addColumnDetails("terms", "terms", objectSchemaInfo);
            this.i = addColumnDetails("description", "description", objectSchemaInfo);
            this.j = addColumnDetails("name", "name", objectSchemaInfo);
            this.k = addColumnDetails("period", "period", objectSchemaInfo);
            this.l = addColumnDetails("code", "code", objectSchemaInfo);
            this.m = addColumnDetails("cities", "cities", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is not an a_2. After the
            // copy, dst addresses exactly the same columns as src.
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
        }
    }

    /**
     * Built once when the class loads by g(), and handed out by h() without being rebuilt.
     */
    public static final OsObjectSchemaInfo d = g();
    /**
     * Column keys for this instance, taken from the thread's object context during injection.
     */
    public a_2 a;
    /**
     * Ties this proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * and that method's null check lets injection happen only once.
     */
    public ProxyState<PromotionDetail> b;
    /**
     * Lazily created wrapper for the cities list; the first realmGet$cities call fills it and
     * later calls reuse it.
     */
    public RealmList<PromotionCity> c;

    /**
     * Until this call the setters take their under-construction path, which ignores values or
     * writes them as defaults. After it, the setters validate the realm and write straight to the
     * row.
     */
    public j7_2() {
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An already injected proxy keeps its first row and column info, so a repeated call
        // changes nothing.
        if (this.b != null) {
            return;
        }
        // The values come from the context that k or d set just before calling `new j7_2()`, so
        // the proxy picks up the row chosen there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<PromotionDetail>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The realm is checked before the row is touched, so a read on an unusable realm fails
        // here rather than inside the row access.
        b.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps its low 32 bits, so a stored value outside
        // the int range would come back wrapped.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and can only be changed before object is managed.
        b.getRealm$realm().checkIfValid();
        // Once construction has finished, every call ends in this exception, so `id` is only ever
        // set when c, i or j create the row.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        b.getRealm$realm().checkIfValid();
        // The string columns are declared required in g(), and the setters refuse null for them.
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction a value is stored only when default values are accepted, and the
        // final `true` marks it as a default write. After construction the value is written
        // directly to the row. Both paths reject null.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // The null check comes before any write, so a rejected value leaves the column
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public String realmGet$cover() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * Follows the same rules as realmSet$title, applied to the cover column (key g).
     */
    @Override
    public void realmSet$cover(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public String realmGet$terms() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    /**
     * Follows the same rules as realmSet$title, applied to the terms column (key h).
     */
    @Override
    public void realmSet$terms(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'terms' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'terms' to null.");
        }
        b.getRow$realm().setString(a.h, value);
    }

    @Override
    public String realmGet$description() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    /**
     * Follows the same rules as realmSet$title, applied to the description column (key i).
     */
    @Override
    public void realmSet$description(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    /**
     * Follows the same rules as realmSet$title, applied to the name column (key j).
     */
    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(a.j, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.getRow$realm().setString(a.j, value);
    }

    @Override
    public String realmGet$period() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    /**
     * Follows the same rules as realmSet$title, applied to the period column (key k).
     */
    @Override
    public void realmSet$period(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'period' to null.");
            }
            row.getTable().setString(a.k, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'period' to null.");
        }
        b.getRow$realm().setString(a.k, value);
    }

    @Override
    public String realmGet$code() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    /**
     * Follows the same rules as realmSet$title, applied to the code column (key l).
     */
    @Override
    public void realmSet$code(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.getTable().setString(a.l, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        b.getRow$realm().setString(a.l, value);
    }

    @Override
    public RealmList<PromotionCity> realmGet$cities() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The wrapper sits over the row's live OsList, so the single cached instance keeps
            // showing later changes to the links.
            OsList osList = b.getRow$realm().getModelList(a.m);
            c = new RealmList<PromotionCity>(PromotionCity.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * During construction, the method returns early when defaults are not accepted or when
     * "cities" is among the excluded fields. An unmanaged input list is first rebuilt with each
     * unmanaged, non-null city copied into the realm. Both paths then share the link-writing code
     * below.
     */
    @Override
    public void realmSet$cities(RealmList<PromotionCity> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("cities")) {
                return;
            }
            // A managed list is used as it is, because its items already have rows in the realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<PromotionCity> original = value;
                value = new RealmList<PromotionCity>();
                for (PromotionCity item : original) {
                    // Nulls and already managed cities are kept as they are; only the remaining
                    // items are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.m);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input list replaces it partly
        // for example // from = [0, 1, 2, 3] to = [3, 4, 5]. Calling clear() will cause Realm to remove all references to [3] making the replace operation
        // impossible.
        if (value != null && value.size() == osList.size()) {
            // Example: the row links [A, B] and value is [C, D], so setRow(0, C) and setRow(1, D)
            // run and nothing is removed first.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PromotionCity linkedObject = value.get(i);
                // checkValidObject vets each city against this realm before its row key is read
                // through the proxy cast.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With different sizes, for example 4 stored links and 3 new ones, every link is
            // removed and the 3 are appended in order. A null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PromotionCity linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table PromotionDetail with 9 persisted properties and 0 computed ones. `id` is
     * an integer primary key, every string column is required, and `cities` is a list of links to
     * PromotionCity.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PromotionDetail", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "terms", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "period", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "cities", RealmFieldType.LIST, "PromotionCity");
        return builder.build();
    }

    /**
     * Returns the schema stored in `d` rather than building a new one.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Builds new column info from the given schema, so its keys match that schema's table.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a live, non-frozen object from the same realm file unchanged, and throws if the
     * object belongs to a realm on another thread. Otherwise it reuses any proxy already cached
     * for this source object. With update set, a row with the same id is wrapped and overwritten
     * through l; in every other case c creates a new row.
     */
    @SuppressWarnings("cast")
    public static PromotionDetail d(Realm realm, a_2 columnInfo, PromotionDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a live object of the same file
                // on another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made so far in this operation, so an object
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotionDetail) cachedRealmObject;
        }
        j7_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PromotionDetail.class);
            long pkColumnIndex = columnInfo.e;
            // Example: for id 42 with an existing row holding 42, that row is reused. With no such
            // row, canUpdate turns false and c inserts a new one.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context lets the new proxy attach to this row. The finally block clears
                    // it even when construction throws, so a later proxy cannot inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j7_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // c still receives the original update flag, and it passes that flag on when copying the
        // cities.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with all scalar columns in one builder call and wraps it through k. The
     * proxy goes into the cache before the cities are handled, so any later lookup of this source
     * object in the same cache returns the new proxy instead of inserting again.
     */
    public static PromotionDetail c(Realm realm, a_2 columnInfo, PromotionDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromotionDetail) cachedRealmObject;
        }

        Table table = realm.getTable(PromotionDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$title());
        builder.addString(columnInfo.g, newObject.realmGet$cover());
        builder.addString(columnInfo.h, newObject.realmGet$terms());
        builder.addString(columnInfo.i, newObject.realmGet$description());
        builder.addString(columnInfo.j, newObject.realmGet$name());
        builder.addString(columnInfo.k, newObject.realmGet$period());
        builder.addString(columnInfo.l, newObject.realmGet$code());

        j7_2 realmObject = k(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<PromotionCity> citiesList = newObject.realmGet$cities();
        if (citiesList != null) {
            RealmList<PromotionCity> citiesRealmList = realmObject.realmGet$cities();
            // The new row's list is emptied before the cities are appended. A null source list
            // leaves the row's list as it was created.
            citiesRealmList.clear();
            for (int i = 0; i < citiesList.size(); i++) {
                PromotionCity citiesItem = citiesList.get(i);
                // A city already handled in this operation is linked through its cached proxy
                // rather than copied a second time.
                PromotionCity cachecities = (PromotionCity) cache.get(citiesItem);
                if (cachecities != null) {
                    citiesRealmList.add(cachecities);
                } else {
                    // Any city not yet in the cache goes through h7_2.d with the same realm,
                    // cache, flags and update setting, and its result is linked.
                    citiesRealmList.add(h7_2.d(realm, (h7_2.a_2) realm.getSchema().getColumnInfo(PromotionCity.class), citiesItem, update, cache, flags));
                }
            }
        }
        return realmObject;

    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each copy with the shallowest
     * depth at which it was built. A copy met again at the same or a deeper level is returned as
     * it is, while one met at a shallower level is filled again so its cities can reach further.
     */
    @SuppressWarnings("cast")
    public static PromotionDetail f(PromotionDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotionDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PromotionDetail();
            // The copy is cached before its fields are filled, so a path that leads back to this
            // object returns the same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PromotionDetail)cachedObject.object;
            }
            unmanagedObject = (PromotionDetail)cachedObject.object;
            // Lowering minDepth records that this copy now reaches from a shallower level.
            // Example: a copy first built at depth 2 and met again at depth 1 is refilled, and its
            // cities are copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        PromotionDetail unmanagedCopy = unmanagedObject;
        PromotionDetail realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$cover(realmSource.realmGet$cover());
        unmanagedCopy.realmSet$terms(realmSource.realmGet$terms());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$period(realmSource.realmGet$period());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of cities
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. Example: with
            // maxDepth 0 the top copy carries no cities.
            unmanagedCopy.realmSet$cities(null);
        } else {
            RealmList<PromotionCity> managedcitiesList = realmSource.realmGet$cities();
            RealmList<PromotionCity> unmanagedcitiesList = new RealmList<PromotionCity>();
            // The new list is attached before it is filled, and each result of h7_2.f is added in
            // source order, including any null it returns.
            unmanagedCopy.realmSet$cities(unmanagedcitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedcitiesList.size();
            for (int i = 0; i < size; i++) {
                PromotionCity item = h7_2.f(managedcitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcitiesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every scalar column and the whole cities list of newObject onto the existing row
     * through a builder, and updateExistingObject then applies them together. The proxy that was
     * passed in is returned; no new one is made.
     */
    public static PromotionDetail l(Realm realm, a_2 columnInfo, PromotionDetail realmObject, PromotionDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PromotionDetail realmObjectSource = newObject;
        Table table = realm.getTable(PromotionDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$cover());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$terms());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.j, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.k, realmObjectSource.realmGet$period());
        builder.addString(columnInfo.l, realmObjectSource.realmGet$code());

        RealmList<PromotionCity> citiesList = realmObjectSource.realmGet$cities();
        if (citiesList != null) {
            RealmList<PromotionCity> citiesManagedCopy = new RealmList<PromotionCity>();
            for (int i = 0; i < citiesList.size(); i++) {
                PromotionCity citiesItem = citiesList.get(i);
                PromotionCity cachecities = (PromotionCity) cache.get(citiesItem);
                if (cachecities != null) {
                    citiesManagedCopy.add(cachecities);
                } else {
                    // Update is fixed to true here, so cities whose keys already exist are
                    // overwritten as well.
                    citiesManagedCopy.add(h7_2.d(realm, (h7_2.a_2) realm.getSchema().getColumnInfo(PromotionCity.class), citiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.m, citiesManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every link the row
            // had.
            builder.addObjectList(columnInfo.m, new RealmList<PromotionCity>());
        }

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns the row key for a single object. A live object of the same realm file returns its
     * own key and nothing is written. Otherwise the method finds the row by id or creates one with
     * that id, writes each string or null, and then syncs the cities by the same equal-size rule
     * that realmSet$cities uses.
     */
    public static long i(Realm realm, PromotionDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PromotionDetail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PromotionDetail.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (int)object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // When no row holds this id, a row is created with the primary key already set, and
            // the later writes then fill its other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The key is recorded before the links are written, so a path that comes back to this
        // object finds the key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            // The final `false` stores the value as a normal write rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$terms = object.realmGet$terms();
        if (realmGet$terms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$terms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$period = object.realmGet$period();
        if (realmGet$period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$period, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        // Wraps the row's cities column so that its links can be edited in place.
        OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
        RealmList<PromotionCity> citiesList = object.realmGet$cities();
        if (citiesList != null && citiesList.size() == citiesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input list replaces it partly
            // for example // from = [0, 1, 2, 3] to = [3, 4, 5]. Calling clear() will cause Realm to remove all references to [3] making the replace operation
            // impossible.
            int objectsCount = citiesList.size();
            for (int i = 0; i < objectsCount; i++) {
                PromotionCity citiesItem = citiesList.get(i);
                // Each city is resolved to a row key through the cache first, and only uncached
                // cities are inserted by h7_2.i.
                Long cache_citiesItem = cache.get(citiesItem);
                if (cache_citiesItem == null) {
                    cache_citiesItem = h7_2.i(realm, citiesItem, cache);
                }
                citiesOsList.setRow(i, cache_citiesItem.longValue());
            }
        } else {
            // Unlike the equal-size branch, this one clears first. Example: 2 stored links and a
            // new list of 3 gives removeAll, then 3 addRow calls in list order.
            citiesOsList.removeAll();
            if (citiesList != null) {
                for (PromotionCity citiesItem : citiesList) {
                    Long cache_citiesItem = cache.get(citiesItem);
                    if (cache_citiesItem == null) {
                        cache_citiesItem = h7_2.i(realm, citiesItem, cache);
                    }
                    citiesOsList.addRow(cache_citiesItem.longValue());
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the same writes as i to every object from the iterator, fetching the table pointer
     * and column info only once. Objects already in the cache are skipped, so an object that
     * appears twice is written once. Nothing is returned; the keys are left in the cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PromotionDetail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PromotionDetail.class);
        long pkColumnIndex = columnInfo.e;
        PromotionDetail object = null;
        while (objects.hasNext()) {
            object = (PromotionDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of the same realm file only has its existing key recorded, and
                    // none of its columns are written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (int)object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$terms = object.realmGet$terms();
                if (realmGet$terms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$terms, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$period = object.realmGet$period();
                if (realmGet$period != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$period, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }

                OsList citiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
                RealmList<PromotionCity> citiesList = object.realmGet$cities();
                // Equal sizes overwrite the links slot by slot; other sizes clear the list and
                // append, as in i.
                if (citiesList != null && citiesList.size() == citiesOsList.size()) {
                    int objectsCount = citiesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PromotionCity citiesItem = citiesList.get(i);
                        Long cache_citiesItem = cache.get(citiesItem);
                        if (cache_citiesItem == null) {
                            cache_citiesItem = h7_2.i(realm, citiesItem, cache);
                        }
                        citiesOsList.setRow(i, cache_citiesItem.longValue());
                    }
                } else {
                    citiesOsList.removeAll();
                    if (citiesList != null) {
                        for (PromotionCity citiesItem : citiesList) {
                            Long cache_citiesItem = cache.get(citiesItem);
                            if (cache_citiesItem == null) {
                                cache_citiesItem = h7_2.i(realm, citiesItem, cache);
                            }
                            citiesOsList.addRow(cache_citiesItem.longValue());
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets the context with this schema's column info, defaults not accepted and no excluded
     * fields, then constructs the proxy and clears the context. Because defaults are refused, any
     * setter called during construction stores nothing.
     */
    public static j7_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PromotionDetail.class), false, Collections.<String> emptyList());
        j7_2 obj = new j7_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Combines the realm path, the table name and the object key with the 17/31 scheme, so two
     * proxies on the same row hash alike whatever their field values.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; for example, key 5
        // gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Two proxies are equal only when they are the same class and match on realm path, realm
     * version, version ID, table name and object key. The same row seen from realms at different
     * versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        j7_2 aPromotionDetail = (j7_2)o;

        BaseRealm otherRealm = b.getRealm$realm();
        BaseRealm thisRealm = aPromotionDetail.b.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.getVersion() != thisRealm.getVersion()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPromotionDetail.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getObjectKey() != aPromotionDetail.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text, and its row is never read.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("PromotionDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        stringBuilder.append(realmGet$cover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms:");
        stringBuilder.append(realmGet$terms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{period:");
        stringBuilder.append(realmGet$period());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cities:");
        // Cities appear only as a count, for example "RealmList<PromotionCity>[3]", so the linked
        // rows are not read.
        stringBuilder.append("RealmList<PromotionCity>[").append(realmGet$cities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
