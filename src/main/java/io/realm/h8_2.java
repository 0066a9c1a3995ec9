/*
 * Maps a TotalCredit object onto a database table row: the accessors read and write credit,
 * currency, expiryDate and expiringCredit through the row held by field b, using the column keys
 * held in field a. g builds the table schema once into c, and e resolves the column keys from a
 * live schema. d and c copy a plain object into a new row through OsObjectBuilder, and k wraps
 * that row in a proxy. i and j insert rows directly with native table setters, and f copies a
 * managed object back into a plain TotalCredit. A Map cache keyed by the source object lets d, c
 * and j reuse work already done for an object.
 */
package io.realm;

import com.veldatix.android.data.local.entity.TotalCredit;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class h8_2 extends TotalCredit
    implements io.realm.internal.n_2 {

  // Column keys of the TotalCredit table.
  public static final class a_2 extends io.realm.internal.c_2 {
    /**
     * Key of the credit column. Fields e, f, g and h follow the same order as the columns declared
     * in g: credit, currency, expiryDate, expiringCredit.
     */
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 4 here matches the four column lookups below and the four columns declared in g, so
      // adding a field means changing both.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TotalCredit");
      this.e = a("credit", "credit", objectSchemaInfo);
      this.f = a("currency", "currency", objectSchemaInfo);
      this.g = a("expiryDate", "expiryDate", objectSchemaInfo);
      this.h = a("expiringCredit", "expiringCredit", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst. Both arguments must really be a_2, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final h8_2.a_2 src = (h8_2.a_2) rawSrc;
      final h8_2.a_2 dst = (h8_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  /**
   * Built once when the class loads; h returns this same instance.
   */
  public static final OsObjectSchemaInfo c = g();
  /**
   * Column keys, filled in by b() from the per-thread object context.
   */
  public h8_2.a_2 a;
  /**
   * Holds the realm and row that every accessor goes through; it stays null until b() runs.
   */
  public e0_2<TotalCredit> b;

  public h8_2() {
    b.p();
  }

  /**
   * Runs its setup only once: a non-null b means the proxy is already set up. Otherwise it takes
   * the column info and the other values from the object context.
   */
  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    // k fills this thread-local context before it constructs a proxy, so b() must run while that
    // context is still set.
    final io.realm.a_2.d_2 context = io.realm.a_2.p.get();
    this.a = (h8_2.a_2) context.c();
    this.b = new e0_2<TotalCredit>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  public double realmGet$credit() {
    // The realm call comes before the row is read; the double is read from the current row at
    // column key a.e.
    b.f().f();
    return (double) b.g().u(a.e);
  }

  /**
   * There are two write paths. When b.i() is true, the write goes through the row's table at the
   * row's index with a final true flag, and it is silently dropped when b.d() is false. Otherwise
   * the value is set on the row directly.
   */
  public void realmSet$credit(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      io.realm.internal.p_2 row = b.g();
      row.h().L(a.e, row.V(), value, true);
    } else {
      b.f().f();
      b.g().T(a.e, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$currency() {
    b.f().f();
    return (java.lang.String) b.g().Q(a.f);
  }

  /**
   * Null is rejected with IllegalArgumentException on both paths before anything is written, so a
   * failed call leaves the stored currency unchanged.
   */
  public void realmSet$currency(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      io.realm.internal.p_2 row = b.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
      }
      row.h().P(a.f, row.V(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
      }
      b.g().f(a.f, value);
    }
  }

  @SuppressWarnings("cast")
  public java.util.Date realmGet$expiryDate() {
    b.f().f();
    return (java.util.Date) b.g().J(a.g);
  }

  /**
   * Same two-path pattern as the currency setter. A null date throws before any write.
   */
  public void realmSet$expiryDate(java.util.Date value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      io.realm.internal.p_2 row = b.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
      }
      row.h().K(a.g, row.V(), value, true);
    } else {
      b.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
      }
      b.g().z(a.g, value);
    }
  }

  @SuppressWarnings("cast")
  public double realmGet$expiringCredit() {
    b.f().f();
    return (double) b.g().u(a.h);
  }

  /**
   * Mirrors the credit setter, using column key a.h.
   */
  public void realmSet$expiringCredit(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      io.realm.internal.p_2 row = b.g();
      row.h().L(a.h, row.V(), value, true);
    } else {
      b.f().f();
      b.g().T(a.h, value);
    }
  }

  /**
   * Declares table TotalCredit with two DOUBLE columns, one STRING column and one DATE column. The
   * 4 passed to the builder equals the four b calls, and the column order matches a_2's keys.
   */
  public static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "TotalCredit", false, 4, 0);
    builder.b("", "credit", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "currency", RealmFieldType.STRING, false, false, true);
    builder.b("", "expiryDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "expiringCredit", RealmFieldType.DOUBLE, false, false, true);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return c;
  }

  /**
   * Each call returns a fresh a_2 whose keys are looked up by column name in the given schema.
   */
  public static h8_2.a_2 e(OsSchemaInfo schemaInfo) {
    return new h8_2.a_2(schemaInfo);
  }

  /**
   * A non-frozen proxy whose realm has the same path is returned as is. If that realm's e differs
   * from this realm's e, IllegalArgumentException is thrown. Anything else is either found in
   * cache or copied by c.
   */
  public static TotalCredit d(h0_2 realm, h8_2.a_2 columnInfo, TotalCredit object, boolean update,
      Map<s0_2, io.realm.internal.n_2> cache, Set<ImportFlag> flags) {
    if (object instanceof io.realm.internal.n_2 && !v0_2.isFrozen(object)) {
      final io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
      if (proxy.a().f() != null) {
        final io.realm.a_2 otherRealm = proxy.a().f();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final io.realm.a_2.d_2 objectContext = io.realm.a_2.p.get();
    io.realm.internal.n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TotalCredit) cachedRealmObject;
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the four field values into an OsObjectBuilder by column key; builder.o() yields the
   * row, and k wraps it in a proxy.
   */
  public static TotalCredit c(h0_2 realm, h8_2.a_2 columnInfo,
      TotalCredit newObject, boolean update, Map<s0_2, io.realm.internal.n_2> cache,
      Set<ImportFlag> flags) {
    io.realm.internal.n_2 cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TotalCredit) cachedRealmObject;
    }

    Table table = realm.E0(TotalCredit.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.d(columnInfo.e, newObject.realmGet$credit());
    builder.j(columnInfo.f, newObject.realmGet$currency());
    builder.c(columnInfo.g, newObject.realmGet$expiryDate());
    builder.d(columnInfo.h, newObject.realmGet$expiringCredit());

    h8_2 proxy = k(realm, builder.o());
    // Caching the proxy under the source object makes a second reference to the same object within
    // one copy reuse this proxy instead of adding another row.
    cache.put(newObject, proxy);
    return proxy;
  }

  // The new proxy takes its realm and row from the object context set here.
  public static h8_2 k(io.realm.a_2 realm, io.realm.internal.p_2 row) {
    final io.realm.a_2.d_2 objectContext = io.realm.a_2.p.get();
    // The third argument is the same column info that i and j cast to a_2, which b() later reads
    // back through context.c().
    objectContext.g(realm, row, realm.C().f(TotalCredit.class), false, Collections.emptyList());
    h8_2 proxy = new h8_2();
    // This call comes only after the constructor, so the proxy is built while the context set
    // above is still in place.
    objectContext.a();
    return proxy;
  }

  /**
   * Returns a row index. A non-frozen proxy from a realm with the same path gives its existing
   * index. Any other object gets a new row, is recorded in cache, and has each column set through
   * native setters.
   */
  public static long i(h0_2 realm, TotalCredit object, Map<s0_2, Long> cache) {
    if (object instanceof io.realm.internal.n_2 && !v0_2.isFrozen(object)) {
      io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().V();
      }
    }
    Table table = realm.E0(TotalCredit.class);
    long tableNativePtr = table.getNativePtr();
    h8_2.a_2 columnInfo = (h8_2.a_2) realm.C().f(TotalCredit.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$credit(), false);
    String realmGet$currency = object.realmGet$currency();
    // A null currency is written as a native null here rather than rejected.
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$currency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    java.util.Date realmGet$expiryDate = object.realmGet$expiryDate();
    if (realmGet$expiryDate != null) {
      // The date is stored as getTime(), that is, milliseconds since the epoch.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$expiryDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$expiringCredit(), false);
    return rowIndex;
  }

  /**
   * Batch form of i over an iterator that returns nothing; the resulting row indexes end up in
   * cache. Objects already in cache are skipped, same-path proxies map to their existing index,
   * and all others get a new row.
   */
  public static void j(h0_2 realm, Iterator<? extends s0_2> objects,
      Map<s0_2, Long> cache) {
    Table table = realm.E0(TotalCredit.class);
    long tableNativePtr = table.getNativePtr();
    h8_2.a_2 columnInfo = (h8_2.a_2) realm.C().f(TotalCredit.class);
    TotalCredit object = null;
    while (objects.hasNext()) {
      object = (TotalCredit) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.n_2 && !v0_2.isFrozen(object)) {
        io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
        if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.a().g().V());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$credit(), false);
      String realmGet$currency = object.realmGet$currency();
      if (realmGet$currency != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$currency, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      java.util.Date realmGet$expiryDate = object.realmGet$expiryDate();
      if (realmGet$expiryDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$expiryDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$expiringCredit(), false);
    }
  }

  /**
   * Returns null past maxDepth or for a null input. cache maps each source object to a depth and a
   * copy. Example: a copy cached at depth 2 and reached again at depth 3 is returned unchanged,
   * because 3 >= 2. Reached again at depth 1, its depth is lowered to 1 and its fields are copied
   * again.
   */
  public static TotalCredit f(TotalCredit realmObject, int currentDepth,
      int maxDepth, Map<s0_2, io.realm.internal.n_2.a_2<s0_2>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.n_2.a_2<s0_2> cachedObject = cache.get(realmObject);
    TotalCredit unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TotalCredit();
      cache.put(realmObject, new io.realm.internal.n_2.a_2<s0_2>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (TotalCredit) cachedObject.b;
      }
      unmanagedObject = (TotalCredit) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    h0_2 realm = (h0_2) ((io.realm.internal.n_2) realmObject).a().f();
    unmanagedObject.realmSet$credit(realmObject.realmGet$credit());
    unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
    unmanagedObject.realmSet$expiryDate(realmObject.realmGet$expiryDate());
    unmanagedObject.realmSet$expiringCredit(realmObject.realmGet$expiringCredit());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!v0_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TotalCredit = proxy[");
    stringBuilder.append("{credit:");
    stringBuilder.append(realmGet$credit());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(realmGet$currency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiryDate:");
    stringBuilder.append(realmGet$expiryDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiringCredit:");
    stringBuilder.append(realmGet$expiringCredit());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public e0_2<?> a() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    h8_2 aTotalCredit = (h8_2)o;

    io.realm.a_2 realm = b.f();
    io.realm.a_2 otherRealm = aTotalCredit.b.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = b.g().h().t();
    String otherTableName = aTotalCredit.b.g().h().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.g().V() != aTotalCredit.b.g().V()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = b.f().getPath();
    String tableName = b.g().h().t();
    long rowIndex = b.g().V();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
