/*
 * Binds the AdditionalOrder model to a Realm table with four columns: an integer primary key id,
 * the non-null strings code and status, and a list of AdditionalOrderDetail links. Field getters
 * and setters read and write the row held in proxyState, using column keys resolved by a_2. Static
 * helpers move objects across the managed boundary: copyOrUpdate chooses between updating the row
 * found by id and copying into a new row, insertOrUpdate writes rows through native table calls
 * and returns row keys, and createDetachedCopy builds unmanaged copies up to a depth limit. Each
 * helper uses a caller-supplied cache that maps every source object to its result, so an object
 * reached twice, including through the nested detail list, is handled only once.
 */
package io.realm;

import com.veldatix.android.data.local.entity.AdditionalOrder;
import com.veldatix.android.data.local.entity.AdditionalOrderDetail;

import io.realm.exceptions.RealmException;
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
 * Every accessor override works on the row in proxyState and never calls the superclass, so a
 * managed instance keeps no field values of its own.
 */
public class h1_2 extends AdditionalOrder
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the four fields, looked up by field name in the
     * "AdditionalOrder" object schema; the count 4 passed to ColumnInfo matches the four keys.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long codeIndex;
        public long statusIndex;
        public long additionalOrderDetailsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AdditionalOrder");
            this.idIndex = a(("id"), "id", objectSchemaInfo);
            this.codeIndex = a(("code"), "code", objectSchemaInfo);
            this.statusIndex = a(("status"), "status", objectSchemaInfo);
            this.additionalOrderDetailsIndex = a(("additionalOrderDetails"), "additionalOrderDetails", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst; both arguments must really be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.codeIndex = src1.codeIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.additionalOrderDetailsIndex = src1.additionalOrderDetailsIndex;
        }
    }

    /**
     * Built once when the class loads, so every caller of getSchemaInfo shares the same schema
     * object.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() fills them.
     */
    public a_2 columnInfo;
    public ProxyState<AdditionalOrder> proxyState;
    /**
     * Caches the list wrapper made on the first call to realmGet$additionalOrderDetails.
     */
    public RealmList<AdditionalOrderDetail> additionalOrderDetailsList;

    public h1_2() {
        proxyState.p();
    }

    /**
     * Fills the proxy state from the thread-local object context. The null check makes every later
     * call a no-op, so the values always come from the context that was current at the first call.
     * newProxyInstance and copyOrUpdate set that context just before construction and clear it
     * right after.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        // All five values read here come from the same context object, so the column info and the
        // proxy state describe the same realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The column value comes back as a long and is narrowed to int, matching the int type of the
     * model field.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.idIndex);
    }

    /**
     * When proxyState.i() is true the new value is ignored; otherwise the call always throws,
     * because a row's primary key is fixed once the row exists.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$code() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.codeIndex);
    }

    /**
     * Both paths reject null with IllegalArgumentException. The i() path writes only when d() is
     * true, going through the row's table with the row key V(); otherwise it returns with no
     * change.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.h().P(columnInfo.codeIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        proxyState.g().f(columnInfo.codeIndex,value);
    }

    @Override
    public String realmGet$status() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.statusIndex);
    }

    /**
     * Follows the same two paths and the same null rule as realmSet$code, only on the status
     * column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.h().P(columnInfo.statusIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.g().f(columnInfo.statusIndex,value);
    }

    /**
     * Repeated calls return the same RealmList instance, which wraps the OsList of this row's link
     * column.
     */
    @Override
    public RealmList<AdditionalOrderDetail> realmGet$additionalOrderDetails() {
        proxyState.f().f();
        // use the cached value if available
        if (additionalOrderDetailsList != null) {
            return additionalOrderDetailsList;
        } else {
            OsList osList = proxyState.g().I(columnInfo.additionalOrderDetailsIndex);
            additionalOrderDetailsList = new RealmList(AdditionalOrderDetail.class, osList, proxyState.f());
            return additionalOrderDetailsList;
        }
    }

    /**
     * Writes the row's link list from value: in place when the sizes match, otherwise by clearing
     * the list and appending.
     */
    @Override
    public void realmSet$additionalOrderDetails(RealmList<AdditionalOrderDetail> value) {
        final Realm realm;
        // In the i() path, nothing is written unless d() is true, and nothing is written when the
        // field name appears in proxyState.e().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.e().contains("additionalOrderDetails")) {
                return;
            }
            // A non-null value whose t() is false is rebuilt into a new list; null items and
            // managed items are kept as they are, and every other item is replaced by what
            // realm.n0 returns for it.
            if (value != null && !value.t()) {
                realm = (Realm) proxyState.f();
                final RealmList<AdditionalOrderDetail> original = value;
                value = new RealmList<>();
                for (AdditionalOrderDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        AdditionalOrderDetail realmObject = realm.n0(item);
                        value.add(realmObject);
                    }
                }
            }
        }

        proxyState.f().f();
        OsList osList = proxyState.g().I(columnInfo.additionalOrderDetailsIndex);
        // With equal sizes, each slot is overwritten by index, so three new items over three
        // stored links give three U calls and no clear. With any other size, the list is cleared
        // and every key is appended.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal length, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element goes through proxyState.c before its row key is read, and it must
                // be a RealmObjectProxy for the cast to succeed.
                proxyState.c(linkedObject);
                osList.U(i,((RealmObjectProxy)linkedObject).a().g().V());
            }
        } else {
            // The list is cleared before the null check, so passing null leaves the stored list
            // empty.
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy)linkedObject).a().g().V());
            }
        }
    }

    /**
     * The class name and the four field names given here must match the names a_2 looks up, or the
     * column keys found there will not line up with this schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdditionalOrder", false, 4, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "code", RealmFieldType.STRING, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        // Links the list column to the "AdditionalOrderDetail" class by name.
        builder.a("", "additionalOrderDetails", RealmFieldType.LIST,"AdditionalOrderDetail");
        return builder.c();
    }

    /**
     * Makes a new a_2 on each call, resolving its keys against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a managed AdditionalOrder for object. A non-frozen proxy from another thread throws,
     * and a proxy from the same realm path is returned unchanged. A cache hit returns the earlier
     * result. When update is true and a row with the same id exists, that row is updated in place;
     * in every other case a new row is made by copy. For example, with update true and id 7
     * absent, canUpdate becomes false and copy runs with update still true.
     */
    public static AdditionalOrder copyOrUpdate(Realm realm, a_2 columnInfo, AdditionalOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && (proxy.a().f() != null)) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The realm path is the test for the same realm, so a proxy from another realm
                // file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdditionalOrder) cachedRealmObject;
        }

        AdditionalOrder realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(AdditionalOrder.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the row that was found is built while the object context is
                    // set; the finally block clears the context even when construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.h1_2();
                    // Caching before update runs means any nested copy that reaches object again
                    // through this cache gets this proxy back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's id, code and status, then fills its detail list. Each
     * item is reused from the cache when present; otherwise it goes to f1_2.copyOrUpdate with the
     * same update flag, cache and flags. A null source list leaves the new row's list as created.
     */
    public static AdditionalOrder copy(Realm realm, a_2 columnInfo, AdditionalOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdditionalOrder) cachedRealmObject;
        }

        Table table = realm.E0(AdditionalOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.codeIndex, newObject.realmGet$code());
        builder.j(columnInfo.statusIndex, newObject.realmGet$status());

        // the managed copy is cached before its list is filled
        h1_2 realmObject = newProxyInstance(realm, builder.o());
        cache.put(newObject, realmObject);

        RealmList<AdditionalOrderDetail> additionalOrderDetailsList = newObject.realmGet$additionalOrderDetails();
        if (additionalOrderDetailsList != null) {
            RealmList<AdditionalOrderDetail> additionalOrderDetailsRealmList = realmObject.realmGet$additionalOrderDetails();
            // The list is cleared before the items are added, so it ends up holding exactly the
            // source items, in order.
            additionalOrderDetailsRealmList.clear();
            for (int i = 0; i < additionalOrderDetailsList.size(); i++) {
                AdditionalOrderDetail additionalOrderDetailsItem = additionalOrderDetailsList.get(i);
                AdditionalOrderDetail cacheadditionalOrderDetails = (AdditionalOrderDetail) cache.get(additionalOrderDetailsItem);
                if (cacheadditionalOrderDetails != null) {
                    additionalOrderDetailsRealmList.add(cacheadditionalOrderDetails);
                } else {
                    additionalOrderDetailsRealmList.add(f1_2.copyOrUpdate(realm, (f1_2.a_2) realm.C().f(AdditionalOrderDetail.class), additionalOrderDetailsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight into the table and returns its row key. A non-frozen proxy from the
     * same realm path returns its own key and writes nothing. Otherwise the row with the same id
     * is reused or a new one is created, and code, status and the detail links are overwritten.
     * For example, if id 7 is already stored at row key 12, the fields at 12 are replaced and 12
     * is returned.
     */
    public static long insertOrUpdate(Realm realm, AdditionalOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(AdditionalOrder.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(AdditionalOrder.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // The key is cached before the links are written, so a nested insert that meets this
        // object again gets the key instead of a second row.
        cache.put(object, rowIndex);
        // A null string is written as a null cell rather than being rejected, unlike the managed
        // setters.
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.w(rowIndex), columnInfo.additionalOrderDetailsIndex);
        RealmList<AdditionalOrderDetail> additionalOrderDetailsList = object.realmGet$additionalOrderDetails();
        // Link keys come from the cache or from f1_2.insertOrUpdate. Equal sizes overwrite each
        // slot by index; any other size, or a null list, clears the stored links first.
        if (additionalOrderDetailsList != null && additionalOrderDetailsList.size() == osList.X()) {
            int objectsCount = (int) additionalOrderDetailsList.size();
            for (int i = 0; i < objectsCount; i++) {
                AdditionalOrderDetail additionalOrderDetailsItem = additionalOrderDetailsList.get(i);
                Long cacheadditionalOrderDetails = cache.get(additionalOrderDetailsItem);
                if (cacheadditionalOrderDetails == null) {
                    cacheadditionalOrderDetails = f1_2.insertOrUpdate(realm, additionalOrderDetailsItem, cache);
                }
                osList.U(i, (long) cacheadditionalOrderDetails);
            }
        } else {
            osList.J();
            if (additionalOrderDetailsList != null) {
                for (AdditionalOrderDetail additionalOrderDetailsItem : additionalOrderDetailsList) {
                    Long cacheadditionalOrderDetails = cache.get(additionalOrderDetailsItem);
                    if (cacheadditionalOrderDetails == null) {
                        cacheadditionalOrderDetails = f1_2.insertOrUpdate(realm, additionalOrderDetailsItem, cache);
                    }
                    osList.k((long) cacheadditionalOrderDetails);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single-object insertOrUpdate for each object in turn, but returns
     * nothing. Objects already in the cache are skipped, and a non-frozen proxy from the same
     * realm path only has its own row key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(AdditionalOrder.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(AdditionalOrder.class);
        long pkColumnKey = columnInfo.idIndex;
        AdditionalOrder object = null;
        while (objects.hasNext()) {
            object = (AdditionalOrder) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().V());
                    continue;
                }
                // From here on the steps match the single-object version exactly: find or create
                // the row by id, cache its key, write the strings, then write the links.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }

                OsList osList = new OsList(table.w(rowIndex), columnInfo.additionalOrderDetailsIndex);

                RealmList<AdditionalOrderDetail> additionalOrderDetailsList = object.realmGet$additionalOrderDetails();
                if (additionalOrderDetailsList != null && additionalOrderDetailsList.size() == osList.X()) {
                    int objectsCount = (int) additionalOrderDetailsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AdditionalOrderDetail additionalOrderDetailsItem = additionalOrderDetailsList.get(i);
                        Long cacheadditionalOrderDetails = cache.get(additionalOrderDetailsItem);
                        if (cacheadditionalOrderDetails == null) {
                            cacheadditionalOrderDetails = f1_2.insertOrUpdate(realm, additionalOrderDetailsItem, cache);
                        }
                        osList.U(i, (long) cacheadditionalOrderDetails);
                    }
                } else {
                    osList.J();
                    if (additionalOrderDetailsList != null) {
                        for (AdditionalOrderDetail additionalOrderDetailsItem : additionalOrderDetailsList) {
                            Long cacheadditionalOrderDetails = cache.get(additionalOrderDetailsItem);
                            if (cacheadditionalOrderDetails == null) {
                                cacheadditionalOrderDetails = f1_2.insertOrUpdate(realm, additionalOrderDetailsItem, cache);
                            }
                            osList.k((long) cacheadditionalOrderDetails);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. The result is
     * null past maxDepth or for a null input. The cache records the depth at which each object was
     * copied. If an object was already copied at the same depth or a shallower one, that copy is
     * returned as it is. If it is reached again at a shallower depth, the same copy is refilled
     * and its recorded depth is lowered.
     */
    public static AdditionalOrder createDetachedCopy(AdditionalOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdditionalOrder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdditionalOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with maxDepth 2, an order first copied at depth 2 has a null list; if
            // it is reached again at depth 1, this check fails, and its list is rebuilt with
            // details copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (AdditionalOrder) cachedObject.b;
            }
            unmanagedObject = (AdditionalOrder) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$additionalOrderDetails(null);
        } else {
            RealmList<AdditionalOrderDetail> managedadditionalOrderDetailsList = realmObject.realmGet$additionalOrderDetails();
            RealmList<AdditionalOrderDetail> unmanagedadditionalOrderDetailsList = new RealmList<AdditionalOrderDetail>();
            // The empty list is attached before it is filled, so the copy is complete as soon as
            // the loop ends.
            unmanagedObject.realmSet$additionalOrderDetails(unmanagedadditionalOrderDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedadditionalOrderDetailsList.size();
            for (int i = 0; i < size; i++) {
                AdditionalOrderDetail item = f1_2.createDetachedCopy(managedadditionalOrderDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedadditionalOrderDetailsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Sets the object context to realm, row and AdditionalOrder's column info, constructs the
     * proxy, then clears the context.
     */
    public static h1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(AdditionalOrder.class), false, Collections.<String> emptyList());
        h1_2 proxy = new h1_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the fields of the existing row behind realmObject with newObject's values and
     * returns realmObject. Every detail item is reused from the cache or passed to
     * f1_2.copyOrUpdate with update forced to true, so nested rows are matched by their key as
     * well. A null source list stages an empty list, which clears the stored links.
     */
    public static AdditionalOrder update(Realm realm, a_2 columnInfo, AdditionalOrder realmObject, AdditionalOrder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(AdditionalOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.codeIndex, newObject.realmGet$code());
        builder.j(columnInfo.statusIndex, newObject.realmGet$status());

        RealmList<AdditionalOrderDetail> additionalOrderDetailsList = newObject.realmGet$additionalOrderDetails();
        if (additionalOrderDetailsList != null) {
            RealmList<AdditionalOrderDetail> additionalOrderDetailsManagedCopy = new RealmList<AdditionalOrderDetail>();
            for (int i = 0; i < additionalOrderDetailsList.size(); i++) {
                AdditionalOrderDetail additionalOrderDetailsItem = additionalOrderDetailsList.get(i);
                AdditionalOrderDetail cacheadditionalOrderDetails = (AdditionalOrderDetail) cache.get(additionalOrderDetailsItem);
                if (cacheadditionalOrderDetails != null) {
                    additionalOrderDetailsManagedCopy.add(cacheadditionalOrderDetails);
                } else {
                    additionalOrderDetailsManagedCopy.add(f1_2.copyOrUpdate(realm, (f1_2.a_2) realm.C().f(AdditionalOrderDetail.class), additionalOrderDetailsItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.additionalOrderDetailsIndex, additionalOrderDetailsManagedCopy);
        } else {
            builder.i(columnInfo.additionalOrderDetailsIndex, new RealmList<AdditionalOrderDetail>());
        }

        // Called only once every field and the list have been staged on the builder.
        builder.q();

        return realmObject;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, G() value, realm.j
     * version ID, table name and row key. Two objects holding the same values in different rows
     * are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        h1_2 aAdditionalOrder = (h1_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAdditionalOrder.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName1 = proxyState.g().h().t();
        String tableName2 = aAdditionalOrder.proxyState.g().h().t();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.g().V() != aAdditionalOrder.proxyState.g().V()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the row key with the usual 17 and 31 scheme. The
     * 64-bit key is folded by XOR of its halves, so key 5 adds 5. Every input is also compared in
     * equals, so equal proxies hash equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only the size of the detail list is printed, for example
     * {additionalOrderDetails:RealmList<AdditionalOrderDetail>[3]}. An object that is not valid
     * prints "Invalid object" before any field is read.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdditionalOrder = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalOrderDetails:");
        stringBuilder.append("RealmList<AdditionalOrderDetail>[").append(realmGet$additionalOrderDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers reach another proxy's realm and row through this method, as in
     * copyOrUpdate and insertOrUpdate.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }
}
