/*
 * Binds PrintCountry objects to rows of a table named PrintCountry that has four columns: id,
 * code, name and phoneCode. Copying in goes through d, which either returns an object already
 * managed in the same realm file, or rewrites the row with a matching id through l when update is
 * set, or builds a new row through c and binds a proxy to it with k. Bulk inserts go through i and
 * j, which find or create the row by id, write each string column directly and record row keys in
 * the caller's cache. f works the other way and makes plain PrintCountry copies.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintCountry;

import io.realm.exceptions.RealmException;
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

// Managed proxy for PrintCountry objects.
public class h6_2 extends PrintCountry
  implements RealmObjectProxy
{
  /**
   * Built once, when the class loads, from g; h hands out this same instance.
   */
  public static final OsObjectSchemaInfo c = g();
  public h6_2.a_2 a;
  public ProxyState<PrintCountry> b;

  public h6_2()
  {
    this.b.p();
  }

  // Creates a new managed row from an unmanaged object.
  public static PrintCountry c(Realm realm, h6_2.a_2 columnInfo, PrintCountry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // The cache maps source objects to proxies already made during the same copy, so an object
    // reached twice gets one row, not two.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null)
      return (PrintCountry)cachedProxy;
    Table table = realm.E0(PrintCountry.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.e(columnInfo.e, object.realmGet$id());
    builder.j(columnInfo.f, object.realmGet$code());
    builder.j(columnInfo.g, object.realmGet$name());
    builder.j(columnInfo.h, object.realmGet$phoneCode());
    // The proxy is bound by k to the row that the builder produces, and it is cached under the
    // source object before it is returned.
    h6_2 proxy = k(realm, builder.o());
    cache.put(object, proxy);
    return proxy;
  }

  // Copies the object into the realm, updating an existing row with the same id when requested.
  public static PrintCountry d(Realm realm, h6_2.a_2 columnInfo, PrintCountry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Frozen objects skip this block and are always copied, even when they come from the same
    // realm.
    if ((object instanceof RealmObjectProxy) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.a().f() != null)
      {
        BaseRealm otherRealm = proxy.a().f();
        // A mismatch in e between the two realms is rejected; with the same e and the same path,
        // the object is already managed here and is returned unchanged.
        if (otherRealm.e != realm.e)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        if (otherRealm.getPath().equals(realm.getPath()))
          return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null)
      return (PrintCountry)cachedProxy;
    h6_2 existing = null;
    boolean canUpdate;
    if (update)
    {
      Table table = realm.E0(PrintCountry.class);
      // -1 means no row has this id, so the code falls through to c and creates a new row instead
      // of updating.
      long rowKey = table.h(columnInfo.e, object.realmGet$id());
      if (rowKey == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // The context is filled before the proxy is constructed and cleared in finally, so its
          // values cannot carry over to a later construction even if this one throws.
          objectContext.g(realm, table.w(rowKey), columnInfo, false, Collections.emptyList());
          existing = new h6_2();
          cache.put(object, existing);
        }
        finally
        {
          objectContext.a();
        }
        // canUpdate ends up true only when update was requested and a row with the same id exists.
        canUpdate = update;
      }
    }
    else
    {
      canUpdate = update;
    }
    if (canUpdate)
      return l(realm, columnInfo, existing, object, cache, flags);
    return c(realm, columnInfo, object, update, cache, flags);
  }

  // Creates an unmanaged copy, reusing copies already made at a lower depth.
  public static PrintCountry f(PrintCountry object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // Past maxDepth, or for a null object, the result is null instead of a copy.
    if ((currentDepth > maxDepth) || (object == null))
      return null;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
    PrintCountry detached;
    if (cachedObject == null)
    {
      detached = new PrintCountry();
      cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, detached));
    }
    else
    {
      // When the object was already copied at this depth or shallower, that copy is returned as it
      // is. For example, a copy first made at depth 2 and reached again at depth 1 is refilled
      // below, and its recorded depth drops to 1. Reached again at depth 3, it is simply returned.
      if (currentDepth >= cachedObject.a)
        return (PrintCountry)cachedObject.b;
      detached = (PrintCountry)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm)((RealmObjectProxy)object).a().f();
    detached.realmSet$id(object.realmGet$id());
    detached.realmSet$code(object.realmGet$code());
    detached.realmSet$name(object.realmGet$name());
    detached.realmSet$phoneCode(object.realmGet$phoneCode());
    return detached;
  }

  // Builds the expected schema of the PrintCountry table.
  public static OsObjectSchemaInfo g()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintCountry", false, 4, 0);
    // id is the only column whose first flag is set, and it is the column that i, j and d search
    // when they look up an existing row.
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.b("", "code", RealmFieldType.STRING, false, false, true);
    builder.b("", "name", RealmFieldType.STRING, false, false, true);
    builder.b("", "phoneCode", RealmFieldType.STRING, false, false, true);
    return builder.c();
  }

  // Writes a single object directly into the table and returns its row key.
  public static long i(Realm realm, PrintCountry object, Map<RealmModel, Long> cache)
  {
    // An object already managed by a realm at the same path is not written again; its own row key
    // is returned.
    if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)) && (((RealmObjectProxy)object).a().f() != null) && (((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())))
      return ((RealmObjectProxy)object).a().g().V();
    Table table = realm.E0(PrintCountry.class);
    long tableNativePtr = table.getNativePtr();
    h6_2.a_2 columnInfo = (h6_2.a_2)realm.C().f(PrintCountry.class);
    long pkColumnKey = columnInfo.e;
    long rowKey = -1L;
    // The id is a primitive int, so the boxed value is never null and the lookup by id always
    // runs.
    if (Integer.valueOf(object.realmGet$id()) != null)
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    // The row is created only when no row has this id; otherwise the existing row is overwritten
    // column by column.
    if (rowKey == -1L)
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
    // The row key is cached before the columns are written, so any later lookup of the same object
    // finds the row already placed.
    cache.put(object, Long.valueOf(rowKey));
    String code = object.realmGet$code();
    // A null string goes through nativeSetNull rather than nativeSetString; the same pattern
    // follows for name and phoneCode.
    if (code != null)
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, code, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
    String name = object.realmGet$name();
    if (name != null)
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, name, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
    String phoneCode = object.realmGet$phoneCode();
    if (phoneCode != null)
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, phoneCode, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
    return rowKey;
  }

  // Writes all objects directly into the table, skipping those already handled.
  public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.E0(PrintCountry.class);
    long tableNativePtr = table.getNativePtr();
    h6_2.a_2 columnInfo = (h6_2.a_2)realm.C().f(PrintCountry.class);
    long pkColumnKey = columnInfo.e;
    while (objects.hasNext())
    {
      PrintCountry object = (PrintCountry)objects.next();
      // Objects already in the cache, for example ones written earlier in the same operation, are
      // skipped, so each object is written at most once.
      if (cache.containsKey(object))
        continue;
      // Same-realm managed objects only have their existing row key recorded, and nothing is
      // written for them.
      if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)) && (((RealmObjectProxy)object).a().f() != null) && (((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())))
      {
        cache.put(object, Long.valueOf(((RealmObjectProxy)object).a().g().V()));
        continue;
      }
      long rowKey = -1L;
      if (Integer.valueOf(object.realmGet$id()) != null)
        rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
      if (rowKey == -1L)
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
      cache.put(object, Long.valueOf(rowKey));
      String code = object.realmGet$code();
      if (code != null)
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, code, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
      String name = object.realmGet$name();
      if (name != null)
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, name, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
      String phoneCode = object.realmGet$phoneCode();
      if (phoneCode != null)
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, phoneCode, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
    }
  }

  // Creates a proxy bound to the given row.
  public static h6_2 k(BaseRealm realm, Row row)
  {
    // Unlike in d, no finally guards the clearing of the context here, so a throwing constructor
    // would leave it filled.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.C().f(PrintCountry.class), false, Collections.emptyList());
    h6_2 proxy = new h6_2();
    objectContext.a();
    return proxy;
  }

  // Overwrites the existing row with the values of the new object.
  public static PrintCountry l(Realm realm, h6_2.a_2 columnInfo, PrintCountry realmObject, PrintCountry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    Table table = realm.E0(PrintCountry.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All four columns are set from newObject. realmObject is only returned and is never read.
    builder.e(columnInfo.e, Integer.valueOf(newObject.realmGet$id()));
    builder.j(columnInfo.f, newObject.realmGet$code());
    builder.j(columnInfo.g, newObject.realmGet$name());
    builder.j(columnInfo.h, newObject.realmGet$phoneCode());
    builder.q();
    return realmObject;
  }

  @Override
  public void b()
  {
    // The state is created only once; later calls keep the first ProxyState and column info.
    if (this.b != null)
      return;
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // The column info comes from the shared context and is cast to a_2, so it must have been built
    // for PrintCountry.
    this.a = ((h6_2.a_2)objectContext.c());
    ProxyState<PrintCountry> state = new ProxyState<>(this);
    this.b = state;
    state.r(objectContext.e());
    this.b.s(objectContext.f());
    this.b.o(objectContext.b());
    this.b.q(objectContext.d());
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if ((o == null) || (getClass() != o.getClass()))
      return false;
    h6_2 other = (h6_2)o;
    BaseRealm realm = this.b.f();
    BaseRealm otherRealm = other.b.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two proxies are equal only when path, G(), version id, table name and row key all match, so
    // the same row seen at two different versions compares unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    if (realm.G() != otherRealm.G())
      return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID()))
      return false;
    String tableName = this.b.g().h().t();
    String otherTableName = other.b.g().h().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.b.g().V() == other.b.g().V();
  }

  @Override
  public int hashCode()
  {
    String path = this.b.f().getPath();
    String tableName = this.b.g().h().t();
    long rowKey = this.b.g().V();
    // 527 is 17 times 31. Path, table name and row key are each used by equals too, so equal
    // proxies hash alike.
    int result = 527 + (path != null ? path.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // The long row key is folded into an int by XOR of its high and low halves. For rowKey 5 the
    // high half is 0, so it contributes 5.
    return 31 * result + (int)(rowKey >>> 32 ^ rowKey);
  }

  @Override
  public String realmGet$code()
  {
    this.b.f().f();
    return this.b.g().Q(this.a.f);
  }

  @Override
  public int realmGet$id()
  {
    this.b.f().f();
    // The column value is read as a long and narrowed to int with a cast.
    return (int)this.b.g().H(this.a.e);
  }

  @Override
  public String realmGet$name()
  {
    this.b.f().f();
    return this.b.g().Q(this.a.g);
  }

  @Override
  public String realmGet$phoneCode()
  {
    this.b.f().f();
    return this.b.g().Q(this.a.h);
  }

  @Override
  public void realmSet$code(String value)
  {
    // When i() is true and d() is false, the value is dropped without error. Otherwise null is
    // rejected before anything is written on either path.
    if (this.b.i())
    {
      if (!this.b.d())
        return;
      Row row = this.b.g();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
      // This path writes through the row's table by row key, and not through the row itself as the
      // path below does.
      row.h().P(this.a.f, row.V(), value, true);
      return;
    }
    this.b.f().f();
    if (value == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
    this.b.g().f(this.a.f, value);
  }

  @Override
  public void realmSet$id(int value)
  {
    // When i() is true the call does nothing, so id is never written through this proxy. Otherwise
    // it always throws.
    if (!this.b.i())
    {
      this.b.f().f();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$name(String value)
  {
    if (this.b.i())
    {
      if (!this.b.d())
        return;
      Row row = this.b.g();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      row.h().P(this.a.g, row.V(), value, true);
      return;
    }
    this.b.f().f();
    if (value == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    this.b.g().f(this.a.g, value);
  }

  @Override
  public void realmSet$phoneCode(String value)
  {
    if (this.b.i())
    {
      if (!this.b.d())
        return;
      Row row = this.b.g();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'phoneCode' to null.");
      row.h().P(this.a.h, row.V(), value, true);
      return;
    }
    this.b.f().f();
    if (value == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'phoneCode' to null.");
    this.b.g().f(this.a.h, value);
  }

  @Override
  public String toString()
  {
    // For a valid object the output looks like PrintCountry =
    // proxy[{id:7},{code:…},{name:…},{phoneCode:…}]; each value is read through the getters.
    if (!RealmObject.isValid(this))
      return "Invalid object";
    return "PrintCountry = proxy[{id:" + realmGet$id() + "},{code:" + realmGet$code() + "},{name:" + realmGet$name() + "},{phoneCode:" + realmGet$phoneCode() + "}]";
  }

  // Creates the column info for the given schema.
  public static h6_2.a_2 e(OsSchemaInfo schemaInfo)
  {
    return new h6_2.a_2(schemaInfo);
  }

  // Returns the expected schema of the PrintCountry table.
  public static OsObjectSchemaInfo h()
  {
    return c;
  }

  @Override
  public ProxyState<?> a()
  {
    return this.b;
  }

  // Column keys of the PrintCountry table: e = id, f = code, g = name, h = phoneCode.
  public static final class a_2 extends ColumnInfo
  {
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo)
    {
      // The 4 matches the four columns looked up below, each found by name in the PrintCountry
      // schema.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrintCountry");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("code", "code", objectSchemaInfo);
      this.g = a("name", "name", objectSchemaInfo);
      this.h = a("phoneCode", "phoneCode", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo source, ColumnInfo target)
    {
      // Both arguments must be a_2 instances, or the casts throw; all four column keys are copied
      // from source to target.
      h6_2.a_2 sourceInfo = (h6_2.a_2)source;
      h6_2.a_2 targetInfo = (h6_2.a_2)target;
      targetInfo.e = sourceInfo.e;
      targetInfo.f = sourceInfo.f;
      targetInfo.g = sourceInfo.g;
      targetInfo.h = sourceInfo.h;
    }
  }
}
