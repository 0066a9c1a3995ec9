/*
 * Stores MomentAlbumSection objects in a Realm table and acts as the managed proxy for one such
 * row. The table has three string columns (title, subtitle, slug) and one list of MomentAlbum
 * links. The schema built by g() and the column keys held in a_2 feed every accessor, and the
 * accessors read or write the current row through the ProxyState in b. The static helpers each
 * keep a cache map so that an object reached twice maps to one row or one copy. d() and c() copy
 * an unmanaged object into a Realm, i() and j() insert rows directly, and f() builds a detached
 * copy down to a depth limit. For MomentAlbum elements, each helper calls the l4_2 method of the
 * same name.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentAlbum;
import com.veldatix.android.data.local.entity.MomentAlbumSection;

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

public class n4_2 extends MomentAlbumSection implements RealmObjectProxy {

    /**
     * Holds the column keys for the four MomentAlbumSection properties, each looked up by name in
     * the schema info given to the constructor. The accessors pass these keys as the column
     * argument.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count of 4 matches the four lookups below and the four properties declared in
            // g().
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MomentAlbumSection");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("subtitle", "subtitle", objectSchemaInfo);
            this.g = a("momentAlbum", "momentAlbum", objectSchemaInfo);
            this.h = a("slug", "slug", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Built once, when the class loads, by g(). h() returns this same instance.
     */
    public static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this proxy's table. They are taken from the object context in b().
     */
    public a_2 a;
    /**
     * Stays null until b() runs. After that, b() returns early, so the state is never rebuilt.
     */
    public ProxyState<MomentAlbumSection> b;
    /**
     * Holds the list wrapper created on the first realmGet$momentAlbum call, so later calls reuse
     * it.
     */
    public RealmList<MomentAlbum> c;

    public n4_2() {
        b.p();
    }

    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<MomentAlbumSection>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // Every accessor makes this b.f().f() call before touching the row. The value is read from
        // column a.e on each call, and the object holds no copy of it.
        b.f().f();
        return b.g().Q(a.e);
    }

    @Override
    public void realmSet$title(String value) {
        // There are two write paths. When b.i() is true, the write goes through the row's table
        // h() with the row key V(), and it is skipped silently if b.d() is false. Otherwise the
        // setter makes the same b.f().f() call as the getter and writes directly on the row.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // Null never reaches storage: both paths throw IllegalArgumentException before any
            // write.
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
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * Uses the same two-path, null-rejecting write as realmSet$title, on column a.f.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subtitle' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MomentAlbum> realmGet$momentAlbum() {
        b.f().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The first call wraps the row's list column a.g in a RealmList bound to the same
            // realm and keeps it in c, so every later call returns that one instance.
            OsList osList = b.g().I(a.g);
            c = new RealmList<MomentAlbum>(MomentAlbum.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$momentAlbum(RealmList<MomentAlbum> value) {
        if (b.i()) {
            // Returns without writing when b.d() is false or when the names returned by b.e()
            // include momentAlbum, which leaves the stored list unchanged.
            if (!b.d() || b.e().contains("momentAlbum")) {
                return;
            }
            // A list for which t() is false is rebuilt first. Null entries and managed items are
            // kept as they are, and every other item is replaced by what realm.n0 returns, so only
            // the rebuilt list is written below.
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<MomentAlbum> original = value;
                value = new RealmList<MomentAlbum>();
                for (MomentAlbum item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList links = b.g().I(a.g);
        // A null value counts as zero objects and takes the else path, where J() runs before the
        // early return.
        int objects = (value == null) ? 0 : value.size();
        // When value's size equals links.X(), each slot i is overwritten with U, the same-length
        // rule noted in i(). For example, 3 items over 3 stored links rewrite slots 0 to 2. With 5
        // stored links, the else path runs J() and then makes three k() calls.
        if (value != null && objects == links.X()) {
            int i = 0;
            for (; i < objects; i++) {
                MomentAlbum linkedObject = value.get(i);
                // b.c is called on each element before its row key is read. The cast requires
                // every element to be a RealmObjectProxy at this point.
                b.c(linkedObject);
                links.U(i, ((RealmObjectProxy)linkedObject).a().g().V());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                MomentAlbum linkedObject = value.get(i);
                b.c(linkedObject);
                links.k(((RealmObjectProxy)linkedObject).a().g().V());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        b.f().f();
        return b.g().Q(a.h);
    }

    /**
     * Uses the same two-path, null-rejecting write as realmSet$title, on column a.h.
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
            row.h().P(a.h, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        b.g().f(a.h, value);
    }

    public static OsObjectSchemaInfo g() {
        // Declares class MomentAlbumSection with 4 properties: title, subtitle and slug as STRING
        // through b(...), and momentAlbum as a LIST of MomentAlbum through a(...). These names
        // must match the ones a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentAlbumSection", false, 4, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "subtitle", RealmFieldType.STRING, false, false, true);
        builder.a("", "momentAlbum", RealmFieldType.LIST, "MomentAlbum");
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    public static n4_2 k(BaseRealm realm, Row row) {
        // Fills the object context with the realm, the row and this class's column info from
        // realm.C() before the proxy is constructed, and calls objectContext.a() afterwards. b()
        // reads its values from this same context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(MomentAlbumSection.class), false, Collections.emptyList());
        n4_2 proxyObject = new n4_2();
        objectContext.a();
        return proxyObject;
    }

    public static MomentAlbumSection d(Realm realm, a_2 columnInfo, MomentAlbumSection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already has a realm is not copied. If that realm's e field
        // differs from the target's, the method throws. If it has the same path, the object is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // An object that was already copied returns its cached result. Otherwise c() creates a new
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MomentAlbumSection) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static MomentAlbumSection c(Realm realm, a_2 columnInfo, MomentAlbumSection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MomentAlbumSection) cachedRealmObject;
        }

        Table table = realm.E0(MomentAlbumSection.class);
        // Only the three string columns go into the builder. builder.o() creates the row, and k()
        // wraps it as a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.j(columnInfo.e, newObject.realmGet$title());
        builder.j(columnInfo.f, newObject.realmGet$subtitle());
        builder.j(columnInfo.h, newObject.realmGet$slug());
        n4_2 realmObject = k(realm, builder.o());
        // The proxy is cached before the album list is copied, so any later lookup of newObject in
        // this cache during the list copy returns this proxy rather than making a second row.
        cache.put(newObject, realmObject);

        RealmList<MomentAlbum> momentAlbumList = newObject.realmGet$momentAlbum();
        if (momentAlbumList != null) {
            RealmList<MomentAlbum> momentAlbumRealmList = realmObject.realmGet$momentAlbum();
            // The managed list is cleared and refilled in source order. Items already in the cache
            // are reused, and the rest go through l4_2.d with the same update flag, cache and
            // flags. A null source list leaves the new list untouched.
            momentAlbumRealmList.clear();
            for (int i = 0; i < momentAlbumList.size(); i++) {
                MomentAlbum item = momentAlbumList.get(i);
                MomentAlbum cacheitem = (MomentAlbum) cache.get(item);
                if (cacheitem != null) {
                    momentAlbumRealmList.add(cacheitem);
                } else {
                    momentAlbumRealmList.add(l4_2.d(realm, (l4_2.a_2) realm.C().f(MomentAlbum.class), item, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    public static long i(Realm realm, MomentAlbumSection object, Map<RealmModel,Long> cache) {
        // A non-frozen proxy stored in a realm with the same path is not inserted again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = objectProxy.a().f();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return objectProxy.a().g().V();
            }
        }
        Table table = realm.E0(MomentAlbumSection.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(MomentAlbumSection.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field or link is written, so any lookup of object in this
        // cache during the list insert finds this key.
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        // Each string column is written with nativeSetString, or with nativeSetNull when the
        // getter returns null; nothing here throws on null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        // The list column follows the same pattern as realmSet$momentAlbum: an equal size
        // overwrites by index, and otherwise J() runs before appending. Items not yet in the cache
        // are inserted first through l4_2.i to get their keys.
        OsList momentAlbumOsList = new OsList(table.w(objKey), columnInfo.g);
        RealmList<MomentAlbum> momentAlbumList = object.realmGet$momentAlbum();
        if (momentAlbumList != null && momentAlbumList.size() == momentAlbumOsList.X()) {
            // Same length: overwrite each element in place.
            int objects = momentAlbumList.size();
            for (int i = 0; i < objects; i++) {
                MomentAlbum momentAlbumItem = momentAlbumList.get(i);
                Long cacheItemIndexmomentAlbum = cache.get(momentAlbumItem);
                if (cacheItemIndexmomentAlbum == null) {
                    cacheItemIndexmomentAlbum = l4_2.i(realm, momentAlbumItem, cache);
                }
                momentAlbumOsList.U(i, cacheItemIndexmomentAlbum);
            }
        } else {
            momentAlbumOsList.J();
            if (momentAlbumList != null) {
                for (MomentAlbum momentAlbumItem : momentAlbumList) {
                    Long cacheItemIndexmomentAlbum = cache.get(momentAlbumItem);
                    if (cacheItemIndexmomentAlbum == null) {
                        cacheItemIndexmomentAlbum = l4_2.i(realm, momentAlbumItem, cache);
                    }
                    momentAlbumOsList.k(cacheItemIndexmomentAlbum);
                }
            }
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        return objKey;
    }

    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are fetched once for the whole batch. Keys are
        // reported only through cache, since nothing is returned.
        Table table = realm.E0(MomentAlbumSection.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(MomentAlbumSection.class);
        MomentAlbumSection object = null;
        while (objects.hasNext()) {
            object = (MomentAlbumSection) objects.next();
            // Objects already in the cache are skipped. Proxies from a realm with the same path
            // only record their existing key. Every other object gets a new row, written as in
            // i().
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = objectProxy.a().f();
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.a().g().V());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }

                OsList momentAlbumOsList = new OsList(table.w(objKey), columnInfo.g);
                RealmList<MomentAlbum> momentAlbumList = object.realmGet$momentAlbum();
                if (momentAlbumList != null && momentAlbumList.size() == momentAlbumOsList.X()) {
                    // Same length: overwrite each element in place.
                    int objectsCount = momentAlbumList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MomentAlbum momentAlbumItem = momentAlbumList.get(i);
                        Long cacheItemIndexmomentAlbum = cache.get(momentAlbumItem);
                        if (cacheItemIndexmomentAlbum == null) {
                            cacheItemIndexmomentAlbum = l4_2.i(realm, momentAlbumItem, cache);
                        }
                        momentAlbumOsList.U(i, cacheItemIndexmomentAlbum);
                    }
                } else {
                    momentAlbumOsList.J();
                    if (momentAlbumList != null) {
                        for (MomentAlbum momentAlbumItem : momentAlbumList) {
                            Long cacheItemIndexmomentAlbum = cache.get(momentAlbumItem);
                            if (cacheItemIndexmomentAlbum == null) {
                                cacheItemIndexmomentAlbum = l4_2.i(realm, momentAlbumItem, cache);
                            }
                            momentAlbumOsList.k(cacheItemIndexmomentAlbum);
                        }
                    }
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
            }
        }
    }

    public static MomentAlbumSection f(MomentAlbumSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MomentAlbumSection unmanagedObject;
        // A cached copy made at the same or a smaller depth is returned as is. One first made
        // deeper is refilled at the current depth. Example: with maxDepth 2, an object copied
        // first at depth 2 gets a null album list; meeting it again at depth 1 refills the same
        // instance and copies its albums at depth 2.
        if (cachedObject == null) {
            unmanagedObject = new MomentAlbumSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MomentAlbumSection) cachedObject.b;
            }
            unmanagedObject = (MomentAlbumSection) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());

        // Deep copy of momentAlbum
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. Otherwise a new
            // list is attached first and filled with l4_2.f copies made at currentDepth + 1.
            unmanagedObject.realmSet$momentAlbum(null);
        } else {
            RealmList<MomentAlbum> managedmomentAlbumList = realmObject.realmGet$momentAlbum();
            RealmList<MomentAlbum> unmanagedmomentAlbumList = new RealmList<MomentAlbum>();
            unmanagedObject.realmSet$momentAlbum(unmanagedmomentAlbumList);
            int nextDepth = currentDepth + 1;
            int size = managedmomentAlbumList.size();
            for (int i = 0; i < size; i++) {
                MomentAlbum item = l4_2.f(managedmomentAlbumList.get(i), nextDepth, maxDepth, cache);
                unmanagedmomentAlbumList.add(item);
            }
        }

        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two proxies are equal only if both are n4_2 and they share the realm path, the G()
        // value, the version ID, the table name and the row key. Two proxies for one row at
        // different versions are therefore unequal.
        if (o == null || getClass() != o.getClass()) return false;

        n4_2 aMomentAlbumSection = (n4_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aMomentAlbumSection.b.f();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().h().t();
        String otherTableName = aMomentAlbumSection.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.g().V() != aMomentAlbumSection.b.g().V()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        // Combines only the path, the table name and the row key, a subset of what equals
        // compares, so equal objects hash alike. The long key is folded to an int by XOR-ing its
        // high and low 32 bits: key 0x100000002 gives 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Valid objects print as MomentAlbumSection =
        // proxy[{title:..},{subtitle:..},{momentAlbum:RealmList<MomentAlbum>[n]},{slug:..}]. Null
        // strings appear as null, and the list is shown only by its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MomentAlbumSection = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{momentAlbum:");
        stringBuilder.append("RealmList<MomentAlbum>[").append(realmGet$momentAlbum().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; d(), i() and j() read another object's realm and row through it.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }
}
