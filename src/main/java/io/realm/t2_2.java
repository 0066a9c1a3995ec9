/*
 * Backs JalriNix with a Realm table of nine columns (an int primary key id, two other int columns
 * and six strings) by subclassing the model so its accessors use a table row via proxyState and
 * the column keys in a_2. copyOrUpdate chooses between copy, which builds a new row, and update,
 * which rewrites the row holding the same id. insertOrUpdate writes columns through native table
 * calls, and createDetachedCopy builds a plain JalriNix. Proxies are made by filling the shared
 * context BaseRealm.p with objectContext.g(...), constructing t2_2, then calling
 * objectContext.a(), since b() reads that context. Equality and hashing go by realm path, table
 * name and row index.
 */
package io.realm;

import com.veldatix.android.data.local.entity.JalriNix;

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

/**
 * The realmGet$ and realmSet$ overrides below never touch the inherited model fields; each reads
 * or writes the cell at a column key from columnInfo in the row reached through proxyState.
 */
public class t2_2 extends JalriNix
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field of JalriNix. The nine fields here must stay in
   * step with the nine properties declared in createExpectedObjectSchemaInfo.
   */
  public static final class a_2 extends ColumnInfo {
    /**
     * Each field holds the value a(...) returned for the same-named column. The accessors, copy,
     * update and insertOrUpdate address cells only through these keys, so a column added to the
     * schema needs a field here, a line in the constructor and a line in b.
     */
    public long idIndex;
    public long titleIndex;
    public long testimonyIndex;
    public long thumbnailIndex;
    public long numberOfPhotosIndex;
    public long profilePictureIndex;
    public long cityIdIndex;
    public long cityNameIndex;
    public long citySlugIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 9 passed to super equals the number of key fields assigned below and the property
      // count given to the schema builder.
      super(9);
      // The class name "JalriNix" must match the name passed to OsObjectSchemaInfo.Builder in
      // createExpectedObjectSchemaInfo, or the lookup finds a different or absent schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("JalriNix");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.testimonyIndex = a("testimony", "testimony", objectSchemaInfo);
      this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
      this.numberOfPhotosIndex = a("numberOfPhotos", "numberOfPhotos", objectSchemaInfo);
      this.profilePictureIndex = a("profilePicture", "profilePicture", objectSchemaInfo);
      this.cityIdIndex = a("cityId", "cityId", objectSchemaInfo);
      this.cityNameIndex = a("cityName", "cityName", objectSchemaInfo);
      this.citySlugIndex = a("citySlug", "citySlug", objectSchemaInfo);
    }

    // Copies the column keys of the first column info into the second.
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments are cast to a_2, so passing any other ColumnInfo subclass throws
      // ClassCastException before any key is copied.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.testimonyIndex = src.testimonyIndex;
      dst.thumbnailIndex = src.thumbnailIndex;
      dst.numberOfPhotosIndex = src.numberOfPhotosIndex;
      dst.profilePictureIndex = src.profilePictureIndex;
      dst.cityIdIndex = src.cityIdIndex;
      dst.cityNameIndex = src.cityNameIndex;
      dst.citySlugIndex = src.citySlugIndex;
    }
  }

  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo hands back this same
   * instance on every call.
   */
  public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
  /**
   * Stays null until b() assigns it from the object context, so any accessor called before binding
   * has no column keys to use.
   */
  public a_2 columnInfo;
  /**
   * Null until b() creates it; b() tests this field to decide whether binding has already
   * happened.
   */
  public ProxyState<JalriNix> proxyState;

  public t2_2() {
    proxyState.p();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void b() {
    // Returning early makes a second call keep the first binding rather than re-reading whatever
    // the shared context holds at that later moment.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that copyOrUpdate and newProxyFromRow fill with objectContext.g(...) just
    // before constructing t2_2.
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    // The context must hold column info of type a_2; any other type stored there makes this cast
    // throw ClassCastException.
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<JalriNix>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    // Each getter first calls proxyState.f().f(), then reads the row. H serves the int columns and
    // Q the string columns, and the long from H is cast to int, keeping its low 32 bits: a stored
    // 4294967297 reads back as 1.
    proxyState.f().f();
    return (int) proxyState.g().H(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(int value) {
    // Neither branch writes the row. When proxyState.i() is true the call is a silent no-op;
    // otherwise it throws RealmException. The id of a managed object therefore never changes
    // through this setter.
    if (proxyState.i()) {
      // default value of the primary key is always ignored.
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    // String setters split on proxyState.i(). On the i() side nothing is written while d() is
    // false, and the return comes before the null check, so even null is quietly ignored there.
    // Otherwise the value goes through the table with row.V() as the row index.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.h().P(columnInfo.titleIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      // On this side null is rejected before the row is touched, so a failed call leaves the
      // stored title unchanged.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      proxyState.g().f(columnInfo.titleIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$testimony() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.testimonyIndex);
  }

  @Override
  public void realmSet$testimony(String value) {
    // Same two-branch flow as realmSet$title, applied to the testimony column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'testimony' to null.");
      }
      row.h().P(columnInfo.testimonyIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'testimony' to null.");
      }
      proxyState.g().f(columnInfo.testimonyIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$thumbnail() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.thumbnailIndex);
  }

  @Override
  public void realmSet$thumbnail(String value) {
    // Same two-branch flow as realmSet$title, applied to the thumbnail column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
      }
      row.h().P(columnInfo.thumbnailIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
      }
      proxyState.g().f(columnInfo.thumbnailIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$numberOfPhotos() {
    proxyState.f().f();
    return (int) proxyState.g().H(columnInfo.numberOfPhotosIndex);
  }

  @Override
  public void realmSet$numberOfPhotos(int value) {
    // Int setters follow the string pattern but use N and m. They have no null check because a
    // primitive int cannot be null.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().N(columnInfo.numberOfPhotosIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      proxyState.g().m(columnInfo.numberOfPhotosIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$profilePicture() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.profilePictureIndex);
  }

  @Override
  public void realmSet$profilePicture(String value) {
    // Same two-branch flow as realmSet$title, applied to the profilePicture column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'profilePicture' to null.");
      }
      row.h().P(columnInfo.profilePictureIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'profilePicture' to null.");
      }
      proxyState.g().f(columnInfo.profilePictureIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$cityId() {
    proxyState.f().f();
    return (int) proxyState.g().H(columnInfo.cityIdIndex);
  }

  @Override
  public void realmSet$cityId(int value) {
    // Same int pattern as realmSet$numberOfPhotos, applied to the cityId column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.h().N(columnInfo.cityIdIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      proxyState.g().m(columnInfo.cityIdIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cityName() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.cityNameIndex);
  }

  @Override
  public void realmSet$cityName(String value) {
    // Same two-branch flow as realmSet$title, applied to the cityName column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
      }
      row.h().P(columnInfo.cityNameIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cityName' to null.");
      }
      proxyState.g().f(columnInfo.cityNameIndex, value);
      return;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$citySlug() {
    proxyState.f().f();
    return (java.lang.String) proxyState.g().Q(columnInfo.citySlugIndex);
  }

  @Override
  public void realmSet$citySlug(String value) {
    // Same two-branch flow as realmSet$title, applied to the citySlug column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'citySlug' to null.");
      }
      row.h().P(columnInfo.citySlugIndex, row.V(), value, true);
      return;
    }

    if (!proxyState.i()) {
      proxyState.f().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'citySlug' to null.");
      }
      proxyState.g().f(columnInfo.citySlugIndex, value);
      return;
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 9 properties to match the nine b calls below. Only id passes true as its first
    // flag, and every property passes true as its last.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JalriNix", false, 9, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.b("", "title", RealmFieldType.STRING, false, false, true);
    builder.b("", "testimony", RealmFieldType.STRING, false, false, true);
    builder.b("", "thumbnail", RealmFieldType.STRING, false, false, true);
    builder.b("", "numberOfPhotos", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "profilePicture", RealmFieldType.STRING, false, false, true);
    builder.b("", "cityId", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "cityName", RealmFieldType.STRING, false, false, true);
    builder.b("", "citySlug", RealmFieldType.STRING, false, false, true);
    return builder.c();
  }

  /**
   * Returns a fresh a_2 on each call, resolving the keys from the given schema at that moment.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static JalriNix copyOrUpdate(Realm realm, a_2 columnInfo, JalriNix object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy owned by a realm is checked first. A realm with a different e field is
    // rejected, and a realm with the same path returns the object itself, so no copy is made. A
    // frozen or unmanaged object, or one from another path, falls through to copying.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // The cache is keyed by the source object, so a source met twice in one operation maps to a
    // single managed instance.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (JalriNix) cachedRealmObject;
    } else {
      JalriNix realmObject = null;
      boolean canUpdate = update;
      // With update true and id 5, table.h looks for a row whose id is 5. If it finds one, a proxy
      // for that row is built and update overwrites it. If it returns -1, canUpdate turns false
      // and copy creates a new row instead.
      if (canUpdate) {
        Table table = realm.E0(JalriNix.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The context must be filled before the constructor runs and cleared afterwards. The
            // finally clause clears it even if construction throws, so a stale row cannot leak
            // into the next proxy built.
            objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new t2_2();
            // Caching the proxy before update runs lets a later lookup of the same source object
            // find it.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Gathers all nine values, primary key included, into an OsObjectBuilder, creates the row with
   * o(), wraps it through newProxyFromRow, and caches the proxy under the source object.
   */
  public static JalriNix copy(Realm realm, a_2 columnInfo, JalriNix newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (JalriNix) cachedRealmObject;
    } else {
      OsObjectBuilder builder = new OsObjectBuilder(realm.E0(JalriNix.class), flags);
      // The builder receives the id and the int columns via e and the string columns via j, in the
      // order the fields are declared in a_2.
      builder.e(columnInfo.idIndex, newObject.realmGet$id());
      builder.j(columnInfo.titleIndex, newObject.realmGet$title());
      builder.j(columnInfo.testimonyIndex, newObject.realmGet$testimony());
      builder.j(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
      builder.e(columnInfo.numberOfPhotosIndex, newObject.realmGet$numberOfPhotos());
      builder.j(columnInfo.profilePictureIndex, newObject.realmGet$profilePicture());
      builder.e(columnInfo.cityIdIndex, newObject.realmGet$cityId());
      builder.j(columnInfo.cityNameIndex, newObject.realmGet$cityName());
      builder.j(columnInfo.citySlugIndex, newObject.realmGet$citySlug());

      // we need to deal with the proxy object ourself.
      Row row = builder.o();
      t2_2 realmRealmObject = newProxyFromRow(realm, row);
      cache.put(newObject, realmRealmObject);
      return realmRealmObject;
    }
  }

  public static long insertOrUpdate(Realm realm, JalriNix object, Map<RealmModel,Long> cache) {
    // An object already managed by a realm with this path is not written again; its own row index
    // comes back as the result.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).a().g().V();
    }
    Table table = realm.E0(JalriNix.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(JalriNix.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    // The int id is boxed here, and the row is then looked up by that id.
    Object primaryKeyValue = (Object) object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == -1L) {
      // When no row holds this id, a new row is created with it. Repeating the call with the same
      // id finds that row and overwrites its columns rather than adding a second one.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // The row index is cached before any column is written, under the source object.
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    // A null string is stored with nativeSetNull and any other value with nativeSetString; the
    // remaining string columns below repeat this choice.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$testimony = object.realmGet$testimony();
    if (realmGet$testimony != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.testimonyIndex, rowIndex, realmGet$testimony, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.testimonyIndex, rowIndex, false);
    }
    String realmGet$thumbnail = object.realmGet$thumbnail();
    if (realmGet$thumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
    }
    // The int columns have no null branch and are written straight from the getter.
    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPhotosIndex, rowIndex, object.realmGet$numberOfPhotos(), false);
    String realmGet$profilePicture = object.realmGet$profilePicture();
    if (realmGet$profilePicture != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, realmGet$profilePicture, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, object.realmGet$cityId(), false);
    String realmGet$cityName = object.realmGet$cityName();
    if (realmGet$cityName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
    }
    String realmGet$citySlug = object.realmGet$citySlug();
    if (realmGet$citySlug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.citySlugIndex, rowIndex, realmGet$citySlug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.citySlugIndex, rowIndex, false);
    }
    // Returns the index of the row that was found or created, whichever branch produced it.
    return rowIndex;
  }

  /**
   * Objects already in the cache are skipped, so a source object that appears twice in the
   * iterator is written once. Each element is cast to JalriNix, so any other model type
   * throws ClassCastException. An empty iterator still fetches the table and column info but
   * writes nothing.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, native pointer and column info are fetched once, before the loop, and shared by
    // every element.
    Table table = realm.E0(JalriNix.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.C().f(JalriNix.class);
    long pkColumnIndex = columnInfo.idIndex;
    JalriNix object = null;
    while (objects.hasNext()) {
      object = (JalriNix) objects.next();
      if(!cache.containsKey(object)) {
        // A source object already managed by a realm with this path is not written; its existing
        // row index is just recorded in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).a().g().V());
          continue;
        }
      // From here each element is handled as in the single-object insertOrUpdate: it is found or
      // created by id, and then every column is written.
      long rowIndex = -1L;
      Object primaryKeyValue = (Object) object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      String realmGet$testimony = object.realmGet$testimony();
      if (realmGet$testimony != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.testimonyIndex, rowIndex, realmGet$testimony, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.testimonyIndex, rowIndex, false);
      }
      String realmGet$thumbnail = object.realmGet$thumbnail();
      if (realmGet$thumbnail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPhotosIndex, rowIndex, object.realmGet$numberOfPhotos(), false);
      String realmGet$profilePicture = object.realmGet$profilePicture();
      if (realmGet$profilePicture != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, realmGet$profilePicture, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, object.realmGet$cityId(), false);
      String realmGet$cityName = object.realmGet$cityName();
      if (realmGet$cityName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cityNameIndex, rowIndex, realmGet$cityName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cityNameIndex, rowIndex, false);
      }
      String realmGet$citySlug = object.realmGet$citySlug();
      if (realmGet$citySlug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.citySlugIndex, rowIndex, realmGet$citySlug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.citySlugIndex, rowIndex, false);
      }
      }
    }
  }

  /**
   * Fills the shared context with this realm, the row and the JalriNix column info, constructs the
   * proxy, then clears the context. Clearing before construction would leave b() nothing to read.
   */
  public static t2_2 newProxyFromRow(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.C().f(JalriNix.class), false, Collections.<String> emptyList());
    t2_2 obj = new t2_2();
    objectContext.a();
    return obj;
  }

  public static JalriNix createDetachedCopy(JalriNix realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once depth exceeds maxDepth. With maxDepth 0, a call at depth 0 is copied and a
    // call at depth 1 yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    JalriNix standaloneObject;
    // A first visit creates a plain JalriNix and records it with the current depth. If an object
    // cached at depth 2 is met again at depth 1, it is reused, its depth is lowered to 1 and its
    // fields are copied again. At depth 2 or deeper it is returned untouched.
    if (cachedObject == null) {
      standaloneObject = new JalriNix();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (JalriNix) cachedObject.b;
      }
      standaloneObject = (JalriNix) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // The cast requires realmObject to be a RealmObjectProxy; an unmanaged JalriNix here throws
    // ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // Each field is read through the managed getters and written to the plain object through its
    // own setters.
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$title(realmObject.realmGet$title());
    standaloneObject.realmSet$testimony(realmObject.realmGet$testimony());
    standaloneObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
    standaloneObject.realmSet$numberOfPhotos(realmObject.realmGet$numberOfPhotos());
    standaloneObject.realmSet$profilePicture(realmObject.realmGet$profilePicture());
    standaloneObject.realmSet$cityId(realmObject.realmGet$cityId());
    standaloneObject.realmSet$cityName(realmObject.realmGet$cityName());
    standaloneObject.realmSet$citySlug(realmObject.realmGet$citySlug());
    return standaloneObject;
  }

  /**
   * Rebuilds all nine column values from newObject, including id, which equals the existing row's
   * id because copyOrUpdate found that row by it, and applies them with q(). The managed
   * realmObject is returned, not newObject.
   */
  public static JalriNix update(Realm realm, a_2 columnInfo, JalriNix realmObject, JalriNix newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.E0(JalriNix.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    builder.j(columnInfo.titleIndex, newObject.realmGet$title());
    builder.j(columnInfo.testimonyIndex, newObject.realmGet$testimony());
    builder.j(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
    builder.e(columnInfo.numberOfPhotosIndex, newObject.realmGet$numberOfPhotos());
    builder.j(columnInfo.profilePictureIndex, newObject.realmGet$profilePicture());
    builder.e(columnInfo.cityIdIndex, newObject.realmGet$cityId());
    builder.j(columnInfo.cityNameIndex, newObject.realmGet$cityName());
    builder.j(columnInfo.citySlugIndex, newObject.realmGet$citySlug());
    builder.q();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object yields "Invalid object" without reading any field. A valid one with id 7
    // and title A begins "JalriNix = proxy[{id:7},{title:A},".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Fields appear in schema order, each as {name:value}, separated by commas and closed by "]".
    StringBuilder stringBuilder = new StringBuilder("JalriNix = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{testimony:");
    stringBuilder.append(realmGet$testimony());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnail:");
    stringBuilder.append(realmGet$thumbnail());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{numberOfPhotos:");
    stringBuilder.append(realmGet$numberOfPhotos());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profilePicture:");
    stringBuilder.append(realmGet$profilePicture());
    stringBuilder.append("}");
    stringBuilder.append(",");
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns proxyState as it stands, null before b() has run. copyOrUpdate and insertOrUpdate
   * reach a proxy's realm and row through this method.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Only the realm path, table name and row index feed the hash, so two proxies for the same row
    // in the same realm hash alike whatever their field values.
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().h().t();
    long rowIndex = proxyState.g().V();

    // Starts at 17 and folds in each part by multiplying by 31, counting a null path or table name
    // as 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. For 4294967299 (high word 1, low word 3), XOR with 1
    // gives 4294967298, whose int value is 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass must match exactly, so a plain JalriNix never equals a proxy even when their
    // field values agree.
    if (o == null || getClass() != o.getClass()) return false;

    t2_2 aJalriNix = (t2_2)o;

    // The paths are compared null-safely, so two realms with null paths count as equal here.
    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aJalriNix.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Beyond the path, the G() values and the version IDs must also match. These extra checks only
    // narrow equality, so objects that are equal still share a hashCode.
    if (realm.G() != otherRealm.G()) return false;
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.g().h().t();
    String otherTableName = aJalriNix.proxyState.g().h().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The final test is the row index, which makes equal proxies point at the same row of the same
    // table.
    if (proxyState.g().V() != aJalriNix.proxyState.g().V()) return false;

    return true;
  }

}
