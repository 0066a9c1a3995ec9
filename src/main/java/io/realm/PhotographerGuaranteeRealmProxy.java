/*
 * Maps PhotographerGuarantee objects onto a table with four string columns, and back. Static
 * members build the expected schema and look up column keys through
 * PhotographerGuaranteeColumnInfo. copy, insert and insertAll write unmanaged objects into rows,
 * and createDetachedCopy reads a managed object back into a plain instance. Instance getters and
 * setters override the entity's accessors and go through proxyState and columnInfo. b() fills both
 * fields from the context that BaseRealm.p.get() returns, so newProxyInstance sets that context
 * before it builds a proxy. equals and hashCode identify a proxy by realm path, table name and row
 * key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PhotographerGuarantee;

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
 * Managed proxy for {@link PhotographerGuarantee}: reads and writes its fields through a row of the
 * "PhotographerGuarantee" table.
 */
@SuppressWarnings("all")
public class PhotographerGuaranteeRealmProxy extends PhotographerGuarantee
    implements RealmObjectProxy {

    /**
     * Holds the column keys that every getter and setter reads. It is set only in b(), so
     * accessors depend on b() having run first.
     */
    public PhotographerGuaranteeColumnInfo columnInfo;

    /**
     * Stays null until b() runs. Because b() returns early once this is non-null, the setup
     * happens at most once per proxy.
     */
    public ProxyState<PhotographerGuarantee> proxyState;

    public PhotographerGuaranteeRealmProxy() {
        proxyState.p();
    }

    /**
     * Built once when the class loads. getSchemaInfo hands back this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one key per column, found by name in the "PhotographerGuarantee" object schema of the
     * given schema info.
     */
    public static final class PhotographerGuaranteeColumnInfo extends ColumnInfo {
        public long iconIndex;
        public long descriptionIndex;
        public long backgroundImageIndex;
        public long actionUrlIndex;

        public PhotographerGuaranteeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PhotographerGuarantee");
            // Both name arguments are the same here, so the Java field name and the column name
            // need no mapping.
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.backgroundImageIndex = addColumnDetails("backgroundImage", "backgroundImage", objectSchemaInfo);
            this.actionUrlIndex = addColumnDetails("actionUrl", "actionUrl", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst. Both arguments must be
         * PhotographerGuaranteeColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final PhotographerGuaranteeColumnInfo srcInfo = (PhotographerGuaranteeColumnInfo) src;
            final PhotographerGuaranteeColumnInfo dstInfo = (PhotographerGuaranteeColumnInfo) dst;
            dstInfo.iconIndex = srcInfo.iconIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.backgroundImageIndex = srcInfo.backgroundImageIndex;
            dstInfo.actionUrlIndex = srcInfo.actionUrlIndex;
        }
    }

    /**
     * Takes columnInfo and the four proxyState settings from the context that BaseRealm.p.get()
     * returns. That context must already hold this type's values, as newProxyInstance arranges;
     * otherwise the cast to PhotographerGuaranteeColumnInfo fails.
     */
    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (PhotographerGuaranteeColumnInfo) context.c();
        this.proxyState = new ProxyState<PhotographerGuarantee>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Reads the value at iconIndex from the object returned by proxyState.g() and casts it to
     * String. The other three getters follow the same pattern with their own keys.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().Q(columnInfo.iconIndex);
    }

    /**
     * Takes one of two paths, depending on proxyState.i(). In the first path, a false
     * proxyState.d() drops the value silently; otherwise the value goes through row.h() at the key
     * row.V(). In the second path, the value is written straight into the row. A null value throws
     * IllegalArgumentException on every path that writes.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.i()) {
            // Nothing to do.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // This check comes after the d() test. A null that reaches the early return above is
            // therefore ignored rather than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            row.h().P(columnInfo.iconIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        // Rejecting null before the write means a failed call leaves the column unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
        }
        proxyState.g().f(columnInfo.iconIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().Q(columnInfo.descriptionIndex);
    }

    /**
     * Uses the same two-path logic as realmSet$icon, applied to the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            // Nothing to do.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Here too, the null check runs only on the branch that actually writes.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.h().P(columnInfo.descriptionIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.g().f(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backgroundImage() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().Q(columnInfo.backgroundImageIndex);
    }

    /**
     * Uses the same two-path logic as realmSet$icon, applied to the backgroundImage column.
     */
    @Override
    public void realmSet$backgroundImage(String value) {
        if (proxyState.i()) {
            // Nothing to do.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage' to null.");
            }
            row.h().P(columnInfo.backgroundImageIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        // The null check precedes the write, so a rejected value leaves the column untouched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage' to null.");
        }
        proxyState.g().f(columnInfo.backgroundImageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$actionUrl() {
        proxyState.f().f();
        return (java.lang.String) proxyState.g().Q(columnInfo.actionUrlIndex);
    }

    /**
     * Uses the same two-path logic as realmSet$icon, applied to the actionUrl column.
     */
    @Override
    public void realmSet$actionUrl(String value) {
        if (proxyState.i()) {
            // Nothing to do.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionUrl' to null.");
            }
            row.h().P(columnInfo.actionUrlIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        // Rejecting null here matches the message used on the other path.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'actionUrl' to null.");
        }
        proxyState.g().f(columnInfo.actionUrlIndex, value);
    }

    /**
     * Declares the "PhotographerGuarantee" class with four STRING properties, each added with
     * identical flags. The count of 4 given to the builder matches the four b calls.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PhotographerGuarantee", false, 4, 0);
        builder.b("", "icon", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "backgroundImage", RealmFieldType.STRING, false, false, true);
        builder.b("", "actionUrl", RealmFieldType.STRING, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info on each call; nothing is cached here.
     */
    public static PhotographerGuaranteeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PhotographerGuaranteeColumnInfo(schemaInfo);
    }

    /**
     * Loads the context with the realm, the row, the column info from realm.C().f, false and an
     * empty list, then constructs the proxy and calls objectContext.a(). The proxy's b() reads
     * that context, so the context has to be set before construction.
     */
    public static PhotographerGuaranteeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PhotographerGuarantee.class), false, Collections.emptyList());
        PhotographerGuaranteeRealmProxy proxy = new PhotographerGuaranteeRealmProxy();
        objectContext.a();
        return proxy;
    }

    /** Returns the object itself when it is already managed by this Realm, otherwise a managed copy. */
    public static PhotographerGuarantee copyOrUpdate(Realm realm, PhotographerGuaranteeColumnInfo columnInfo, PhotographerGuarantee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object, or any object that is not a proxy, skips this block and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Throws when the two realms' e fields differ, before the paths are compared.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the source is already managed by a realm at the same path, it is returned
                // as is and no row is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache is keyed by the source object. Meeting the same source again within one
        // operation returns the copy already made instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotographerGuarantee) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the four getter values through OsObjectBuilder, wraps it with
     * newProxyInstance, and records it in the cache before returning. For example, calling copy
     * twice with the same object and the same map creates only one row.
     */
    public static PhotographerGuarantee copy(Realm realm, PhotographerGuaranteeColumnInfo columnInfo, PhotographerGuarantee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that direct callers also get the cached copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhotographerGuarantee) cachedRealmObject;
        }
        Table table = realm.E0(PhotographerGuarantee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.j(columnInfo.iconIndex, newObject.realmGet$icon());
        builder.j(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.j(columnInfo.backgroundImageIndex, newObject.realmGet$backgroundImage());
        builder.j(columnInfo.actionUrlIndex, newObject.realmGet$actionUrl());
        PhotographerGuaranteeRealmProxy managedCopy = newProxyInstance(realm, builder.o());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing row key for a non-frozen proxy whose realm path matches, without
     * writing anything. Otherwise it creates a row and sets every column. Because the cache is not
     * read at entry, each such call creates a new row.
     */
    public static long insert(Realm realm, PhotographerGuarantee object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(PhotographerGuarantee.class);
        long tableNativePtr = table.getNativePtr();
        PhotographerGuaranteeColumnInfo columnInfo = (PhotographerGuaranteeColumnInfo) realm.C().f(PhotographerGuarantee.class);
        long rowKey = OsObject.createRow(table);
        // The row key is recorded in the cache before any field is written.
        cache.put(object, rowKey);
        String iconValue = object.realmGet$icon();
        // When a getter returns null, the column is set with nativeSetNull instead of
        // nativeSetString.
        if (iconValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowKey, iconValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowKey, false);
        }
        String backgroundImageValue = object.realmGet$backgroundImage();
        if (backgroundImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageIndex, rowKey, backgroundImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageIndex, rowKey, false);
        }
        String actionUrlValue = object.realmGet$actionUrl();
        if (actionUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionUrlIndex, rowKey, actionUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionUrlIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole batch. Each
     * element is cast to PhotographerGuarantee, so an element of another model type throws
     * ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(PhotographerGuarantee.class);
        long tableNativePtr = table.getNativePtr();
        PhotographerGuaranteeColumnInfo columnInfo = (PhotographerGuaranteeColumnInfo) realm.C().f(PhotographerGuarantee.class);
        while (objects.hasNext()) {
            PhotographerGuarantee object = (PhotographerGuarantee) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator yields
            // only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A non-frozen proxy from a realm at the same path is recorded with its existing
                // row key, and no new row is made.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String iconValue = object.realmGet$icon();
            if (iconValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowKey, iconValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowKey, false);
            }
            String backgroundImageValue = object.realmGet$backgroundImage();
            if (backgroundImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageIndex, rowKey, backgroundImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageIndex, rowKey, false);
            }
            String actionUrlValue = object.realmGet$actionUrl();
            if (actionUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionUrlIndex, rowKey, actionUrlValue, false);
                // The continue stands in for an else, so the nativeSetNull below runs only when
                // the value is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.actionUrlIndex, rowKey, false);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example, depth 1
     * with maxDepth 0 gives null, while depth 0 with maxDepth 0 copies.
     */
    @SuppressWarnings("cast")
    public static PhotographerGuarantee createDetachedCopy(PhotographerGuarantee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PhotographerGuarantee unmanagedObject;
        // The cache remembers the shallowest depth at which each source was met, paired with its
        // unmanaged copy.
        if (cachedObject == null) {
            unmanagedObject = new PhotographerGuarantee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PhotographerGuarantee) cachedObject.b;
            } else {
                unmanagedObject = (PhotographerGuarantee) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each value goes through the entity's own setters on the plain instance.
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$backgroundImage(realmObject.realmGet$backgroundImage());
        unmanagedObject.realmSet$actionUrl(realmObject.realmGet$actionUrl());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it prints each field,
     * with null fields shown as the text "null". For example: PhotographerGuarantee =
     * proxy[{icon:a},{description:b},{backgroundImage:c},{actionUrl:d}].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhotographerGuarantee = proxy[");
        stringBuilder.append("{icon:");
        // Each getter is called twice: once for the null test and once to append the value.
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage() != null ? realmGet$backgroundImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionUrl:");
        stringBuilder.append(realmGet$actionUrl() != null ? realmGet$actionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two distinct proxies are equal only if they have the same runtime class, realm path and G()
     * value, and the version IDs reached through each realm's j field match. Their table names,
     * from h().t(), and row keys, from V(), must also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            PhotographerGuaranteeRealmProxy aPhotographerGuaranteeNoRealm = (PhotographerGuaranteeRealmProxy)o;

            final BaseRealm realm = this.proxyState.f();
            final BaseRealm otherRealm = aPhotographerGuaranteeNoRealm.proxyState.f();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // The path test treats two null paths as equal and a single null as unequal. The
            // table-name test below does the same.
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.G() != otherRealm.G()) return false;
            if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

            String tableName = proxyState.g().h().t();
            String otherTableName = aPhotographerGuaranteeNoRealm.proxyState.g().h().t();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            if (proxyState.g().V() != aPhotographerGuaranteeNoRealm.proxyState.g().V()) return false;

            return true;
        }

        return false;
    }

    /**
     * Combines realm path, table name and row key, starting from 17 and multiplying by 31 at each
     * step. All three are also compared in equals, so proxies that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves. For example, a
        // key of 5 contributes 5, because its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
