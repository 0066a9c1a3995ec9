/*
 * Backs FeaturedDestination objects with a row in a Realm table of nine columns keyed by the
 * integer cityId. Each realmGet$/realmSet$ override reads or writes that row through the
 * ProxyState in b, using column keys cached in the a_2 held in a, so both must be filled in by
 * realm$injectObjectContext before any accessor runs. Static helpers build the schema (g, cached
 * in c), resolve column keys (e), wrap a row in a new proxy through the thread-local object
 * context (k), and copy unmanaged objects in (d, which routes to l to update an existing row or to
 * c to create one). Bulk insert with primary-key upsert is done by i and j, and f detaches a
 * managed object into a plain copy. Identity in equals and hashCode comes from the Realm path,
 * table name and object key, not from field values.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FeaturedDestination;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
public class v2_2 extends FeaturedDestination
    implements RealmObjectProxy {

  /**
   * Holds the column key of each of the nine properties, looked up once per schema so accessors
   * can address the row without resolving names on every call.
   */
  public static final class a_2 extends ColumnInfo {
    /**
     * Fields e through m hold, in order, the keys for cityId, cityName, citySlug, countryName,
     * localCurrency, localPrice, formattedPrice, cover and visitOn; accessors, builders and native
     * setters all index by these fields, so the order must stay in step with the constructor
     * below.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;

    public a_2(OsSchemaInfo schemaInfo) {
      // The capacity of 9 matches the nine addColumnDetails calls that follow.
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeaturedDestination");
      this.e = addColumnDetails("cityId", "cityId", objectSchemaInfo);
      this.f = addColumnDetails("cityName", "cityName", objectSchemaInfo);
      this.g = addColumnDetails("citySlug", "citySlug", objectSchemaInfo);
      this.h = addColumnDetails("countryName", "countryName", objectSchemaInfo);
      this.i = addColumnDetails("localCurrency", "localCurrency", objectSchemaInfo);
      this.j = addColumnDetails("localPrice", "localPrice", objectSchemaInfo);
      this.k = addColumnDetails("formattedPrice", "formattedPrice", objectSchemaInfo);
      this.l = addColumnDetails("cover", "cover", objectSchemaInfo);
      this.m = addColumnDetails("visitOn", "visitOn", objectSchemaInfo);
    }

    /**
     * Overwrites every key in rawDst with the one in rawSrc; both arguments must be a_2 instances
     * or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
    }
  }

  /**
   * Built once at class load by g and handed out by h, so every caller shares the same schema
   * description.
   */
  public static final OsObjectSchemaInfo c = g();

  /**
   * Column keys for this proxy's table, taken from the object context during injection; null until
   * then.
   */
  public a_2 a;
  /**
   * Links this proxy to its Realm and row; null until realm$injectObjectContext runs, and every
   * accessor dereferences it.
   */
  public ProxyState<FeaturedDestination> b;

  /**
   * Ends the construction phase, after which setters write through the normal validated path
   * instead of the construction branch; b must already be set when this runs, or the call fails
   * with a NullPointerException.
   */
  public v2_2() {
    b.setConstructionFinished();
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded fields from the
   * thread-local context that k or d filled in just before creating the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    // A non-null b means injection already happened, so a second call leaves the proxy bound to
    // its first row.
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (a_2) context.getColumnInfo();
    this.b = new ProxyState<FeaturedDestination>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * The row stores cityId as a long; the int cast keeps only the low 32 bits, so a stored value
   * outside int range would come back changed.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$cityId() {
    b.getRealm$realm().checkIfValid();
    return (int) b.getRow$realm().getLong(a.e);
  }

  /**
   * During construction the call is silently dropped; afterwards, once the Realm is checked, it
   * always throws because cityId is the primary key.
   */
  @Override
  public void realmSet$cityId(int value) {
    if (b.isUnderConstruction()) {
      // ignored while the object is being constructed
      return;
    }

    b.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'cityId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$cityName() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.f);
  }

  /**
   * While the proxy is under construction, a value is written only if the context accepts default
   * values, and it goes straight to the table with the trailing flag set to true; after
   * construction the Realm is checked first and the value goes through the row. Null is rejected
   * in both phases because the column is required.
   */
  @Override
  public void realmSet$cityName(String value) {
    if (b.isUnderConstruction()) {
      // With default values not accepted, the assignment is dropped without any null check, so a
      // null passes silently here.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
      }
      // Writes by table, column key and object key because the proxy is still being built and its
      // Row is used only to find these.
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
      return;
    }
    // Throws if the Realm is closed or used from another thread before any write is attempted.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
    }
    b.getRow$realm().setString(a.f, value);
  }

  @Override
  public String realmGet$citySlug() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.g);
  }

  /**
   * Same two-phase write as realmSet$cityName, against column g.
   */
  @Override
  public void realmSet$citySlug(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'citySlug' to null.");
      }
      row.getTable().setString(a.g, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'citySlug' to null.");
    }
    b.getRow$realm().setString(a.g, value);
  }

  @Override
  public String realmGet$countryName() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.h);
  }

  /**
   * Same two-phase write as realmSet$cityName, against column h.
   */
  @Override
  public void realmSet$countryName(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
      }
      row.getTable().setString(a.h, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
    }
    b.getRow$realm().setString(a.h, value);
  }

  @Override
  public String realmGet$localCurrency() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.i);
  }

  /**
   * Same two-phase write as realmSet$cityName, against column i.
   */
  @Override
  public void realmSet$localCurrency(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
      }
      row.getTable().setString(a.i, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
    }
    b.getRow$realm().setString(a.i, value);
  }

  @Override
  public double realmGet$localPrice() {
    b.getRealm$realm().checkIfValid();
    return (double) b.getRow$realm().getDouble(a.j);
  }

  /**
   * Same two-phase write as the string setters, but a primitive double cannot be null, so there is
   * no null check in either phase.
   */
  @Override
  public void realmSet$localPrice(double value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      row.getTable().setDouble(a.j, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setDouble(a.j, value);
  }

  @Override
  public String realmGet$formattedPrice() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.k);
  }

  /**
   * Same two-phase write as realmSet$cityName, against column k.
   */
  @Override
  public void realmSet$formattedPrice(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'formattedPrice' to null.");
      }
      row.getTable().setString(a.k, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'formattedPrice' to null.");
    }
    b.getRow$realm().setString(a.k, value);
  }

  @Override
  public String realmGet$cover() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.l);
  }

  /**
   * Same two-phase write as realmSet$cityName, against column l.
   */
  @Override
  public void realmSet$cover(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
      }
      row.getTable().setString(a.l, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
    }
    b.getRow$realm().setString(a.l, value);
  }

  @Override
  public String realmGet$visitOn() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.m);
  }

  /**
   * Same two-phase write as realmSet$cityName, against column m.
   */
  @Override
  public void realmSet$visitOn(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'visitOn' to null.");
      }
      row.getTable().setString(a.m, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'visitOn' to null.");
    }
    b.getRow$realm().setString(a.m, value);
  }

  /**
   * Describes the table's nine persisted properties; the 9 passed to the builder matches the nine
   * addPersistedProperty calls.
   */
  public static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeaturedDestination", false, 9, 0);
    // cityId is the only property built with the primary-key flag set, matching the setter that
    // refuses changes and the lookups by column e in d, i and j. Every property is marked
    // required, which is why the setters reject null.
    builder.addPersistedProperty("", "cityId", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "cityName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "citySlug", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "countryName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "localCurrency", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "localPrice", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "formattedPrice", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "visitOn", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  /**
   * Returns the schema built once by g rather than building a new one.
   */
  public static OsObjectSchemaInfo h() {
    return c;
  }

  /**
   * Builds a fresh set of column keys from the given schema.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Creates a managed proxy for an existing row by filling the thread-local context that
   * realm$injectObjectContext reads, then clearing it so a later proxy cannot pick up this row.
   */
  public static v2_2 k(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false means default values are not accepted, so setters called during construction do
    // nothing, and the empty list excludes no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeaturedDestination.class), false, Collections.<String>emptyList());
    v2_2 obj = new v2_2();
    objectContext.clear();
    return obj;
  }

  /**
   * Copies an object into realm and returns the managed result. A live proxy from another thread
   * throws, and one already in a Realm at the same path is returned unchanged; a proxy from a
   * different path falls through and is copied. With update set, an existing row with the same
   * cityId is updated through l; otherwise c creates a new row.
   */
  public static FeaturedDestination d(Realm realm, a_2 columnInfo, FeaturedDestination object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip these checks and are always copied, even when they come from this Realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied earlier in the same operation returns its managed copy, so repeated
    // references resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FeaturedDestination) cachedRealmObject;
    }

    v2_2 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(FeaturedDestination.class);
      long pkColumnIndex = columnInfo.e;
      // For example, with cityId 42 and a row holding 42, rowIndex is that row's key and the
      // update path is taken; with no such row, canUpdate drops to false and a new row is
      // inserted.
      long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$cityId());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The proxy is built inside try so the thread-local context is cleared even if
          // construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new v2_2();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return l(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts newObject as a new row: all nine values go into an OsObjectBuilder, the row is
   * created, and it is wrapped by k. The result is cached so later references to newObject reuse
   * it.
   */
  public static FeaturedDestination c(Realm realm, a_2 columnInfo, FeaturedDestination newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FeaturedDestination) cachedRealmObject;
    }

    Table table = realm.getTable(FeaturedDestination.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.e, newObject.realmGet$cityId());
    builder.addString(columnInfo.f, newObject.realmGet$cityName());
    builder.addString(columnInfo.g, newObject.realmGet$citySlug());
    builder.addString(columnInfo.h, newObject.realmGet$countryName());
    builder.addString(columnInfo.i, newObject.realmGet$localCurrency());
    builder.addDouble(columnInfo.j, newObject.realmGet$localPrice());
    builder.addString(columnInfo.k, newObject.realmGet$formattedPrice());
    builder.addString(columnInfo.l, newObject.realmGet$cover());
    builder.addString(columnInfo.m, newObject.realmGet$visitOn());

    // k sets up the context and runs the proxy constructor, so the returned copy is already bound
    // to the new row.
    v2_2 managedCopy = k(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes one object into realm and returns its object key. A live proxy already in this Realm
   * returns its current key without writing anything. Otherwise the row matching cityId is found
   * or created, and every column is overwritten from the object.
   */
  public static long i(Realm realm, FeaturedDestination object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(FeaturedDestination.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FeaturedDestination.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    // cityId is a primitive int, so the boxed value is never null and the lookup always runs.
    Object primaryKeyValue = object.realmGet$cityId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$cityId());
    }
    // A missing row is created with the primary key set at creation, and the remaining columns are
    // filled below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$cityId());
    }
    // The key is cached before the columns are written, so an object met again in the same
    // operation maps to this row.
    cache.put(object, rowIndex);
    String realmGet$cityName = object.realmGet$cityName();
    if (realmGet$cityName != null) {
      // Null strings are written as null through nativeSetNull, while non-null ones use
      // nativeSetString; the same split repeats for each string column below.
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$cityName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$citySlug = object.realmGet$citySlug();
    if (realmGet$citySlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$citySlug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$countryName = object.realmGet$countryName();
    if (realmGet$countryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$countryName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$localCurrency = object.realmGet$localCurrency();
    if (realmGet$localCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$localCurrency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    // localPrice is a primitive double and needs no null branch.
    Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$localPrice(), false);
    String realmGet$formattedPrice = object.realmGet$formattedPrice();
    if (realmGet$formattedPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$formattedPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$cover = object.realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$cover, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$visitOn = object.realmGet$visitOn();
    if (realmGet$visitOn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visitOn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Does the same upsert as i for each object in the iterator, but returns nothing: the key of
   * each object is left in cache. Objects already in cache are skipped, and live proxies in this
   * Realm only record their existing key, without any write.
   */
  public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(FeaturedDestination.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FeaturedDestination.class);
    long pkColumnIndex = columnInfo.e;
    FeaturedDestination object = null;
    while (objects.hasNext()) {
      object = (FeaturedDestination) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on the body repeats i: find or create the row by cityId, then overwrite every
      // column.
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$cityId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$cityId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$cityId());
      }
      cache.put(object, rowIndex);
      String realmGet$cityName = object.realmGet$cityName();
      if (realmGet$cityName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$cityName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$citySlug = object.realmGet$citySlug();
      if (realmGet$citySlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$citySlug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$countryName = object.realmGet$countryName();
      if (realmGet$countryName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$countryName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String realmGet$localCurrency = object.realmGet$localCurrency();
      if (realmGet$localCurrency != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$localCurrency, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$localPrice(), false);
      String realmGet$formattedPrice = object.realmGet$formattedPrice();
      if (realmGet$formattedPrice != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$formattedPrice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String realmGet$cover = object.realmGet$cover();
      if (realmGet$cover != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$cover, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String realmGet$visitOn = object.realmGet$visitOn();
      if (realmGet$visitOn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$visitOn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
    }
  }

  /**
   * Makes an unmanaged FeaturedDestination holding a managed object's current values. It returns
   * null past maxDepth or for a null input; for example, with maxDepth 0 a call at depth 0 copies,
   * while a call at depth 1 returns null.
   */
  public static FeaturedDestination f(FeaturedDestination realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FeaturedDestination unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (FeaturedDestination)cachedObject.object;
      } else {
        unmanagedObject = (FeaturedDestination)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new FeaturedDestination();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // objectRealm is not read afterwards, since this type has no links or lists that would need
    // it.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of cityId
    unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());

    // Deep copy of cityName
    unmanagedObject.realmSet$cityName(realmObject.realmGet$cityName());

    // Deep copy of citySlug
    unmanagedObject.realmSet$citySlug(realmObject.realmGet$citySlug());

    // Deep copy of countryName
    unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());

    // Deep copy of localCurrency
    unmanagedObject.realmSet$localCurrency(realmObject.realmGet$localCurrency());

    // Deep copy of localPrice
    unmanagedObject.realmSet$localPrice(realmObject.realmGet$localPrice());

    // Deep copy of formattedPrice
    unmanagedObject.realmSet$formattedPrice(realmObject.realmGet$formattedPrice());

    // Deep copy of cover
    unmanagedObject.realmSet$cover(realmObject.realmGet$cover());

    // Deep copy of visitOn
    unmanagedObject.realmSet$visitOn(realmObject.realmGet$visitOn());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the existing row behind realmObject with newObject's values, cityId
   * included, and returns the managed proxy passed in rather than a new one.
   */
  public static FeaturedDestination l(Realm realm, a_2 columnInfo, FeaturedDestination realmObject, FeaturedDestination newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(FeaturedDestination.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.e, newObject.realmGet$cityId());
    builder.addString(columnInfo.f, newObject.realmGet$cityName());
    builder.addString(columnInfo.g, newObject.realmGet$citySlug());
    builder.addString(columnInfo.h, newObject.realmGet$countryName());
    builder.addString(columnInfo.i, newObject.realmGet$localCurrency());
    builder.addDouble(columnInfo.j, newObject.realmGet$localPrice());
    builder.addString(columnInfo.k, newObject.realmGet$formattedPrice());
    builder.addString(columnInfo.l, newObject.realmGet$cover());
    builder.addString(columnInfo.m, newObject.realmGet$visitOn());

    // Applies the collected values to the row that already holds the builder's primary key instead
    // of inserting a new row.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Returns "Invalid object" for a deleted or closed proxy; otherwise it lists each field as
   * {name:value} inside "FeaturedDestination = proxy[...]", for example "FeaturedDestination =
   * proxy[{cityId:7},{cityName:x},...]".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FeaturedDestination = proxy[");
    stringBuilder.append("{cityId:");
    stringBuilder.append(realmGet$cityId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cityName:");
    stringBuilder.append(realmGet$cityName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{citySlug:");
    stringBuilder.append(realmGet$citySlug());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countryName:");
    stringBuilder.append(realmGet$countryName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localCurrency:");
    stringBuilder.append(realmGet$localCurrency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localPrice:");
    stringBuilder.append(realmGet$localPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{formattedPrice:");
    stringBuilder.append(realmGet$formattedPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitOn:");
    stringBuilder.append(realmGet$visitOn());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Mixes the Realm path, table name and object key with the usual 17/31 scheme, so two proxies of
   * the same row hash alike whatever their field values.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: a key of 0x100000003 gives 0x100000003 ^ 0x1 =
    // 0x100000002, which casts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are of the same class, share the Realm path, frozen state
   * and Realm version, and point at the same table and object key; field values are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    v2_2 aFeaturedDestination = (v2_2)o;

    String path = b.getRealm$realm().getPath();
    String otherPath = aFeaturedDestination.b.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (b.getRealm$realm().isFrozen() != aFeaturedDestination.b.getRealm$realm().isFrozen()) {
      return false;
    }
    // Proxies of one row taken at different versions, such as a frozen snapshot and a newer one,
    // compare unequal here even though hashCode gives them the same value.
    if (!b.getRealm$realm().sharedRealm.getVersionID().equals(aFeaturedDestination.b.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aFeaturedDestination.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (b.getRow$realm().getObjectKey() != aFeaturedDestination.b.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
