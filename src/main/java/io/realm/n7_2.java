/*
 * Maps the Rating model onto a Realm table of thirteen columns and moves its values between Java
 * objects and stored rows. The a_2 column info resolves each column key by name once, and every
 * accessor, insert and copy method reads those keys through it. Objects reach the database in one
 * of three ways: c stages values in an OsObjectBuilder, i writes a single object with native table
 * calls, and j does the same for a batch. f goes the other way and makes a detached copy. A proxy
 * instance gets its column info and ProxyState from the context held in BaseRealm.p, so k must
 * fill that context before construction.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Rating;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Instances wrap one stored row. Each realmGet$/realmSet$ override reads or writes that row
 * through ProxyState b, using the column keys in a.
 */
public class n7_2 extends Rating
    implements RealmObjectProxy {

    /**
     * Holds one column key per stored field, e through q in the order the constructor assigns
     * them. Keys are resolved by column name, so they stay valid whatever position the columns
     * have in the table.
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
        public long o;
        public long p;
        public long q;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass equals the number of addColumnDetails calls below,
            // and must change with them.
            super(13);
            // Every key below is resolved against the object schema returned here for the name
            // Rating, so that name must match the one used in g().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Rating");
            this.e = addColumnDetails("code", "code", objectSchemaInfo);
            this.f = addColumnDetails("photographerName", "photographerName", objectSchemaInfo);
            this.g = addColumnDetails("photographerCover", "photographerCover", objectSchemaInfo);
            this.h = addColumnDetails("coverImage", "coverImage", objectSchemaInfo);
            this.i = addColumnDetails("cityName", "cityName", objectSchemaInfo);
            this.j = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.k = addColumnDetails("feedback", "feedback", objectSchemaInfo);
            this.l = addColumnDetails("ratePhotoQuality", "ratePhotoQuality", objectSchemaInfo);
            this.m = addColumnDetails("ratePhotographerExperience", "ratePhotographerExperience", objectSchemaInfo);
            this.n = addColumnDetails("rateWantToRepeat", "rateWantToRepeat", objectSchemaInfo);
            this.o = addColumnDetails("isPending", "isPending", objectSchemaInfo);
            this.p = addColumnDetails("agreeMarketingPurposes", "agreeMarketingPurposes", objectSchemaInfo);
            this.q = addColumnDetails("photoDate", "photoDate", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            // Every field must be copied here; a column added to a_2 but left out of this method
            // would keep a stale key in dst.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
        }
    }

    /**
     * Built once when the class loads and shared by all callers through h(), so the schema
     * description is not rebuilt on each request.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys used by every accessor. They are set in b() from the object context and are null
     * until then.
     */
    public a_2 a;
    /**
     * Per-instance proxy state. b() tests it for null to decide whether setup has already
     * happened.
     */
    public ProxyState<Rating> b;

    public n7_2() {
        b.p();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // Returns at once when the state already exists, so repeated calls keep the first column
        // info and ProxyState.
        if (this.b != null) {
            return;
        }
        // Both the column info and the four values handed to the new ProxyState come from this one
        // context, so the context must already hold this row's data, as k arranges.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo g() {
        // The 13 here equals the number of properties added below: seven strings, three integers,
        // two booleans and one date.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Rating", false, 13, 0);
        // Every column name passed here must match a name that a_2 looks up, or that column's key
        // cannot be resolved.
        builder.b("", "code", RealmFieldType.STRING, false, false, true);
        builder.b("", "photographerName", RealmFieldType.STRING, false, false, true);
        builder.b("", "photographerCover", RealmFieldType.STRING, false, false, true);
        builder.b("", "coverImage", RealmFieldType.STRING, false, false, true);
        builder.b("", "cityName", RealmFieldType.STRING, false, false, true);
        builder.b("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "feedback", RealmFieldType.STRING, false, false, true);
        builder.b("", "ratePhotoQuality", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ratePhotographerExperience", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rateWantToRepeat", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isPending", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "agreeMarketingPurposes", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "photoDate", RealmFieldType.DATE, false, false, true);
        return builder.c();
    }

    /**
     * Returns the cached schema c instead of calling g() again.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Creates new column info each time it is called, with no caching.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Rating f(Rating realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached copy is reused when it was filled at the same depth or a shallower one. For
        // example, an entry at depth 1 reached again at depth 3 gives 3 >= 1, so the cached copy
        // is returned unchanged.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Rating unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Rating();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Rating)cachedObject.b;
            }
            // The copy was cached at a deeper level than the current call, for example at depth 3
            // when this call is at depth 1. It is refilled below and its recorded depth is lowered
            // to the current one.
            unmanagedObject = (Rating) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; passing a plain Rating would
        // throw ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All thirteen fields are plain values with no object links, so copying needs no
        // recursion, and depth only affects the cache check above.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$photographerName(realmObject.realmGet$photographerName());
        unmanagedObject.realmSet$photographerCover(realmObject.realmGet$photographerCover());
        unmanagedObject.realmSet$coverImage(realmObject.realmGet$coverImage());
        unmanagedObject.realmSet$cityName(realmObject.realmGet$cityName());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
        unmanagedObject.realmSet$feedback(realmObject.realmGet$feedback());
        unmanagedObject.realmSet$ratePhotoQuality(realmObject.realmGet$ratePhotoQuality());
        unmanagedObject.realmSet$ratePhotographerExperience(realmObject.realmGet$ratePhotographerExperience());
        unmanagedObject.realmSet$rateWantToRepeat(realmObject.realmGet$rateWantToRepeat());
        unmanagedObject.realmSet$isPending(realmObject.realmGet$isPending());
        unmanagedObject.realmSet$agreeMarketingPurposes(realmObject.realmGet$agreeMarketingPurposes());
        unmanagedObject.realmSet$photoDate(realmObject.realmGet$photoDate());
        return unmanagedObject;
    }

    /**
     * Creates a new stored row from newObject's values. When newObject is already in the cache,
     * the proxy made for it earlier is returned and nothing is written a second time.
     */
    public static Rating c(Realm realm, a_2 columnInfo, Rating newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Rating) cachedRealmObject;
        }
        Table table = realm.E0(Rating.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.j(columnInfo.e, newObject.realmGet$code());
        builder.j(columnInfo.f, newObject.realmGet$photographerName());
        builder.j(columnInfo.g, newObject.realmGet$photographerCover());
        builder.j(columnInfo.h, newObject.realmGet$coverImage());
        builder.j(columnInfo.i, newObject.realmGet$cityName());
        builder.j(columnInfo.j, newObject.realmGet$countryName());
        builder.j(columnInfo.k, newObject.realmGet$feedback());
        // The integer fields go through e, the booleans through b and the date through c. The
        // string fields above used j.
        builder.e(columnInfo.l, newObject.realmGet$ratePhotoQuality());
        builder.e(columnInfo.m, newObject.realmGet$ratePhotographerExperience());
        builder.e(columnInfo.n, newObject.realmGet$rateWantToRepeat());
        builder.b(columnInfo.o, newObject.realmGet$isPending());
        builder.b(columnInfo.p, newObject.realmGet$agreeMarketingPurposes());
        builder.c(columnInfo.q, newObject.realmGet$photoDate());

        // builder.o() yields the new row and k wraps it in a proxy. Caching that proxy under
        // newObject means later references to the same source object in this operation reuse it.
        n7_2 managedCopy = k(realm, builder.o());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Decides whether object has to be copied into realm. A non-frozen proxy whose realm has the
     * same path as realm is returned unchanged. Frozen objects, detached objects and proxies from
     * another path fall through to the cache lookup and then to c.
     */
    public static Rating d(Realm realm, a_2 columnInfo, Rating object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The e values of the two realms must be equal, otherwise the copy is refused with
                // this exception. The check runs before the path comparison, so a matching path
                // does not bypass it.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Returns the proxy already produced for this object in the current operation, so one
        // source object maps to exactly one stored row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rating) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one object with native table calls and returns the key of its row. A non-frozen
     * proxy from a realm with the same path gets no new row; the method returns the V() value of
     * its existing row instead.
     */
    public static long i(Realm realm, Rating object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(Rating.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Rating.class);
        // The key is put in the cache before any field is written, so a lookup during the rest of
        // this operation already finds the row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each string field is written with nativeSetString when present and with nativeSetNull
        // when null, so a null in the Java object reaches the native layer as a null write instead
        // of throwing here.
        String code = object.realmGet$code();
        if (code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String photographerName = object.realmGet$photographerName();
        if (photographerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, photographerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String photographerCover = object.realmGet$photographerCover();
        if (photographerCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, photographerCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String coverImage = object.realmGet$coverImage();
        if (coverImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, coverImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String cityName = object.realmGet$cityName();
        if (cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, cityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String countryName = object.realmGet$countryName();
        if (countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String feedback = object.realmGet$feedback();
        if (feedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, feedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        // The int and boolean fields are primitives, so they are written directly with no null
        // branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$ratePhotoQuality(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$ratePhotographerExperience(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$rateWantToRepeat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, object.realmGet$isPending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, object.realmGet$agreeMarketingPurposes(), false);
        Date photoDate = object.realmGet$photoDate();
        if (photoDate != null) {
            // The Date is stored as getTime(), its milliseconds since the epoch. For example, a
            // Date of 1500 ms past the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, objKey, photoDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of i. Table, native pointer and column info are fetched once before the loop, and
     * each object that still needs writing gets its own row with the same per-field rules as i.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(Rating.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Rating.class);
        while (objects.hasNext()) {
            Rating object = (Rating) objects.next();
            // An object that is already a cache key is skipped, so duplicates in the iterator and
            // objects written earlier in the same operation produce no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A non-frozen proxy from a realm with the same path has its existing row's V()
                // value recorded as its key, and no new row is created.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            // From here each object goes through the same create-cache-write order as in i.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String code = object.realmGet$code();
            if (code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String photographerName = object.realmGet$photographerName();
            if (photographerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, photographerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String photographerCover = object.realmGet$photographerCover();
            if (photographerCover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, photographerCover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String coverImage = object.realmGet$coverImage();
            if (coverImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, coverImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String cityName = object.realmGet$cityName();
            if (cityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, cityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String countryName = object.realmGet$countryName();
            if (countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, countryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String feedback = object.realmGet$feedback();
            if (feedback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, feedback, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            // Primitive columns are written without a null check, as in i.
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$ratePhotoQuality(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$ratePhotographerExperience(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$rateWantToRepeat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, object.realmGet$isPending(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, objKey, object.realmGet$agreeMarketingPurposes(), false);
            Date photoDate = object.realmGet$photoDate();
            if (photoDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.q, objKey, photoDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
        }
    }

    /**
     * Fills the shared context with realm, row, the Rating column info, false and an empty list,
     * then constructs the proxy while the context still holds them. b() reads from that same
     * BaseRealm.p context. objectContext.a() is called only after construction.
     */
    public static n7_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Rating.class), false, Collections.<String>emptyList());
        n7_2 obj = new n7_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A proxy that is not valid reports a fixed text and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Rating = proxy[{code:X},{photographerName:Y},...,{photoDate:D}],
        // with one brace pair per field, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Rating = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photographerName:");
        stringBuilder.append(realmGet$photographerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photographerCover:");
        stringBuilder.append(realmGet$photographerCover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImage:");
        stringBuilder.append(realmGet$coverImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedback:");
        stringBuilder.append(realmGet$feedback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratePhotoQuality:");
        stringBuilder.append(realmGet$ratePhotoQuality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratePhotographerExperience:");
        stringBuilder.append(realmGet$ratePhotographerExperience());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rateWantToRepeat:");
        stringBuilder.append(realmGet$rateWantToRepeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPending:");
        stringBuilder.append(realmGet$isPending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreeMarketingPurposes:");
        stringBuilder.append(realmGet$agreeMarketingPurposes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoDate:");
        stringBuilder.append(realmGet$photoDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // The hash combines the realm path, the table name and the row's V() value, which are the
        // same three things equals compares, so equal proxies get equal hashes.
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        // Uses the usual 17/31 combination, and a null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR-ing its high and low halves. For 5 the high
        // half is 0, so the result is 5; for 2^32 + 5 it is 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal only when they are of the same class, have the same realm path,
        // the same G() value and the same version ID, and point to the same table name and the
        // same row V() value.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        n7_2 aRating = (n7_2)obj;

        BaseRealm otherRealm = aRating.b.f();
        BaseRealm thisRealm = b.f();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // The comparison is null-safe: two null paths count as equal, and one null against a
        // non-null counts as different.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.G() != otherRealm.G()) return false;
        // Proxies of the same row are still unequal when their realms report different version
        // IDs.
        if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aRating.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row check comes last, after the cheaper realm and table comparisons have all passed.
        if (b.g().V() != aRating.b.g().V()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Each getter calls b.f().f() before reading, then fetches the column value by its key in
        // a. This one casts the result of Q to String.
        b.f().f();
        return (java.lang.String) b.g().Q(a.e);
    }

    @Override
    public void realmSet$code(String value) {
        // Setter branching, shared by every setter below. When b.i() is true, the method returns
        // without writing unless b.d() is true, and the write goes through the row's table using
        // the row's V() value. Otherwise it calls b.f().f() and writes on the row itself. In both
        // branches null is rejected before any write happens.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.h().P(a.e, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            b.g().f(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photographerName() {
        b.f().f();
        return (java.lang.String) b.g().Q(a.f);
    }

    @Override
    public void realmSet$photographerName(String value) {
        // Same two-branch layout as the code setter, for the photographerName column key f.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photographerName' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photographerName' to null.");
            }
            b.g().f(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photographerCover() {
        b.f().f();
        return (java.lang.String) b.g().Q(a.g);
    }

    @Override
    public void realmSet$photographerCover(String value) {
        // Same layout, writing to column key g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photographerCover' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photographerCover' to null.");
            }
            b.g().f(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coverImage() {
        b.f().f();
        return (java.lang.String) b.g().Q(a.h);
    }

    @Override
    public void realmSet$coverImage(String value) {
        // Same layout, writing to column key h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverImage' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverImage' to null.");
            }
            b.g().f(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityName() {
        b.f().f();
        return (java.lang.String) b.g().Q(a.i);
    }

    @Override
    public void realmSet$cityName(String value) {
        // Same layout, writing to column key i.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
            }
            row.h().P(a.i, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
            }
            b.g().f(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryName() {
        b.f().f();
        return (java.lang.String) b.g().Q(a.j);
    }

    @Override
    public void realmSet$countryName(String value) {
        // Same layout, writing to column key j.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            row.h().P(a.j, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            b.g().f(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$feedback() {
        b.f().f();
        return (java.lang.String) b.g().Q(a.k);
    }

    @Override
    public void realmSet$feedback(String value) {
        // Same layout, writing to column key k.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedback' to null.");
            }
            row.h().P(a.k, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedback' to null.");
            }
            b.g().f(a.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ratePhotoQuality() {
        b.f().f();
        // H returns a long, and the cast narrows it to int. Since every value is written from an
        // int, the value read back matches what was stored.
        return (int) b.g().H(a.l);
    }

    @Override
    public void realmSet$ratePhotoQuality(int value) {
        // Integer setters have no null check. In the first branch the value goes through N on the
        // table, otherwise through m on the row.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.h().N(a.l, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ratePhotographerExperience() {
        b.f().f();
        // Read the same way as ratePhotoQuality, from column key m.
        return (int) b.g().H(a.m);
    }

    @Override
    public void realmSet$ratePhotographerExperience(int value) {
        // Same integer setter layout, for column key m.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.h().N(a.m, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rateWantToRepeat() {
        b.f().f();
        // Read the same way, from column key n.
        return (int) b.g().H(a.n);
    }

    @Override
    public void realmSet$rateWantToRepeat(int value) {
        // Same integer setter layout, for column key n.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.h().N(a.n, row.V(), value, true);
        } else {
            b.f().f();
            b.g().m(a.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isPending() {
        b.f().f();
        // Booleans are read with G and written with J on the table or D on the row. Like the
        // integer setters, these have no null branch.
        return (boolean) b.g().G(a.o);
    }

    @Override
    public void realmSet$isPending(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // Boolean write through the table in the first branch, using the row's V() value.
            row.h().J(a.o, row.V(), value, true);
        } else {
            b.f().f();
            b.g().D(a.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$agreeMarketingPurposes() {
        b.f().f();
        // Read the same way as isPending, from column key p.
        return (boolean) b.g().G(a.p);
    }

    @Override
    public void realmSet$agreeMarketingPurposes(boolean value) {
        // Same boolean setter layout, for column key p.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.h().J(a.p, row.V(), value, true);
        } else {
            b.f().f();
            b.g().D(a.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$photoDate() {
        b.f().f();
        // The date is read with J and cast to Date.
        return (java.util.Date) b.g().J(a.q);
    }

    @Override
    public void realmSet$photoDate(Date value) {
        // Unlike the other primitive-backed setters, the Date setter checks for null, and it
        // throws IllegalArgumentException before K or z is reached.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoDate' to null.");
            }
            row.h().K(a.q, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoDate' to null.");
            }
            b.g().z(a.q, value);
        }
    }

}
