/*
 * Maps the QuaviNix model onto a database table. QuaviNixColumnInfo resolves column indexes from
 * the schema by property name, and every accessor and static helper shares them. Instance
 * accessors read and write the current row through proxyState, which b() fills from the
 * thread-local context in BaseRealm.p, so that context must be set before a proxy is built, as
 * newProxyInstance and copyOrUpdate do. Static helpers move unmanaged objects into the database:
 * copyOrUpdate chooses copy or update by the primary key id, insertOrUpdate writes straight to
 * native tables, and createDetachedCopy goes the other way. Each helper passes an identity cache
 * through nested RealmString copies, so shared or circular references map to one row.
 */
package io.realm;

import com.veldatix.android.data.local.entity.QuaviNix;
import com.veldatix.android.data.local.entity.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy subclass of QuaviNix whose getters and setters go to a database row instead of the
 * inherited fields. Equality and hashing depend on realm path, table and row key rather than on
 * field values.
 */
public class QuaviNixRealmProxy extends QuaviNix
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the four QuaviNix properties, looked up once per schema so
   * accessors can work from the stored indexes.
   */
  public static final class QuaviNixColumnInfo extends ColumnInfo {
    public long idColumnIndex;
    public long titleColumnIndex;
    public long thumbnailColumnIndex;
    public long slugColumnIndex;

    public QuaviNixColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four addColumnDetails calls below. Adding a property means raising it,
      // adding a call here and adding a copy line in b.
      super(4);
      // This class name must match the one given to the builder in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("QuaviNix");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.thumbnailColumnIndex = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
      this.slugColumnIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
    }

    @Override
    public final void b(final ColumnInfo src, final ColumnInfo dst) {
      // Both casts throw ClassCastException if the argument is not a QuaviNixColumnInfo. A new
      // column needs its own copy line here.
      final QuaviNixColumnInfo srcInfo = (QuaviNixColumnInfo) src;
      final QuaviNixColumnInfo dstInfo = (QuaviNixColumnInfo) dst;
      dstInfo.idColumnIndex = srcInfo.idColumnIndex;
      dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
      dstInfo.thumbnailColumnIndex = srcInfo.thumbnailColumnIndex;
      dstInfo.slugColumnIndex = srcInfo.slugColumnIndex;
    }
  }

  /**
   * Set by b() from the thread-local context and null until then, so every accessor depends on b()
   * having run.
   */
  public QuaviNixColumnInfo columnInfo;
  public ProxyState<QuaviNix> proxyState;
  /**
   * Built lazily by realmGet$thumbnail and returned on every later call, so all callers of this
   * proxy share one list instance.
   */
  public RealmList<RealmString> thumbnailList;

  public QuaviNixRealmProxy() {
    proxyState.p();
  }

  /**
   * Runs its body only once per proxy. After proxyState is set, later calls return at once, so the
   * first context read wins. It copies the column info and four further values from the context in
   * BaseRealm.p, which the caller must already have filled with g(...).
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    columnInfo = (QuaviNixColumnInfo) context.c();
    proxyState = new ProxyState<QuaviNix>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$id() {
    proxyState.f().f();
    return (int) proxyState.g().H(columnInfo.idColumnIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(int value) {
    // When proxyState.i() is true the new id is ignored without error. Otherwise every call
    // throws, so id stays fixed once the row exists.
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.titleColumnIndex);
  }

  @Override
  public void realmSet$title(String value) {
    // There are three outcomes. With i() and d() both true, the value is written through the table
    // using row.V() as the row key. With i() true and d() false, the call does nothing, not even
    // the null check. Otherwise it writes through the row. Null throws in both writing paths.
    if (proxyState.i()) {
      if (proxyState.d()) {
        final Row row = proxyState.g();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        row.h().P(columnInfo.titleColumnIndex, row.V(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.g().f(columnInfo.titleColumnIndex, value);
  }

  @Override
  public RealmList<RealmString> realmGet$thumbnail() {
    proxyState.f().f();
    // use the cached value if available
    if (thumbnailList != null) {
      return thumbnailList;
    } else {
      // First call only: wraps the native list held in this row's thumbnail column and stores the
      // wrapper in thumbnailList.
      OsList osList = proxyState.g().I(columnInfo.thumbnailColumnIndex);
      thumbnailList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
      return thumbnailList;
    }
  }

  @Override
  public void realmSet$thumbnail(RealmList<RealmString> value) {
    if (proxyState.i()) {
      // In the i() path nothing is written when d() is false or when "thumbnail" is among
      // proxyState.e(), so that field keeps its stored list.
      if (!proxyState.d() || proxyState.e().contains("thumbnail")) {
        return;
      }
      // When value.t() is false, a fresh list is built. Null and managed items are kept as they
      // are, other items are passed through realm.l0 first, and the caller's list object is not
      // modified.
      if (value != null && !value.t()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.l0(item));
          }
        }
      }
    }

    proxyState.f().f();
    OsList thumbnailOsList = proxyState.g().I(columnInfo.thumbnailColumnIndex);
    // Example: a stored list of 3 and a value of 3 overwrite positions 0 to 2 in place with U. A
    // value of 2 clears the list with J and appends both items with k. A null value leaves the
    // list empty. Each item's row key is read from its own proxyState, so every item must be a
    // RealmObjectProxy here.
    if (value != null && value.size() == thumbnailOsList.X()) {
      // For lists of equal lengths, we need to set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        proxyState.c(linkedObject);
        thumbnailOsList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
      }
    } else {
      thumbnailOsList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmString linkedObject = value.get(i);
        proxyState.c(linkedObject);
        thumbnailOsList.k(((RealmObjectProxy) linkedObject).a().g().V());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$slug() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.slugColumnIndex);
  }

  @Override
  public void realmSet$slug(String value) {
    // Same three outcomes as realmSet$title, applied to the slug column.
    if (proxyState.i()) {
      if (proxyState.d()) {
        final Row row = proxyState.g();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        row.h().P(columnInfo.slugColumnIndex, row.V(), value, true);
      }
      return;
    }
    proxyState.f().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
    }
    proxyState.g().f(columnInfo.slugColumnIndex, value);
  }

  /**
   * Exposes proxyState so static helpers can read another object's realm and row, as copyOrUpdate,
   * insertOrUpdate and realmSet$thumbnail do.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares table "QuaviNix" with 4 properties. id is the only one with the fourth argument
    // true, and it is the column that copyOrUpdate and insertOrUpdate search by. The "RealmString"
    // link target must match that class's table name.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuaviNix", false, 4, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true,
        false, true);
    builder.b("", "title", RealmFieldType.STRING, false,
        false, true);
    builder.a("", "thumbnail", RealmFieldType.LIST, "RealmString");
    builder.b("", "slug", RealmFieldType.STRING, false,
        false, true);
    return builder.c();
  }

  /**
   * Returns a new instance on each call, resolved against the given schema.
   */
  public static QuaviNixColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new QuaviNixColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The context is set with g before the constructor runs, and a() is called right after, so the
   * context holds this realm and row only while the proxy is being created.
   */
  public static QuaviNixRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.C().f(QuaviNix.class), false, Collections.<String> emptyList());
    QuaviNixRealmProxy proxy = new QuaviNixRealmProxy();
    objectContext.a();
    return proxy;
  }

  @SuppressWarnings("cast")
  public static QuaviNix copyOrUpdate(Realm realm, QuaviNixColumnInfo columnInfo,
      QuaviNix object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy whose realm has a different e value throws. One whose realm has the same path
    // is already stored and is returned unchanged. Frozen objects and proxies with no realm fall
    // through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // Returns the copy made earlier in the same operation, so one source object referenced twice
    // yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (QuaviNix) cachedRealmObject;
    }

    QuaviNix realmObject = null;
    boolean canUpdate = update;
    // With update, the row is found by the object's id. No match falls back to copy, which creates
    // a new row.
    if (canUpdate) {
      Table table = realm.E0(QuaviNix.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block calls objectContext.a() even if creating the proxy throws, so the
        // thread-local context is not left set to this row.
        try {
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new QuaviNixRealmProxy();
          // Cached before update runs, so nested references back to this object resolve to the
          // existing row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static QuaviNix copy(Realm realm, QuaviNixColumnInfo columnInfo,
      QuaviNix newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Repeats the cache check because copy is public and can be called without copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (QuaviNix) cachedRealmObject;
    }

    Table table = realm.E0(QuaviNix.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.j(columnInfo.titleColumnIndex, newObject.realmGet$title());
    builder.j(columnInfo.slugColumnIndex, newObject.realmGet$slug());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.o();
    QuaviNixRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<RealmString> thumbnailList = newObject.realmGet$thumbnail();
    if (thumbnailList != null) {
      RealmList<RealmString> thumbnailRealmList = realmObjectCopy.realmGet$thumbnail();
      // The new row's list is cleared before appending, so it ends up holding exactly the source
      // items, in order.
      thumbnailRealmList.clear();
      for (int i = 0; i < thumbnailList.size(); i++) {
        RealmString thumbnailItem = thumbnailList.get(i);
        // Items already copied in this operation are linked rather than copied again. Others go
        // through RealmStringRealmProxy.copyOrUpdate with the same update flag and cache.
        RealmString cacheThumbnail = (RealmString) cache.get(thumbnailItem);
        if (cacheThumbnail != null) {
          thumbnailRealmList.add(cacheThumbnail);
        } else {
          thumbnailRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.C().f(RealmString.class), thumbnailItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, QuaviNix object,
      Map<RealmModel, Long> cache) {
    // An object already managed by a realm with the same path is not rewritten; its existing row
    // key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().V();
    }
    Table table = realm.E0(QuaviNix.class);
    long tableNativePtr = table.getNativePtr();
    QuaviNixColumnInfo columnInfo = (QuaviNixColumnInfo) realm.C().f(QuaviNix.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    long rowIndex = Table.NO_MATCH;
    // id is an int, so the boxed value is never null and the lookup always runs. When no row has
    // this id, a row is created with it.
    Object primaryKeyValue = ((QuaviNixRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuaviNixRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((QuaviNixRealmProxyInterface) object).realmGet$id());
    }
    // Stored before the list is written, so a nested item that points back at this object finds
    // its row key in the cache.
    cache.put(object, rowIndex);
    String realmGet$title = ((QuaviNixRealmProxyInterface) object).realmGet$title();
    // A null title is written as null here, whereas realmSet$title throws on null.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
    }

    OsList thumbnailOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailColumnIndex);
    RealmList<RealmString> thumbnailList = ((QuaviNixRealmProxyInterface) object).realmGet$thumbnail();
    // Same equal-length strategy as realmSet$thumbnail: equal sizes overwrite in place, otherwise
    // the list is cleared and refilled, and a null list leaves it empty. Items not yet in the
    // cache are inserted first to get their row keys.
    if (thumbnailList != null && thumbnailList.size() == thumbnailOsList.X()) {
      int objectCount = thumbnailList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmString realmStringItem = thumbnailList.get(i);
        Long cacheItemIndexRealmString = cache.get(realmStringItem);
        if (cacheItemIndexRealmString == null) {
          cacheItemIndexRealmString = RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
        }
        thumbnailOsList.U(i, cacheItemIndexRealmString);
      }
    } else {
      thumbnailOsList.J();
      if (thumbnailList != null) {
        for (RealmString realmStringItem : thumbnailList) {
          Long cacheItemIndexRealmString = cache.get(realmStringItem);
          if (cacheItemIndexRealmString == null) {
            cacheItemIndexRealmString = RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
          }
          thumbnailOsList.k(cacheItemIndexRealmString);
        }
      }
    }

    String realmGet$slug = ((QuaviNixRealmProxyInterface) object).realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugColumnIndex, rowIndex, realmGet$slug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.slugColumnIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Does the same work as insertOrUpdate for each object, looking up the table, pointer and column
   * info once for the whole batch.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.E0(QuaviNix.class);
    long tableNativePtr = table.getNativePtr();
    QuaviNixColumnInfo columnInfo = (QuaviNixColumnInfo) realm.C().f(QuaviNix.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    QuaviNix object = null;
    while (objects.hasNext()) {
      object = (QuaviNix) objects.next();
      // Objects already written, whether earlier in this batch or by a nested call sharing the
      // cache, are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
        // Managed objects from a realm with the same path are only recorded with their row key,
        // not rewritten.
        cache.put(object, ((RealmObjectProxy) object).a().g().V());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((QuaviNixRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuaviNixRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((QuaviNixRealmProxyInterface) object).realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$title = ((QuaviNixRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
      }

      OsList thumbnailOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailColumnIndex);
      RealmList<RealmString> thumbnailList = ((QuaviNixRealmProxyInterface) object).realmGet$thumbnail();
      if (thumbnailList != null && thumbnailList.size() == thumbnailOsList.X()) {
        int objectCount = thumbnailList.size();
        for (int i = 0; i < objectCount; i++) {
          RealmString realmStringItem = thumbnailList.get(i);
          Long cacheItemIndexRealmString = cache.get(realmStringItem);
          if (cacheItemIndexRealmString == null) {
            cacheItemIndexRealmString = RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
          }
          thumbnailOsList.U(i, cacheItemIndexRealmString);
        }
      } else {
        thumbnailOsList.J();
        if (thumbnailList != null) {
          for (RealmString realmStringItem : thumbnailList) {
            Long cacheItemIndexRealmString = cache.get(realmStringItem);
            if (cacheItemIndexRealmString == null) {
              cacheItemIndexRealmString = RealmStringRealmProxy.insertOrUpdate(realm, realmStringItem, cache);
            }
            thumbnailOsList.k(cacheItemIndexRealmString);
          }
        }
      }

      String realmGet$slug = ((QuaviNixRealmProxyInterface) object).realmGet$slug();
      if (realmGet$slug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.slugColumnIndex, rowIndex, realmGet$slug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.slugColumnIndex, rowIndex, false);
      }
    }
  }

  public static QuaviNix createDetachedCopy(QuaviNix realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth beyond maxDepth or a null source yields null, which is how links past the limit are
    // cut.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    QuaviNix unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new QuaviNix();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (QuaviNix) cachedObject.object;
      }
      unmanagedObject = (QuaviNix) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // realmObject must be a RealmObjectProxy; an unmanaged QuaviNix would throw
    // ClassCastException here.
    Realm realm = (Realm)((RealmObjectProxy) realmObject).a().f();
    unmanagedObject.realmSet$id(((QuaviNixRealmProxyInterface) realmObject).realmGet$id());
    unmanagedObject.realmSet$title(((QuaviNixRealmProxyInterface) realmObject).realmGet$title());

    // Deep copy of thumbnail
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$thumbnail(null);
    } else {
      RealmList<RealmString> managedthumbnailList = ((QuaviNixRealmProxyInterface) realmObject).realmGet$thumbnail();
      RealmList<RealmString> unmanagedthumbnailList = new RealmList<RealmString>();
      unmanagedObject.realmSet$thumbnail(unmanagedthumbnailList);
      // Items are copied at nextDepth using the shared cache, so an item that appears in several
      // lists becomes a single unmanaged object.
      int nextDepth = currentDepth + 1;
      int size = managedthumbnailList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = RealmStringRealmProxy.createDetachedCopy(managedthumbnailList.get(i), nextDepth, maxDepth, cache);
        unmanagedthumbnailList.add(item);
      }
    }
    unmanagedObject.realmSet$slug(((QuaviNixRealmProxyInterface) realmObject).realmGet$slug());
    return unmanagedObject;
  }

  /**
   * Overwrites every field of the row behind realmObject with newObject's values and returns
   * realmObject. The row must already exist, as copyOrUpdate ensures.
   */
  public static QuaviNix update(Realm realm, QuaviNixColumnInfo columnInfo,
      QuaviNix realmObject, QuaviNix newObject,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.E0(QuaviNix.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.idColumnIndex, ((QuaviNixRealmProxyInterface) newObject).realmGet$id());
    builder.j(columnInfo.titleColumnIndex, ((QuaviNixRealmProxyInterface) newObject).realmGet$title());

    RealmList<RealmString> thumbnailList = ((QuaviNixRealmProxyInterface) newObject).realmGet$thumbnail();
    if (thumbnailList != null) {
      RealmList<RealmString> thumbnailManagedList = new RealmList<RealmString>();
      for (int i = 0; i < thumbnailList.size(); i++) {
        RealmString thumbnailItem = thumbnailList.get(i);
        RealmString cachethumbnail = (RealmString) cache.get(thumbnailItem);
        if (cachethumbnail != null) {
          // Link to existing object
          thumbnailManagedList.add(cachethumbnail);
        } else {
          // Nested items are always passed with update set to true here, whatever flag the outer
          // call had.
          thumbnailManagedList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.C().f(RealmString.class), thumbnailItem, true, cache, flags));
        }
      }
      builder.i(columnInfo.thumbnailColumnIndex, thumbnailManagedList);
    } else {
      // A null thumbnail list on newObject writes an empty list, clearing the stored links.
      builder.i(columnInfo.thumbnailColumnIndex, new RealmList<RealmString>());
    }
    builder.j(columnInfo.slugColumnIndex, ((QuaviNixRealmProxyInterface) newObject).realmGet$slug());

    builder.q();
    return realmObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    QuaviNixRealmProxy aQuaviNix = (QuaviNixRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aQuaviNix.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.g().h().t();
    String otherTableName = aQuaviNix.proxyState.g().h().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().V() != aQuaviNix.proxyState.g().V()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().h().t();
    long rowIndex = proxyState.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints fixed text, so the accessors below are never called on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("QuaviNix = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnail:");
    // Only the list size is printed. For example: QuaviNix =
    // proxy[{id:7},{title:...},{thumbnail:RealmList<RealmString>[2]},{slug:...}].
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$thumbnail().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{slug:");
    stringBuilder.append(realmGet$slug());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
