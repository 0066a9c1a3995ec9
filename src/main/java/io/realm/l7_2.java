/*
 * Realm proxy for Promotion: each instance reaches its Row through the ProxyState in b and reads
 * and writes id and cover with the column keys in a. Static helpers move data both ways: f copies
 * an object's fields into a new plain Promotion within a depth limit, d returns a same-realm proxy
 * unchanged or hands off to c, which builds a new row, and i and j insert through direct Table
 * calls and record row keys. k passes the realm, row and column info to the context from
 * BaseRealm.p.get() before constructing a proxy, from which b() takes its state.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Promotion;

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

public class l7_2 extends Promotion
    implements RealmObjectProxy {

  /**
   * Column keys for the Promotion schema: e is passed wherever id is read or written and f
   * wherever cover is.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Promotion");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("cover", "cover", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo source, ColumnInfo target) {
      final a_2 src = (a_2) source;
      final a_2 dst = (a_2) target;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  public a_2 a;
  public ProxyState<Promotion> b;

  public l7_2() {
    b.p();
  }

  @Override
  public void b() {
    // A non-null b means setup already ran, so later calls keep the first context's values.
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    a = (a_2) context.c();
    b = new ProxyState<Promotion>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$id() {
    // Calls b.f().f() on the realm, then reads column a.e of the row and narrows the result to int
    // with a cast.
    b.f().f();
    return (int) b.g().H(a.e);
  }

  @Override
  public void realmSet$id(int value) {
    // While b.i() is true the value goes to the row's table with the row key from V(), and is
    // dropped without error when b.d() is false; otherwise b.f().f() runs and the row is written
    // directly.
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
  public String realmGet$cover() {
    b.f().f();
    return b.g().Q(a.f);
  }

  @Override
  public void realmSet$cover(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      // Null is rejected on both paths, but here only after the b.d() check, so null with b.d()
      // false returns without throwing.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
      }
      row.h().P(a.f, row.V(), value, true);
      return;
    }

    b.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
    }
    b.g().f(a.f, value);
  }

  /**
   * Built once at class load; h() returns this same instance rather than calling g() again.
   */
  public static final OsObjectSchemaInfo c = g();

  public static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Promotion", false, 2, 0);
    builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "cover", RealmFieldType.STRING, false, false, true);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return c;
  }

  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static Promotion f(Promotion realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // With maxDepth 1, calls at depth 0 or 1 copy and depth 2 returns null; a null object returns
    // null at any depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Promotion standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new Promotion();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        @SuppressWarnings("unchecked")
        Promotion results = (Promotion) cachedObject.b;
        return results;
      }
      standaloneObject = (Promotion) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$cover(realmObject.realmGet$cover());
    return standaloneObject;
  }

  public static l7_2 k(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // The context receives the realm, the row and the Promotion column info before the constructor
    // runs, and a() is called on it only afterwards.
    objectContext.g(realm, row, realm.C().f(Promotion.class), false, Collections.<String> emptyList());
    l7_2 obj = new l7_2();
    objectContext.a();
    return obj;
  }

  public static Promotion d(Realm realm, a_2 columnInfo, Promotion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // For an unfrozen proxy with a realm, a differing e field throws IllegalArgumentException and
    // an equal path returns the object without copying; frozen proxies and plain objects skip
    // these checks.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.a().f() != null) {
        final BaseRealm otherRealm = realmObjectProxy.a().f();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Promotion) cachedRealmObject;
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  public static Promotion c(Realm realm, a_2 columnInfo, Promotion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Promotion) cachedRealmObject;
    }

    Table table = realm.E0(Promotion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.e, newObject.realmGet$id());
    builder.j(columnInfo.f, newObject.realmGet$cover());

    // The new Row is wrapped by k, and the source is cached against that proxy so later references
    // in the same call reuse it.
    Row row = builder.o();
    l7_2 realmObjectCopy = k(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static long i(Realm realm, Promotion object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
        return realmObjectProxy.a().g().V();
      }
    }
    Table table = realm.E0(Promotion.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(Promotion.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before any field is written. i writes the cache but never reads it, so each call with
    // an unmanaged object adds a row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
    String realmGet$cover = object.realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$cover, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.E0(Promotion.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(Promotion.class);
    Promotion object = null;
    while (objects.hasNext()) {
      object = (Promotion) objects.next();
      // Objects already in the map, from this loop or an earlier call sharing it, are skipped, so
      // a list holding one object twice inserts one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.a().g().V());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
      String realmGet$cover = object.realmGet$cover();
      if (realmGet$cover != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$cover, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
    }
  }

  @Override
  public ProxyState<?> a() {
    return b;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Promotion = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built from the realm path, the string t() gives for the row's table and the row key V();
    // field values are left out, so setting cover keeps the hash.
    String realmName = b.f().getPath();
    String tableName = b.g().h().t();
    long rowIndex = b.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR of the key's two halves: key 5 contributes 5, while key 4294967297 becomes 4294967296,
    // whose int cast is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    l7_2 aPromotion = (l7_2)o;

    BaseRealm realm = this.b.f();
    BaseRealm otherRealm = aPromotion.b.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Equality needs matching paths, G() results, version IDs of each realm's j, table strings and
    // row keys; field values are never compared, and path, table string and row key are exactly
    // what hashCode uses.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.G() != otherRealm.G()) {
        return false;
    }
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
        return false;
    }

    String tableName = b.g().h().t();
    String otherTableName = aPromotion.b.g().h().t();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (b.g().V() != aPromotion.b.g().V()) return false;

    return true;
  }

}
