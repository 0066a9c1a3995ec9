/*
 * Maps the Image model onto a Realm table with an integer primary key id and two string columns,
 * image and thumbnails. The nested a_2 holds the column indexes resolved from the schema, and each
 * d4_2 instance reads and writes its row through a ProxyState that b() builds lazily from the
 * thread-local BaseRealm.p context. The static methods move plain Image objects into a Realm:
 * insert writes native rows directly, while copyOrUpdate chooses between update and copy.
 * createDetachedCopy goes the other way, into plain Image objects. New proxies are constructed
 * only while that context holds a row, in createFromRow and in copyOrUpdate.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Image;

import io.realm.exceptions.RealmException;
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

public class d4_2 extends Image
    implements RealmObjectProxy {

    /**
     * Resolves the three column indexes of the Image table by property name; super(3) matches the
     * three properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long imageIndex;
        public long thumbnailsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Image");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.imageIndex = this.a("image", "image", objectSchemaInfo);
            this.thumbnailsIndex = this.a("thumbnails", "thumbnails", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src into dst; both arguments must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 src1 = (a_2)src;
            a_2 dst1 = (a_2)dst;
            dst1.idIndex = src1.idIndex;
            dst1.imageIndex = src1.imageIndex;
            dst1.thumbnailsIndex = src1.thumbnailsIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor below dereferences them.
     */
    public a_2 columnInfo;
    public ProxyState<Image> proxyState;

    public d4_2() {
        this.proxyState.p();
    }

    @Override
    public int realmGet$id() {
        this.proxyState.f().f();
        // The INTEGER column is read as a long and narrowed to int, the type of the model's id.
        return (int)this.proxyState.g().H(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$image() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.imageIndex);
    }

    @Override
    public String realmGet$thumbnails() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.thumbnailsIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The id is the primary key, so this setter never writes it: it throws when proxyState.i()
        // is false and does nothing when it is true.
        if(!this.proxyState.i()) {
            this.proxyState.f().f();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$image(String value) {
        // When proxyState.i() is true, the value is written through the row's table using the row
        // key from V(), or dropped without error when proxyState.d() is false; otherwise the row
        // is written directly.
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            // Null is rejected on both branches before anything is written.
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'image\' to null.");
            }

            row.h().P(this.columnInfo.imageIndex, row.V(), value, true);
            return;
        }

        this.proxyState.f().f();
        if(value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'image\' to null.");
        }

        this.proxyState.g().f(this.columnInfo.imageIndex, value);
    }

    @Override
    public void realmSet$thumbnails(String value) {
        // Same two-branch logic as realmSet$image, applied to the thumbnails column.
        if(this.proxyState.i()) {
            if(!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'thumbnails\' to null.");
            }

            row.h().P(this.columnInfo.thumbnailsIndex, row.V(), value, true);
            return;
        }

        this.proxyState.f().f();
        if(value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'thumbnails\' to null.");
        }

        this.proxyState.g().f(this.columnInfo.thumbnailsIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Image", false, 3, 0);
        // Only id passes true as its first flag, and id is the column the rest of this class
        // treats as the primary key.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "image", RealmFieldType.STRING, false, false, true);
        builder.b("", "thumbnails", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    /**
     * Each call builds a fresh a_2 that resolves its indexes against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return d4_2.schemaInfo;
    }

    // Writes the object into the row with its primary key, creating the row if none exists yet.
    public static long insert(Realm realm, Image image, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy whose Realm has the same path already owns a row here, so its
        // row key is returned and nothing is written.
        if(image instanceof RealmObjectProxy && !RealmObject.isFrozen(image)) {
            RealmObjectProxy proxy = (RealmObjectProxy)image;
            if(proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }

        Table table = realm.E0(Image.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.C().f(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = Integer.valueOf(image.realmGet$id());
        long rowIndex = -1;
        if(primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, image.realmGet$id());
        }

        // nativeFindFirstInt returns -1 when no row holds this id, and only then is a row created;
        // inserting two objects with id 7 therefore writes both into one row, the second
        // overwriting the first.
        if(rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(image.realmGet$id()));
        }

        // The row is recorded before the fields are written, which lets the bulk insert skip this
        // object if it appears again with the same map.
        cache.put(image, Long.valueOf(rowIndex));
        String imageValue = image.realmGet$image();
        // A null string clears the column through nativeSetNull instead of being passed to
        // nativeSetString.
        if(imageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, imageValue, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }

        String thumbnailsValue = image.realmGet$thumbnails();
        if(thumbnailsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailsIndex, rowIndex, thumbnailsValue, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailsIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole batch and then repeats
     * the single-object steps per element; it returns nothing and reports row keys only through
     * cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(Image.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.C().f(Image.class);
        long pkColumnIndex = columnInfo.idIndex;
        while(objects.hasNext()) {
            Image object = (Image)objects.next();
            // Objects already in cache, from earlier in this batch or from a previous call with
            // the same map, are skipped, so a duplicate reference is written once.
            if(cache.containsKey(object)) {
                continue;
            }

            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if(proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // A same-path proxy is recorded with its existing row key rather than written.
                    cache.put(object, Long.valueOf(proxy.a().g().V()));
                    continue;
                }
            }

            long rowIndex = -1;
            Integer primaryKeyValue = Integer.valueOf(object.realmGet$id());
            if(primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }

            if(rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }

            cache.put(object, Long.valueOf(rowIndex));
            String imageValue = object.realmGet$image();
            if(imageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, imageValue, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
            }

            String thumbnailsValue = object.realmGet$thumbnails();
            if(thumbnailsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailsIndex, rowIndex, thumbnailsValue, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailsIndex, rowIndex, false);
            }
        }
    }

    // Updates the existing row with the same primary key when allowed, otherwise copies the object into the Realm.
    public static Image copyOrUpdate(Realm realm, a_2 columnInfo, Image object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A proxy owned by a BaseRealm whose e field differs is rejected outright; a
                // same-path proxy is returned unchanged because it is already stored there.
                if(otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if(otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Returns the proxy already produced for this source object earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null) {
            return (Image)cachedRealmObject;
        }

        d4_2 realmObjectCopy = null;
        boolean canUpdate = update;
        // Updating needs an existing row: table.h looks up the id, and -1 sends the call to copy,
        // which creates a new row.
        if(canUpdate) {
            Table table = realm.E0(Image.class);
            long rowIndex = table.h(columnInfo.idIndex, object.realmGet$id());
            if(rowIndex == -1) {
                canUpdate = false;
            }
            else {
                try {
                    // The proxy must be constructed while the context holds the found row, because
                    // b() takes columnInfo and state from that context; the finally calls
                    // objectContext.a() even if construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new d4_2();
                    // Caching before update means any later lookup of the same source object in
                    // this call returns this proxy.
                    cache.put(object, realmObjectCopy);
                }
                finally {
                    objectContext.a();
                }
            }
        }

        if(canUpdate) {
            return d4_2.update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        }
        else {
            // copy receives the update flag unchanged, though its body does not read it.
            return d4_2.copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes every field of newObject, the id included, through OsObjectBuilder and finishes with
     * builder.q(); realmObject is returned as the result without being read.
     */
    public static Image update(Realm realm, a_2 columnInfo, Image realmObject, Image newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(Image.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.imageIndex, newObject.realmGet$image());
        builder.j(columnInfo.thumbnailsIndex, newObject.realmGet$thumbnails());
        builder.q();
        return realmObject;
    }

    public static Image copy(Realm realm, a_2 columnInfo, Image newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy, so one source object never gets two rows in a
        // single call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if(cachedRealmObject != null) {
            return (Image)cachedRealmObject;
        }

        Table table = realm.E0(Image.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.imageIndex, newObject.realmGet$image());
        builder.j(columnInfo.thumbnailsIndex, newObject.realmGet$thumbnails());
        // builder.o() yields the Row that createFromRow wraps in a new proxy.
        d4_2 managedCopy = d4_2.createFromRow(realm, builder.o());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Builds an unmanaged copy, reusing cached copies made at the same or a shallower depth.
    public static Image createDetachedCopy(Image realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source gives null.
        if(currentDepth <= maxDepth) {
            if(realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                Image unmanagedObject;
                if(cachedObject == null) {
                    unmanagedObject = new Image();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                }
                else {
                    // A cached copy made at the same or a shallower depth is reused as is; for
                    // example, cached at depth 1 and reached again at depth 3 returns it, while
                    // cached at depth 2 and reached at depth 1 refills it and records depth 1.
                    if(currentDepth >= cachedObject.a) {
                        return (Image)cachedObject.b;
                    }

                    unmanagedObject = (Image)cachedObject.b;
                    cachedObject.a = currentDepth;
                }

                Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).a().f();
                // The values are read through realmObject's own accessors; the cast above already
                // requires realmObject to be a proxy.
                unmanagedObject.realmSet$id(realmObject.realmGet$id());
                unmanagedObject.realmSet$image(realmObject.realmGet$image());
                unmanagedObject.realmSet$thumbnails(realmObject.realmGet$thumbnails());
                return unmanagedObject;
            }

            return null;
        }

        return null;
    }

    @Override
    public void b() {
        // Runs only once per instance, and later calls keep the existing state.
        if(this.proxyState != null) {
            return;
        }

        // Everything is taken from the thread-local context, so this must run while createFromRow
        // or copyOrUpdate has filled it with a row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        this.columnInfo = (a_2)objectContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    public static d4_2 createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Image.class), false, Collections.emptyList());
        d4_2 proxy = new d4_2();
        objectContext.a();
        return proxy;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the Realm path, the G() result, the version
        // ID, the table name and the row key; field values are never compared.
        if(this == o) {
            return true;
        }

        if(o != null && this.getClass() == o.getClass()) {
            d4_2 other = (d4_2)o;
            BaseRealm realm = this.proxyState.f();
            BaseRealm otherRealm = other.proxyState.f();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            }
            else if(otherPath != null) {
                return false;
            }

            if(realm.G() != otherRealm.G()) {
                return false;
            }

            // Comparing version IDs keeps proxies from different versions of the same Realm file
            // unequal.
            if(!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
                return false;
            }

            String tableName = this.proxyState.g().h().t();
            String otherTableName = other.proxyState.g().h().t();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            }
            else if(otherTableName != null) {
                return false;
            }

            // Row keys are compared last, once both proxies are known to point at the same table.
            return this.proxyState.g().V() == other.proxyState.g().V();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row key that equals compares, so equal proxies get
        // equal hashes.
        String path = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().h().t();
        long rowIndex = this.proxyState.g().V();
        int pathHash = path != null ? path.hashCode() : 0;
        // 527 is 17 * 31; with a null path and a null table name, this gives 527 * 31 * 31 =
        // 506447, to which the folded row key is added.
        int result = ((527 + pathHash) * 0x1F + (tableName != null ? tableName.hashCode() : 0)) * 0x1F;
        // The long row key is folded by XORing its high and low halves: row key 5 adds 5, while
        // 0x100000001 adds 0.
        return result + (int)(rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override
    public String toString() {
        // Checked first because each getter below reads the row.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        return "Image = proxy[{id:" + this.realmGet$id() + "},{image:" + this.realmGet$image() + "},{thumbnails:" + this.realmGet$thumbnails() + "}]";
    }
}
