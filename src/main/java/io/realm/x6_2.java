/*
 * Maps the ProductOffer model onto a storage table with seven columns, six strings and one
 * boolean, and backs each instance's accessors with a row. g builds the table schema once into c,
 * and a_2 resolves that schema into the column keys that the accessors and writers use. Objects
 * enter storage through d, which hands back objects already stored in the same realm and otherwise
 * calls c to build a new row and wrap it with k. i and j instead write raw rows and record their
 * keys in a map the caller supplies. f goes the other way, copying a stored object into a plain
 * ProductOffer down to a depth limit.
 */
package io.realm;

import com.veldatix.android.data.local.entity.ProductOffer;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Managed proxy for {@link ProductOffer}. */
public class x6_2 extends ProductOffer
    implements RealmObjectProxy {

    /**
     * Built once at class initialization by g, so h hands out this same instance rather than
     * rebuilding the schema.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this object's table, set in b() from the object context; every getter and
     * setter indexes the row with these fields.
     */
    public x6_2.a_2 a;
    /**
     * Proxy state holding this object's realm and row. b() creates it only while it is still null,
     * so later calls keep the first state.
     */
    public ProxyState<ProductOffer> b;

    public x6_2() {
        // The proxy state is injected by the superclass constructor.
        b.p();
    }

    /**
     * Inserts a new row: the seven field values go into the builder, k wraps the resulting row,
     * and the new proxy is cached under the source object. A second reference to the same source
     * within one copy operation then returns this proxy instead of creating a duplicate row.
     */
    public static ProductOffer c(Realm realm, x6_2.a_2 columnInfo, ProductOffer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this exact source object was already copied earlier in the current
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductOffer) cachedRealmObject;
        }
        Table table = realm.E0(ProductOffer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.j(columnInfo.e, newObject.realmGet$title());
        builder.j(columnInfo.f, newObject.realmGet$description());
        builder.j(columnInfo.g, newObject.realmGet$backgroundImage());
        builder.b(columnInfo.h, newObject.realmGet$isNewProduct());
        builder.j(columnInfo.i, newObject.realmGet$additionalInfo());
        builder.j(columnInfo.j, newObject.realmGet$actionTitle());
        builder.j(columnInfo.k, newObject.realmGet$actionUrl());
        x6_2 realmObjectCopy = k(realm, builder.o());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy whose realm has the same path as the target is returned unchanged. One
     * whose realm has a different e field is rejected with IllegalArgumentException. Everything
     * else, including frozen and unmanaged objects, goes to the cache and then to c.
     */
    public static ProductOffer d(Realm realm, x6_2.a_2 columnInfo, ProductOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductOffer) cachedRealmObject;
        }
        // Only reached when the object is neither stored under this path nor already copied in
        // this call.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example, with
     * maxDepth 0 a call at depth 0 copies the object and a call at depth 1 returns null.
     */
    public static ProductOffer f(ProductOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        ProductOffer unmanagedObject;
        // First visit: the copy is registered with its depth before it is filled, so later visits
        // find and reuse it.
        if (cachedObject == null) {
            unmanagedObject = new ProductOffer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; only refresh it when reached at a smaller depth.
            if (currentDepth >= cachedObject.a) {
                return (ProductOffer) cachedObject.b;
            }
            // Reached only when the current depth is below the recorded one. For example, recorded
            // 2 and now 1: the same copy is overwritten and its recorded depth is lowered to 1.
            unmanagedObject = (ProductOffer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All seven fields are plain values, so each is copied directly and nothing recurses to a
        // deeper level.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$backgroundImage(realmObject.realmGet$backgroundImage());
        unmanagedObject.realmSet$isNewProduct(realmObject.realmGet$isNewProduct());
        unmanagedObject.realmSet$additionalInfo(realmObject.realmGet$additionalInfo());
        unmanagedObject.realmSet$actionTitle(realmObject.realmGet$actionTitle());
        unmanagedObject.realmSet$actionUrl(realmObject.realmGet$actionUrl());
        return unmanagedObject;
    }

    /**
     * The property names declared here are the ones a_2 resolves to keys, so renaming or adding a
     * field means changing both places, plus the accessors, c, i, j and f.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductOffer", false, 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("", "title", stringType, false, false, true);
        builder.b("", "description", stringType, false, false, true);
        builder.b("", "backgroundImage", stringType, false, false, true);
        // isNewProduct is the only non-string column. i and j write it without a null branch,
        // since a Java boolean cannot be null.
        builder.b("", "isNewProduct", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "additionalInfo", stringType, false, false, true);
        builder.b("", "actionTitle", stringType, false, false, true);
        builder.b("", "actionUrl", stringType, false, false, true);
        return builder.c();
    }

    /**
     * Inserts one object as a raw row and returns its object key. A non-frozen proxy already held
     * by a realm with the same path is not copied; its existing row key is returned instead.
     */
    public static long i(Realm realm, ProductOffer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(ProductOffer.class);
        long tableNativePtr = table.getNativePtr();
        x6_2.a_2 columnInfo = (x6_2.a_2) realm.C().f(ProductOffer.class);
        // The key is recorded in the caller's map under the source object as soon as the row
        // exists, which lets a j call sharing this map skip the object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String titleValue = object.realmGet$title();
        // Each string column receives either the value or, when the getter returns null, an
        // explicit null.
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String backgroundImageValue = object.realmGet$backgroundImage();
        if (backgroundImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, backgroundImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$isNewProduct(), false);
        String additionalInfoValue = object.realmGet$additionalInfo();
        if (additionalInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, additionalInfoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String actionTitleValue = object.realmGet$actionTitle();
        if (actionTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, actionTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String actionUrlValue = object.realmGet$actionUrl();
        if (actionUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, actionUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of i over an iterator. One table pointer and one column-info lookup serve every
     * object. Objects already in the map are skipped, so an object that appears twice in the
     * iterator yields a single row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(ProductOffer.class);
        long tableNativePtr = table.getNativePtr();
        x6_2.a_2 columnInfo = (x6_2.a_2) realm.C().f(ProductOffer.class);
        while (objects.hasNext()) {
            ProductOffer object = (ProductOffer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // Already stored in the same realm: its existing key is recorded and nothing
                    // is written.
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
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String backgroundImageValue = object.realmGet$backgroundImage();
            if (backgroundImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, backgroundImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$isNewProduct(), false);
            String additionalInfoValue = object.realmGet$additionalInfo();
            if (additionalInfoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, additionalInfoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String actionTitleValue = object.realmGet$actionTitle();
            if (actionTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, actionTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String actionUrlValue = object.realmGet$actionUrl();
            if (actionUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, actionUrlValue, false);
                // A non-null actionUrl finishes this object, so continue skips the null write
                // below.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
    }

    /**
     * Wraps an existing row in a new proxy. The object context is filled through g with the realm,
     * the row and this class's column info before construction, and its a() is called afterwards.
     * b() draws its column info and proxy-state values from that same context.
     */
    public static x6_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(ProductOffer.class), false, Collections.emptyList());
        x6_2 obj = new x6_2();
        objectContext.a();
        return obj;
    }

    @Override
    public void b() {
        // Repeat calls leave both the proxy state and the column keys as they are.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The context's column info is cast to a_2, so it must come from this class's schema, as k
        // supplies it, or the cast throws.
        this.a = (x6_2.a_2) context.c();
        this.b = new ProxyState<ProductOffer>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Two proxies are equal only if they are the same class, their realms match on path, G()
     * result and version ID, and their rows match on table name and object key. Two rows holding
     * identical field values but different keys are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        x6_2 other = (x6_2) o;
        BaseRealm realm = b.f();
        BaseRealm otherRealm = other.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.G() != otherRealm.G()) {
            return false;
        }
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }
        String tableName = b.g().h().t();
        String otherTableName = other.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return b.g().V() == other.b.g().V();
    }

    /**
     * Combines the same path, table name and key that equals compares, so equal proxies hash
     * alike. The long key is folded to an int by XORing its two halves: key 0x100000002 gives
     * 0x100000003, which casts to 3.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long objKey = b.g().V();
        int result = 17;
        // Starting from 17, each part adds 31 times the running total; a null path or table name
        // contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Getters read from the row using a's column key, so the value comes from stored data rather
     * than from a field of this object.
     */
    @Override
    public String realmGet$title() {
        b.f().f();
        return b.g().Q(a.e);
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths. When b.i() holds, the value is
     * written through the row's table by row key, and nothing is written at all if b.d() is false.
     * Otherwise the value is written through the row after b.f().f().
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.h().P(a.e, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        b.g().f(a.e, value);
    }

    @Override
    public String realmGet$description() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to description's key f.
     */
    @Override
    public void realmSet$description(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    public String realmGet$backgroundImage() {
        b.f().f();
        return b.g().Q(a.g);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to backgroundImage's key g.
     */
    @Override
    public void realmSet$backgroundImage(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    public boolean realmGet$isNewProduct() {
        b.f().f();
        return b.g().G(a.h);
    }

    /**
     * Boolean variant of the setters: it takes the same two paths but needs no null check.
     */
    @Override
    public void realmSet$isNewProduct(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().J(a.h, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().D(a.h, value);
    }

    @Override
    public String realmGet$additionalInfo() {
        b.f().f();
        return b.g().Q(a.i);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to additionalInfo's key i.
     */
    @Override
    public void realmSet$additionalInfo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
            }
            row.h().P(a.i, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
        }
        b.g().f(a.i, value);
    }

    @Override
    public String realmGet$actionTitle() {
        b.f().f();
        return b.g().Q(a.j);
    }

    /**
     * Same two-path pattern as realmSet$title, applied to actionTitle's key j.
     */
    @Override
    public void realmSet$actionTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionTitle' to null.");
            }
            row.h().P(a.j, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'actionTitle' to null.");
        }
        b.g().f(a.j, value);
    }

    @Override
    public String realmGet$actionUrl() {
        b.f().f();
        return b.g().Q(a.k);
    }

    /**
     * Last of the six string setters. A null actionUrl is refused in either branch before anything
     * is written.
     */
    @Override
    public void realmSet$actionUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionUrl' to null.");
            }
            row.h().P(a.k, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'actionUrl' to null.");
        }
        b.g().f(a.k, value);
    }

    /**
     * The validity check comes first, so the getters, which read the row, are never called on an
     * invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ProductOffer = proxy[{title:" + realmGet$title() + "},{description:" + realmGet$description()
                + "},{backgroundImage:" + realmGet$backgroundImage() + "},{isNewProduct:" + realmGet$isNewProduct()
                + "},{additionalInfo:" + realmGet$additionalInfo() + "},{actionTitle:" + realmGet$actionTitle()
                + "},{actionUrl:" + realmGet$actionUrl() + "}]";
    }

    /**
     * Resolves column keys against the given schema; each call returns a new a_2.
     */
    public static x6_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new x6_2.a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Exposes the proxy state. d, i and j read another object's realm and row through this method.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /** Column keys of the ProductOffer table. */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key of one column: e title, f description, g backgroundImage, h
         * isNewProduct, i additionalInfo, j actionTitle, k actionUrl.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        /**
         * Looks up the ProductOffer object schema once and resolves each property name against it,
         * in the same order as the fields.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProductOffer");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("description", "description", objectSchemaInfo);
            this.g = a("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.h = a("isNewProduct", "isNewProduct", objectSchemaInfo);
            this.i = a("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.j = a("actionTitle", "actionTitle", objectSchemaInfo);
            this.k = a("actionUrl", "actionUrl", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst. Both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final x6_2.a_2 srcInfo = (x6_2.a_2) src;
            final x6_2.a_2 dstInfo = (x6_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }
}
