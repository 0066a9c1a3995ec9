/*
 * Exposes a PrintPhoto stored as a row of the "PrintPhoto" table, reading and writing the normal,
 * thumb and quantity columns by keys cached in a_2. Proxy state is filled lazily in b() from the
 * thread's object context, which k sets before construction and clears after. The table has no
 * column that d or i use to match an incoming object, so copying in and inserting always create a
 * new row unless the object is already managed by a Realm at the same path or is already in the
 * operation's cache. The f helper makes a depth-limited detached copy, and hashCode derives
 * identity from realm path, table and row key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintPhoto;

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

public class p6_2 extends PrintPhoto
    implements RealmObjectProxy {

    /**
     * Column keys for normal (e), thumb (f) and quantity (g), resolved by name from the
     * "PrintPhoto" object schema; super(3) matches these three columns.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrintPhoto");
            this.e = a("normal", "normal", objectSchemaInfo);
            this.f = a("thumb", "thumb", objectSchemaInfo);
            this.g = a("quantity", "quantity", objectSchemaInfo);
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
     * Built once at class load and returned by h().
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Null until b() runs; every accessor dereferences both fields.
     */
    public a_2 a;
    public ProxyState<PrintPhoto> b;

    public p6_2() {
        b.p();
    }

    /**
     * Reads the thread's object context only on the first call, since a non-null b returns at
     * once.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<PrintPhoto>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$normal() {
        b.f().f();
        return b.g().Q(a.e);
    }

    @Override
    public void realmSet$normal(String value) {
        // While b.i() is true, the call returns without writing if b.d() is false, otherwise it
        // writes through the row's table keyed by row.V(). Null is rejected on both paths.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'normal' to null.");
            }
            row.h().P(a.e, row.V(), value, true);
            return;
        }

        b.f().f();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'normal' to null.");
        }
        b.g().f(a.e, value);
    }

    @Override
    public String realmGet$thumb() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$thumb(String value) {
        // Same two-path write and null rejection as normal, aimed at column f.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumb' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }

        b.f().f();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumb' to null.");
        }
        b.g().f(a.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$quantity() {
        b.f().f();
        // The stored long is cut down to an int, so only values within the int range round-trip.
        return (int) b.g().H(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$quantity(int value) {
        // No null check is needed because the parameter is a primitive int; the b.i() path writes
        // through the table with N, the other path through the row with m.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.h().N(a.g, row.V(), value, true);
            return;
        }

        b.f().f();
        b.g().m(a.g, value);
    }

    /**
     * Declares two string columns and one integer column; none gets the true first flag that
     * PhotoCover gives its id, and nothing here looks a row up by value.
     */
    public static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintPhoto", false, 3, 0);
        builder.b("", "normal", RealmFieldType.STRING, false, false, true);
        builder.b("", "thumb", RealmFieldType.STRING, false, false, true);
        builder.b("", "quantity", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Returns the argument itself when it is an unfrozen proxy of a Realm with the same path, and
     * throws when that Realm's e field differs. With no lookup by value, the update flag only
     * travels on to c, so copying the same unmanaged PrintPhoto in two operations with separate
     * caches yields two rows.
     */
    public static PrintPhoto d(Realm realm, a_2 columnInfo, PrintPhoto object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (PrintPhoto) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills one builder with all three values, creates the row with o(), wraps it via k, and
     * caches the result so repeat references in the same operation share it.
     */
    public static PrintPhoto c(Realm realm, a_2 columnInfo, PrintPhoto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintPhoto) cachedRealmObject;
        }

        Table table = realm.E0(PrintPhoto.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.j(columnInfo.e, newObject.realmGet$normal());
        builder.j(columnInfo.f, newObject.realmGet$thumb());
        builder.e(columnInfo.g, newObject.realmGet$quantity());

        p6_2 realmObjectCopy = k(realm, builder.o());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Apart from an already-managed object at the same path, every call creates a fresh row with
     * createRow; inserting the same unmanaged object twice with empty caches adds two rows.
     * Quantity is widened from int to long for nativeSetLong.
     */
    public static long i(Realm realm, PrintPhoto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().V();
            }
        }
        Table table = realm.E0(PrintPhoto.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PrintPhoto.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the field writes, mapping the object to its new row key.
        cache.put(object, rowIndex);
        String realmGet$normal = object.realmGet$normal();
        if (realmGet$normal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$normal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$thumb = object.realmGet$thumb();
        if (realmGet$thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$quantity(), false);
        return rowIndex;
    }

    /**
     * Lookups are hoisted out of the loop; the containsKey check means an object repeated in the
     * iterator gets a single row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.E0(PrintPhoto.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PrintPhoto.class);
        PrintPhoto object = null;
        while (objects.hasNext()) {
            object = (PrintPhoto) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.a().g().V());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$normal = object.realmGet$normal();
                if (realmGet$normal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$normal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$thumb = object.realmGet$thumb();
                if (realmGet$thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$thumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$quantity(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. A cached copy is reused as-is when met at the
     * same or a deeper level; met at a shallower level, its fields are copied again and the
     * recorded depth is lowered.
     */
    public static PrintPhoto f(PrintPhoto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PrintPhoto unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PrintPhoto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PrintPhoto)cachedObject.b;
            }
            unmanagedObject = (PrintPhoto) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of normal.
        unmanagedObject.realmSet$normal(realmObject.realmGet$normal());
        // Deep copy of thumb.
        unmanagedObject.realmSet$thumb(realmObject.realmGet$thumb());
        // Deep copy of quantity.
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        return unmanagedObject;
    }

    /**
     * Sets the thread's object context so the constructed proxy's b() can read the realm, row and
     * column info, then clears it once the constructor returns.
     */
    public static p6_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PrintPhoto.class), false, Collections.<String> emptyList());
        p6_2 obj = new p6_2();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // A valid object prints as, for example, PrintPhoto =
        // proxy[{normal:a},{thumb:b},{quantity:3}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrintPhoto = proxy[");
        stringBuilder.append("{normal:");
        stringBuilder.append(realmGet$normal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb:");
        stringBuilder.append(realmGet$thumb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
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
        // Combines realm path, table name and row key with the 17/31 scheme; the row key's two
        // 32-bit halves are XOR-ed, so a key of 5 contributes 5.
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
