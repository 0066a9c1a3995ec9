/*
 * Wraps a stored UserAdditionalInfo row in a subclass whose four accessors (id, name, type, text)
 * work through the ProxyState in b and the column values in a. The static methods build the schema
 * and column info, copy objects into a realm (d, then c), insert rows through native table calls
 * (i for one object, j for many), make detached copies (f) and wrap rows (k). k passes the realm,
 * row and column info to the BaseRealm.p context before constructing a proxy, and b() reads its
 * setup from that same context. A cache map threaded through each copy or insert keeps one result
 * per source object.
 */
package io.realm;

import com.veldatix.android.data.local.entity.UserAdditionalInfo;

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

public class j8_2 extends UserAdditionalInfo
    implements RealmObjectProxy {

  /**
   * Holds one long per column, e for id, f for name, g for type and h for text, each passed as the
   * column argument of every row read, row write and native set call below. The 4 given to super
   * equals the number of these columns.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserAdditionalInfo");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("name", "name", objectSchemaInfo);
      this.g = a("type", "type", objectSchemaInfo);
      this.h = a("text", "text", objectSchemaInfo);
    }

    /**
     * Copies all four column values from src to dst; both must be a_2 instances, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src_ = (a_2) src;
      final a_2 dst_ = (a_2) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
      dst_.g = src_.g;
      dst_.h = src_.h;
    }
  }

  public a_2 a;
  public ProxyState<UserAdditionalInfo> b;

  public j8_2() {
    b.p();
  }

  /**
   * Sets a and b from the BaseRealm.p context that k supplies with the realm, row and column info.
   * The early return means an existing state is never replaced, so this setup runs at most once
   * per proxy.
   */
  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<UserAdditionalInfo>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    b.f().f();
    return (int) b.g().H(a.e);
  }

  @Override
  public void realmSet$id(int value) {
    // When b.i() is true, the value is written through the row's table at position row.V() only if
    // b.d() is also true, and is silently dropped otherwise; in all other cases it is set on the
    // row directly.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.h().N(a.e, row.V(), value, true);
      return;
    }
    b.f().f();
    b.g().m(a.e, value);
  }

  @Override
  public String realmGet$name() {
    b.f().f();
    return b.g().Q(a.f);
  }

  /**
   * Uses the same two write paths as realmSet$id; null throws IllegalArgumentException on either
   * path before anything is written.
   */
  @Override
  public void realmSet$name(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.h().P(a.f, row.V(), value, true);
      return;
    }
    b.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    b.g().f(a.f, value);
  }

  @Override
  public String realmGet$type() {
    b.f().f();
    return b.g().Q(a.g);
  }

  /**
   * Same rules as realmSet$name, applied to column a.g.
   */
  @Override
  public void realmSet$type(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.h().P(a.g, row.V(), value, true);
      return;
    }
    b.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    b.g().f(a.g, value);
  }

  @Override
  public String realmGet$text() {
    b.f().f();
    return b.g().Q(a.h);
  }

  /**
   * Unlike name and type, text accepts null: it is written with O on the table path and s on the
   * row path instead of being rejected.
   */
  @Override
  public void realmSet$text(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        row.h().O(a.h, row.V(), true);
        return;
      }
      row.h().P(a.h, row.V(), value, true);
      return;
    }
    b.f().f();
    if (value == null) {
      b.g().s(a.h);
      return;
    }
    b.g().f(a.h, value);
  }

  /**
   * Builds the UserAdditionalInfo schema with id as INTEGER and name, type and text as STRING. The
   * last flag is false only for text, the one field whose setter accepts null.
   */
  public static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserAdditionalInfo", false, 4, 0);
    builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "name", RealmFieldType.STRING, false, false, true);
    builder.b("", "type", RealmFieldType.STRING, false, false, true);
    builder.b("", "text", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  /**
   * Built once when the class is initialised; h() returns this same instance on every call.
   */
  public static final OsObjectSchemaInfo c = g();

  public static OsObjectSchemaInfo h() {
    return c;
  }

  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * A non-frozen proxy already attached to a realm is checked first: a different e value from
   * realm.e throws IllegalArgumentException, and an equal path returns the object unchanged.
   * Unmanaged and frozen objects, and proxies from other paths, go through the cache and then c(),
   * so a source already copied returns its earlier result.
   */
  @SuppressWarnings("cast")
  public static UserAdditionalInfo d(Realm realm,
      a_2 columnInfo, UserAdditionalInfo object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().f() != null) {
        final BaseRealm otherRealm = objectProxy.a().f();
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
      return (UserAdditionalInfo) cachedRealmObject;
    } 
    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a row from newObject's four getter values and wraps it with k. The new proxy is cached
   * under newObject before returning, so a later request for the same source reuses it rather than
   * making a second row.
   */
  public static UserAdditionalInfo c(Realm realm,
      a_2 columnInfo, UserAdditionalInfo newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserAdditionalInfo) cachedRealmObject;
    } 
    Table table = realm.E0(UserAdditionalInfo.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.e(columnInfo.e, newObject.realmGet$id());

    builder.j(columnInfo.f, newObject.realmGet$name());

    builder.j(columnInfo.g, newObject.realmGet$type());

    builder.j(columnInfo.h, newObject.realmGet$text());

    Row row = builder.o();
    j8_2 realmObjectCopy = k(realm, row);
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns a row index. A non-frozen proxy from a realm with the same path is not written again;
   * its current V() value is returned instead. Otherwise the new index is cached before any field
   * is set, and each null string goes through nativeSetNull rather than nativeSetString.
   */
  public static long i(Realm realm, UserAdditionalInfo object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().V();
      }
    }
    Table table = realm.E0(UserAdditionalInfo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(UserAdditionalInfo.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$text = object.realmGet$text();
    if (realmGet$text != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$text, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Works like i() for many objects, fetching the table, its pointer and the column info once.
   * Objects already in the cache are skipped, so an object that appears twice yields one row.
   * Results reach the caller only through the cache.
   */
  public static void j(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.E0(UserAdditionalInfo.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(UserAdditionalInfo.class);
    UserAdditionalInfo object = null;
    while (objects.hasNext()) {
      object = (UserAdditionalInfo) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.a().g().V());
          continue;
        }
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
      String realmGet$type = object.realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$text = object.realmGet$text();
      if (realmGet$text != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$text, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
    }
  }

  /**
   * realmObject must be a RealmObjectProxy for the cast below. The cache keeps each source's copy
   * with the depth it was made at. A source met again at the same or a deeper depth returns that
   * copy untouched, while a shallower visit refills it and lowers the recorded depth. For example,
   * a copy made at depth 2 and met at depth 1 is refilled and recorded at 1.
   */
  public static UserAdditionalInfo f(UserAdditionalInfo realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserAdditionalInfo unmanagedObject;

    if (cachedObject != null) {
      if (currentDepth >= cachedObject.a) {
        return (UserAdditionalInfo) cachedObject.b;
      } else {
        unmanagedObject = (UserAdditionalInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new UserAdditionalInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    final Realm realm = (Realm)((RealmObjectProxy) realmObject).a().f();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$text(realmObject.realmGet$text());
    return unmanagedObject;
  }

  /**
   * Passes the realm, the row and the realm's UserAdditionalInfo column info to the context before
   * the constructor runs, and calls objectContext.a() only after it.
   */
  public static j8_2 k(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.C().f(UserAdditionalInfo.class), false, Collections.emptyList());
    j8_2 proxy = new j8_2();
    objectContext.a();
    return proxy;
  }

  /**
   * For id 5, name a, type b and null text, the output is UserAdditionalInfo =
   * proxy[{id:5},{name:a},{type:b},{text:null}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserAdditionalInfo = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{text:");
    stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    return b;
  }

  /**
   * Combines path, table name and V() value with the 17/31 scheme, counting a null name as 0. The
   * 64-bit index is folded by XOR of its two halves, so index 5 adds 5. equals compares all three
   * inputs, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = b.f().getPath();
    String tableName = b.g().h().t();
    long rowIndex = b.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Also requires equal G() values and equal version IDs of j, so the same row read through realms
   * at different versions is not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    j8_2 aUserAdditionalInfo = (j8_2)o;

    BaseRealm realm = b.f();
    BaseRealm otherRealm = aUserAdditionalInfo.b.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) { return false; }
    String tableName1 = b.g().h().t();
    String tableName2 = aUserAdditionalInfo.b.g().h().t();
    if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

    return b.g().V()== aUserAdditionalInfo.b.g().V();
  }
}
