/*
 * Makes a RecentViewed object backed by a Realm table row with four columns, id, name, slug and
 * type. Each accessor goes straight to the row that realm$injectObjectContext binds from the
 * thread's object context, using column keys held in the nested a_2. The schema is described once
 * by g and kept in c. Objects enter the Realm either through d and c, which build the row with
 * OsObjectBuilder and wrap it with k, or through i and j, which write the columns with native
 * table calls and return or cache object keys. f walks the other way, copying a managed object
 * into a plain RecentViewed up to a depth limit. Identity for equals and hashCode is the Realm
 * path, table name and object key.
 */
package io.realm;

import com.veldatix.android.data.local.entity.RecentViewed;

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

@SuppressWarnings("all")
public class t7_2 extends RecentViewed
    implements RealmObjectProxy {

  /**
   * Column keys for the RecentViewed table: e is id, f is name, g is slug and h is type.
   * Accessors, OsObjectBuilder and the native inserts all address columns through these fields.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo) {
      // Sizes the column map for the four columns registered below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentViewed");
      this.e = addColumnDetails("id", "id", objectSchemaInfo);
      this.f = addColumnDetails("name", "name", objectSchemaInfo);
      this.g = addColumnDetails("slug", "slug", objectSchemaInfo);
      this.h = addColumnDetails("type", "type", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final t7_2.a_2 src1 = (t7_2.a_2) src;
      final t7_2.a_2 dst1 = (t7_2.a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
    }
  }

  /**
   * Schema description built once at class load by g and returned by h.
   */
  public static final OsObjectSchemaInfo c = g();
  /**
   * Column keys for this object, taken from the thread's object context; null until
   * realm$injectObjectContext runs.
   */
  public t7_2.a_2 a;
  /**
   * Holds the Realm, the row and the construction and default-value flags. Every getter and setter
   * dereferences it.
   */
  public ProxyState<RecentViewed> b;

  public t7_2() {
    // Depends on b having been set by realm$injectObjectContext, or this throws
    // NullPointerException. Once called, setters leave the default-value path and write to the
    // live row.
    b.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An object that already has a ProxyState keeps it, so a second call changes nothing.
    if (this.b != null) {
      return;
    }
    // Reads the per-thread context. During k that context holds the Realm, row and column info
    // that k stored just before constructing.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (t7_2.a_2) context.getColumnInfo();
    this.b = new ProxyState<RecentViewed>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    // Fails early if the Realm is closed or accessed from the wrong thread, before touching the
    // row.
    b.getRealm$realm().checkIfValid();
    // The column stores a long, so the cast to int keeps only its low 32 bits. For example, a
    // stored 4294967297 reads back as 1.
    return (int) b.getRow$realm().getLong(a.e);
  }

  @Override
  public void realmSet$id(int value) {
    // During construction the write is a default value. It is dropped unless the context accepts
    // defaults, which k never does because it passes false.
    if (b.isUnderConstruction()) {
      // default value of the field is used.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      // Writes through the table by column and object key, with true marking it as a default-value
      // write.
      row.getTable().setLong(a.e, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.f);
  }

  @Override
  public void realmSet$name(String value) {
    if (b.isUnderConstruction()) {
      // default value of the field is used.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      // name is required in the schema, so null is refused with IllegalArgumentException on both
      // paths. The check comes after the default-value test, so a dropped default is never
      // checked.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    b.getRow$realm().setString(a.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$slug() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.g);
  }

  @Override
  public void realmSet$slug(String value) {
    if (b.isUnderConstruction()) {
      // default value of the field is used.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      // slug is required as well, with the same null check on both paths.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
      }
      row.getTable().setString(a.g, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
    }
    b.getRow$realm().setString(a.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.h);
  }

  @Override
  public void realmSet$type(String value) {
    if (b.isUnderConstruction()) {
      // default value of the field is used.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      // type is required as well, with the same null check on both paths.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.getTable().setString(a.h, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    b.getRow$realm().setString(a.h, value);
  }

  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo g() {
    // Class name RecentViewed, not embedded, with 4 persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentViewed", false, 4, 0);
    // The flags are primary key false, indexed false and required true, so there is no primary key
    // and no index on id.
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo h() {
    return c;
  }

  public static t7_2.a_2 e(OsSchemaInfo schemaInfo) {
    return new t7_2.a_2(schemaInfo);
  }

  /**
   * A live proxy whose Realm runs on another thread is refused with IllegalArgumentException. One
   * whose Realm has the same path is returned unchanged. Everything else, including frozen
   * objects, goes through the cache and then c.
   */
  public static RecentViewed d(Realm realm, t7_2.a_2 columnInfo, RecentViewed object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Reuses a proxy already made for this source object during the same copy, so shared
    // references map to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RecentViewed) cachedRealmObject;
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static RecentViewed c(Realm realm, t7_2.a_2 columnInfo, RecentViewed newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RecentViewed) cachedRealmObject;
    } else {
      // All four values are handed to OsObjectBuilder and committed as one new row. k wraps that
      // row, and the cache records it before the return so later lookups of newObject find it.
      Table table = realm.getTable(RecentViewed.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, newObject.realmGet$id());
      builder.addString(columnInfo.f, newObject.realmGet$name());
      builder.addString(columnInfo.g, newObject.realmGet$slug());
      builder.addString(columnInfo.h, newObject.realmGet$type());
      t7_2 realmObject = k(realm, builder.createNewObject());
      cache.put(newObject, realmObject);
      return realmObject;
    }
  }

  /**
   * Writes object as a new row and returns its object key without making a proxy. A live proxy
   * already in a Realm at the same path short-circuits to its current key.
   */
  public static long i(Realm realm, RecentViewed object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(RecentViewed.class);
    long tableNativePtr = table.getNativePtr();
    t7_2.a_2 columnInfo = (t7_2.a_2) realm.getSchema().getColumnInfo(RecentViewed.class);
    long rowIndex = OsObject.createRow(table);
    // The key is cached before the columns are set, so the caller's map already points this object
    // at its row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$slug = object.realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of i over an iterator. Objects already in the cache are skipped, so a repeat is
   * inserted once. A live proxy at the same path records its existing key and continues. Other
   * objects get a new row with all four columns set.
   */
  public static void j(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RecentViewed.class);
    long tableNativePtr = table.getNativePtr();
    t7_2.a_2 columnInfo = (t7_2.a_2) realm.getSchema().getColumnInfo(RecentViewed.class);
    RecentViewed object = null;
    while (objects.hasNext()) {
      object = (RecentViewed) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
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
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$slug, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a managed object into a new unmanaged RecentViewed, returning null past maxDepth or for
   * null input. For example, maxDepth 0 copies at depth 0 and gives null at depth 1. A cached copy
   * made at the same or a smaller depth is returned as is. A copy made at depth 3 and met again at
   * depth 1 is refilled, and its minDepth becomes 1.
   */
  public static RecentViewed f(RecentViewed realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RecentViewed unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RecentViewed();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RecentViewed)cachedObject.object;
      }
      unmanagedObject = (RecentViewed)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    return unmanagedObject;
  }

  /**
   * Creates the proxy for an existing row. It fills the thread's object context with the realm,
   * the row and this class's column info, constructs the proxy, and clears the context afterwards
   * so no later construction reuses this row.
   */
  public static t7_2 k(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false makes the setters discard writes made during construction instead of
    // overwriting the stored row. The empty list excludes no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentViewed.class), false, Collections.<String>emptyList());
    io.realm.t7_2 obj = new io.realm.t7_2();
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    t7_2 aRecentViewed = (t7_2)o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aRecentViewed.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Compares paths null-safely, so two null paths are treated as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    // Requires the same Realm version, so the same row seen at two versions is unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aRecentViewed.b.getRow$realm().getTable().getName();
    // Compares table names null-safely, like the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compares object keys last; only a full match of path, version, table and key gives true.
    if (b.getRow$realm().getObjectKey() != aRecentViewed.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object, deleted or in a closed Realm, prints fixed text, because the getters
    // would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return "RecentViewed = proxy[{id:" + realmGet$id() + "},{name:" + realmGet$name() + "},{slug:" + realmGet$slug()
        + "},{type:" + realmGet$type() + "}]";
  }
}
