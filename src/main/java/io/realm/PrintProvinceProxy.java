/*
 * Binds PrintProvince to a table row with the columns id, countryId and name, reading and writing
 * each field through the column indices held in columnInfo. A proxy gets columnInfo and proxyState
 * from b(), which reads the shared BaseRealm.p context; newProxyInstance and copyOrUpdate fill
 * that context before building a proxy and clear it after. The static helpers move data in both
 * directions: copyOrUpdate picks between copy (new row) and update (row found by id),
 * insertOrUpdate and insertOrUpdateAll write rows by id without making proxies, and
 * createDetachedCopy builds a plain PrintProvince from a managed one. equals and hashCode identify
 * a proxy by realm path, table name and row index, not by field values.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintProvince;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PrintProvinceProxy extends PrintProvince
    implements io.realm.internal.RealmObjectProxy {

  /**
   * Built once when the class loads; getSchemaInfo returns this same instance, not a new one.
   */
  public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

  /**
   * Null until b() runs; every getter and setter depends on these indices, so b() must come first.
   */
  public PrintProvinceColumnInfo columnInfo;
  public ProxyState<PrintProvince> proxyState;

  public PrintProvinceProxy() {
    proxyState.p();
  }

  @Override
  public void b() {
    // Returns early once the state exists, so a second call keeps the first row binding and does
    // not read the context again.
    if (proxyState != null) {
      return;
    }
    // The context must already hold this object's values: newProxyInstance and copyOrUpdate set
    // them with g(...) before construction and reset them with a() afterwards.
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    columnInfo = (PrintProvinceColumnInfo) context.c();
    proxyState = new ProxyState<PrintProvince>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public int realmGet$id() {
    proxyState.f().f();
    return (int) proxyState.g().H(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(int value) {
    // When this check is false the method always throws below, so id can never be changed through
    // this setter outside that branch, and value is never written.
    if (proxyState.i()) {
      return;
    }

      proxyState.f().f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");

  }

  @Override
  public int realmGet$countryId() {
    proxyState.f().f();
    return (int) proxyState.g().H(columnInfo.countryIdIndex);
  }

  @Override
  public void realmSet$countryId(int value) {
    if (proxyState.i()) {
      // In this branch the write goes through the row's table using the row index rather than
      // through the row itself, and is skipped entirely when d() is false.
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      row.h().N(columnInfo.countryIdIndex, row.V(), value, true);
      return;
    }

      proxyState.f().f();
    // Outside the branch above, countryId is written straight into the bound row at its column
    // index.
    proxyState.g().m(columnInfo.countryIdIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.f().f();
    return proxyState.g().Q(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.g();
      // Null is rejected on both paths before any write, because the schema declares name with the
      // same final flag as the other required fields.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.h().P(columnInfo.nameIndex, row.V(), value, true);
      return;
    }

      proxyState.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.g().f(columnInfo.nameIndex, value);
  }

  public static OsObjectSchemaInfo createSchemaInfo() {
    // The count 3 matches the three fields added below; id differs from countryId and name only in
    // its first flag and is the column this class uses as the lookup key in copyOrUpdate and
    // insertOrUpdate.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintProvince", false, 3, 0);
      builder.b("", "id", RealmFieldType.INTEGER, true, false, true);

    builder.b("", "countryId", RealmFieldType.INTEGER, false, false, true);

    builder.b("", "name", RealmFieldType.STRING, false, false, true);

    return builder.c();

  }

  public static PrintProvinceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PrintProvinceColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Holds one column index per field, resolved by name from the schema, so field access never
   * searches by name at run time.
   */
  public static final class PrintProvinceColumnInfo extends io.realm.internal.ColumnInfo {
    public long idIndex;;
      public long countryIdIndex;
    public long nameIndex;

    public PrintProvinceColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three index fields; adding a field means raising this count, resolving
      // it here and copying it in b.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrintProvince");
        this.idIndex = a("id", "id", objectSchemaInfo);
          this.countryIdIndex = a("countryId", "countryId", objectSchemaInfo);
          this.nameIndex = a("name", "name", objectSchemaInfo);

    }

    @Override
    public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final PrintProvinceColumnInfo src = (PrintProvinceColumnInfo) rawSrc;
      final PrintProvinceColumnInfo dst = (PrintProvinceColumnInfo) rawDst;;
      dst.idIndex = src.idIndex;
          dst.countryIdIndex = src.countryIdIndex;
          dst.nameIndex = src.nameIndex;
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so an invalid object is never read; a valid one prints as, for example,
    // PrintProvince = proxy[{id:1},{countryId:2},{name:North}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("PrintProvince = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countryId:");
    stringBuilder.append(realmGet$countryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes location, not content: with a null path and null table name and row 5, result goes
    // 17, 527, 16337, 506447, then adds 5 to give 506452.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().h().t();
    long rowIndex = proxyState.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the row index into the low ones before narrowing to int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same proxy class, so a plain PrintProvince with equal field values is
    // never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    PrintProvinceProxy aPrintProvince = (PrintProvinceProxy)o;

    BaseRealm realm = this.proxyState.f();
    BaseRealm otherRealm = aPrintProvince.proxyState.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Path, G(), version id, table name and row index must all match; any single difference
    // returns false.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.G() != otherRealm.G()) {
      return false;
    }
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.g().h().t();
    String otherTableName = aPrintProvince.proxyState.g().h().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.g().V() != aPrintProvince.proxyState.g().V()) return false;

    return true;
  }

  public static PrintProvince copyOrUpdate(Realm realm, PrintProvinceColumnInfo columnInfo,
      PrintProvince object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A non-frozen proxy already in a realm with the same path is returned as is, and one whose e
    // field differs from this realm's is rejected with the other-threads message.
    if (object instanceof io.realm.internal.RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
      if (realmObjectProxy.a().f() != null) {
        final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).a().f();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // Looked up after the checks above so a source object already copied in this run maps to the
    // one result, not a second row.
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PrintProvince) cachedRealmObject;
    }

    PrintProvince realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.E0(PrintProvince.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Searches the id column for the source's id; with no match, canUpdate becomes false and the
      // object is copied as a new row instead.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new PrintProvinceProxy();
          cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
        } finally {
          // Runs in finally so the context is reset even if building the proxy throws.
          objectContext.a();
        }
      }
    }

    // Example: with update true and id 7 already stored, the bound proxy is refilled by update;
    // with id 8 absent, or update false, copy writes a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static PrintProvince copy(Realm realm, PrintProvinceColumnInfo columnInfo,
      PrintProvince newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returns an earlier copy of the same source object, so references reached twice in one run
    // share one row.
    io.realm.internal.RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (PrintProvince) realmObjectProxy;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.E0(PrintProvince.class), flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    builder.e(columnInfo.countryIdIndex, newObject.realmGet$countryId());
    builder.j(columnInfo.nameIndex, newObject.realmGet$name());

      // The row produced by the builder is bound through newProxyInstance, and the source is
      // cached right after so later lookups in this run find it.
      PrintProvinceProxy realmCopy = newProxyInstance(realm, builder.o());
    cache.put(newObject, realmCopy);

    return realmCopy;
  }

  // Creates a proxy bound to the given row through the shared object context.
  public static PrintProvinceProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // Sets the context that the new proxy's b() reads, and a() afterwards clears it for the next
    // proxy.
    objectContext.g(realm, row, realm.C().f(PrintProvince.class), false, Collections.<String>emptyList());
    PrintProvinceProxy obj = new PrintProvinceProxy();
    objectContext.a();
    return obj;
  }

  public static long insertOrUpdate(Realm realm, PrintProvince object,
      Map<RealmModel,Long> cache) {
    // An object that is already a non-frozen proxy in a realm with this path is not rewritten; its
    // existing row index is returned.
    if (object instanceof io.realm.internal.RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy aRealmObject = (io.realm.internal.RealmObjectProxy) object;
      if (aRealmObject.a().f() != null
          &&
          aRealmObject.a().f().getPath().equals(realm.getPath())) {
        return aRealmObject.a().g().V();
      }
    }
    Table table = realm.E0(PrintProvince.class);
    long tableNativePtr = table.getNativePtr();
    PrintProvinceColumnInfo columnInfo = (PrintProvinceColumnInfo) realm.C().f(PrintProvince.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // When no row holds this id, a new row is created with it, so the call inserts new ids and
    // overwrites countryId and name for existing ones.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // Cached before the fields are written, mapping the source object to its row index for the
    // caller.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.countryIdIndex, rowIndex, object.realmGet$countryId(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.E0(PrintProvince.class);
    long tableNativePtr = table.getNativePtr();
    PrintProvinceColumnInfo columnInfo = (PrintProvinceColumnInfo) realm.C().f(PrintProvince.class);
    long pkColumnIndex = columnInfo.idIndex;
    PrintProvince object = null;
    while (objects.hasNext()) {
      // Every element is cast to PrintProvince, so an iterator holding any other model type throws
      // ClassCastException here.
      object = (PrintProvince) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator is written
      // only on its first occurrence.
      if(!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
          io.realm.internal.RealmObjectProxy aRealmObject = (io.realm.internal.RealmObjectProxy) object;
          if (aRealmObject.a().f() != null
              &&
              aRealmObject.a().f().getPath().equals(realm.getPath())) {
            // Managed objects in this realm are only recorded with their row index, with no field
            // writes.
            cache.put(object, aRealmObject.a().g().V());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countryIdIndex, rowIndex, object.realmGet$countryId(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
      }
    }
  }

  public static PrintProvince createDetachedCopy(PrintProvince realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PrintProvince unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PrintProvince();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; when it is now reached at a lower depth, refill it and record that depth.
      if (currentDepth >= cachedObject.a) {
        // Reached again at the same or a greater depth, the earlier copy is returned unchanged;
        // only a lower depth refills it.
        return (PrintProvince) cachedObject.b;
      } else {
        unmanagedObject = (PrintProvince) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().f();

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of countryId
    unmanagedObject.realmSet$countryId(realmObject.realmGet$countryId());

    // Deep copy of name
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    // All three fields are plain values, so the copy holds no link back to the realm object.
    return unmanagedObject;
  }

  public static PrintProvince update(Realm realm, PrintProvinceColumnInfo columnInfo,
      PrintProvince realmObject, PrintProvince newObject, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Overwrites every field of the row found by id in copyOrUpdate, including id with the same
    // value, and returns the proxy bound to that row.
    Table table = realm.E0(PrintProvince.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields

    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    builder.e(columnInfo.countryIdIndex, newObject.realmGet$countryId());
    builder.j(columnInfo.nameIndex, newObject.realmGet$name());

    builder.q();
    return realmObject;
  }
}
