/*
 * Backs EscapeSessionPackage with a Realm-managed proxy whose getters and setters read and write a
 * database row instead of Java fields. The schema for the ten columns is built once by g() into c,
 * and a_2 resolves each column name to the key that the accessors use through field a. Static
 * helpers move data in and out. d() and c() copy an unmanaged object into a realm through an
 * OsObjectBuilder and wrap the new row with k(); f() makes a detached copy of a managed object;
 * i() and j() write rows directly through Table's native setters. k() must place the realm and row
 * into the thread-local BaseRealm.p context before it constructs a proxy, because b() reads them
 * back from there.
 */
package io.realm;

import com.veldatix.android.data.local.entity.EscapeSessionPackage;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An instance is tied to one row: a and b are set together in b(), and every accessor goes through
 * them, so a proxy works only after b() has run.
 */
public class n2_2 extends EscapeSessionPackage
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, before any a_2 exists; h() hands out this same instance
     * rather than a new one.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Maps each column name to the key passed to the row. The fields e through n follow the order
     * id, name, hourDuration, photoShootDuration, editedPhotos, downloadablePhotos, currency,
     * price, priceWithoutFlashDiscount, includePrintVoucher.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 10 must equal the number of addColumnDetails calls below and the column count in
            // g(); a new column has to be added in all three places.
            super(10);
            // Keys are looked up in the EscapeSessionPackage class of the given schema, so that
            // class must already be registered there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EscapeSessionPackage");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("hourDuration", "hourDuration", objectSchemaInfo);
            this.h = addColumnDetails("photoShootDuration", "photoShootDuration", objectSchemaInfo);
            this.i = addColumnDetails("editedPhotos", "editedPhotos", objectSchemaInfo);
            this.j = addColumnDetails("downloadablePhotos", "downloadablePhotos", objectSchemaInfo);
            this.k = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.l = addColumnDetails("price", "price", objectSchemaInfo);
            this.m = addColumnDetails("priceWithoutFlashDiscount", "priceWithoutFlashDiscount", objectSchemaInfo);
            this.n = addColumnDetails("includePrintVoucher", "includePrintVoucher", objectSchemaInfo);
        }

        @Override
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
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    /**
     * Column keys for this proxy, taken from the thread-local context in b(); null until b() runs.
     */
    public a_2 a;
    /**
     * Assigned only in b(), which returns early once this is non-null, so the context is applied
     * at most once per proxy.
     */
    public ProxyState<EscapeSessionPackage> b;

    /**
     * Calls p() on b, which is assigned only in b(); b() must therefore have run before this line,
     * or b is still null and the call throws NullPointerException.
     */
    public n2_2() {
        b.p();
    }

    /**
     * Reads the current thread's BaseRealm.p context, takes its column info into a, and passes
     * four further context values into a new ProxyState. k() sets that context just before
     * constructing a proxy, which is what makes these values belong to the row being wrapped.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<EscapeSessionPackage>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter runs b.f().f() first and then reads from the row b.g() at the key held in
        // a; the (int) cast narrows what the row returns.
        b.f().f();
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        // Setters take one of two paths chosen by b.i(). The first path returns without writing
        // when b.d() is false, and otherwise writes through the row's table h() using the row key
        // V(). The other path runs b.f().f() like the getters and writes straight to the row.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.e, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().f();
        return (String) b.g().Q(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Null is rejected before any write, so a failed call leaves the stored value
            // unchanged; the same check is repeated in the other branch and in the
            // photoShootDuration and currency setters.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            b.g().f(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$hourDuration() {
        b.f().f();
        return (int) b.g().H(a.g);
    }

    @Override
    public void realmSet$hourDuration(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.g, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photoShootDuration() {
        b.f().f();
        return (String) b.g().Q(a.h);
    }

    @Override
    public void realmSet$photoShootDuration(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoShootDuration' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoShootDuration' to null.");
            }
            b.g().f(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$editedPhotos() {
        b.f().f();
        return (int) b.g().H(a.i);
    }

    @Override
    public void realmSet$editedPhotos(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.i, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$downloadablePhotos() {
        b.f().f();
        return (int) b.g().H(a.j);
    }

    @Override
    public void realmSet$downloadablePhotos(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.j, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        b.f().f();
        return (String) b.g().Q(a.k);
    }

    @Override
    public void realmSet$currency(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.h().P(a.k, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            b.g().f(a.k, value);
        }
    }

    /**
     * Double columns use u for reads and L or T for writes, matching the DOUBLE type declared for
     * them in g(); booleans likewise use their own G, J and D calls.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$price() {
        b.f().f();
        return (double) b.g().u(a.l);
    }

    @Override
    public void realmSet$price(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().L(a.l, row.V(), value, true);
        } else {
            b.f().f();
            b.g().T(a.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$priceWithoutFlashDiscount() {
        b.f().f();
        return (double) b.g().u(a.m);
    }

    @Override
    public void realmSet$priceWithoutFlashDiscount(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().L(a.m, row.V(), value, true);
        } else {
            b.f().f();
            b.g().T(a.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$includePrintVoucher() {
        b.f().f();
        return (boolean) b.g().G(a.n);
    }

    @Override
    public void realmSet$includePrintVoucher(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().J(a.n, row.V(), value, true);
        } else {
            b.f().f();
            b.g().D(a.n, value);
        }
    }

    /**
     * Declares the ten columns in the same order in which a_2 resolves them. id, hourDuration,
     * editedPhotos and downloadablePhotos are INTEGER, price and priceWithoutFlashDiscount are
     * DOUBLE, includePrintVoucher is BOOLEAN, and the rest are STRING; each accessor's row calls
     * must agree with these types.
     */
    public static OsObjectSchemaInfo g() {
        // The 10 counts the columns; keep it equal to the number of b(...) calls below and to
        // super(10) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EscapeSessionPackage", false, 10, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "hourDuration", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "photoShootDuration", RealmFieldType.STRING, false, false, true);
        builder.b("", "editedPhotos", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "downloadablePhotos", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "currency", RealmFieldType.STRING, false, false, true);
        builder.b("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "priceWithoutFlashDiscount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "includePrintVoucher", RealmFieldType.BOOLEAN, false, false, true);

        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Builds a fresh set of keys on each call, unlike h(), which shares one schema instance.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Produces a detached EscapeSessionPackage holding the same ten values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache records each source with its
     * copy and the shallowest depth at which it was filled. A repeat visit at an equal or greater
     * depth returns the cached copy, while a shallower visit refills it and lowers minDepth.
     * Example: first copied at depth 3 and then reached at depth 1, so 1 < 3, the fields are
     * copied again and minDepth becomes 1.
     */
    public static EscapeSessionPackage f(EscapeSessionPackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EscapeSessionPackage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EscapeSessionPackage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (EscapeSessionPackage) cachedObject.object;
            }
            unmanagedObject = (EscapeSessionPackage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy at this point, or this cast throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        EscapeSessionPackage realmSource = realmObject;
        EscapeSessionPackage unmanagedCopy = unmanagedObject;
        // (int)(long) widens and then narrows, so the int value passes through unchanged.
        unmanagedCopy.realmSet$id((int) (long) realmSource.realmGet$id());
        unmanagedCopy.realmSet$name((String) realmSource.realmGet$name());
        unmanagedCopy.realmSet$hourDuration((int) (long) realmSource.realmGet$hourDuration());
        unmanagedCopy.realmSet$photoShootDuration((String) realmSource.realmGet$photoShootDuration());
        unmanagedCopy.realmSet$editedPhotos((int) (long) realmSource.realmGet$editedPhotos());
        unmanagedCopy.realmSet$downloadablePhotos((int) (long) realmSource.realmGet$downloadablePhotos());
        unmanagedCopy.realmSet$currency((String) realmSource.realmGet$currency());
        unmanagedCopy.realmSet$price((double) realmSource.realmGet$price());
        unmanagedCopy.realmSet$priceWithoutFlashDiscount(
                (double) (realmSource.realmGet$priceWithoutFlashDiscount()));
        unmanagedCopy.realmSet$includePrintVoucher(
                (boolean) realmSource.realmGet$includePrintVoucher());
        return unmanagedCopy;
    }

    /**
     * Returns realmObject itself when it is a live, unfrozen proxy of a realm with the same path.
     * Otherwise it returns a proxy already cached for it, or a new row made by c(). A proxy whose
     * realm's e differs from this realm's is rejected with IllegalArgumentException before
     * anything is written.
     */
    public static EscapeSessionPackage d(Realm realm, a_2 columnInfo, EscapeSessionPackage realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(realmObject)
                && ((RealmObjectProxy) realmObject).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) realmObject).a().f();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // With the same e but a different path, the object falls through and is copied as a
            // new row rather than returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return realmObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (EscapeSessionPackage) cachedRealmObject;
        }

        return c(realm, columnInfo, realmObject, update, cache, flags);
    }

    /**
     * Creates a new row every time newObject is not already in cache. The ten values go into an
     * OsObjectBuilder for this realm's EscapeSessionPackage table with the caller's flags, and k()
     * wraps the builder's result as a proxy.
     */
    public static EscapeSessionPackage c(Realm realm, a_2 columnInfo, EscapeSessionPackage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EscapeSessionPackage) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.E0(EscapeSessionPackage.class), flags);
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$name());
        builder.e(columnInfo.g, newObject.realmGet$hourDuration());
        builder.j(columnInfo.h, newObject.realmGet$photoShootDuration());
        builder.e(columnInfo.i, newObject.realmGet$editedPhotos());
        builder.e(columnInfo.j, newObject.realmGet$downloadablePhotos());
        builder.j(columnInfo.k, newObject.realmGet$currency());
        builder.d(columnInfo.l, newObject.realmGet$price());
        builder.d(columnInfo.m, newObject.realmGet$priceWithoutFlashDiscount());
        builder.b(columnInfo.n, newObject.realmGet$includePrintVoucher());

        n2_2 myObj = k(realm, builder.o());
        // Caching the pair means a later call with the same newObject and the same cache returns
        // this proxy instead of adding another row.
        cache.put(newObject, myObj);

        return myObj;
    }

    /**
     * Returns the existing row key when object is a live, unfrozen proxy in a realm at this path.
     * Otherwise it creates a row, maps object to the new key in cache before any column is set,
     * writes all ten columns, and returns that key.
     */
    public static long i(Realm realm, EscapeSessionPackage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().V();
        }
        Table table = realm.E0(EscapeSessionPackage.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(EscapeSessionPackage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        String realmGet$name = object.realmGet$name();
        // A null string is stored with nativeSetNull rather than passed to nativeSetString;
        // photoShootDuration and currency follow the same pattern.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$hourDuration(), false);
        String realmGet$photoShootDuration = object.realmGet$photoShootDuration();
        if (realmGet$photoShootDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$photoShootDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$editedPhotos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$downloadablePhotos(), false);
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$priceWithoutFlashDiscount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$includePrintVoucher(), false);
        return rowIndex;
    }

    /**
     * Batch form of i(), with one table and column-info lookup serving the whole iterator. Objects
     * already in cache are skipped, so a repeated object yields one row, and managed proxies at
     * this path are cached with their existing key and get no new row. Example: [x, x, y] with x
     * unmanaged and y managed here creates one row, for x. Every element must be an
     * EscapeSessionPackage, or the cast throws.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(EscapeSessionPackage.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(EscapeSessionPackage.class);
        EscapeSessionPackage object = null;
        while (objects.hasNext()) {
            object = (EscapeSessionPackage) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$hourDuration(), false);
            String realmGet$photoShootDuration = object.realmGet$photoShootDuration();
            if (realmGet$photoShootDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$photoShootDuration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$editedPhotos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$downloadablePhotos(), false);
            String realmGet$currency = object.realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$priceWithoutFlashDiscount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$includePrintVoucher(), false);
        }
    }

    /**
     * Passes the realm, the row and the EscapeSessionPackage column info to objectContext.g before
     * constructing the proxy, because b() reads its inputs back from the same thread-local
     * context. objectContext.a() runs only after the constructor returns, so the order of these
     * three steps must not change.
     */
    public static n2_2 k(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(EscapeSessionPackage.class), false, Collections.<String> emptyList());
        n2_2 obj = new n2_2();
        objectContext.a();
        return obj;
    }

    /**
     * The static helpers call a().f() and a().g() on this to reach an object's realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms match on path, G() and
     * version ID, and their rows match on table name and row key V(). Column values are never
     * compared, so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        n2_2 aEscapeSessionPackage = (n2_2)o;

        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aEscapeSessionPackage.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().h().t();
        String otherTableName = aEscapeSessionPackage.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().V() != aEscapeSessionPackage.b.g().V()) return false;

        return true;
    }

    /**
     * Mixes path, the h().t() value and the row key with the usual 17/31 scheme, using only inputs
     * that equals also checks, so equal proxies hash alike. The key is folded by XOR of its
     * halves: 5 stays 5, while 4294967299 (2^32 + 3) becomes 4294967298 and then 2 after the int
     * cast.
     */
    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String realmName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checks validity first, so an object that is no longer valid yields "Invalid object" instead
     * of failing inside a getter. Otherwise every column is listed in schema order; for id 7 and
     * name Basic the text starts EscapeSessionPackage = proxy[{id:7},{name:Basic} and ends with ].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "EscapeSessionPackage = proxy[" +
                "{id:" +
                realmGet$id() +
                "}" +
                "," +
                "{name:" +
                realmGet$name() +
                "}" +
                "," +
                "{hourDuration:" +
                realmGet$hourDuration() +
                "}" +
                "," +
                "{photoShootDuration:" +
                realmGet$photoShootDuration() +
                "}" +
                "," +
                "{editedPhotos:" +
                realmGet$editedPhotos() +
                "}" +
                "," +
                "{downloadablePhotos:" +
                realmGet$downloadablePhotos() +
                "}" +
                "," +
                "{currency:" +
                realmGet$currency() +
                "}" +
                "," +
                "{price:" +
                realmGet$price() +
                "}" +
                "," +
                "{priceWithoutFlashDiscount:" +
                realmGet$priceWithoutFlashDiscount() +
                "}" +
                "," +
                "{includePrintVoucher:" +
                realmGet$includePrintVoucher() +
                "}" +
                "]";
    }
}
