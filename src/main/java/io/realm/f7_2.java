/*
 * Backs the PromoBanner entity with a proxy whose image and url accessors read and write string
 * columns of a Realm row, together with static helpers that copy, insert and detach such objects.
 * The table has no primary key, so no method here looks up an existing row by value. In d() and
 * c(), an object that is neither already managed at this realm's path nor in the cache gets a
 * fresh row, and i() and j() give a new row to every object they have not already seen. The column
 * keys come from a_2, resolved by name against the "PromoBanner" schema that g() builds once into
 * c. The proxy-building paths, c() and d(), obtain proxies only through k(), which fills the
 * context that b() reads and then clears it.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PromoBanner;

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

public class f7_2 extends PromoBanner
        implements RealmObjectProxy {

    /**
     * Column keys of the PromoBanner table: e for image and f for url, each resolved by name from
     * the schema passed in.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PromoBanner");
            this.e = this.a("image", "image", objectSchemaInfo);
            this.f = this.a("url", "url", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src to dst; both arguments must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Built once at class initialisation; h() always returns this same instance.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys read by both accessors; assigned only in b(), so it is null until b() has run.
     */
    public a_2 a;
    /**
     * Per-proxy state, assigned only by b() and only while it is still null.
     */
    public ProxyState<PromoBanner> b;

    /**
     * Calls b.p() on state that only b() assigns, so b() must already have run for this instance
     * before this body.
     */
    public f7_2() {
        b.p();
    }

    /**
     * Does nothing if the state exists; otherwise it takes the column info and context values from
     * BaseRealm.p.get(), which k() fills just before constructing a proxy.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        a = (a_2)context.c();
        b = new ProxyState<PromoBanner>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }


    @Override
    public String realmGet$image() {
        b.f().f();
        return b.g().Q(a.e);
    }

    /**
     * image is required, so null is rejected on both write paths; when b.i() is true and b.d() is
     * false, the call changes nothing.
     */
    @Override
    public void realmSet$image(String value) {
        if (!b.i()) {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            b.g().f(a.e, value);
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
            }
            row.h().P(a.e, row.V(), value, true);
        }
    }

    @Override
    public String realmGet$url() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * Same rules as the image setter: null always throws, and the value is written either through
     * the row or, when b.i() and b.d() are both true, through the row's table at row.V().
     */
    @Override
    public void realmSet$url(String value) {
        if (!b.i()) {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            b.g().f(a.f, value);
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
        }
    }

    /**
     * Declares two required string columns, neither a primary key nor indexed, as listed in the
     * flag comment.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PromoBanner", false, 2, 0);
        // flags: primary key, indexed, required
        builder.b("", "image", RealmFieldType.STRING, false, false, true);
        builder.b("", "url", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns an unfrozen proxy from a same-path realm unchanged and throws for one whose realm
     * has a different e; otherwise it returns the cached copy or a new row from c(). update is
     * only passed on, since there is no key to match an existing row.
     */
    public static PromoBanner d(Realm realm, a_2 columnInfo, PromoBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean realmGeneratedAccessor = object instanceof RealmObjectProxy;
        if (realmGeneratedAccessor && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PromoBanner) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row with newObject's image and url, wraps it through k() and caches it under
     * newObject, so the same source maps to a single row within this copy.
     */
    public static PromoBanner c(Realm realm, a_2 columnInfo, PromoBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromoBanner) cachedRealmObject;
        }

        Table table = realm.E0(PromoBanner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.j(columnInfo.e, newObject.realmGet$image());
        builder.j(columnInfo.f, newObject.realmGet$url());

        f7_2 realmObject = k(realm, builder.o());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Returns the row key of a same-path proxy; any other object always gets a new row, so
     * inserting an equal banner twice yields two rows.
     */
    public static long i(Realm realm, PromoBanner object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(PromoBanner.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PromoBanner.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are set, mapping object to its new row key.
        cache.put(object, rowIndex);
        String realmGet$image = object.realmGet$image();
        // A null image or url is stored as null here, without the check the proxy setters make.
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of i(): objects already in cache are skipped, same-path proxies only record their
     * row key, and each remaining object gets a new row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(PromoBanner.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PromoBanner.class);
        PromoBanner object = null;
        while (objects.hasNext()) {
            object = (PromoBanner) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$image = object.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy bounded by maxDepth; null input or a depth past the limit returns
     * null.
     */
    public static PromoBanner f(PromoBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromoBanner unmanagedObject;
        // Reuses a copy made at an equal or smaller depth; one made deeper is refilled and its
        // depth lowered, for example from 2 to 0.
        if (cachedObject == null) {
            unmanagedObject = new PromoBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PromoBanner) cachedObject.b;
            } else {
                unmanagedObject = (PromoBanner) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of all unmanaged fields
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    /**
     * Fills the context with realm, row and PromoBanner column info so that b() can read it while
     * the proxy is built, then clears it with a().
     */
    public static f7_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PromoBanner.class), false, Collections.<String>emptyList());
        f7_2 proxy = new f7_2();
        objectContext.a();
        return proxy;
    }


    /**
     * Equal only when both share the class, realm path, G() result, version id, table name and row
     * key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f7_2 aPromoBanner = (f7_2)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aPromoBanner.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aPromoBanner.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().V() == aPromoBanner.b.g().V();
    }

    /**
     * Mixes the path, table name and folded row key with 17 and 31; row key 2^32 + 1 folds to 1 ^
     * 1 = 0.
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
     * Prints "Invalid object" for an invalid proxy, or else for example PromoBanner =
     * proxy[{image:a.png},{url:b}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PromoBanner = proxy[");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
