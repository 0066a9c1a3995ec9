/*
 * Makes a SyreBexPhoto object backed by a Realm table row, so that every getter and setter reads
 * or writes the row that realm$injectObjectContext binds from the thread's object context. The
 * nested a_2 holds the column keys for syreBexId and photoPreview, resolved against the schema
 * that g builds once into c. d and c copy an outside object into a new row through OsObjectBuilder
 * and wrap it with k. i and j insert rows directly through native table calls. f copies a managed
 * object back out into a plain SyreBexPhoto. Equality and hashing go by Realm path, table name and
 * object key, not by field values.
 */
package io.realm;

import com.veldatix.android.data.local.entity.SyreBexPhoto;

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

@SuppressWarnings("all")
public class t5_2 extends SyreBexPhoto
    implements RealmObjectProxy {

  /**
   * Resolves each property name to its column key in the SyreBexPhoto table: e is syreBexId and f
   * is photoPreview. Every accessor and insert below reads these keys.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      // Sizes the column map for the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyreBexPhoto");
      this.e = addColumnDetails("syreBexId", "syreBexId", objectSchemaInfo);
      this.f = addColumnDetails("photoPreview", "photoPreview", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final t5_2.a_2 src1 = (t5_2.a_2) src;
      final t5_2.a_2 dst1 = (t5_2.a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
    }
  }

  /**
   * Built once at class load by g and returned by h.
   */
  public static final OsObjectSchemaInfo c = g();
  /**
   * Column keys set by realm$injectObjectContext; null until then.
   */
  public t5_2.a_2 a;
  /**
   * Realm, row and construction flags for this object; every accessor dereferences it.
   */
  public ProxyState<SyreBexPhoto> b;

  public t5_2() {
    // Needs b to be set already by realm$injectObjectContext, or this throws NullPointerException.
    // After this call, isUnderConstruction no longer routes setters to the default-value path.
    b.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs once: an object that already has a ProxyState keeps it.
    if (this.b != null) {
      return;
    }
    // The context is per thread. When this is called while k is constructing, it reads the Realm,
    // row and column info that k stored there.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (t5_2.a_2) context.getColumnInfo();
    this.b = new ProxyState<SyreBexPhoto>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$syreBexId() {
    // checkIfValid runs before every read, so a closed Realm or a wrong-thread access fails here
    // rather than in the row call.
    b.getRealm$realm().checkIfValid();
    // The column holds a long and the cast keeps only the low 32 bits, so a stored value must fit
    // an int to round-trip.
    return (int) b.getRow$realm().getLong(a.e);
  }

  @Override
  public void realmSet$syreBexId(int value) {
    // A write made while the proxy is being built counts as a default value. It is kept only if
    // the context allowed defaults; k passes false, so proxies made there drop it.
    if (b.isUnderConstruction()) {
      // default value of the field is used.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      // Writes by table, column and object key, with true marking it as a default-value write.
      row.getTable().setLong(a.e, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$photoPreview() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a.f);
  }

  @Override
  public void realmSet$photoPreview(String value) {
    if (b.isUnderConstruction()) {
      // default value of the field is used.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      // photoPreview is required in the schema, so null is rejected on both the construction path
      // and the live path.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'photoPreview' to null.");
      }
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'photoPreview' to null.");
    }
    b.getRow$realm().setString(a.f, value);
  }

  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo g() {
    // Class name SyreBexPhoto, not embedded, with 2 persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyreBexPhoto", false, 2, 0);
    // The flags are primary key false, indexed false and required true.
    builder.addPersistedProperty("", "syreBexId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "photoPreview", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo h() {
    return c;
  }

  public static t5_2.a_2 e(OsSchemaInfo schemaInfo) {
    return new t5_2.a_2(schemaInfo);
  }

  /**
   * Returns object itself when it is a live proxy in a Realm at the same path. Throws
   * IllegalArgumentException when the object's Realm belongs to another thread. Otherwise it
   * reuses a cached copy or creates one with c. Frozen and unmanaged objects skip the first check.
   */
  public static SyreBexPhoto d(Realm realm, t5_2.a_2 columnInfo, SyreBexPhoto object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made during this copy, so an object reached
    // twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SyreBexPhoto) cachedRealmObject;
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static SyreBexPhoto c(Realm realm, t5_2.a_2 columnInfo, SyreBexPhoto newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SyreBexPhoto) cachedRealmObject;
    } else {
      // Both values go into one OsObjectBuilder and are written as a single new row. That row is
      // wrapped by k and recorded in the cache before it is returned.
      Table table = realm.getTable(SyreBexPhoto.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, newObject.realmGet$syreBexId());
      builder.addString(columnInfo.f, newObject.realmGet$photoPreview());
      t5_2 realmObject = k(realm, builder.createNewObject());
      cache.put(newObject, realmObject);
      return realmObject;
    }
  }

  /**
   * Inserts object as a new row without creating a proxy, and returns the row's object key. A live
   * proxy from a Realm at the same path is not copied; its existing key is returned instead.
   */
  public static long i(Realm realm, SyreBexPhoto object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SyreBexPhoto.class);
    long tableNativePtr = table.getNativePtr();
    t5_2.a_2 columnInfo = (t5_2.a_2) realm.getSchema().getColumnInfo(SyreBexPhoto.class);
    long rowIndex = OsObject.createRow(table);
    // The key is cached before the fields are written, so the caller can map this object to its
    // row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$syreBexId(), false);
    String realmGet$photoPreview = object.realmGet$photoPreview();
    if (realmGet$photoPreview != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$photoPreview, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of i. An object already in the cache is skipped, so a repeat in the iterator is
   * written once. A live proxy at the same path is mapped to its existing key. Anything else
   * becomes a new row.
   */
  public static void j(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SyreBexPhoto.class);
    long tableNativePtr = table.getNativePtr();
    t5_2.a_2 columnInfo = (t5_2.a_2) realm.getSchema().getColumnInfo(SyreBexPhoto.class);
    SyreBexPhoto object = null;
    while (objects.hasNext()) {
      object = (SyreBexPhoto) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$syreBexId(), false);
        String realmGet$photoPreview = object.realmGet$photoPreview();
        if (realmGet$photoPreview != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$photoPreview, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
      }
    }
  }

  /**
   * Makes an unmanaged copy of a managed object, returning null past maxDepth. For example, with
   * maxDepth 0 depth 0 is copied but depth 1 gives null. A cached copy is reused if it was made at
   * the same or a smaller depth. One first made at depth 2 and met again at depth 1 is refilled,
   * and its minDepth drops to 1.
   */
  public static SyreBexPhoto f(SyreBexPhoto realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SyreBexPhoto unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SyreBexPhoto();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SyreBexPhoto)cachedObject.object;
      }
      unmanagedObject = (SyreBexPhoto)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$syreBexId(realmObject.realmGet$syreBexId());
    unmanagedObject.realmSet$photoPreview(realmObject.realmGet$photoPreview());
    return unmanagedObject;
  }

  /**
   * Wraps row in a new proxy by storing the realm, row and column info in the thread's object
   * context, constructing the proxy, and then clearing the context so a later construction cannot
   * pick up this row.
   */
  public static t5_2 k(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false makes the setters drop writes made during construction, so the stored values
    // survive. The empty list excludes no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyreBexPhoto.class), false, Collections.<String>emptyList());
    io.realm.t5_2 obj = new io.realm.t5_2();
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    t5_2 aSyreBexPhoto = (t5_2)o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aSyreBexPhoto.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    // The same row read at two different versions of the Realm compares unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aSyreBexPhoto.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within the same path, version and table, an equal object key means the same stored object.
    if (b.getRow$realm().getObjectKey() != aSyreBexPhoto.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // A deleted object or a closed Realm yields fixed text instead of an exception from the
    // getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    return "SyreBexPhoto = proxy[{syreBexId:" + realmGet$syreBexId() + "},{photoPreview:"
        + realmGet$photoPreview() + "}]";
  }
}
