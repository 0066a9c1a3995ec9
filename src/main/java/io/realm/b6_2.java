/*
 * Maps the Photographer model onto a Realm table. The schema built by g() and held in c declares
 * seven columns, and a_2 looks up their column keys by name. Each instance reads and writes one
 * row through its ProxyState. A proxy is constructed only between objectContext.g(...) and
 * objectContext.a() on the thread-local BaseRealm.p. The static methods turn Photographer objects
 * into rows: c() and l() go through an OsObjectBuilder, d() picks between them by primary key, and
 * i() and j() set columns through native Table calls, each using a cache keyed by the source
 * object.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Photographer;

import io.realm.ColumnInfo;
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
 * Extends the model, so code typed as Photographer can hold a proxy whose accessors go to the row
 * rather than to fields.
 */
public class b6_2 extends Photographer implements RealmObjectProxy {

    /**
     * Built once at class load by g(); h() hands out this same instance, not a fresh schema.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for the seven properties, set by b() from the thread-local context.
     */
    public a_2 a;
    /**
     * Null until b() runs; b() uses that null check to fill a and b only once.
     */
    public ProxyState<Photographer> b;

    public b6_2() {
        b.p();
    }

    /**
     * Runs its body once; any later call returns at the null check. The values come from the
     * BaseRealm.p context that k() and d() load with g(...) before construction and release with
     * a() afterwards.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<Photographer>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter and the non-branching setter path call b.f().f() before touching the row.
        b.f().f();
        // The column is read through H and narrowed to int, so only the low 32 bits reach the
        // caller.
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When b.i() is true the call does nothing. Otherwise it always throws after the b.f().f()
        // call. The id therefore enters a row only when the row is created, through the builders
        // in c() and l() or createRowWithPrimaryKey in i() and j().
        if (b.i()) {
            // default value of the primary key field must not be used here
            return;
        }

        b.f().f();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        // When b.i() is true, the write goes through the row's table with P(..., row.V(), value,
        // true) and is skipped entirely when b.d() is false. Otherwise the row's own f(...) does
        // the write after b.f().f(). In both branches a null value throws before anything is
        // written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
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
    public String realmGet$nickname() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$nickname(String value) {
        // Same two-branch write as realmSet$name, on the nickname column g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    public String realmGet$phone() {
        b.f().f();
        return b.g().Q(a.h);
    }

    @Override
    public void realmSet$phone(String value) {
        // Same two-branch write as realmSet$name, on the phone column h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phone' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phone' to null.");
        }
        b.g().f(a.h, value);
    }

    @Override
    public String realmGet$email() {
        b.f().f();
        return b.g().Q(a.i);
    }

    @Override
    public void realmSet$email(String value) {
        // Same two-branch write as realmSet$name, on the email column i.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.h().P(a.i, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        b.g().f(a.i, value);
    }

    @Override
    public String realmGet$profilePicture() {
        b.f().f();
        return b.g().Q(a.j);
    }

    @Override
    public void realmSet$profilePicture(String value) {
        // Same two-branch write as realmSet$name, on the profilePicture column j.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profilePicture' to null.");
            }
            row.h().P(a.j, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profilePicture' to null.");
        }
        b.g().f(a.j, value);
    }

    @Override
    public String realmGet$phoneCode() {
        b.f().f();
        return b.g().Q(a.k);
    }

    @Override
    public void realmSet$phoneCode(String value) {
        // Same two-branch write as realmSet$name, on the phoneCode column k.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneCode' to null.");
            }
            row.h().P(a.k, row.V(), value, true);
            return;
        }

        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phoneCode' to null.");
        }
        b.g().f(a.k, value);
    }

    public static OsObjectSchemaInfo g() {
        // The 7 here, super(7) in a_2, the seven b(...) calls and the seven a_2 lookups and copies
        // must all agree. Adding a property means changing each of them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Photographer", false, 7, 0);
        // id is the only INTEGER column and the only one whose first flag is true; all seven
        // columns pass true as the last flag.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "nickname", RealmFieldType.STRING, false, false, true);
        builder.b("", "phone", RealmFieldType.STRING, false, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        builder.b("", "profilePicture", RealmFieldType.STRING, false, false, true);
        builder.b("", "phoneCode", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Resolves the column keys against the given schema, which must contain a "Photographer"
     * class.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds a detached copy of a managed object, returning null past maxDepth or for null input.
     * The cache stores each copy with the depth it was made at. A copy made at depth 2 is returned
     * as is for a later request at depth 3 (3 >= 2). A request at depth 1 refills that same copy
     * and lowers its stored depth to 1.
     */
    public static Photographer f(Photographer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Photographer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Photographer();
            // The copy is cached before its fields are filled, so a repeated source during this
            // pass finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Photographer) cachedObject.b;
            }
            unmanagedObject = (Photographer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$profilePicture(realmObject.realmGet$profilePicture());
        unmanagedObject.realmSet$phoneCode(realmObject.realmGet$phoneCode());
        return unmanagedObject;
    }

