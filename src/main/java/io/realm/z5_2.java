/*
 * Backs PhotographerProfile objects with a database row: a_2 resolves the six column keys of the
 * PhotographerProfile table, and the realmGet$ and realmSet$ overrides read and write that row
 * through the ProxyState held in b. The static methods move data in and out. d() copies an object
 * into a Realm, either reusing the row found by the integer id and rewriting it with l() or
 * building a new row with c(). i() and j() write columns directly by row index and record each
 * index in a shared cache map, and f() builds detached copies down to a depth limit. Nested
 * RealmString and Portfolio items are passed on to p7_2 and d6_2 with the same cache, so an object
 * met twice maps to one row or one copy. A proxy takes its state from the context object in
 * BaseRealm.p, which k() and d() fill before calling the constructor and reset afterwards.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PhotographerProfile;
import com.veldatix.android.data.local.entity.Portfolio;
import com.veldatix.android.data.local.entity.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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

@SuppressWarnings("all")
public class z5_2 extends PhotographerProfile
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the six PhotographerProfile properties: e is id, f is nickname, g
     * is profilePicture, h is profilePictureBig, i is languages and j is portfolio. Every accessor
     * and every static copy method addresses columns only through these keys.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * Looks up each property by name in the PhotographerProfile entry of the schema, so the
         * keys match the table of the Realm whose schema is passed in. super(6) matches the six
         * lookups below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PhotographerProfile");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("nickname", "nickname", objectSchemaInfo);
            this.g = a("profilePicture", "profilePicture", objectSchemaInfo);
            this.h = a("profilePictureBig", "profilePictureBig", objectSchemaInfo);
            this.i = a("languages", "languages", objectSchemaInfo);
            this.j = a("portfolio", "portfolio", objectSchemaInfo);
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
        }
    }

    /**
     * Built once, when the class is initialised, by g(), and handed out by h() so the schema
     * description is not rebuilt on each request.
     */
    public static final OsObjectSchemaInfo e = g();

    /**
     * Column keys for this proxy's table, taken from the object context in b().
     */
    public a_2 a;
    /**
     * State shared by every accessor: the Realm, returned by b.f(), and the Row, returned by
     * b.g().
     */
    public ProxyState<PhotographerProfile> b;
    /**
     * Lazily created wrapper for the languages list column, reused by later realmGet$languages
     * calls.
     */
    public RealmList<RealmString> c;
    /**
     * Lazily created wrapper for the portfolio list column, cached the same way as c.
     */
    public RealmList<Portfolio> d;

    public z5_2() {
        b.p();
    }

    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<PhotographerProfile>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.f().f();
        // The id column is read with H as a long and narrowed to int to match the int property
        // type.
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (b.i()) {
            // Primary Key
            return;
        } else {
            b.f().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$nickname() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                // A null nickname is stored as a column null with O; any other string, including
                // an empty one, is written with P.
                row.h().O(a.f, row.V(), true);
            } else {
                row.h().P(a.f, row.V(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                // Same null split on the other path: s writes a null, f writes the string.
                b.g().s(a.f);
            } else {
                b.g().f(a.f, value);
            }
        }
    }

    @Override
    public String realmGet$profilePicture() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$profilePicture(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.h().O(a.g, row.V(), true);
            } else {
                row.h().P(a.g, row.V(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().s(a.g);
            } else {
                b.g().f(a.g, value);
            }
        }
    }

    @Override
    public String realmGet$profilePictureBig() {
        b.f().f();
        return b.g().Q(a.h);
    }

    @Override
    public void realmSet$profilePictureBig(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.h().O(a.h, row.V(), true);
            } else {
                row.h().P(a.h, row.V(), value, true);
            }
        } else {
            b.f().f();
            if (value == null) {
                b.g().s(a.h);
            } else {
                b.g().f(a.h, value);
            }
        }
    }

    @Override
    public RealmList<RealmString> realmGet$languages() {
        b.f().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().I(a.i);
            c = new RealmList<RealmString>(RealmString.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$languages(RealmList<RealmString> value) {
        if (b.i()) {
            // On the b.i() path nothing is written if b.d() is false or if "languages" appears in
            // the set returned by b.e().
            if (!b.d() || b.e().contains("languages")) {
                return;
            }
            // An unmanaged list is rebuilt first. Managed or null items are kept as they are, and
            // each unmanaged item is replaced by the result of realm.l0, so every stored entry can
            // be addressed by a row index.
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.l0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.i);
        // Equal sizes overwrite the entries position by position with U and leave the list length
        // unchanged. For example, 3 new items against 3 stored ones give three U calls and no
        // clear, while 2 new items against 3 stored ones take the else branch: the list is cleared
        // and then 2 items are appended.
        if (value != null && value.size() == osList.X()) {
            // Same size: replace the items in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                // Each item goes through b.c before its row index is read. The cast that follows
                // requires every item to be a RealmObjectProxy at this point.
                b.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // Unmanaged original is different from the managed target: Clear and add all items to the managed target.
            osList.J();
            // A null value leaves the stored list empty, because the clear above has already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    @Override
    public RealmList<Portfolio> realmGet$portfolio() {
        b.f().f();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().I(a.j);
            d = new RealmList<Portfolio>(Portfolio.class, osList, b.f());
            return d;
        }
    }

    @Override
    public void realmSet$portfolio(RealmList<Portfolio> value) {
        if (b.i()) {
            if (!b.d() || b.e().contains("portfolio")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<Portfolio> original = value;
                value = new RealmList<Portfolio>();
                for (Portfolio item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.l0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.j);
        if (value != null && value.size() == osList.X()) {
            // Same size: replace the items in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Portfolio linkedObject = value.get(i);
                b.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // Unmanaged original is different from the managed target: Clear and add all items to the managed target.
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Portfolio linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    public static OsObjectSchemaInfo g() {
        // Declares the PhotographerProfile class with four scalar properties (id as INTEGER,
        // nickname and the two picture columns as STRING) and two LIST links to RealmString and
        // Portfolio. The property names must match the names a_2 looks up, or its constructor
        // cannot resolve the keys.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PhotographerProfile", false, 6, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.b("", "profilePicture", RealmFieldType.STRING, false, false, false);
        builder.b("", "profilePictureBig", RealmFieldType.STRING, false, false, false);
        builder.a("", "languages", RealmFieldType.LIST, "RealmString");
        builder.a("", "portfolio", RealmFieldType.LIST, "Portfolio");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return e;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Returns a new a_2 on each call, with keys resolved against the schema passed in.
        return new a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    public static z5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The context receives the Realm, the row, and the PhotographerProfile column info from
        // realm.C(), which the constructor then reads through b().
        objectContext.g(realm, row, realm.C().f(PhotographerProfile.class), false, Collections.<String>emptyList());
        z5_2 obj = new z5_2();
        // Resets the context once the proxy has copied what it needs, so the next proxy
        // construction starts from an empty context.
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed PhotographerProfile for object. With update set and an existing row whose
     * id matches, that row is rewritten through l(); in every other case a new row is built
     * through c(). The cache maps source objects to the proxies already made in this copy pass.
     */
    public static PhotographerProfile d(Realm realm, a_2 columnInfo, PhotographerProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // A proxy from a Realm whose e field differs from this Realm's is refused with an
            // exception rather than copied.
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object that already lives in a Realm at the same path is returned as it is, with
            // no copy and no update.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A source object already copied in this pass returns the proxy made for it earlier, which
        // also ends cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotographerProfile) cachedRealmObject;
        }

        PhotographerProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(PhotographerProfile.class);
            long rowIndex = table.h(columnInfo.e, ((a6_2) object).realmGet$id());
            // table.h returns -1 when no row holds this id. In that case the update turns into a
            // plain create, and the original update flag is still passed on to c() for nested
            // items.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block resets the context even if building the proxy throws, so a
                    // failed construction does not leave a stale row behind for the next one.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new z5_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With canUpdate true, realmObject is the proxy bound to the found row, and l() overwrites
        // that row with the values of object.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    public static PhotographerProfile c(Realm realm, a_2 columnInfo, PhotographerProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row for newObject and copies its scalars and both lists. A source seen
        // earlier in this pass returns its existing proxy instead.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhotographerProfile) cachedRealmObject;
        }

        Table table = realm.E0(PhotographerProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All four scalar values are collected in the builder, and the row is created only when
        // builder.o() runs below.
        builder.e(columnInfo.e, ((a6_2) newObject).realmGet$id());
        builder.j(columnInfo.f, ((a6_2) newObject).realmGet$nickname());
        builder.j(columnInfo.g, ((a6_2) newObject).realmGet$profilePicture());
        builder.j(columnInfo.h, ((a6_2) newObject).realmGet$profilePictureBig());

        z5_2 realmObject = k(realm, builder.o());
        // The new proxy is cached before the lists are walked, so a nested item that links back to
        // newObject resolves to this proxy instead of starting a second copy.
        cache.put(newObject, realmObject);
        RealmList<RealmString> languagesList = ((a6_2) newObject).realmGet$languages();
        if (languagesList != null) {
            RealmList<RealmString> languagesManagedCopy = ((a6_2) realmObject).realmGet$languages();
            // The managed list is cleared before items are added, so it ends up holding exactly
            // the source items in source order.
            languagesManagedCopy.clear();
            for (int i = 0; i < languagesList.size(); i++) {
                RealmString languagesItem = languagesList.get(i);
                RealmString cachelanguages = (RealmString) cache.get(languagesItem);
                if (cachelanguages != null) {
                    languagesManagedCopy.add(cachelanguages);
                } else {
                    // Uncached items are copied by p7_2.d with the same update flag and cache, so
                    // nested objects follow the same create-or-update rule as this one.
                    languagesManagedCopy.add(p7_2.d(realm, (p7_2.a_2) realm.C().f(RealmString.class), languagesItem, update, cache, flags));
                }
            }
        }
        RealmList<Portfolio> portfolioList = ((a6_2) newObject).realmGet$portfolio();
        if (portfolioList != null) {
            // A null portfolio list in the source leaves the new row's portfolio list untouched;
            // otherwise the list is cleared and filled as with languages.
            RealmList<Portfolio> portfolioManagedCopy = ((a6_2) realmObject).realmGet$portfolio();
            portfolioManagedCopy.clear();
            for (int i = 0; i < portfolioList.size(); i++) {
                Portfolio portfolioItem = portfolioList.get(i);
                Portfolio cacheportfolio = (Portfolio) cache.get(portfolioItem);
                if (cacheportfolio != null) {
                    portfolioManagedCopy.add(cacheportfolio);
                } else {
                    portfolioManagedCopy.add(d6_2.d(realm, (d6_2.a_2) realm.C().f(Portfolio.class), portfolioItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object into the table and returns its row index. An object already managed by a Realm
     * at the same path only returns its current index and writes nothing.
     */
    public static long i(Realm realm, PhotographerProfile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(PhotographerProfile.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PhotographerProfile.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // The id is boxed from an int, so primaryKeyValue is never null and the lookup below
        // always runs.
        Object primaryKeyValue = ((a6_2) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((a6_2) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // If no row has this id a new one is created with it. Otherwise the existing row is
            // overwritten in place, so inserting two objects with id 5 leaves a single row holding
            // the values of the second one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((a6_2) object).realmGet$id());
        }
        // The index is cached before the lists are processed, so a nested item that refers back to
        // this object reuses the index rather than inserting again.
        cache.put(object, rowIndex);
        String realmGet$nickname = ((a6_2) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$nickname, false);
        } else {
            // A null string clears the column to null, so an existing row does not keep its old
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$profilePicture = ((a6_2) object).realmGet$profilePicture();
        if (realmGet$profilePicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$profilePicture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$profilePictureBig = ((a6_2) object).realmGet$profilePictureBig();
        if (realmGet$profilePictureBig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$profilePictureBig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        OsList languagesOsList = new OsList(table.w(rowIndex), columnInfo.i);
        RealmList<RealmString> languagesList = ((a6_2) object).realmGet$languages();
        // As in the setters, equal sizes overwrite positions with U, and any other size or a null
        // source clears the list first; a null source leaves the list empty.
        if (languagesList != null && languagesList.size() == languagesOsList.X()) {
            int objectCount = languagesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString languagesItem = languagesList.get(i);
                Long cacheItemIndexlanguages = cache.get(languagesItem);
                if (cacheItemIndexlanguages == null) {
                    // Item indexes come from the cache when the item was already inserted in this
                    // pass, and otherwise from p7_2.i, which receives the same cache.
                    cacheItemIndexlanguages = p7_2.i(realm, languagesItem, cache);
                }
                languagesOsList.U(i, cacheItemIndexlanguages);
            }
        } else {
            languagesOsList.J();
            if (languagesList != null) {
                for (RealmString languagesItem : languagesList) {
                    Long cacheItemIndexlanguages = cache.get(languagesItem);
                    if (cacheItemIndexlanguages == null) {
                        cacheItemIndexlanguages = p7_2.i(realm, languagesItem, cache);
                    }
                    languagesOsList.k(cacheItemIndexlanguages);
                }
            }
        }

        OsList portfolioOsList = new OsList(table.w(rowIndex), columnInfo.j);
        RealmList<Portfolio> portfolioList = ((a6_2) object).realmGet$portfolio();
        if (portfolioList != null && portfolioList.size() == portfolioOsList.X()) {
            int objectCount = portfolioList.size();
            for (int i = 0; i < objectCount; i++) {
                Portfolio portfolioItem = portfolioList.get(i);
                Long cacheItemIndexportfolio = cache.get(portfolioItem);
                if (cacheItemIndexportfolio == null) {
                    // Portfolio items are resolved in the same way through the cache or d6_2.i.
                    cacheItemIndexportfolio = d6_2.i(realm, portfolioItem, cache);
                }
                portfolioOsList.U(i, cacheItemIndexportfolio);
            }
        } else {
            portfolioOsList.J();
            if (portfolioList != null) {
                for (Portfolio portfolioItem : portfolioList) {
                    Long cacheItemIndexportfolio = cache.get(portfolioItem);
                    if (cacheItemIndexportfolio == null) {
                        cacheItemIndexportfolio = d6_2.i(realm, portfolioItem, cache);
                    }
                    portfolioOsList.k(cacheItemIndexportfolio);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the per-object logic of i() to every element of the iterator, reusing one table
     * pointer and one column info for the whole batch and returning no indexes; they are left in
     * cache instead.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(PhotographerProfile.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PhotographerProfile.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            PhotographerProfile object = (PhotographerProfile) objects.next();
            // An object already in the cache was written earlier in this batch, possibly as a
            // nested item, and is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed by a Realm at the same path only has its current row index
            // recorded; none of its columns are rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((a6_2) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((a6_2) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((a6_2) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$nickname = ((a6_2) object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$profilePicture = ((a6_2) object).realmGet$profilePicture();
            if (realmGet$profilePicture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$profilePicture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$profilePictureBig = ((a6_2) object).realmGet$profilePictureBig();
            if (realmGet$profilePictureBig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$profilePictureBig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            OsList languagesOsList = new OsList(table.w(rowIndex), columnInfo.i);
            RealmList<RealmString> languagesList = ((a6_2) object).realmGet$languages();
            if (languagesList != null && languagesList.size() == languagesOsList.X()) {
                int objectCount = languagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString languagesItem = languagesList.get(i);
                    Long cacheItemIndexlanguages = cache.get(languagesItem);
                    if (cacheItemIndexlanguages == null) {
                        cacheItemIndexlanguages = p7_2.i(realm, languagesItem, cache);
                    }
                    languagesOsList.U(i, cacheItemIndexlanguages);
                }
            } else {
                languagesOsList.J();
                if (languagesList != null) {
                    for (RealmString languagesItem : languagesList) {
                        Long cacheItemIndexlanguages = cache.get(languagesItem);
                        if (cacheItemIndexlanguages == null) {
                            cacheItemIndexlanguages = p7_2.i(realm, languagesItem, cache);
                        }
                        languagesOsList.k(cacheItemIndexlanguages);
                    }
                }
            }

            OsList portfolioOsList = new OsList(table.w(rowIndex), columnInfo.j);
            RealmList<Portfolio> portfolioList = ((a6_2) object).realmGet$portfolio();
            if (portfolioList != null && portfolioList.size() == portfolioOsList.X()) {
                int objectCount = portfolioList.size();
                for (int i = 0; i < objectCount; i++) {
                    Portfolio portfolioItem = portfolioList.get(i);
                    Long cacheItemIndexportfolio = cache.get(portfolioItem);
                    if (cacheItemIndexportfolio == null) {
                        cacheItemIndexportfolio = d6_2.i(realm, portfolioItem, cache);
                    }
                    portfolioOsList.U(i, cacheItemIndexportfolio);
                }
            } else {
                portfolioOsList.J();
                if (portfolioList != null) {
                    for (Portfolio portfolioItem : portfolioList) {
                        Long cacheItemIndexportfolio = cache.get(portfolioItem);
                        if (cacheItemIndexportfolio == null) {
                            cacheItemIndexportfolio = d6_2.i(realm, portfolioItem, cache);
                        }
                        portfolioOsList.k(cacheItemIndexportfolio);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged PhotographerProfile from realmObject, copying links only while
     * currentDepth is below maxDepth. A null source or currentDepth above maxDepth yields null.
     */
    public static PhotographerProfile f(PhotographerProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PhotographerProfile unmanagedObject;
        // A first visit creates the copy and records it together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new PhotographerProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is,
            // because its lists were filled to at least the depth this call would reach.
            if (currentDepth >= cachedObject.a) {
                return (PhotographerProfile) cachedObject.b;
            }
            // An object first reached deeper is refilled from this shallower depth and its
            // recorded depth lowered, so its lists can be copied further. For example, seen at
            // depth 2 with maxDepth 2 it had null lists; reached again at depth 1, it gets lists
            // holding copies made at depth 2.
            unmanagedObject = (PhotographerProfile) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        a6_2 unmanagedCopy = (a6_2) unmanagedObject;
        a6_2 realmSource = (a6_2) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$profilePicture(realmSource.realmGet$profilePicture());
        unmanagedCopy.realmSet$profilePictureBig(realmSource.realmGet$profilePictureBig());

        // Deep copy of languages
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$languages(null);
        } else {
            RealmList<RealmString> managedlanguagesList = realmSource.realmGet$languages();
            RealmList<RealmString> unmanagedlanguagesList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$languages(unmanagedlanguagesList);
            // Each item is copied at depth plus one. Since currentDepth is below maxDepth on this
            // branch, nextDepth never exceeds maxDepth, and items are copied rather than turned
            // into null.
            int nextDepth = currentDepth + 1;
            int size = managedlanguagesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = p7_2.f(managedlanguagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlanguagesList.add(item);
            }
        }

        // Deep copy of portfolio
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$portfolio(null);
        } else {
            RealmList<Portfolio> managedportfolioList = realmSource.realmGet$portfolio();
            RealmList<Portfolio> unmanagedportfolioList = new RealmList<Portfolio>();
            unmanagedCopy.realmSet$portfolio(unmanagedportfolioList);
            int nextDepth = currentDepth + 1;
            int size = managedportfolioList.size();
            for (int i = 0; i < size; i++) {
                Portfolio item = d6_2.f(managedportfolioList.get(i), nextDepth, maxDepth, cache);
                unmanagedportfolioList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the values of newObject, scalars and both lists,
     * and returns realmObject, the proxy d() bound to that row.
     */
    public static PhotographerProfile l(Realm realm, a_2 columnInfo, PhotographerProfile realmObject, PhotographerProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a6_2 realmObjectSource = (a6_2) newObject;
        Table table = realm.E0(PhotographerProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, realmObjectSource.realmGet$id());
        builder.j(columnInfo.f, realmObjectSource.realmGet$nickname());
        builder.j(columnInfo.g, realmObjectSource.realmGet$profilePicture());
        builder.j(columnInfo.h, realmObjectSource.realmGet$profilePictureBig());

        RealmList<RealmString> languagesList = realmObjectSource.realmGet$languages();
        if (languagesList != null) {
            RealmList<RealmString> languagesManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < languagesList.size(); i++) {
                RealmString languagesItem = languagesList.get(i);
                RealmString cachelanguages = (RealmString) cache.get(languagesItem);
                if (cachelanguages != null) {
                    languagesManagedCopy.add(cachelanguages);
                } else {
                    // Unmanaged items are copied with update forced to true, so nested items that
                    // match an existing row are updated in place rather than created.
                    languagesManagedCopy.add(p7_2.d(realm, (p7_2.a_2) realm.C().f(RealmString.class), languagesItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.i, languagesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored one; c()
            // instead leaves the list untouched in this case.
            builder.i(columnInfo.i, new RealmList<RealmString>());
        }

        RealmList<Portfolio> portfolioList = realmObjectSource.realmGet$portfolio();
        if (portfolioList != null) {
            RealmList<Portfolio> portfolioManagedCopy = new RealmList<Portfolio>();
            for (int i = 0; i < portfolioList.size(); i++) {
                Portfolio portfolioItem = portfolioList.get(i);
                Portfolio cacheportfolio = (Portfolio) cache.get(portfolioItem);
                if (cacheportfolio != null) {
                    portfolioManagedCopy.add(cacheportfolio);
                } else {
                    portfolioManagedCopy.add(d6_2.d(realm, (d6_2.a_2) realm.C().f(Portfolio.class), portfolioItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.j, portfolioManagedCopy);
        } else {
            builder.i(columnInfo.j, new RealmList<Portfolio>());
        }

        // Nothing is written until q() runs; the columns and lists gathered above are applied to
        // the row in this one call.
        builder.q();

        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.isValid is false for this proxy, without
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhotographerProfile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture() != null ? realmGet$profilePicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePictureBig:");
        stringBuilder.append(realmGet$profilePictureBig() != null ? realmGet$profilePictureBig() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languages:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$languages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portfolio:");
        stringBuilder.append("RealmList<Portfolio>[").append(realmGet$portfolio().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; an
        // index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing by class rules out a plain unmanaged PhotographerProfile, even one holding the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        z5_2 aPhotographerProfile = (z5_2)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aPhotographerProfile.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        // Proxies from the same file but taken at different version IDs are unequal even when they
        // point at the same row.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().h().t();
        String otherTableName = aPhotographerProfile.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().V() != aPhotographerProfile.b.g().V()) return false;

        return true;
    }
}
