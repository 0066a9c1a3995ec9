/*
 * Maps LimitedOffer's four fields (id, icon, title, endAt) onto a "LimitedOffer" table and copies
 * objects between plain instances and table rows. Each proxy keeps column keys in field a and
 * per-object state in field b. The static factories k and d call g on the thread-local context
 * from io.realm.a_2.p.get() before building a proxy, and a on it afterwards; b() reads that
 * context to fill a and b. Getters and setters go through b. The static methods d, c and l copy in
 * through an OsObjectBuilder, i and j write rows through native Table calls found by primary key,
 * and f makes a plain copy with a depth limit.
 */
package io.realm;

import com.veldatix.android.data.local.entity.LimitedOffer;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.p_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class f4_2 extends LimitedOffer
    implements n_2 {

  // Column keys of the LimitedOffer table.
  public static final class a_2 extends c_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    /**
     * The 4 passed to super matches the four keys looked up here, each found by its field name in
     * the "LimitedOffer" schema entry.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LimitedOffer");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("icon", "icon", objectSchemaInfo);
      this.g = a("title", "title", objectSchemaInfo);
      this.h = a("endAt", "endAt", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void b(c_2 rawSrc, c_2 rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  /**
   * Built once when the class loads; h() returns this same instance instead of rebuilding it.
   */
  public static final OsObjectSchemaInfo c = g();
  public a_2 a;
  public e0_2<LimitedOffer> b;

  public f4_2() {
    b.p();
  }

  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    final io.realm.a_2.d_2 context = io.realm.a_2.p.get();
    // Set before the state object is created, so getters called later already have column keys.
    this.a = (a_2) context.c();
    this.b = new e0_2<LimitedOffer>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    b.f().f();
    // The cast keeps only the low 32 bits of the stored long.
    return (int) b.g().H(a.e);
  }

  @Override
  public void realmSet$id(int value) {
    // Outside the b.i() branch this setter never stores anything: it runs b.f().f() and then
    // always throws.
    if (b.i()) {
      // default value of the primary key field.
      return;
    }

    b.f().f();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$icon() {
    b.f().f();
    return (java.lang.String) b.g().Q(a.f);
  }

  @Override
  public void realmSet$icon(String value) {
    // In the b.i() branch a false b.d() drops the value without checks, so even null is accepted
    // silently there.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      p_2 row = b.g();
      // Both branches reject null, because the schema in g() marks icon as required.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
      }
      row.h().P(a.f, row.V(), value, true);
      return;
    }

    // Runs before the null check, so any failure from this call comes first.
    b.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
    }
    b.g().f(a.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    b.f().f();
    return (java.lang.String) b.g().Q(a.g);
  }

  @Override
  public void realmSet$title(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      p_2 row = b.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // Same write path as icon, using title's column key in a.g.
      row.h().P(a.g, row.V(), value, true);
      return;
    }

    b.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    b.g().f(a.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$endAt() {
    b.f().f();
    return (long) b.g().H(a.h);
  }

  @Override
  public void realmSet$endAt(long value) {
    // No null check is needed because endAt is a primitive long.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      p_2 row = b.g();
      row.h().N(a.h, row.V(), value, true);
      return;
    }

    b.f().f();
    b.g().m(a.h, value);
  }

  public static OsObjectSchemaInfo g() {
    // The 4 here sizes the builder for the four properties added below; only id is added with its
    // first flag set, and its column key (a.e) is what d, i and j use as the primary key column.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "LimitedOffer", false, 4, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.b("", "icon", RealmFieldType.STRING, false, false, true);
    builder.b("", "title", RealmFieldType.STRING, false, false, true);
    builder.b("", "endAt", RealmFieldType.INTEGER, false, false, true);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return c;
  }

  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Returns the object itself when it is already managed by this Realm, otherwise updates the row
  // with the same primary key or copies the object into a new row.
  public static LimitedOffer d(h0_2 realm, a_2 columnInfo, LimitedOffer object, boolean update, Map<s0_2, n_2> cache, Set<ImportFlag> flags) {
    // The thread comparison comes before the path check, so an object from another thread throws
    // even when both Realms share a path.
    if (object instanceof n_2 && !v0_2.isFrozen(object) && ((n_2) object).a().f() != null) {
      final io.realm.a_2 otherRealm = ((n_2) object).a().f();
      if (otherRealm.e != realm.e) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final io.realm.a_2.d_2 objectContext = io.realm.a_2.p.get();
    // A source object already copied in this pass returns the earlier result, so one object is
    // never copied twice.
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LimitedOffer) cachedRealmObject;
    }

    LimitedOffer realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.E0(LimitedOffer.class);
      long pkColumnIndex = columnInfo.e;
      // A result of -1 means no row has this id; canUpdate then turns false and c creates a new
      // row instead.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled only for the proxy constructor; the finally block clears it even
          // if construction throws.
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new f4_2();
          cache.put(object, (n_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: update is true and id 7 is found at row 3, so a proxy bound to row 3 goes to l,
    // which overwrites its columns; if id 7 is absent, c inserts a new row.
    return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
  }

  // Copies an unmanaged object into a new row.
  public static LimitedOffer c(h0_2 realm, a_2 columnInfo, LimitedOffer newObject, boolean update, Map<s0_2, n_2> cache, Set<ImportFlag> flags) {
    // The cache is keyed by the unmanaged source, and the new proxy is stored under it once the
    // row exists.
    Object cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LimitedOffer) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.E0(LimitedOffer.class), flags);
    builder.e(columnInfo.e, newObject.realmGet$id());
    builder.j(columnInfo.f, newObject.realmGet$icon());
    builder.j(columnInfo.g, newObject.realmGet$title());
    builder.f(columnInfo.h, newObject.realmGet$endAt());

    // The row is created only here, after all four values have been collected.
    p_2 row = builder.o();
    f4_2 realmObjectCopy = k(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  // Creates a proxy bound to the given row.
  public static f4_2 k(io.realm.a_2 realm, p_2 row) {
    final io.realm.a_2.d_2 objectContext = io.realm.a_2.p.get();
    // Column keys come from the Realm's own schema rather than from a caller, so k can be used
    // with only a Realm and a row.
    objectContext.g(realm, row, realm.C().f(LimitedOffer.class), false, Collections.<String> emptyList());
    f4_2 proxy = new f4_2();
    objectContext.a();
    return proxy;
  }

  /**
   * An object already managed by a Realm with the same path is not rewritten; only its existing
   * row key is returned.
   */
  public static long i(h0_2 realm, LimitedOffer object, Map<s0_2, Long> cache) {
    if (object instanceof n_2 && !v0_2.isFrozen(object) && ((n_2) object).a().f() != null && ((n_2) object).a().f().getPath().equals(realm.getPath())) {
      return ((n_2) object).a().g().V();
    }
    Table table = realm.E0(LimitedOffer.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(LimitedOffer.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // No row has this id, so a new row keyed by id is created and then filled in below.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // The row key is cached before the column writes, keyed by the source object.
    cache.put(object, rowIndex);
    String realmGet$icon = object.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$endAt(), false);
    return rowIndex;
  }

  /**
   * Works like i for every element, but skips objects already in the cache, so an object that
   * appears twice is written once.
   */
  public static void j(h0_2 realm, Iterator<? extends s0_2> objects, Map<s0_2, Long> cache) {
    Table table = realm.E0(LimitedOffer.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(LimitedOffer.class);
    long pkColumnIndex = columnInfo.e;
    LimitedOffer object = null;
    while (objects.hasNext()) {
      object = (LimitedOffer) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof n_2 && !v0_2.isFrozen(object) && ((n_2) object).a().f() != null && ((n_2) object).a().f().getPath().equals(realm.getPath())) {
          // An object already stored at the same path is only recorded with its row key; its
          // columns are left as they are.
          cache.put(object, ((n_2) object).a().g().V());
          continue;
        }
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$icon, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$endAt(), false);
      }
    }
  }

  // Creates an unmanaged copy of a managed object.
  public static LimitedOffer f(LimitedOffer realmObject, int currentDepth, int maxDepth, Map<s0_2, n_2.a_2<s0_2>> cache) {
    // Example: with maxDepth 0, a call at currentDepth 1 returns null instead of a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n_2.a_2<s0_2> cachedObject = cache.get(realmObject);
    LimitedOffer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LimitedOffer();
      cache.put(realmObject, new n_2.a_2<s0_2>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Example: an object cached at depth 2 and met again at depth 2 or 3 returns the cached
        // copy unchanged; met at depth 1, it falls through.
        return (LimitedOffer)cachedObject.b;
      }
      unmanagedObject = (LimitedOffer)cachedObject.b;
      // The lower depth is recorded and the fields below are copied again into the same instance.
      cachedObject.a = currentDepth;
    }
    h0_2 objectRealm = (h0_2) ((n_2)realmObject).a().f();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$endAt(realmObject.realmGet$endAt());
    return unmanagedObject;
  }

  // Writes the values of newObject into the existing row with the same primary key.
  public static LimitedOffer l(h0_2 realm, a_2 columnInfo, LimitedOffer realmObject, LimitedOffer newObject, Map<s0_2, n_2> cache, Set<ImportFlag> flags) {
    // Collects the same four values as c, but q() writes them into the row that matches the id
    // instead of creating one.
    OsObjectBuilder builder = new OsObjectBuilder(realm.E0(LimitedOffer.class), flags);
    builder.e(columnInfo.e, newObject.realmGet$id());
    builder.j(columnInfo.f, newObject.realmGet$icon());
    builder.j(columnInfo.g, newObject.realmGet$title());
    builder.f(columnInfo.h, newObject.realmGet$endAt());
    builder.q();
    // Returns the proxy passed in, which d already bound to the matched row.
    return realmObject;
  }

  @Override
  public e0_2<?> a() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means a plain LimitedOffer is never equal to a proxy, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    f4_2 aLimitedOffer = (f4_2)o;

    io.realm.a_2 realm = b.f();
    io.realm.a_2 otherRealm = aLimitedOffer.b.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Equality needs the same path, the same G() result, the same version ID, the same table name
    // and the same row key; the first mismatch returns false.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = b.g().h().t();
    String otherTableName = aLimitedOffer.b.g().h().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return b.g().V() == aLimitedOffer.b.g().V();
  }

  @Override
  public int hashCode() {
    String realmName = b.f().getPath();
    String tableName = b.g().h().t();
    long rowIndex = b.g().V();

    // Hashes path, table name and row key, all of which equals also compares, so equal proxies get
    // equal hashes.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int; for row key 5 the high half is zero, so this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // The validity check comes first because the getters below read the bound row.
    if (!v0_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LimitedOffer = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endAt:");
    stringBuilder.append(realmGet$endAt());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
