/*
 * Maps the AdditionalOrderDetail model onto a stored table with three columns, id, name and price,
 * and provides managed instances whose getters and setters read and write a bound row instead of
 * plain fields. The nested column-info class resolves each field's column key from the schema, and
 * createExpectedObjectSchemaInfo describes the same three fields. Static helpers bring plain
 * objects in: copyOrUpdate finds an existing row by id and chooses between update and copy, while
 * insertOrUpdate and insertOrUpdateAll write columns through the native table pointer and record
 * row keys in the caller's map. createDetachedCopy goes the other way and fills a plain object
 * from a managed one. A proxy takes its row, column info and owning instance from a shared context
 * that the static helpers fill just before constructing it and clear afterwards.
 */
package io.realm;

import com.veldatix.android.data.local.entity.AdditionalOrderDetail;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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

public class AdditionalOrderDetailRealmProxy extends AdditionalOrderDetail
    implements RealmObjectProxy {

  /**
   * Holds one column key per field; super(3) reserves room for exactly the three keys added by the
   * three addColumnDetails calls.
   */
  public static final class AdditionalOrderDetailColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long priceIndex;

    public AdditionalOrderDetailColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      // Uses the same class name as createExpectedObjectSchemaInfo, so renaming one without the
      // other would break the lookup.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AdditionalOrderDetail");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
    }

    /**
     * Copies only the three keys; both arguments must really be AdditionalOrderDetailColumnInfo,
     * or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AdditionalOrderDetailColumnInfo src = (AdditionalOrderDetailColumnInfo) rawSrc;
      final AdditionalOrderDetailColumnInfo dst = (AdditionalOrderDetailColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.priceIndex = src.priceIndex;
    }
  }

  /**
   * Built once, when the class is loaded, and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until b() binds this proxy, and every accessor below dereferences
   * proxyState.
   */
  public AdditionalOrderDetailColumnInfo columnInfo;
  public ProxyState<AdditionalOrderDetail> proxyState;

  public AdditionalOrderDetailRealmProxy() {
    proxyState.p();
  }

  /**
   * Returns early once proxyState exists, so repeated calls keep the first binding. Otherwise it
   * copies the values currently held in the shared context into a new ProxyState, so it must run
   * while a caller such as newProxyInstance still has that context filled.
   */
  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    this.columnInfo = (AdditionalOrderDetailColumnInfo) context.c();
    this.proxyState = new ProxyState<AdditionalOrderDetail>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public int realmGet$id() {
    proxyState.f().f();
    // The value read from the id column is cast to int before it is returned.
    return (int) proxyState.g().H(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(int value) {
    if (proxyState.i()) {
      // The primary key is only set while the object is under construction.
      return;
    }
    // Outside the branch above, every call throws, even when value equals the current id.
    proxyState.f().f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.f().f();
    return proxyState.g().Q(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // When proxyState.i() is true, the write goes through the row's table with row.V() as the row
    // key and a final true argument; it is skipped entirely unless proxyState.d() is also true.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // Null is rejected with IllegalArgumentException on both paths, before anything is written.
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

  @Override
  public double realmGet$price() {
    proxyState.f().f();
    return proxyState.g().u(columnInfo.priceIndex);
  }

  @Override
  public void realmSet$price(double value) {
    // Same two-path pattern as the name setter; no null check is needed because value is a
    // primitive double.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.h().L(columnInfo.priceIndex, row.V(), value, true);
      return;
    }
    proxyState.f().f();
    proxyState.g().T(columnInfo.priceIndex, value);
  }

  /**
   * Declares the three fields in the same order as the column-info class; id is the only one whose
   * first boolean flag is true, and it is the column that copyOrUpdate and insertOrUpdate search
   * by.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdditionalOrderDetail", false, 3, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.b("", "name", RealmFieldType.STRING, false, false, true);
    builder.b("", "price", RealmFieldType.DOUBLE, false, false, true);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static AdditionalOrderDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AdditionalOrderDetailColumnInfo(schemaInfo);
  }

  /**
   * Returns the argument unchanged when it is an unfrozen managed object from an instance with the
   * same path. It throws when the source's field e differs from this instance's, and otherwise
   * copies or updates it.
   */
  public static AdditionalOrderDetail copyOrUpdate(Realm realm, AdditionalOrderDetailColumnInfo columnInfo, AdditionalOrderDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy) object).a().f() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.p.get();
    // The map is keyed by source object, so a source met twice in one import maps to the same
    // managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AdditionalOrderDetail) cachedRealmObject;
    }

    AdditionalOrderDetail realmObject = null;
    boolean canUpdate = update;
    // Looks up the row whose id column matches; -1 means no such row, and the code falls back to
    // copy.
    if (canUpdate) {
      Table table = realm.E0(AdditionalOrderDetail.class);
      long pkColumnKey = columnInfo.idIndex;
      long rowIndex = table.h(pkColumnKey, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled so that the proxy's b() binds to the found row; the finally block
        // clears it even if construction throws.
        try {
          realmObjectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new io.realm.AdditionalOrderDetailRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmObjectContext.a();
        }
      }
    }

    // For example, with update true and a row for id 7 already present, fields are overwritten
    // through update; if no such row exists, copy creates one.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the three fields into an OsObjectBuilder, wraps the row returned by builder.o() in a
   * new proxy and records it in the map, so a later call with the same source returns that proxy.
   */
  public static AdditionalOrderDetail copy(Realm realm, AdditionalOrderDetailColumnInfo columnInfo, AdditionalOrderDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AdditionalOrderDetail) cachedRealmObject;
    }

    Table table = realm.E0(AdditionalOrderDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    builder.j(columnInfo.nameIndex, newObject.realmGet$name());
    builder.d(columnInfo.priceIndex, newObject.realmGet$price());

    AdditionalOrderDetailRealmProxy realmObject = newProxyInstance(realm, builder.o());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Fills the shared context with the instance, the row and this class's column info, constructs
   * the proxy so its b() reads them, then clears the context.
   */
  public static AdditionalOrderDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.C().f(AdditionalOrderDetail.class), false, Collections.<String>emptyList());
    AdditionalOrderDetailRealmProxy proxyObject = new AdditionalOrderDetailRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Returns the existing row key for an unfrozen managed object from the same path and writes
   * nothing. Otherwise it finds the first row whose id matches, creates one keyed by that id if
   * none exists, and overwrites name and price. For example, id 5 found at row key 12 gives both
   * columns written at 12, and 12 is both stored in the map and returned.
   */
  public static long insertOrUpdate(Realm realm, AdditionalOrderDetail object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).a().g().V();
      }
    }
    Table table = realm.E0(AdditionalOrderDetail.class);
    long tableNativePtr = table.getNativePtr();
    AdditionalOrderDetailColumnInfo columnInfo = (AdditionalOrderDetailColumnInfo) realm.C().f(AdditionalOrderDetail.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    }
    // The map entry is stored before the column writes.
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      // A null name is written with nativeSetNull instead of being rejected as the proxy setter
      // would.
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate steps to each element, but looks up the table, pointer and column
   * info once for the whole loop.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.E0(AdditionalOrderDetail.class);
    long tableNativePtr = table.getNativePtr();
    AdditionalOrderDetailColumnInfo columnInfo = (AdditionalOrderDetailColumnInfo) realm.C().f(AdditionalOrderDetail.class);
    long pkColumnKey = columnInfo.idIndex;
    AdditionalOrderDetail object = null;
    while (objects.hasNext()) {
      object = (AdditionalOrderDetail) objects.next();
      // Objects already in the map are skipped, so an object repeated in the iterator is written
      // only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
          if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).a().g().V());
            continue;
          }
        }
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
      }
    }
  }

  /**
   * Returns null past maxDepth; for example, maxDepth 0 copies an object at depth 0 but returns
   * null at depth 1.
   */
  public static AdditionalOrderDetail createDetachedCopy(AdditionalOrderDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AdditionalOrderDetail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AdditionalOrderDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AdditionalOrderDetail)cachedObject.b;
      }
      unmanagedObject = (AdditionalOrderDetail)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // All three values are copied through the plain object's setters, so each call yields a fully
    // filled object.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$price(realmObject.realmGet$price());

    return unmanagedObject;
  }

  /**
   * Writes all three fields, including id, into a builder over the table and calls builder.q(). It
   * then returns the proxy passed in, which copyOrUpdate bound to the found row.
   */
  public static AdditionalOrderDetail update(Realm realm, AdditionalOrderDetailColumnInfo columnInfo, AdditionalOrderDetail realmObject, AdditionalOrderDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.E0(AdditionalOrderDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    builder.j(columnInfo.nameIndex, newObject.realmGet$name());
    builder.d(columnInfo.priceIndex, newObject.realmGet$price());

    builder.q();
    return realmObject;
  }

  @Override
  public String toString() {
    // The validity check comes first, so the getters below are not called on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AdditionalOrderDetail = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Derived only from the path, the table name and the row key, all of which equals also
    // compares, so equal proxies always get equal hash codes.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().h().t();
    long rowIndex = proxyState.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the row key into the low ones; row key 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AdditionalOrderDetailRealmProxy aAdditionalOrderDetail = (AdditionalOrderDetailRealmProxy)o;

    BaseRealm realm = this.proxyState.f();
    BaseRealm otherRealm = aAdditionalOrderDetail.proxyState.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.G() != otherRealm.G()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.g().h().t();
    String otherTableName = aAdditionalOrderDetail.proxyState.g().h().t();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.g().V() != aAdditionalOrderDetail.proxyState.g().V()) return false;

    return true;
  }
}
