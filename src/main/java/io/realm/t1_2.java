/*
 * Backs a CityFilter with a stored table row. Each getter and setter goes through proxyState and
 * reads or writes one column, using the keys kept in the nested a_2. Static helpers move whole
 * objects in and out of storage: copyOrUpdate and copy build a row with OsObjectBuilder, insert
 * and insertList write columns through native Table calls, and createDetachedCopy reads a row back
 * into a plain CityFilter. The Amount links price and slashPrice are passed to the matching j1_2
 * helpers, which share the caller's identity cache, so an object met twice maps to one row or
 * copy.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Amount;
import com.veldatix.android.data.local.entity.CityFilter;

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
 * Each instance stands for one row. Its columnInfo and proxyState fields, declared near the end,
 * are filled by b() from the thread's object context rather than passed in.
 */
public class t1_2 extends CityFilter
        implements RealmObjectProxy {

    /**
     * The constructor takes no arguments, so proxyState must already be set when p() is called
     * here; b() is the only shown code that assigns it.
     */
    public t1_2() {
        proxyState.p();
    }

    // Binds this proxy to the object context that is currently being set up
    @Override
    public void b() {
        // This early return makes repeated calls harmless: a state that is already built is never
        // replaced, so the context is read only on the first call.
        if (proxyState != null) {
            return;
        }
        // Reads the RealmObjectContext from BaseRealm.p and copies four of its values into the new
        // ProxyState. The column info comes from the same context and is cast to a_2, so the
        // context must hold this table's column info when b() runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside the int range
     * wraps: 4294967301 comes back as 5. Every getter in this class calls f() on proxyState.f()
     * before it reads a column.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.idColKey);
    }

    /**
     * There are two write paths, chosen by proxyState.i(). In the first, the setter returns
     * without writing when d() is false; otherwise the value goes through the row's table h() with
     * the row's V() and a true flag. In the other path the value is written straight on the row
     * after f() is called on proxyState.f(). The string and boolean setters below follow the same
     * shape.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();           row.h().N(columnInfo.idColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().m(columnInfo.idColKey, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.nameColKey);
    }

    /**
     * In the first branch the null check comes after the d() guard, so a null passed while d() is
     * false returns quietly instead of throwing. In every other case null raises
     * IllegalArgumentException before any write. The other string setters repeat this rule.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.h().P(columnInfo.nameColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.g().f(columnInfo.nameColKey, value);
        }
    }

    @Override
    public String realmGet$slug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.slugColKey);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.h().P(columnInfo.slugColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            proxyState.g().f(columnInfo.slugColKey, value);
        }
    }

    @Override
    public String realmGet$countryName() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.countryNameColKey);
    }

    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            row.h().P(columnInfo.countryNameColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            proxyState.g().f(columnInfo.countryNameColKey, value);
        }
    }

    @Override
    public String realmGet$countrySlug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.countrySlugColKey);
    }

    @Override
    public void realmSet$countrySlug(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countrySlug' to null.");
            }
            row.h().P(columnInfo.countrySlugColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countrySlug' to null.");
            }
            proxyState.g().f(columnInfo.countrySlugColKey, value);
        }
    }

    @Override
    public String realmGet$thumbnail() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.thumbnailColKey);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            row.h().P(columnInfo.thumbnailColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            proxyState.g().f(columnInfo.thumbnailColKey, value);
        }
    }

    @Override
    public String realmGet$regionSlug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.regionSlugColKey);
    }

    @Override
    public void realmSet$regionSlug(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
            }
            row.h().P(columnInfo.regionSlugColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
            }
            proxyState.g().f(columnInfo.regionSlugColKey, value);
        }
    }

    @Override
    public boolean realmGet$supportOneHour() {
        proxyState.f().f();
        return proxyState.g().G(columnInfo.supportOneHourColKey);
    }

    @Override
    public void realmSet$supportOneHour(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.supportOneHourColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().D(columnInfo.supportOneHourColKey, value);
        }
    }

    /**
     * For a link column, this returns null when P on the row is true for the column. Otherwise it
     * asks proxyState.f().s for an Amount bound to the value w gives, passing false and an empty
     * name list. Each call asks again, since no Amount is kept in a field.
     */
    @Override
    public Amount realmGet$price() {
        proxyState.f().f();
        if (proxyState.g().P(columnInfo.priceColKey)) {
            return null;
        }
        return proxyState.f().s(Amount.class, proxyState.g().w(columnInfo.priceColKey), false, Collections.<String>emptyList());
    }

    /**
     * The first branch has two more exits than the plain setters. It also returns when the name
     * list from proxyState.e() contains "price", and it first passes an unmanaged Amount through
     * realm.l0 so that its row can be linked. A null value unlinks the column with M; otherwise
     * c(value) is called on proxyState before the link to the Amount row's V() is written.
     */
    @Override
    public void realmSet$price(Amount value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("price")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.l0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.priceColKey);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.priceColKey, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().M(columnInfo.priceColKey);
            } else {
                // No copy is made in this branch, so a non-null value must already be a
                // RealmObjectProxy or the cast throws ClassCastException.
                proxyState.c(value);
                proxyState.g().l(columnInfo.priceColKey, ((RealmObjectProxy) value).a().g().V());
            }
        }
    }

    @Override
    public Amount realmGet$slashPrice() {
        proxyState.f().f();
        if (proxyState.g().P(columnInfo.slashPriceColKey)) {
            return null;
        }
        return proxyState.f().s(Amount.class, proxyState.g().w(columnInfo.slashPriceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as the price setter, with "slashPrice" as the name checked in
     * proxyState.e().
     */
    @Override
    public void realmSet$slashPrice(Amount value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("slashPrice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.l0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.slashPriceColKey);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.slashPriceColKey, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().M(columnInfo.slashPriceColKey);
            } else {
                proxyState.c(value);
                proxyState.g().l(columnInfo.slashPriceColKey, ((RealmObjectProxy) value).a().g().V());
            }
        }
    }

    /**
     * Declares the expected schema: eight required scalar properties through b, and two links to
     * "Amount" through a. The 10 passed to the builder equals these ten properties and matches
     * super(10) in a_2, so adding a field means changing both counts and both lists.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityFilter", false, 10, 0);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        builder.b("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "countrySlug", RealmFieldType.STRING, false, false, true);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, true);
        builder.b("", "regionSlug", RealmFieldType.STRING, false, false, true);
        builder.b("", "supportOneHour", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "price", RealmFieldType.OBJECT, "Amount");
        builder.a("", "slashPrice", RealmFieldType.OBJECT, "Amount");
        return builder.c();
    }

    /**
     * Returns the instance built once when the class is initialised, so every call shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh a_2 and resolves all ten column keys from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * An unfrozen proxy that already has a realm is checked first. If its realm's e differs from
     * this realm's e, the call throws; if the paths match, the object itself is returned with no
     * copy. A proxy from another path, a frozen object or a plain object falls through to the
     * cache and then to copy. Here and in copy, update is never read, only passed on to j1_2.
     */
    public static CityFilter copyOrUpdate(Realm realm, a_2 columnInfo, CityFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityFilter) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * This checks the cache itself as well, because it can be called without going through
     * copyOrUpdate. The scalars go into the OsObjectBuilder, and o() creates the row in one step.
     * The links are set afterwards through the new proxy's own setters, so the copy has to exist
     * before them.
     */
    public static CityFilter copy(Realm realm, a_2 columnInfo, CityFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityFilter) cachedRealmObject;
        }

        Table table = realm.E0(CityFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idColKey, newObject.realmGet$id());
        builder.j(columnInfo.nameColKey, newObject.realmGet$name());
        builder.j(columnInfo.slugColKey, newObject.realmGet$slug());
        builder.j(columnInfo.countryNameColKey, newObject.realmGet$countryName());
        builder.j(columnInfo.countrySlugColKey, newObject.realmGet$countrySlug());
        builder.j(columnInfo.thumbnailColKey, newObject.realmGet$thumbnail());
        builder.j(columnInfo.regionSlugColKey, newObject.realmGet$regionSlug());
        builder.b(columnInfo.supportOneHourColKey, newObject.realmGet$supportOneHour());

        // Create the underlying object and cache it before setting any object/objectlist references
        t1_2 realmObjectCopy = newProxyInstance(realm, builder.o());
        // The cache is keyed by the source object, so any lookup of newObject in this cache during
        // the nested Amount copies returns this copy instead of leading to a second row.
        cache.put(newObject, realmObjectCopy);

        // For each link, null is written as null, and a source Amount already in the cache reuses
        // its copy. Any other Amount goes through j1_2.copyOrUpdate with the Amount column info
        // from realm.C().f, sharing this cache. For example, if price and slashPrice point at one
        // Amount, one copy is made and linked twice.
        Amount priceObj = newObject.realmGet$price();
        if (priceObj == null) {
            realmObjectCopy.realmSet$price(null);
        } else {
            Amount cachepriceObj = (Amount) cache.get(priceObj);
            if (cachepriceObj != null) {
                realmObjectCopy.realmSet$price(cachepriceObj);
            } else {
                realmObjectCopy.realmSet$price(j1_2.copyOrUpdate(realm, (j1_2.a_2) realm.C().f(Amount.class), priceObj, update, cache, flags));
            }
        }

        Amount slashPriceObj = newObject.realmGet$slashPrice();
        if (slashPriceObj == null) {
            realmObjectCopy.realmSet$slashPrice(null);
        } else {
            Amount cacheslashPriceObj = (Amount) cache.get(slashPriceObj);
            if (cacheslashPriceObj != null) {
                realmObjectCopy.realmSet$slashPrice(cacheslashPriceObj);
            } else {
                realmObjectCopy.realmSet$slashPrice(j1_2.copyOrUpdate(realm, (j1_2.a_2) realm.C().f(Amount.class), slashPriceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * The constructor takes no arguments, so the realm, the row and this table's column info are
     * handed to the thread's RealmObjectContext through g before new t1_2() runs, and a() is
     * called on the context afterwards. b() reads them from that context, so this order must be
     * kept.
     */
    public static t1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(CityFilter.class), false, Collections.<String>emptyList());
        t1_2 proxy = new t1_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the row key of the written object. An unfrozen proxy already in a realm with the
     * same path is not written again: its V() is returned and the cache is left untouched.
     * Otherwise a new row is created and cached before any link is followed, so a later meeting
     * with the same object reuses its key.
     */
    public static long insert(Realm realm, CityFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().V();
        }
        Table table = realm.E0(CityFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(CityFilter.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        // A null string is stored with nativeSetNull; this path raises no exception for it.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        String realmGet$countryName = object.realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$countrySlug = object.realmGet$countrySlug();
        if (realmGet$countrySlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countrySlugColKey, rowIndex, realmGet$countrySlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countrySlugColKey, rowIndex, false);
        }
        String realmGet$thumbnail = object.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
        }
        String realmGet$regionSlug = object.realmGet$regionSlug();
        if (realmGet$regionSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, realmGet$regionSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportOneHourColKey, rowIndex, object.realmGet$supportOneHour(), false);

        // A linked Amount that is not yet in the cache is inserted through j1_2.insert, which
        // receives the same cache. A null link is cleared with nativeNullifyLink, so the new row
        // holds no link.
        Amount priceObj = object.realmGet$price();
        if (priceObj != null) {
            Long cachepriceObj = cache.get(priceObj);
            if (cachepriceObj == null) {
                cachepriceObj = j1_2.insert(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceColKey, rowIndex, cachepriceObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceColKey, rowIndex);
        }

        Amount slashPriceObj = object.realmGet$slashPrice();
        if (slashPriceObj != null) {
            Long cacheslashPriceObj = cache.get(slashPriceObj);
            if (cacheslashPriceObj == null) {
                cacheslashPriceObj = j1_2.insert(realm, slashPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.slashPriceColKey, rowIndex, cacheslashPriceObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.slashPriceColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Makes the same column writes as insert, but looks up the table, its native pointer and the
     * column info once for the whole iterator. The shared cache handles duplicates: an object seen
     * earlier, in this list or by an insert using the same cache, is skipped. An unfrozen proxy
     * from a realm with the same path only has its existing V() recorded. The row keys end up only
     * in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.E0(CityFilter.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(CityFilter.class);
        CityFilter object = null;
        while (objects.hasNext()) {
            // Every element must be a CityFilter, or this cast throws ClassCastException.
            object = (CityFilter) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().V());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$slug = object.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
            }
            String realmGet$countryName = object.realmGet$countryName();
            if (realmGet$countryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
            }
            String realmGet$countrySlug = object.realmGet$countrySlug();
            if (realmGet$countrySlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countrySlugColKey, rowIndex, realmGet$countrySlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countrySlugColKey, rowIndex, false);
            }
            String realmGet$thumbnail = object.realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
            }
            String realmGet$regionSlug = object.realmGet$regionSlug();
            if (realmGet$regionSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, realmGet$regionSlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportOneHourColKey, rowIndex, object.realmGet$supportOneHour(), false);

            Amount priceObj = object.realmGet$price();
            if (priceObj != null) {
                Long cachepriceObj = cache.get(priceObj);
                if (cachepriceObj == null) {
                    cachepriceObj = j1_2.insert(realm, priceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.priceColKey, rowIndex, cachepriceObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.priceColKey, rowIndex);
            }

            Amount slashPriceObj = object.realmGet$slashPrice();
            if (slashPriceObj != null) {
                Long cacheslashPriceObj = cache.get(slashPriceObj);
                if (cacheslashPriceObj == null) {
                    cacheslashPriceObj = j1_2.insert(realm, slashPriceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.slashPriceColKey, rowIndex, cacheslashPriceObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.slashPriceColKey, rowIndex);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0, the
     * root at depth 0 is copied, but its Amounts are requested at depth 1 and come back null.
     * realmObject must be a RealmObjectProxy because of the cast further down.
     */
    public static CityFilter createDetachedCopy(CityFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityFilter unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached with its depth before its fields are set, so any later lookup
            // of realmObject in this cache finds it.
            unmanagedObject = new CityFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at a deeper level is refilled when it is reached at a shallower
            // one. For example, a copy cached at depth 2 and now reached at depth 1 gets depth 1,
            // and its Amounts are copied again at depth 2, so links that were cut off before can
            // now be filled. When reached at the same or a deeper level, the cached copy is
            // returned as is.
            if (currentDepth >= cachedObject.a) {
                return (CityFilter) cachedObject.b;
            } else {
                unmanagedObject = (CityFilter) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
        unmanagedObject.realmSet$countrySlug(realmObject.realmGet$countrySlug());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$regionSlug(realmObject.realmGet$regionSlug());
        unmanagedObject.realmSet$supportOneHour(realmObject.realmGet$supportOneHour());

        // Links are copied one level deeper through j1_2.createDetachedCopy, with the same
        // maxDepth and cache.
        unmanagedObject.realmSet$price(j1_2.createDetachedCopy(realmObject.realmGet$price(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$slashPrice(j1_2.createDetachedCopy(realmObject.realmGet$slashPrice(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * The static helpers in this class call a() on any proxy and use f() for its BaseRealm and
     * g().V() for its row key.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * An invalid object prints only "Invalid object", without reading any column. Links show just
     * "Amount" or "null", never their contents, for example CityFilter =
     * proxy[{id:5},…,{price:Amount},{slashPrice:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CityFilter = proxy[");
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
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countrySlug:");
        stringBuilder.append(realmGet$countrySlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionSlug:");
        stringBuilder.append(realmGet$regionSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportOneHour:");
        stringBuilder.append(realmGet$supportOneHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? "Amount" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slashPrice:");
        stringBuilder.append(realmGet$slashPrice() != null ? "Amount" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name from t() on the row's table, and the row key using
     * the 17/31 scheme. The long key is folded by XOR with its upper 32 bits, so key 5 adds 5 and
     * key 4294967301 adds 4 (5 XOR 1). Every input is also compared in equals, so equal proxies
     * hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another t1_2 can be equal. Besides the path, table name and row key, equals also
     * requires the same G() on both realms and equal getVersionID() values from their j. Two
     * proxies of one row seen through realms at different version IDs therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        t1_2 aCityFilter = (t1_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCityFilter.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().t();
        String otherTableName = aCityFilter.proxyState.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aCityFilter.proxyState.g().V()) return false;

        return true;
    }

    /**
     * Set once by b() and read by every accessor for its column key.
     */
    public a_2 columnInfo;
    /**
     * Once b() has set this field, later b() calls do not reassign it, because b() returns early
     * when it is non-null.
     */
    public ProxyState<CityFilter> proxyState;
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long column key for each CityFilter property, resolved from the schema named
     * "CityFilter". The accessors and the static helpers read these keys, so the set of fields
     * must match the properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long slugColKey;
        public long countryNameColKey;
        public long countrySlugColKey;
        public long thumbnailColKey;
        public long regionSlugColKey;
        public long supportOneHourColKey;
        public long priceColKey;
        public long slashPriceColKey;

        /**
         * super(10) must equal the number of keys resolved below. Each call to a gets the property
         * name twice, along with the CityFilter schema info.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CityFilter");
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.nameColKey = a("name", "name", objectSchemaInfo);
            this.slugColKey = a("slug", "slug", objectSchemaInfo);
            this.countryNameColKey = a("countryName", "countryName", objectSchemaInfo);
            this.countrySlugColKey = a("countrySlug", "countrySlug", objectSchemaInfo);
            this.thumbnailColKey = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.regionSlugColKey = a("regionSlug", "regionSlug", objectSchemaInfo);
            this.supportOneHourColKey = a("supportOneHour", "supportOneHour", objectSchemaInfo);
            this.priceColKey = a("price", "price", objectSchemaInfo);
            this.slashPriceColKey = a("slashPrice", "slashPrice", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src; both must be a_2 instances or the
         * casts throw ClassCastException. A new field must be copied here too, or dst keeps its
         * old key for it.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.slugColKey = srcInfo.slugColKey;
            dstInfo.countryNameColKey = srcInfo.countryNameColKey;
            dstInfo.countrySlugColKey = srcInfo.countrySlugColKey;
            dstInfo.thumbnailColKey = srcInfo.thumbnailColKey;
            dstInfo.regionSlugColKey = srcInfo.regionSlugColKey;
            dstInfo.supportOneHourColKey = srcInfo.supportOneHourColKey;
            dstInfo.priceColKey = srcInfo.priceColKey;
            dstInfo.slashPriceColKey = srcInfo.slashPriceColKey;
        }
    }
}
