/*
 * Binds a MomentShot to one row of a Realm table: the instance getters and setters read and write
 * that row through the column numbers held in a_2, and the static methods build the table's schema
 * and move MomentShot data in and out of a Realm. The copy path runs from d to either c, which
 * builds a new row, or l, which overwrites the row found by id; i and j write rows straight
 * through native Table calls and record each object's row in a caller's map. A proxy takes its
 * realm, row and column info from the shared context returned by BaseRealm.p.get(), so creators
 * call context.g(...), then new d5_2(), then context.a(), in that order. The f method goes the
 * other way and builds a plain, detached MomentShot with a depth-limited cache.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentShot;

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

/**
 * Realm proxy for {@link MomentShot} that reads and writes its fields through the underlying row.
 */
public class d5_2 extends MomentShot
    implements RealmObjectProxy {

    /**
     * Holds one column number per MomentShot field for one schema; super(6) matches the six fields
     * declared below.
     */
    public static final class a_2 extends ColumnInfo {

        /**
         * Set in the constructor from the id, name, slug, type, thumbnail and parentMomentSlug
         * entries, in that order, and used everywhere else as the column argument for that field's
         * reads and writes.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * Fills e through j from the "MomentShot" object schema that schemaInfo.b returns, so the
         * same code can produce column numbers for any schema that holds this class.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MomentShot");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("slug", "slug", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
            this.i = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.j = a("parentMomentSlug", "parentMomentSlug", objectSchemaInfo);
        }

        /**
         * Copies all six column numbers from src into dst; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Column numbers used by every getter and setter; assigned in b() from the context's column
     * info.
     */
    public a_2 a;
    /**
     * Per-proxy state that gives access to the row (b.g()) and the realm (b.f()); null until b()
     * runs, and b() uses that null to run its setup only once.
     */
    public ProxyState<MomentShot> b;
    /**
     * Built once when the class loads, so h() hands out the same schema object on every call.
     */
    public static final OsObjectSchemaInfo c = g();

    public d5_2() {
        b.p();
    }

    /**
     * Returns at once if the proxy state already exists, so calling it again keeps the first realm
     * and row instead of picking up whatever the shared context holds later.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        // The context must have been filled by context.g(...) before this runs; otherwise the
        // column info and row taken here belong to another object.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<MomentShot>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Reads the id column of the bound row and narrows it with an int cast, so a stored value
     * outside the int range would wrap.
     */
    @Override
    public int realmGet$id() {
        b.f().f();
        return (int) b.g().H(a.e);
    }

    /**
     * When b.i() is true the call does nothing, even if the value differs; otherwise it always
     * throws, because the id may not change once the row exists.
     */
    @Override
    public void realmSet$id(int value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * Both branches reject null before they write, because the schema marks name as required (its
     * last flag is true). When b.i() is true but b.d() is false, the call returns before the null
     * check, so even a null is ignored without an error.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Writes through the row's table using the row's own index from row.V() rather than
            // through the row object used in the other branch.
            row.h().P(a.f, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    public String realmGet$slug() {
        b.f().f();
        return b.g().Q(a.g);
    }

    /**
     * Same pattern as realmSet$name, applied to the slug column.
     */
    @Override
    public void realmSet$slug(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    public String realmGet$type() {
        b.f().f();
        return b.g().Q(a.h);
    }

    /**
     * Same pattern as realmSet$name, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        b.g().f(a.h, value);
    }

    @Override
    public String realmGet$thumbnail() {
        b.f().f();
        return b.g().Q(a.i);
    }

    /**
     * Same pattern as realmSet$name, applied to the thumbnail column.
     */
    @Override
    public void realmSet$thumbnail(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            row.h().P(a.i, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
        }
        b.g().f(a.i, value);
    }

    @Override
    public String realmGet$parentMomentSlug() {
        b.f().f();
        return b.g().Q(a.j);
    }

    /**
     * Same pattern as realmSet$name, applied to the parentMomentSlug column.
     */
    @Override
    public void realmSet$parentMomentSlug(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMomentSlug' to null.");
            }
            row.h().P(a.j, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'parentMomentSlug' to null.");
        }
        b.g().f(a.j, value);
    }

    /**
     * Declares six properties with capacity 6 and 0 in the builder: one INTEGER (id) and five
     * STRING columns. Only id gets true as its first flag, and every property gets true as its
     * last flag, which matches the setters rejecting null.
     */
    public static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentShot", false, 6, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.STRING, false, false, true);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, true);
        builder.b("", "parentMomentSlug", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Creates fresh column info for the given schema each time; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a MomentShot that belongs to realm. An object already bound to a realm at the same
     * path is returned as it is. With update set and a row already holding the same id, that row's
     * proxy is overwritten by l. In all other cases c builds a new row.
     */
    public static MomentShot d(Realm realm, a_2 columnInfo,
        MomentShot object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy managedObject = (RealmObjectProxy) object;
            // Frozen objects and objects with no realm skip this shortcut and are copied like
            // plain objects.
            if (!RealmObject.isFrozen(object) && managedObject.a().f() != null) {
                final BaseRealm realm$ = managedObject.a().f();
                // The realm field e differs between the two instances, so the copy is refused with
                // IllegalArgumentException before anything is written.
                if (realm$.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm$.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cache maps each source object to its proxy, so a source reached twice in one copy
        // yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MomentShot) cachedRealmObject;
        }
        d5_2 realmObject = null;
        if (update) {
            Table table = realm.E0(MomentShot.class);
            long pkColumnIndex = columnInfo.e;
            // Looks the id up in the primary-key column; -1 means no row has that id. For example,
            // with id 42 present the row is wrapped and passed to l; with 42 absent, c inserts it.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The proxy is built while the context holds this row and columnInfo, and the
                    // finally block calls context.a() even if construction throws.
                    context.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new d5_2();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            } else {
                // Switching update off here sends the object to c, so an update of an id that does
                // not exist becomes an insert.
                update = false;
            }
        }

        if (update) {
            return l(realm, columnInfo, realmObject, object, cache, flags);
        }
        else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row and returns a proxy for it. The id and all five strings are
     * put into one builder, and builder.o() yields the row, so the row is created with every field
     * at once.
     */
    public static MomentShot c(Realm realm, a_2 columnInfo,
        MomentShot newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A source already copied during this call returns its earlier proxy instead of adding a
        // duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MomentShot) cachedRealmObject;
        }

        Table table = realm.E0(MomentShot.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$slug());
        builder.j(columnInfo.h, newObject.realmGet$type());
        builder.j(columnInfo.i, newObject.realmGet$thumbnail());
        builder.j(columnInfo.j, newObject.realmGet$parentMomentSlug());

        // Create the underlying object and cache it
        Row row = builder.o();
        // Caching after the row is built means a later lookup of the same source finds this proxy.
        d5_2 realmObjectCopy = k(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Wraps an existing row in a new proxy bound to the given realm
    public static d5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Column info comes from the realm's own schema, realm.C().f(MomentShot.class), rather
        // than from a caller, so this works from just a realm and a row.
        objectContext.g(realm, row, realm.C().f(MomentShot.class), false, Collections.<String>emptyList());
        d5_2 obj = new d5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Writes object into the table with native calls and returns its row index, which it also
     * stores in cache. A non-frozen proxy whose realm has the same path only has its existing row
     * index returned, and nothing is written.
     */
    public static long i(Realm realm, MomentShot object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy =  (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(MomentShot.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(MomentShot.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // Finds the row whose id matches; when none exists, -1 leads to a new row created with
        // that id, so an existing id is overwritten rather than duplicated.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // The index is recorded before the string columns are set, so it stays in the cache even
        // if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$thumbnail = object.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$parentMomentSlug = object.realmGet$parentMomentSlug();
        if (realmGet$parentMomentSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$parentMomentSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the i logic for each object in the iterator but returns nothing; the row index of every
     * object ends up in cache instead. Objects already in cache are skipped, so an object that
     * appears twice is written once.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(MomentShot.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(MomentShot.class);
        long pkColumnIndex = columnInfo.e;
        MomentShot object = null;
        while (objects.hasNext()) {
            object = (MomentShot) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy =  (RealmObjectProxy) object;
                    // Same-realm proxies only have their row index recorded and are not rewritten.
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().V());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$thumbnail = object.realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$parentMomentSlug = object.realmGet$parentMomentSlug();
                if (realmGet$parentMomentSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$parentMomentSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain MomentShot holding the field values of a managed object. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, depth 3 with a limit of 2
     * gives null.
     */
    public static MomentShot f(MomentShot realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MomentShot unmanagedObject;
        // The first visit caches the new copy with the depth it was reached at, so cycles and
        // repeat visits reuse it.
        if (cachedObject == null) {
            unmanagedObject = new MomentShot();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen before at this depth or shallower, so the earlier copy is returned
                // unchanged.
                return (MomentShot) cachedObject.b;
            } else {
                unmanagedObject = (MomentShot) cachedObject.b;
                // Reached now at a shallower depth, so the cached copy is kept but its depth is
                // lowered and its fields are copied again below. For example, a copy cached at
                // depth 2 and reached at depth 1 gets depth 1.
                cachedObject.a = currentDepth;
            }
        }

        // Deep copy
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$parentMomentSlug(realmObject.realmGet$parentMomentSlug());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every field of newObject, id included, and returns the
     * proxy realmObject that d built for that row, not a new object.
     */
    public static MomentShot l(Realm realm, a_2 columnInfo, MomentShot realmObject,
        MomentShot newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.E0(MomentShot.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$slug());
        builder.j(columnInfo.h, newObject.realmGet$type());
        builder.j(columnInfo.i, newObject.realmGet$thumbnail());
        builder.j(columnInfo.j, newObject.realmGet$parentMomentSlug());

        // Applies the collected values through builder.q() instead of creating a row as c does
        // with builder.o().
        builder.q();
        return realmObject;
    }

    /**
     * An invalid object prints as "Invalid object"; otherwise fields appear in schema order, for
     * example MomentShot =
     * proxy[{id:7},{name:...},{slug:...},{type:...},{thumbnail:...},{parentMomentSlug:...}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MomentShot = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMomentSlug:");
        stringBuilder.append(realmGet$parentMomentSlug());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Hashes the realm path, the table name and the row index, all values that equals also
     * compares, so equal proxies get equal hashes. The 64-bit row index is folded to 32 bits by
     * XOR-ing its high half into its low half; index 5 contributes 5.
     */
    @Override
    public int hashCode() {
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
     * Two proxies are equal only when they have the same class, realm path, G() result, realm
     * version ID, table name and row index. Field values are never compared, so two rows holding
     * the same data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d5_2 aMomentShot = (d5_2)o;

        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aMomentShot.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.G() != otherRealm.G()) return false;
        // Proxies bound to the same row in two different versions of the same realm compare as
        // unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = this.b.g().h().t();
        String otherTableName = aMomentShot.b.g().h().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.b.g().V() != aMomentShot.b.g().V()) return false;

        return true;
    }
}
