/*
 * Binds the Portfolio model to a Realm table through a proxy subclass whose getters and setters
 * read and write one row's four columns: an integer id and three strings marked required. The
 * shared state is the ProxyState b (realm, row, default-value flag) and the column keys a. Static
 * helpers describe the table schema, copy plain objects in through an object builder, insert one
 * or many objects by writing native columns directly, and copy managed objects back out to plain
 * Portfolio instances up to a depth limit. k creates proxies by filling the thread-local object
 * context that realm$injectObjectContext reads, so that context must be set before construction
 * and cleared after. Caller-supplied maps record which source objects were already handled, so
 * each one is written once.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Portfolio;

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

public class d6_2 extends Portfolio implements RealmObjectProxy {

    /**
     * Built once when the class loads, by calling g(); h() returns this same instance, so the
     * schema is never rebuilt.
     */
    public static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this proxy's table; realm$injectObjectContext copies them from the object
     * context, and every getter and setter indexes the row with them.
     */
    public d6_2.a_2 a;
    /**
     * Holds the realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Portfolio> b;

    // Column keys of the Portfolio table: e = id, f = imagePreview, g = imageThumbnail, h = slug.
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four columns are registered below, matching this capacity.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Portfolio");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("imagePreview", "imagePreview", objectSchemaInfo);
            this.g = addColumnDetails("imageThumbnail", "imageThumbnail", objectSchemaInfo);
            this.h = addColumnDetails("slug", "slug", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("all")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final d6_2.a_2 src = (d6_2.a_2) rawSrc;
            final d6_2.a_2 dst = (d6_2.a_2) rawDst;
            // Only the column keys move from src to dst; both must be a_2 instances or the casts
            // above throw ClassCastException.
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    public d6_2() {
        // After this call isUnderConstruction() is false, so later setter calls take the else
        // branches and write straight to the live row.
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens at most once: a second call keeps the state from the first.
        if (this.b != null) {
            return;
        }

        // The context is thread-local, so k must have set it on this same thread just before the
        // proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (d6_2.a_2) context.getColumnInfo();

        this.b = new ProxyState<Portfolio>((Portfolio) this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // When false, setters called during construction drop their values; k always passes false.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter first checks that the owning Realm instance can still be used, then reads
        // the bound row.
        b.getRealm$realm().checkIfValid();
        // The column holds a long, which is narrowed to int here.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imagePreview() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageThumbnail() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$id(int value) {
        // Setters have two paths: during construction they write through the table with the
        // default flag set to true, and afterwards they write to the row.
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // The final true marks the write as a default value, unlike the direct row write in
            // the else branch.
            row.getTable().setLong(a.e, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.e, value);
        }
    }

    @Override
    public void realmSet$imagePreview(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // The null check comes after the acceptDefaultValue test, so a null passed while
            // defaults are refused is ignored and does not throw.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePreview' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            // In both paths the column is never written with null; the exception is thrown before
            // any change.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePreview' to null.");
            }
            b.getRow$realm().setString(a.f, value);
        }
    }

    @Override
    public void realmSet$imageThumbnail(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageThumbnail' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageThumbnail' to null.");
            }
            b.getRow$realm().setString(a.g, value);
        }
    }

    @Override
    public void realmSet$slug(String value) {
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            b.getRow$realm().setString(a.h, value);
        }
    }

    // Builds the expected schema of the Portfolio table.
    public static OsObjectSchemaInfo g() {
        // Arguments give the class name, no embedding, and four persisted plus zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Portfolio", false, 4, 0);
        // The last flag marks each property as required, so none of the four columns accepts null
        // in this schema.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imagePreview", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "imageThumbnail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    // Returns the cached expected schema.
    public static OsObjectSchemaInfo h() {
        return c;
    }

    // Creates the column info for the Portfolio table.
    public static d6_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new d6_2.a_2(schemaInfo);
    }

    // Creates a new managed copy of an unmanaged object.
    public static Portfolio c(Realm realm, d6_2.a_2 columnInfo, Portfolio newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Without this check, an object reached twice in one copy would get two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Portfolio) cachedRealmObject;
        }
        Table table = realm.getTable(Portfolio.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Field values are collected in the builder first and then written in one createNewObject
        // call.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$imagePreview());
        builder.addString(columnInfo.g, newObject.realmGet$imageThumbnail());
        builder.addString(columnInfo.h, newObject.realmGet$slug());
        d6_2 managedCopy = k(realm, builder.createNewObject());
        // The plain source is mapped to its managed copy so later lookups in this copy reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself if it is already managed by this Realm, otherwise copies it in.
    public static Portfolio d(Realm realm, d6_2.a_2 columnInfo, Portfolio object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when their Realm matches.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy from another thread's Realm instance is refused instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from a Realm instance with the same file path is already stored there,
                // so it is returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Portfolio) cachedRealmObject;
        }
        // The update flag is passed on, but c never reads it, so it changes nothing on this path.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Wraps a row in a new proxy instance.
    public static d6_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the realm, the row, the table's column info, false for
        // acceptDefaultValue and no excluded fields; the constructor reads it through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Portfolio.class), false, Collections.<String> emptyList());
        d6_2 obj = new d6_2();
        // Clearing stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    // Inserts a single object and returns its row key.
    public static long i(Realm realm, Portfolio object, Map<RealmModel, Long> cache) {
        // A live proxy from the same Realm path already has a row, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Portfolio.class);
        long tableNativePtr = table.getNativePtr();
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.getSchema().getColumnInfo(Portfolio.class);
        long rowIndex = OsObject.createRow(table);
        // The key is stored before the fields are written, so anything that looks this object up
        // during the write already sees its row.
        cache.put(object, rowIndex);
        // The last argument false means these are ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        String realmGet$imagePreview = object.realmGet$imagePreview();
        // A null string is written as a column null rather than skipped, so every new row gets a
        // value in all three string columns.
        if (realmGet$imagePreview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$imagePreview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
        if (realmGet$imageThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imageThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts all objects of the iterator that are not cached yet.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Portfolio.class);
        long tableNativePtr = table.getNativePtr();
        d6_2.a_2 columnInfo = (d6_2.a_2) realm.getSchema().getColumnInfo(Portfolio.class);
        while (objects.hasNext()) {
            Portfolio object = (Portfolio) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A proxy already stored in this Realm is only recorded with its existing key; no
                // new row is created.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            String realmGet$imagePreview = object.realmGet$imagePreview();
            if (realmGet$imagePreview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$imagePreview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$imageThumbnail = object.realmGet$imageThumbnail();
            if (realmGet$imageThumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imageThumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$slug = object.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    // Creates an unmanaged copy of a managed object.
    public static Portfolio f(Portfolio realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts from the first call, for example with maxDepth 0 a call at depth 1 returns
        // null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Portfolio unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Portfolio();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was met before at a depth no deeper than now, the cached copy is
            // reused; for example cached at 2 and reached again at 3 it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Portfolio) cachedObject.object;
            }
            // If it is reached at a shallower depth, say cached at 2 and now at 1, the same copy
            // is filled again and minDepth drops to 1.
            unmanagedObject = (Portfolio) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The new object is plain, so these setters store the values on the instance, not in a
        // row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$imagePreview(realmObject.realmGet$imagePreview());
        unmanagedObject.realmSet$imageThumbnail(realmObject.realmGet$imageThumbnail());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives the fixed text instead of reading columns that
        // are gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With id 7, for example, the result starts "Portfolio = proxy[{id:7}," followed by the
        // three strings in the same braced form and a closing bracket.
        StringBuilder stringBuilder = new StringBuilder("Portfolio = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePreview:");
        stringBuilder.append(realmGet$imagePreview());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageThumbnail:");
        stringBuilder.append(realmGet$imageThumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // The hash uses only realm path, table name and object key, so two proxies of one row hash
        // the same whatever their field values.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the key are folded together. Example: with null path and name
        // and key 5, result goes 17, 527, 16337, then 506447 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can compare equal; a plain Portfolio never does.
        if (o == null || getClass() != o.getClass()) return false;

        d6_2 aPortfolio = (d6_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aPortfolio.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Frozen and live views of the same row, or views at different versions, are treated as
        // different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPortfolio.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path, state, version and table still fail here unless both proxies point at the
        // same object key.
        if (b.getRow$realm().getObjectKey() != aPortfolio.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
