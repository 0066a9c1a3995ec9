/*
 * Maps CityFilterResult objects onto a Realm table with five columns: count, regionSlug,
 * countrySlug, type, and a list of CityFilter links. Each instance reads and writes those columns
 * through the ProxyState b, using the column keys held in a. Both are filled by
 * realm$injectObjectContext from the thread-local object context, which k sets just before
 * constructing the instance. The static helpers describe the schema (g, cached in d) and copy
 * plain objects into a Realm (d checks ownership and the cache, then c builds the row). Others
 * insert rows through native table calls (i for one object, j for many) and build detached copies
 * down to a depth limit (f). Every copy and insert path threads an identity map through itself and
 * the t1_2 helpers, so an object reached twice maps to a single result.
 */
package io.realm;

import com.veldatix.android.data.local.entity.CityFilter;
import com.veldatix.android.data.local.entity.CityFilterResult;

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
 * INTERNAL Realm implementation class for CityFilterResult.
 */
public class v1_2 extends CityFilterResult
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, by g(), and handed out unchanged by h().
   */
  public static final OsObjectSchemaInfo d = g();

  /**
   * Column keys for the table, taken from the object context. They stay unset until
   * realm$injectObjectContext runs, and every getter and setter depends on them.
   */
  public v1_2.a_2 a;
  /**
   * Proxy state; it is null until realm$injectObjectContext runs. Its realm and row back every
   * accessor below.
   */
  public ProxyState<CityFilterResult> b;
  /**
   * RealmList wrapper around the cities column, created on the first realmGet$cities call and
   * returned on every call after that.
   */
  public RealmList<CityFilter> c;

  /**
   * Stores the native column key for each of the five persisted properties: e count, f regionSlug,
   * g countrySlug, h type, i cities.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public a_2(OsSchemaInfo schemaInfo) {
      // Reserves room for five columns, one per addColumnDetails call below.
      super(5);
      // Looks up the schema under the name "CityFilterResult", the same name g() registers. A
      // mismatch would leave the columns unresolved.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CityFilterResult");
      this.e = addColumnDetails("count", "count", objectSchemaInfo);
      this.f = addColumnDetails("regionSlug", "regionSlug", objectSchemaInfo);
      this.g = addColumnDetails("countrySlug", "countrySlug", objectSchemaInfo);
      this.h = addColumnDetails("type", "type", objectSchemaInfo);
      this.i = addColumnDetails("cities", "cities", objectSchemaInfo);
    }

    /**
     * Copies all five keys field by field. Both arguments must be a_2 instances, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final v1_2.a_2 src1 = (v1_2.a_2) src;
      final v1_2.a_2 dst1 = (v1_2.a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
    }
  }

  public v1_2() {
    // Requires b to be set before this body runs; if it is still null, this call throws
    // NullPointerException. realm$injectObjectContext is the code in this class that assigns b.
    b.p();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes the method idempotent: a second call keeps the state from the first one instead of
    // rebuilding it.
    if (b != null) {
      return;
    }
    // Reads the values that k (or another caller) placed in the thread-local context. This only
    // works while that context is set, that is, before objectContext.clear().
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    a = (v1_2.a_2) context.getColumnInfo();
    b = new ProxyState<CityFilterResult>(this);
    // Copies the context's e(), f(), b() and d() values into the new ProxyState.
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @SuppressWarnings("cast")
  public int realmGet$count() {
    // Throws if the owning Realm is no longer valid, before the row is read.
    b.getRealm$realm().checkIfValid();
    // The column holds a long; the cast to int keeps only the low 32 bits.
    return (int) b.getRow$realm().getLong(a.e);
  }

  public void realmSet$count(int value) {
    // Splits the write into two paths. When b.i() is true and b.d() is false, the value is dropped
    // without error, so even a bad value raises nothing.
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.getRow$realm();
      // On this path the write goes through the table using the row's object key, with a final
      // flag of true. The other path writes straight to the row after a validity check.
      row.getTable().setLong(a.e, row.getObjectKey(), value, true);
    } else {
      b.getRealm$realm().checkIfValid();
      b.getRow$realm().setLong(a.e, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$regionSlug() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  public void realmSet$regionSlug(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.getRow$realm();
      // regionSlug is registered as required in g(), so null is rejected on both paths with
      // IllegalArgumentException.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
      }
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
    } else {
      b.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
      }
      b.getRow$realm().setString(a.f, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$countrySlug() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.g);
  }

  public void realmSet$countrySlug(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.getRow$realm();
      // Same null rule as regionSlug, applied to the countrySlug column a.g.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countrySlug' to null.");
      }
      row.getTable().setString(a.g, row.getObjectKey(), value, true);
    } else {
      b.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countrySlug' to null.");
      }
      b.getRow$realm().setString(a.g, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$type() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.h);
  }

  public void realmSet$type(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.getRow$realm();
      // Same null rule as regionSlug, applied to the type column a.h.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.getTable().setString(a.h, row.getObjectKey(), value, true);
    } else {
      b.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      b.getRow$realm().setString(a.h, value);
    }
  }

  @SuppressWarnings("cast")
  public RealmList<CityFilter> realmGet$cities() {
    // The validity check runs even when a cached list exists, so a closed Realm still throws here.
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // First access only: wraps the native link list, and every later call returns the same
      // RealmList.
      OsList osList = b.getRow$realm().getModelList(a.i);
      c = new RealmList<CityFilter>(CityFilter.class, osList, b.getRealm$realm());
      return c;
    }
  }

  public void realmSet$cities(RealmList<CityFilter> value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      // When "cities" is in the exclusion set, the call returns without touching the list.
      if (b.getExcludeFields$realm().contains("cities")) {
        return;
      }
      // If value is not null and value.t() is false, the list is rebuilt. Null and already-managed
      // items are kept as they are, and every other item is replaced by the result of
      // realm.l0(item). The caller's list itself is not modified.
      if (value != null && !value.t()) {
        final Realm realm = (Realm) b.getRealm$realm();
        final RealmList<CityFilter> original = value;
        value = new RealmList<CityFilter>();
        for (CityFilter item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.l0(item));
          }
        }
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList links = b.getRow$realm().getModelList(a.i);
    // A null value counts as zero objects. Example: a 3-item value against a 3-link column takes
    // the per-index branch; a 2-item value against 3 links takes the clear-and-append branch.
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == links.size()) {
      // For lists of equal lengths, override if necessary.
      for (int i = 0; i < objects; i++) {
        CityFilter linkedObject = value.get(i);
        // Each item must pass checkValidObject before its object key is read. An invalid item
        // stops the loop part-way, leaving the earlier slots already written.
        b.checkValidObject(linkedObject);
        // Passes slot i and the item's row object key to U, one index at a time.
        links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value runs J() on the column and returns without appending.
      if (value == null) {
        links.J();
        return;
      }
      // Replace all objects in the list.
      links.J();
      for (int i = 0; i < objects; i++) {
        CityFilter linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
        // Appends each item's object key through k, in list order.
        links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Returns "Invalid object" without reading any column. Otherwise the output looks like
    // CityFilterResult =
    // proxy[{count:3},{regionSlug:..},{countrySlug:..},{type:..},{cities:RealmList<CityFilter>[2]}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CityFilterResult = proxy[");
    stringBuilder.append("{count:");
    stringBuilder.append(realmGet$count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{regionSlug:");
    stringBuilder.append(realmGet$regionSlug());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countrySlug:");
    stringBuilder.append(realmGet$countrySlug());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cities:");
    // Prints only the list size, but reading it through realmGet$cities creates and caches c if it
    // was not set yet.
    stringBuilder.append("RealmList<CityFilter>[").append(realmGet$cities().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same runtime class, so a plain CityFilterResult never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    v1_2 aCityFilterResult = (v1_2)o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aCityFilterResult.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The realm paths, G() values, version IDs, table names and object keys must all match. Two
    // proxies for the same row seen at different versions are therefore not equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = b.getRow$realm().getTable().t();
    String otherTableName = aCityFilterResult.b.getRow$realm().getTable().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.getRow$realm().getObjectKey() != aCityFilterResult.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the path, table name and object key. Objects that are equal share all three and so
    // get the same hash.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().t();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For example, key 5 gives 5, while key 4294967297 (2^32+1)
    // XORed with its high half 1 gives 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static OsObjectSchemaInfo h() {
    return d;
  }

  public static OsObjectSchemaInfo g() {
    // Declares five persisted properties and no computed ones, matching the five addColumnDetails
    // calls in a_2.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityFilterResult", false, 5, 0);
    // The last three flags are primary key, indexed and required: none of these columns is a key
    // or indexed, and all four are required.
    builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "regionSlug", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "countrySlug", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
    // cities is a list of links to the CityFilter table.
    builder.addPersistedLinkProperty("", "cities", RealmFieldType.LIST, "CityFilter");
    return builder.build();
  }

  public static v1_2.a_2 e(OsSchemaInfo schemaInfo) {
    return new v1_2.a_2(schemaInfo);
  }

  public static CityFilterResult d(Realm realm, v1_2.a_2 columnInfo, CityFilterResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The ownership checks skip frozen objects and unmanaged objects, which go straight on to the
    // cache lookup and the copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm on another thread is rejected with
        // IllegalArgumentException, even if it has the same path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at this path is returned as it is, with no copy
        // made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied during this operation returns the earlier result, so a shared
    // reference becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CityFilterResult) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  public static CityFilterResult c(Realm realm, v1_2.a_2 columnInfo, CityFilterResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checks the cache again, so callers that reach c directly also get one row per source object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CityFilterResult) cachedRealmObject;
    }
    Table table = realm.getTable(CityFilterResult.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The four scalar columns are added to the builder first, and one createNewObject call then
    // creates the row with those values already set.
    builder.addInteger(columnInfo.e, newObject.realmGet$count());
    builder.addString(columnInfo.f, newObject.realmGet$regionSlug());
    builder.addString(columnInfo.g, newObject.realmGet$countrySlug());
    builder.addString(columnInfo.h, newObject.realmGet$type());
    v1_2 managedCopy = k(realm, builder.createNewObject());
    // Caches the result before the cities loop runs, so a list item that leads back to newObject
    // finds managedCopy and does not start a second copy.
    cache.put(newObject, managedCopy);

    RealmList<CityFilter> citiesList = newObject.realmGet$cities();
    if (citiesList != null) {
      RealmList<CityFilter> citiesRealmList = managedCopy.realmGet$cities();
      // Clears the new row's list before appending, so the result holds exactly the source items
      // in their order.
      citiesRealmList.clear();
      for (int i = 0; i < citiesList.size(); i++) {
        CityFilter citiesItem = citiesList.get(i);
        CityFilter cachecities = (CityFilter) cache.get(citiesItem);
        if (cachecities != null) {
          citiesRealmList.add(cachecities);
        } else {
          // Items not yet copied go to t1_2.d with the same realm, update flag, cache and flags,
          // using the CityFilter column info from the schema.
          citiesRealmList.add(t1_2.d(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(CityFilter.class), citiesItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  public static long i(Realm realm, CityFilterResult object, Map<RealmModel, Long> cache) {
    // A non-frozen object managed by a Realm at this path is not inserted again; its existing
    // object key is returned.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(CityFilterResult.class);
    long tableNativePtr = table.getNativePtr();
    v1_2.a_2 columnInfo = (v1_2.a_2) realm.getSchema().getColumnInfo(CityFilterResult.class);
    long objKey = OsObject.createRow(table);
    // Records the new key before the list is filled, so any recursive t1_2.i call that meets this
    // object reuses the key.
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$count(), false);
    String realmGet$regionSlug = object.realmGet$regionSlug();
    // Each string column takes nativeSetString when its value is non-null and nativeSetNull
    // otherwise.
    if (realmGet$regionSlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$regionSlug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$countrySlug = object.realmGet$countrySlug();
    if (realmGet$countrySlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$countrySlug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }

    // Opens the cities link list of the row just created, through table.w(objKey) and column key
    // i.
    OsList citiesOsList = new OsList(table.w(objKey), columnInfo.i);
    RealmList<CityFilter> citiesList = object.realmGet$cities();
    // Same branching as realmSet$cities: equal sizes pass each index to U, otherwise J() is called
    // and each key is appended with k. A null list just runs J().
    if (citiesList != null && citiesList.size() == citiesOsList.size()) {
      int objectCount = citiesList.size();
      for (int i = 0; i < objectCount; i++) {
        CityFilter citiesItem = citiesList.get(i);
        // Items that already have a key in the cache reuse it; any other item is inserted through
        // t1_2.i, which shares this cache.
        Long cacheItemIndexCities = cache.get(citiesItem);
        if (cacheItemIndexCities == null) {
          cacheItemIndexCities = t1_2.i(realm, citiesItem, cache);
        }
        citiesOsList.U(i, cacheItemIndexCities);
      }
    } else {
      citiesOsList.J();
      if (citiesList != null) {
        for (CityFilter citiesItem : citiesList) {
          Long cacheItemIndexCities = cache.get(citiesItem);
          if (cacheItemIndexCities == null) {
            cacheItemIndexCities = t1_2.i(realm, citiesItem, cache);
          }
          citiesOsList.k(cacheItemIndexCities);
        }
      }
    }

    return objKey;
  }

  public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CityFilterResult.class);
    long tableNativePtr = table.getNativePtr();
    v1_2.a_2 columnInfo = (v1_2.a_2) realm.getSchema().getColumnInfo(CityFilterResult.class);
    CityFilterResult object = null;
    while (objects.hasNext()) {
      object = (CityFilterResult) objects.next();
      // Objects already in the cache are skipped, so duplicates in the iterator insert one row
      // each.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // An object already managed at this path only records its existing key; none of its
        // columns are written.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here on, each object goes through the same steps as i(): a new row, the cache entry,
      // the scalar columns, then the cities list.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$count(), false);
      String realmGet$regionSlug = object.realmGet$regionSlug();
      if (realmGet$regionSlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$regionSlug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
      String realmGet$countrySlug = object.realmGet$countrySlug();
      if (realmGet$countrySlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$countrySlug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
      }
      String realmGet$type = object.realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
      }

      OsList citiesOsList = new OsList(table.w(objKey), columnInfo.i);
      RealmList<CityFilter> citiesList = object.realmGet$cities();
      if (citiesList != null && citiesList.size() == citiesOsList.size()) {
        int objectCount = citiesList.size();
        for (int i = 0; i < objectCount; i++) {
          CityFilter citiesItem = citiesList.get(i);
          Long cacheItemIndexCities = cache.get(citiesItem);
          if (cacheItemIndexCities == null) {
            cacheItemIndexCities = t1_2.i(realm, citiesItem, cache);
          }
          citiesOsList.U(i, cacheItemIndexCities);
        }
      } else {
        citiesOsList.J();
        if (citiesList != null) {
          for (CityFilter citiesItem : citiesList) {
            Long cacheItemIndexCities = cache.get(citiesItem);
            if (cacheItemIndexCities == null) {
              cacheItemIndexCities = t1_2.i(realm, citiesItem, cache);
            }
            citiesOsList.k(cacheItemIndexCities);
          }
        }
      }

    }
  }

  /**
   * Builds a proxy bound to an existing row. The context must be set before construction and
   * cleared after it, because realm$injectObjectContext reads it during construction.
   */
  public static v1_2 k(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passes false and an empty exclusion list, so "cities" is never excluded on proxies made
    // here.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CityFilterResult.class), false, Collections.<String>emptyList());
    v1_2 proxy = new v1_2();
    objectContext.clear();
    return proxy;
  }

  public static CityFilterResult f(CityFilterResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null source. Example: with maxDepth 0, a depth-0
    // call copies the scalars and sets cities to null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CityFilterResult unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CityFilterResult) cachedObject.object;
      }
      unmanagedObject = (CityFilterResult) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new CityFilterResult();
      // Registers the new copy before filling it, so a cycle back to realmObject returns this
      // object rather than recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Assumes realmObject is a managed proxy. A plain object fails the cast here with
    // ClassCastException.
    Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$count(realmObject.realmGet$count());
    unmanagedObject.realmSet$regionSlug(realmObject.realmGet$regionSlug());
    unmanagedObject.realmSet$countrySlug(realmObject.realmGet$countrySlug());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());

    // Deep copy of cities
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$cities(null);
    } else {
      RealmList<CityFilter> managedcitiesList = realmObject.realmGet$cities();
      RealmList<CityFilter> unmanagedcitiesList = new RealmList<CityFilter>();
      unmanagedObject.realmSet$cities(unmanagedcitiesList);
      // Each item is copied one level deeper through t1_2.f with the shared cache. Items beyond
      // maxDepth come back null and are still added, so the list keeps its length.
      int nextDepth = currentDepth + 1;
      int size = managedcitiesList.size();
      for (int i = 0; i < size; i++) {
        CityFilter item = t1_2.f(managedcitiesList.get(i), nextDepth, maxDepth, cache);
        unmanagedcitiesList.add(item);
      }
    }

    return unmanagedObject;
  }
}
