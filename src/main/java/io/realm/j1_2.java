/*
 * Binds the Amount model to stored rows with three fields: the doubles amount and localAmount and
 * the required string localCurrency. The nested column-info class resolves one column key per
 * field from the schema, and the proxy's accessors read and write through its proxy state using
 * those keys. Static helpers build the expected schema, turn managed objects into plain Amount
 * copies, and write plain objects into a Realm either as raw native rows (insertRow, insertAll) or
 * through an object builder that yields a new proxy (copyOrUpdate, insert). columnInfo and
 * proxyState are filled only by b(), from the current thread's object context.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Amount;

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

public class j1_2 extends Amount
        implements RealmObjectProxy {

    /**
     * Keeps one column key per Amount field, each resolved by field name against the schema's
     * Amount class when constructed.
     */
    public static final class a_2 extends ColumnInfo {
        public long amountIndex;
        public long localCurrencyIndex;
        public long localAmountIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Amount");
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.localCurrencyIndex = a("localCurrency", "localCurrency", objectSchemaInfo);
            this.localAmountIndex = a("localAmount", "localAmount", objectSchemaInfo);
        }

        /**
         * Copies all three column keys from src into dst; both arguments must be a_2 instances or
         * the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.localCurrencyIndex = srcInfo.localCurrencyIndex;
            dstInfo.localAmountIndex = srcInfo.localAmountIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor dereferences them.
     */
    public a_2 columnInfo;
    public ProxyState<Amount> proxyState;

    public j1_2() {
        proxyState.p();
    }

    /**
     * Runs its setup once: a non-null proxyState means it already ran, so later calls return at
     * once. The column info and the four proxy-state settings all come from the current thread's
     * object context, so the result depends on what that context holds at the moment of the call.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the stored double by the column key kept in columnInfo; the other getters follow the
     * same pattern.
     */
    public double realmGet$amount() {
        proxyState.f().f();
        return (double) proxyState.g().u(columnInfo.amountIndex);
    }

    /**
     * When i() is true, nothing is written unless d() is also true; otherwise the value goes
     * straight to the proxy's row.
     */
    public void realmSet$amount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.h().L(columnInfo.amountIndex, row.V(), value, true);
        }
        else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.amountIndex, value);
        }
    }

    public String realmGet$localCurrency() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.localCurrencyIndex);
    }

    /**
     * Null is rejected in both branches before any write, so this setter never stores null in the
     * column.
     */
    public void realmSet$localCurrency(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
            }
            row.h().P(columnInfo.localCurrencyIndex, row.V(), value, true);
        }
        else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
            }
            proxyState.g().f(columnInfo.localCurrencyIndex, value);
        }
    }

    public double realmGet$localAmount() {
        proxyState.f().f();
        return (double) proxyState.g().u(columnInfo.localAmountIndex);
    }

    public void realmSet$localAmount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.h().L(columnInfo.localAmountIndex, row.V(), value, true);
        }
        else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.localAmountIndex, value);
        }
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns null when the depth passes maxDepth or the object is null. The cache maps each
     * source object to its copy and the depth at which it was made. Example: first copied at depth
     * 2, then met again at depth 3, the cached copy is returned unchanged; met again at depth 0,
     * the same instance is reused, its depth lowered to 0 and its fields filled again.
     */
    public static Amount createDetachedCopy(Amount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Amount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Amount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Amount) cachedObject.b;
            }
            unmanagedObject = (Amount) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$localCurrency(realmObject.realmGet$localCurrency());
        unmanagedObject.realmSet$localAmount(realmObject.realmGet$localAmount());
        return unmanagedObject;
    }

    /**
     * Declares the Amount class with two DOUBLE properties and one STRING property, in the same
     * order and with the same names as the column-info lookups use.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Amount", false, 3, 0);
        builder.b("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "localCurrency", RealmFieldType.STRING, false, false, true);
        builder.b("", "localAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.c();
    }

    /**
     * Writes the object into a new row, unless it is already managed by the given Realm.
     *
     * @return The key of the row holding the object.
     */
    public static long insertRow(Realm realm, Amount object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already managed by a Realm at the same path gets no new row; the key
        // of its existing row is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(Amount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Amount.class);
        // The row is created and cached before its fields are written, so the cache maps the
        // object to its row even while values are still being set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
        String realmGet$localCurrency = object.realmGet$localCurrency();
        if (realmGet$localCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, realmGet$localCurrency, false);
        } else {
            // A null localCurrency is written as a null cell rather than rejected.
            Table.nativeSetNull(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.localAmountIndex, rowIndex, object.realmGet$localAmount(), false);
        return rowIndex;
    }

    /**
     * Writes rows the same way as insertRow, but the table, its native pointer and the column info
     * are fetched once for the whole batch. Objects already in the cache are skipped, so an object
     * appearing twice in the iterator yields one row. Unfrozen objects managed by a Realm at the
     * same path are cached with their existing row key instead of being copied.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(Amount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Amount.class);
        Amount object = null;
        while (objects.hasNext()) {
            object = (Amount) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
            String realmGet$localCurrency = object.realmGet$localCurrency();
            if (realmGet$localCurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, realmGet$localCurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.localAmountIndex, rowIndex, object.realmGet$localAmount(), false);
        }
    }

    /**
     * Returns the object itself if it is already managed by the given Realm, otherwise a managed copy of it.
     *
     * @param realm The destination {@link Realm} instance.
     * @param object The object to copy.
     * @param cache Map of all links between Realm and standalone objects that needs to be taken into account when creating the row.
     * @return The managed object.
     */
    public static Amount copyOrUpdate(Realm realm, a_2 columnInfo, Amount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object whose Realm differs from the target in field e is rejected;
        // one whose Realm has the same path is returned itself, with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A plain object already copied during this operation maps to its existing proxy, so it is
        // never inserted twice.
        return (cachedRealmObject != null) ? (Amount) cachedRealmObject :insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Also checks the cache, so a direct call does not insert the same plain object a second time.
     */
    public static Amount insert(Realm realm, a_2 columnInfo, Amount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Amount) cachedRealmObject;
        }

        Table table = realm.E0(Amount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.d(columnInfo.amountIndex, object.realmGet$amount());
        builder.j(columnInfo.localCurrencyIndex, object.realmGet$localCurrency());
        builder.d(columnInfo.localAmountIndex, object.realmGet$localAmount());

        // Create the underlying object and cache it
        j1_2 realmObject = newProxyInstance(realm, builder.o());
        cache.put(object, realmObject);

        return realmObject;
    }

    // Builds a managed proxy bound to the given row
    public static j1_2 newProxyInstance(BaseRealm realm, Row row) {
        // The realm, the row and the Amount column info go into the current thread's object
        // context through g before the proxy is constructed, and a() is called on that context
        // once the constructor returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Amount.class), false, Collections.emptyList());
        j1_2 obj = new j1_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects return a fixed text before any field is read, since the accessors need a
        // live row. A valid one reads like Amount =
        // proxy[{amount:1.5},{localCurrency:USD},{localAmount:2.0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Amount = proxy[");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localCurrency:");
        stringBuilder.append(realmGet$localCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAmount:");
        stringBuilder.append(realmGet$localAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the identity of the stored row rather than field values: Realm path, table name and
     * row key, mixed with 17 and 31. The row key's upper and lower 32 bits are folded by XOR; for
     * row key 5 that term is just 5. Proxies that equals treats as equal share all three values
     * and therefore the same hash.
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

    @Override
    public boolean equals(Object o) {
        // Two proxies match only when both are this exact class and share Realm path, G() result,
        // version ID, table name and row key; field values are not compared, so two proxies of the
        // same row are equal. Null paths and table names match only each other.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j1_2 aAmount = (j1_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAmount.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName1 = proxyState.g().h().t();
        String tableName2 = aAmount.proxyState.g().h().t();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.g().V() != aAmount.proxyState.g().V()) return false;

        return true;
    }

}
