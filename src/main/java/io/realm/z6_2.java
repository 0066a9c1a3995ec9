/*
 * A Realm proxy for ProductOffers that keeps a title, a subtitle and a list of ProductOffer links
 * in a native table row. Column keys live in a_2, and each instance's row, realm and column info
 * live in the ProxyState b. b() fills that state from the thread-local object context, which k
 * populates before it constructs a proxy for a row. The getters and setters read and write through
 * that row. The static methods build the schema (g), make detached copies down to a depth limit
 * (f), copy objects into a realm (d, then c), and insert rows straight through native table calls
 * (i, j), calling x6_2 for each linked ProductOffer.
 */
package io.realm;

import com.veldatix.android.data.local.entity.ProductOffer;
import com.veldatix.android.data.local.entity.ProductOffers;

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

public class z6_2 extends ProductOffers
    implements RealmObjectProxy {

    /**
     * Column keys for the three ProductOffers columns, looked up by name in the schema: e is
     * title, f is subtitle and g is productOffers.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProductOffers");
            this.e = addColumnDetails("title", "title", objectSchemaInfo);
            this.f = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.g = addColumnDetails("productOffers", "productOffers", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once when the class loads; h hands out this same instance instead of rebuilding it
     * through g.
     */
    public static final OsObjectSchemaInfo d = g();

    /**
     * Column keys that the accessors use; b() sets them from the object context.
     */
    public a_2 a;
    public ProxyState<ProductOffers> b;
    /**
     * Cached list wrapper that realmGet$productOffers builds on first use.
     */
    public RealmList<ProductOffer> c;

    public z6_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a = (a_2) context.c();
        b = new ProxyState<ProductOffers>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @SuppressWarnings("cast")
    @Override

    public String realmGet$title() {
        // b.f().f() runs on the owning realm before the row is read at column key a.e.
        b.f().f();
        return b.g().Q(a.e);
    }

    @Override

    public void realmSet$title(String value) {
        // When b.i() is true and b.d() is false the call does nothing. When b.d() is true the
        // string is written through the row's table with a final true flag. Otherwise it is set
        // directly on the row. Both write paths throw on null before anything is written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.h().P(a.e, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            b.g().f(a.e, value);
        }
    }

    @SuppressWarnings("cast")
    @Override

    public String realmGet$subtitle() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override

    public void realmSet$subtitle(String value) {
        // Same flow as realmSet$title, but aimed at column key a.f and with the subtitle message.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
            b.g().f(a.f, value);
        }
    }

    @SuppressWarnings("cast")
    @Override

    public RealmList<ProductOffer> realmGet$productOffers() {
        b.f().f();
        // Returns the cached wrapper, so repeated calls return the same RealmList. The first call
        // wraps the OsList of column g for this row together with the owning realm.
        if (c != null) {
            return c;
        }
        OsList osList = b.g().I(a.g);
        c = new RealmList<ProductOffer>(ProductOffer.class, osList, b.f());
        return c;
    }

    @Override

    public void realmSet$productOffers(RealmList<ProductOffer> value) {
        // Under b.i(), the call is a no-op if b.d() is false or if b.e() lists "productOffers".
        // For a value where t() is false, a new list is built: null items and managed items are
        // kept as they are, and each other item is replaced by realm.l0(item).
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("productOffers")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<ProductOffer> original = value;
                value = new RealmList<ProductOffer>();
                for (ProductOffer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.l0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.g);
        // With equal sizes each slot is overwritten in place. For example, two items over a
        // two-element list give U(0, key0) and U(1, key1). With any other size, such as three
        // items over two, the list is cleared and each key is appended. A null value leaves the
        // list cleared. b.c is called on each item before its row key is read.
        if (value != null && value.size() == osList.X())  {
            int i = 0;
            for (ProductOffer _item : value) {
                b.c(_item);
                osList.U(i++, ((RealmObjectProxy) _item).a().g().V());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            for (ProductOffer _item : value) {
                b.c(_item);
                osList.k(((RealmObjectProxy) _item).a().g().V());
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Declares two string properties and one list property whose elements are ProductOffer. The
     * trailing true arguments on the string properties go with the setters' refusal of null.
     */
    public static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductOffers", false, 3, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "subtitle", RealmFieldType.STRING, false, false, true);
        builder.a("", "productOffers", RealmFieldType.LIST, "ProductOffer");
        return builder.c();
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null source. The cache is keyed by source object. If the
     * source was already copied at the same or a shallower depth, that copy is returned as is. If
     * it was copied deeper, the same copy is refilled at this depth and its recorded depth is
     * lowered, so its list can be followed further.
     */
    public static ProductOffers f(ProductOffers realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductOffers unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new ProductOffers();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                ProductOffers cachedObjectt = (ProductOffers) cachedObject.b;
                return cachedObjectt;
            }
            unmanagedCopy = (ProductOffers) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedCopy.realmSet$title(realmObject.realmGet$title());
        unmanagedCopy.realmSet$subtitle(realmObject.realmGet$subtitle());

        // Deep copy of productOffers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productOffers(null);
        } else {
            RealmList<ProductOffer> managedproductOffersList = realmObject.realmGet$productOffers();
            RealmList<ProductOffer> unmanagedproductOffersList = new RealmList<ProductOffer>();
            unmanagedCopy.realmSet$productOffers(unmanagedproductOffersList);
            int nextDepth = currentDepth + 1;
            int size = managedproductOffersList.size();
            for (int i = 0; i < size; i++) {
                ProductOffer item = x6_2.f(managedproductOffersList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductOffersList.add(item);
            }
        }

        return unmanagedCopy;
    }

    /**
     * The new row gets title and subtitle through the OsObjectBuilder, and k wraps it. The cache
     * entry is stored before the list is filled, so a list item that resolves back to newObject
     * reuses this managed copy instead of creating another.
     */
    public static ProductOffers c(Realm realm, a_2 columnInfo, ProductOffers newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductOffers) cachedRealmObject;
        }
        Table table = realm.E0(ProductOffers.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.j(columnInfo.e, newObject.realmGet$title());
        builder.j(columnInfo.f, newObject.realmGet$subtitle());
        z6_2 managedCopy = k(realm, builder.o());
        cache.put(newObject, managedCopy);

        RealmList<ProductOffer> productOffersList = newObject.realmGet$productOffers();
        if (productOffersList != null) {
            RealmList<ProductOffer> productOffersRealmList = managedCopy.realmGet$productOffers();
            // The managed list is cleared and refilled in source order. Each item comes from the
            // cache when already copied, or else from x6_2.d using ProductOffer's column info; the
            // update flag and import flags are only passed on.
            productOffersRealmList.clear();
            for (int i = 0; i < productOffersList.size(); i++) {
                ProductOffer productOffersItem = productOffersList.get(i);
                ProductOffer cacheproductOffers = (ProductOffer) cache.get(productOffersItem);
                if (cacheproductOffers != null) {
                    productOffersRealmList.add(cacheproductOffers);
                } else {
                    productOffersRealmList.add(x6_2.d(realm, (x6_2.a_2) realm.C().f(ProductOffer.class), productOffersItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    public static ProductOffers d(Realm realm, a_2 columnInfo, ProductOffers object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy whose realm differs in field e from the target realm is rejected. One
        // whose realm has the same path as the target is returned unchanged with nothing copied.
        // Any other object goes through the cache check and then to c.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductOffers) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the existing row key for an unfrozen proxy whose realm has the same path as this
     * realm. Otherwise it creates a row and stores its key in the cache before the list is
     * written, so a nested item that links back here reuses the key.
     */
    public static long i(Realm realm, ProductOffers object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(ProductOffers.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(ProductOffers.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String titleValue = object.realmGet$title();
        // A null title is written with nativeSetNull rather than nativeSetString; the subtitle
        // below is handled the same way.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        OsList productOffersOsList = new OsList(table.w(objKey), columnInfo.g);
        RealmList<ProductOffer> productOffersList = object.realmGet$productOffers();
        // Same length: overwrite element by element, otherwise rebuild the list.
        if (productOffersList != null && productOffersList.size() == productOffersOsList.X()) {
            int objects = productOffersList.size();
            for (int i = 0; i < objects; i++) {
                ProductOffer productOffersItem = productOffersList.get(i);
                Long cacheItemIndexproductOffers = cache.get(productOffersItem);
                if (cacheItemIndexproductOffers == null) {
                    // A list item not yet in the cache is inserted through x6_2.i, which also
                    // records its key in the cache, so a later occurrence of the same item reuses
                    // that key.
                    cacheItemIndexproductOffers = x6_2.i(realm, productOffersItem, cache);
                }
                productOffersOsList.U(i, cacheItemIndexproductOffers);
            }
        } else {
            productOffersOsList.J();
            if (productOffersList != null) {
                for (ProductOffer productOffersItem : productOffersList) {
                    Long cacheItemIndexproductOffers = cache.get(productOffersItem);
                    if (cacheItemIndexproductOffers == null) {
                        cacheItemIndexproductOffers = x6_2.i(realm, productOffersItem, cache);
                    }
                    productOffersOsList.k(cacheItemIndexproductOffers);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of i over an iterator. Objects already in the cache are skipped. An unfrozen proxy
     * from a realm with the same path only has its existing key recorded. Each other object gets a
     * new row, written the same way as in i.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(ProductOffers.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(ProductOffers.class);
        while (objects.hasNext()) {
            ProductOffers object = (ProductOffers) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }

            OsList productOffersOsList = new OsList(table.w(objKey), columnInfo.g);
            RealmList<ProductOffer> productOffersList = object.realmGet$productOffers();
            if (productOffersList != null && productOffersList.size() == productOffersOsList.X()) {
                int objectCount = productOffersList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProductOffer productOffersItem = productOffersList.get(i);
                    Long cacheItemIndexproductOffers = cache.get(productOffersItem);
                    if (cacheItemIndexproductOffers == null) {
                        cacheItemIndexproductOffers = x6_2.i(realm, productOffersItem, cache);
                    }
                    productOffersOsList.U(i, cacheItemIndexproductOffers);
                }
                // The continue skips the clear-and-append path below once the list has been
                // overwritten in place.
                continue;
            }
            productOffersOsList.J();
            if (productOffersList != null) {
                for (ProductOffer productOffersItem : productOffersList) {
                    Long cacheItemIndexproductOffers = cache.get(productOffersItem);
                    if (cacheItemIndexproductOffers == null) {
                        cacheItemIndexproductOffers = x6_2.i(realm, productOffersItem, cache);
                    }
                    productOffersOsList.k(cacheItemIndexproductOffers);
                }
            }
        }
    }

    public static z6_2 k(BaseRealm realm, Row row) {
        // The thread-local context is filled with the realm, the row and ProductOffers' column
        // info before the proxy is constructed, since b() takes its state from that context.
        // context.a() is then called on the same context before the proxy is returned.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.g(realm, row, realm.C().f(ProductOffers.class), false, Collections.emptyList());
        z6_2 obj = new z6_2();
        context.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints "Invalid object". Otherwise the list is shown
        // only by its size, giving for example "ProductOffers =
        // proxy[{title:A},{subtitle:B},{productOffers:RealmList<ProductOffer>[2]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductOffers = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productOffers:");
        stringBuilder.append("RealmList<ProductOffer>[").append(realmGet$productOffers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    @Override
    public int hashCode() {
        // The hash combines the realm path, table name and row key with the usual 17/31 scheme. A
        // null path or name counts as 0, and the 64-bit key is folded to an int by XOR-ing its
        // high and low halves.
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z6_2 object = (z6_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = object.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) { return false; }

        String tableName = b.g().h().t();
        String otherTableName = object.b.g().h().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return b.g().V() == object.b.g().V();
    }
}