    // Copies an unmanaged object into a newly created managed row.
    public static Photographer c(Realm realm, a_2 columnInfo, Photographer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Photographer) cachedRealmObject;
        }
        Table table = realm.E0(Photographer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$nickname());
        builder.j(columnInfo.h, newObject.realmGet$phone());
        builder.j(columnInfo.i, newObject.realmGet$email());
        builder.j(columnInfo.j, newObject.realmGet$profilePicture());
        builder.j(columnInfo.k, newObject.realmGet$phoneCode());
        b6_2 managedCopy = k(realm, builder.o());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns a managed object for the given one, updating the row with the same primary key when asked to.
    public static Photographer d(Realm realm, a_2 columnInfo, Photographer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Photographer) cachedRealmObject;
        }
        b6_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(Photographer.class);
            // The id is looked up with table.h, where -1 means no row. For example, with update
            // true and id 5 absent, canUpdate turns false and c() inserts a row with id 5.
            long objectKey = table.h(columnInfo.e, object.realmGet$id());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block runs objectContext.a() even if g(...) or the constructor
                // throws, keeping the same g/a pairing that k() uses.
                try {
                    objectContext.g(realm, table.w(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new b6_2();
                    // Cached before l() runs, so the same source object met again maps to this
                    // existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object straight into its table, reusing the row with the same primary key.
    public static long i(Realm realm, Photographer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(Photographer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Photographer.class);
        long pkColumnKey = columnInfo.e;
        long foundKey;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            foundKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        } else {
            foundKey = -1L;
        }
        long objectKey = foundKey == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()))
                : foundKey;
        cache.put(object, objectKey);
        // Each string column is written one by one. A null value goes to nativeSetNull instead of
        // nativeSetString, so a reused row gets every column overwritten rather than keeping old
        // values.
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
        }
        String nickname = object.realmGet$nickname();
        if (nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
        }
        String phone = object.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
        }
        String email = object.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objectKey, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objectKey, false);
        }
        String profilePicture = object.realmGet$profilePicture();
        if (profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objectKey, profilePicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
        }
        String phoneCode = object.realmGet$phoneCode();
        if (phoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objectKey, phoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
        }
        return objectKey;
    }

    // Writes all given objects straight into the table, reusing rows with the same primary key.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(Photographer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Photographer.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            // Every element is cast to Photographer, so another model type in the iterator throws
            // ClassCastException.
            Photographer object = (Photographer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this realm's file only records its own row key, with no
                // column writes.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            long objectKey;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            } else {
                objectKey = -1L;
            }
            // Matches i(): a missing id creates the row, and a found id reuses the row and
            // overwrites its columns below.
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objectKey);
            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
            }
            String nickname = object.realmGet$nickname();
            if (nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
            }
            String phone = object.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objectKey, phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
            }
            String email = object.realmGet$email();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objectKey, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objectKey, false);
            }
            String profilePicture = object.realmGet$profilePicture();
            if (profilePicture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objectKey, profilePicture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
            }
            String phoneCode = object.realmGet$phoneCode();
            if (phoneCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objectKey, phoneCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objectKey, false);
            }
        }
    }

    // Creates a proxy bound to an existing row.
    public static b6_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Photographer.class), false, Collections.emptyList());
        b6_2 proxy = new b6_2();
        objectContext.a();
        return proxy;
    }

    @SuppressWarnings("cast")
    public static Photographer l(Realm realm, a_2 columnInfo, Photographer realmObject, Photographer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(Photographer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.j(columnInfo.g, newObject.realmGet$nickname());
        builder.j(columnInfo.h, newObject.realmGet$phone());
        builder.j(columnInfo.i, newObject.realmGet$email());
        builder.j(columnInfo.j, newObject.realmGet$profilePicture());
        builder.j(columnInfo.k, newObject.realmGet$phoneCode());

        builder.q();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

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

    @Override
    public String toString() {
        // An invalid proxy gets a fixed text, and none of the getters are called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Photographer = proxy[" +
                "{id:" + realmGet$id() + "}" +
                "," +
                "{name:" + realmGet$name() + "}" +
                "," +
                "{nickname:" + realmGet$nickname() + "}" +
                "," +
                "{phone:" + realmGet$phone() + "}" +
                "," +
                "{email:" + realmGet$email() + "}" +
                "," +
                "{profilePicture:" + realmGet$profilePicture() + "}" +
                "," +
                "{phoneCode:" + realmGet$phoneCode() + "}" +
                "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two b6_2 instances can be equal; a plain Photographer never equals a proxy because
        // getClass() differs.
        if (o == null || getClass() != o.getClass()) return false;

        b6_2 aPhotographer = (b6_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aPhotographer.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Besides the path, G() and the version ID from j must match. Two proxies on the same row
        // read at different versions are therefore unequal.
        if (realm.G() != otherRealm.G()) {
            return false;
        }
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aPhotographer.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Equal only when, after all earlier checks, both rows give the same V().
        if (b.g().V() != aPhotographer.b.g().V()) {
            return false;
        }

        return true;
    }
    /**
     * Holds one column key per property, each found by name in the schema: e id, f name, g
     * nickname, h phone, i email, j profilePicture, k phoneCode.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven key fields below and the count passed to the builder in g().
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Photographer");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("name", "name", objectSchemaInfo);
            this.g = a("nickname", "nickname", objectSchemaInfo);
            this.h = a("phone", "phone", objectSchemaInfo);
            this.i = a("email", "email", objectSchemaInfo);
            this.j = a("profilePicture", "profilePicture", objectSchemaInfo);
            this.k = a("phoneCode", "phoneCode", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }
}
