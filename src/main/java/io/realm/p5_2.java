/*
 * Stands in for a PhotoCover whose data lives in a row of the "PhotoCover" table, so each getter
 * and setter reads or writes that row by column key instead of a Java field. The column keys are
 * resolved once into a_2, and the proxy state is filled from the thread's object context, which k
 * and d set just before constructing a proxy and clear just after. The static helpers move data in
 * and out of a Realm: d and c copy an unmanaged object in, l overwrites the row that already holds
 * the same id, i and j write rows through raw table calls, and f builds a detached plain copy. The
 * cache maps passed to these helpers make each source object yield one result per operation.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PhotoCover;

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

public class p5_2 extends PhotoCover
    implements RealmObjectProxy {

    /**
     * Holds the column keys for id (e), imageThumbnail (f) and imagePreview (g), each looked up by
     * name in the "PhotoCover" object schema; super(3) sizes it for exactly these three columns.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PhotoCover");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            this.g = a("imagePreview", "imagePreview", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once when the class loads, so every call to h() returns this same schema object.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Both fields stay null until b() runs; every accessor dereferences them, so b() must have run
     * before any getter or setter is used.
     */
    public a_2 a;
    public ProxyState<PhotoCover> b;

    public p5_2() {
        b.p();
    }

    /**
     * The early return makes this idempotent, so the context is read only on the first call; it
     * relies on the thread's context having been filled, as k and d do around the constructor.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<PhotoCover>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        b.f().f();
        // The column value comes back as a long, and the cast keeps only its low 32 bits, so a
        // stored value outside the int range would not survive.
        return (int) b.g().H(a.e);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(int value) {
        // While b.i() is true the value is silently dropped; otherwise any write throws, so the id
        // stays whatever was passed to the builder in c when the row was made.
        if (b.i()) {
            // Ignored while the object is under construction.
        } else {
            b.f().f();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$imageThumbnail() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$imageThumbnail(String value) {
        // While b.i() is true, the call returns with no write when b.d() is false; otherwise it
        // writes through the row's table using row.V() as the row key. Null is rejected on both
        // paths, matching the error message for this column.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageThumbnail' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }

        b.f().f();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageThumbnail' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    public String realmGet$imagePreview() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$imagePreview(String value) {
        // Same two-path write as the imageThumbnail setter, aimed at column g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePreview' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }

        b.f().f();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imagePreview' to null.");
        }
        b.g().f(a.g, value);
    }

    /**
     * Declares three columns, an integer id and two strings; only id gets true as its first flag,
     * and id is the column d and i search when matching an incoming object to a row.
     */
    public static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PhotoCover", false, 3, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "imageThumbnail", RealmFieldType.STRING, false, false, true);
        builder.b("", "imagePreview", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Returns the argument unchanged when it is already an unfrozen proxy in a Realm with the same
     * path, and throws when that Realm's e field differs from this one. A cache hit returns the
     * earlier copy. With update set, the id is looked up: for example id 7 with no matching row
     * gives -1, clears canUpdate, and sends the object to c for a fresh insert; a found row is
     * wrapped, cached and overwritten by l.
     */
    public static PhotoCover d(Realm realm, a_2 columnInfo, PhotoCover object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotoCover) cachedRealmObject;
        }

        PhotoCover realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(PhotoCover.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the realm, row and column info before the constructor
                    // so the new proxy's b() can read them; the finally clears it even if
                    // construction throws, so no stale row is left for the next proxy built on
                    // this thread.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new p5_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all three values through one builder, creates the row with o(), wraps it with k, and
     * caches the result so later references to newObject in the same operation reuse this copy.
     */
    public static PhotoCover c(Realm realm, a_2 columnInfo, PhotoCover newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhotoCover) cachedRealmObject;
        }

        Table table = realm.E0(PhotoCover.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$imageThumbnail());
        builder.j(columnInfo.g, newObject.realmGet$imagePreview());

        p5_2 realmObjectCopy = k(realm, builder.o());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key when the object is already managed by a Realm at the same path.
     * Otherwise it searches the id column and creates a row with that primary key only on a -1
     * result, so inserting an id that is already present rewrites that row instead of adding one.
     */
    public static long i(Realm realm, PhotoCover object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().V();
            }
        }
        Table table = realm.E0(PhotoCover.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PhotoCover.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Recorded before the field writes, so the mapping exists even though the string columns
        // are filled afterwards.
        cache.put(object, rowIndex);
        String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
        if (realmGet$imageThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$imageThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$imagePreview = object.realmGet$imagePreview();
        if (realmGet$imagePreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imagePreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are fetched once outside the loop; objects already in the
     * cache are skipped, so one that appears twice in the iterator is written only once.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.E0(PhotoCover.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PhotoCover.class);
        long pkColumnIndex = columnInfo.e;
        PhotoCover object = null;
        while (objects.hasNext()) {
            object = (PhotoCover) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.a().g().V());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
                if (realmGet$imageThumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$imageThumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$imagePreview = object.realmGet$imagePreview();
                if (realmGet$imagePreview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imagePreview, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores the depth at which each
     * object was copied: an object first copied at depth 2 and met again at depth 1 has its fields
     * copied again and its depth lowered to 1, while meeting it again at depth 3 returns the
     * cached copy untouched.
     */
    public static PhotoCover f(PhotoCover realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PhotoCover unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PhotoCover();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PhotoCover)cachedObject.b;
            }
            unmanagedObject = (PhotoCover) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of imageThumbnail.
        unmanagedObject.realmSet$imageThumbnail(realmObject.realmGet$imageThumbnail());
        // Deep copy of imagePreview.
        unmanagedObject.realmSet$imagePreview(realmObject.realmGet$imagePreview());
        return unmanagedObject;
    }

    /**
     * Unlike d, the context is cleared without a finally block, after the constructor has picked
     * it up.
     */
    public static p5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PhotoCover.class), false, Collections.<String> emptyList());
        p5_2 obj = new p5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Pushes every value of newObject into the existing row through builder.q() and returns the
     * proxy d already created and cached, which now shows the new values; the id written equals
     * the id used to find the row.
     */
    public static PhotoCover l(Realm realm, a_2 columnInfo, PhotoCover realmObject, PhotoCover newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(PhotoCover.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$imageThumbnail());
        builder.j(columnInfo.g, newObject.realmGet$imagePreview());
        builder.q();
        return realmObject;
    }

    @Override
    public String toString() {
        // A valid object prints as, for example, PhotoCover =
        // proxy[{id:7},{imageThumbnail:a},{imagePreview:b}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhotoCover = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageThumbnail:");
        stringBuilder.append(realmGet$imageThumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePreview:");
        stringBuilder.append(realmGet$imagePreview());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and row key with the usual 17/31 scheme; the row key is
        // folded to an int by XOR-ing its high and low halves, so a key of 5 contributes 5. These
        // same three values are compared in equals, so equal proxies hash alike.
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, the result of G(), the version
     * ID of field j, table name and row key; the same row seen at two different versions is
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p5_2 aPhotoCover = (p5_2)o;

        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aPhotoCover.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName1 = this.b.g().h().t();
        String tableName2 = aPhotoCover.b.g().h().t();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (this.b.g().V() != aPhotoCover.b.g().V()) return false;

        return true;
    }
}
