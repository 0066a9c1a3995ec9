/*
 * A Realm proxy for GreetingCardTemplateDetail, which has an integer primary key "id", one link
 * "frame" to GreetingCardTemplateDetailFrame and a list "contents" of
 * GreetingCardTemplateDetailContent. The nested column-info class stores the column indexes
 * resolved by name from the schema, and the accessors read and write this object's row through
 * proxyState using those indexes. Static methods move data into a Realm: copyOrUpdate picks either
 * update (a row with the same id exists) or copy (a new row). insertOrUpdate and insertOrUpdateAll
 * write rows straight through native table calls, and createDetachedCopy builds unmanaged copies
 * down to a depth limit. Each of these takes a cache map so that shared or cyclic references are
 * handled once.
 */
package io.realm;

import com.veldatix.android.data.local.entity.GreetingCardTemplateDetail;
import com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent;
import com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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

public class GreetingCardTemplateDetailProxy extends GreetingCardTemplateDetail
    implements RealmObjectProxy {

  /**
   * Holds the column indexes for the three persisted fields; each index is the value returned for
   * its field name from the "GreetingCardTemplateDetail" schema entry, and the accessors and
   * static copy methods read them from here.
   */
  public static final class GreetingCardTemplateDetailColumnInfo extends ColumnInfo {
    public long idIndex;
    public long frameIndex;
    public long contentsIndex;

    public GreetingCardTemplateDetailColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 equals the number of index fields assigned below, so adding a field means changing
      // both.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GreetingCardTemplateDetail");
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.frameIndex = this.a("frame", "frame", objectSchemaInfo);
      this.contentsIndex = this.a("contents", "contents", objectSchemaInfo);
    }

    /**
     * Both arguments must be GreetingCardTemplateDetailColumnInfo instances or the casts throw
     * ClassCastException; all three indexes are copied from src to dst.
     */
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final GreetingCardTemplateDetailColumnInfo src1 = (GreetingCardTemplateDetailColumnInfo)src;
      final GreetingCardTemplateDetailColumnInfo dst1 = (GreetingCardTemplateDetailColumnInfo)dst;
      dst1.idIndex = src1.idIndex;
      dst1.frameIndex = src1.frameIndex;
      dst1.contentsIndex = src1.contentsIndex;
    }
  }

  /**
   * Filled by b() from the object context, not by the constructor; every accessor reads columnInfo
   * and proxyState.
   */
  public GreetingCardTemplateDetailColumnInfo columnInfo;
  public ProxyState<GreetingCardTemplateDetail> proxyState;
  /**
   * Caches the list wrapper built by realmGet$contents so later calls return the same RealmList
   * instance.
   */
  public RealmList<GreetingCardTemplateDetailContent> contentsList;

  /**
   * Built once when the class loads; getSchemaInfo hands out this same instance.
   */
  public static final OsObjectSchemaInfo schemaInfo = GreetingCardTemplateDetailProxy.buildSchemaInfo();

  public GreetingCardTemplateDetailProxy() {
    this.proxyState.p();
  }

  /**
   * The body runs only while proxyState is null, so a second call keeps the first setup. It takes
   * columnInfo and the proxy state's settings from the context returned by BaseRealm.p.get(),
   * which createProxy and copyOrUpdate pass the realm, row and column info to through g(...)
   * before constructing a proxy.
   */
  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    this.columnInfo = (GreetingCardTemplateDetailColumnInfo)context.c();
    (this.proxyState = new ProxyState<GreetingCardTemplateDetail>(this))
      .r(context.e());
    this.proxyState.s(context.f());
    this.proxyState.o(context.b());
    this.proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return this.proxyState;
  }

  /**
   * Two proxies are equal only when their realms have the same path, the same G() value and the
   * same version ID, and their rows give the same table name from t() and the same V() value; any
   * other class, including a plain unmanaged GreetingCardTemplateDetail, is never equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    final GreetingCardTemplateDetailProxy aGreetingCardTemplateDetail = (GreetingCardTemplateDetailProxy)obj;
    final BaseRealm realm1 = this.proxyState.f();
    final BaseRealm realm2 = aGreetingCardTemplateDetail.proxyState.f();
    final String path1 = realm1.getPath();
    final String path2 = realm2.getPath();
    // Null-safe comparison: two null paths count as equal, while one null path makes the objects
    // unequal.
    if (path1 != null ? !path1.equals(path2) : path2 != null) {
      return false;
    }

    if (realm1.G() != realm2.G()) {
      return false;
    }

    // Objects read at different versions of the same file are unequal even if they point at the
    // same row.
    if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
      return false;
    }

    final String s1 = this.proxyState.g().h().t();

    final String s2 = aGreetingCardTemplateDetail.proxyState.g().h().t();

    if (s1 != null ? !s1.equals(s2) : s2 != null) {
      return false;
    }

    if (this.proxyState.g().V() != aGreetingCardTemplateDetail.proxyState.g().V()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the path, table name and rowIndex, all of which equals also compares, so objects that are
   * equal get equal hashes.
   */
  @Override
  public int hashCode() {
    final String realmName = this.proxyState.f().getPath();
    final String tableName = this.proxyState.g().h().t();
    final long rowIndex = this.proxyState.g().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit rowIndex into an int by XOR of its high and low halves; for example,
    // rowIndex 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Checked first so that no getter touches the row of an object that isValid reports as
    // invalid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Links are shown only by type name or "null" and the list only by its size; id 7 with a frame
    // and two contents gives "GreetingCardTemplateDetail =
    // proxy[{id:7},{frame:GreetingCardTemplateDetailFrame},{contents:RealmList<GreetingCardTemplateDetailContent>[2]}]".
    final StringBuilder stringBuilder = new StringBuilder("GreetingCardTemplateDetail = proxy[");
    stringBuilder.append("{id:")
         .append(realmGet$id())
         .append("}");
    stringBuilder.append(",");
    stringBuilder.append("{frame:");
    stringBuilder.append(realmGet$frame() != null ? "GreetingCardTemplateDetailFrame" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contents:");
    stringBuilder.append("RealmList<GreetingCardTemplateDetailContent>[").append(realmGet$contents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Declares the class with the three properties whose names must match those looked up in
   * GreetingCardTemplateDetailColumnInfo; the 3 in the builder call equals the count of properties
   * added below.
   */
  public static OsObjectSchemaInfo buildSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder =
              new OsObjectSchemaInfo.Builder("", "GreetingCardTemplateDetail"
                , false, 3, 0);
    builder.b("", "id", RealmFieldType.INTEGER
      , true, false, true);
    builder.a("", "frame", RealmFieldType.OBJECT, "GreetingCardTemplateDetailFrame");
    builder.a("", "contents", RealmFieldType.LIST, "GreetingCardTemplateDetailContent");
    return builder.c();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return GreetingCardTemplateDetailProxy.schemaInfo;
  }

  public static GreetingCardTemplateDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GreetingCardTemplateDetailColumnInfo(schemaInfo);
  }

  /**
   * The cache, keyed by managed object, makes each source object map to one unmanaged copy, so
   * shared and cyclic references reuse that copy instead of recursing without end.
   */
  public static GreetingCardTemplateDetail createDetachedCopy(final GreetingCardTemplateDetail realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null when past the depth limit or when there is no source object, which is how
    // nested frame and content copies stop.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GreetingCardTemplateDetail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new GreetingCardTemplateDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The cache entry's a field holds the depth the copy was last filled at (set below); a hit
      // at the same or a greater depth returns the copy as is.
      if (currentDepth >= cachedObject.a) {
        return (GreetingCardTemplateDetail)cachedObject.b;
      }
      // A hit from a shallower depth reuses the copy but refills it and records the smaller depth,
      // so more levels below it get copied.
      unmanagedObject = (GreetingCardTemplateDetail)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    final Realm realm = (Realm)((RealmObjectProxy)realmObject).a().f();
    final int nextDepth = currentDepth + 1;
    unmanagedObject.realmSet$id(realmObject.realmGet$id() );
    {
      final GreetingCardTemplateDetailFrame nextFrame = realmObject.realmGet$frame();
      // At currentDepth equal to maxDepth the frame call receives maxDepth + 1 and returns null,
      // so the frame is cut off at the same level as the list.
      unmanagedObject.realmSet$frame(GreetingCardTemplateDetailFrameRealmProxy.createDetachedCopy(nextFrame, nextDepth, maxDepth, cache));
    }
    // At the last allowed depth the list is set to null rather than to an empty list; with
    // maxDepth 1, the root copy gets its contents items copied at depth 1, and those items' own
    // lists are cut there.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$contents(null);
    } else {
      final RealmList<GreetingCardTemplateDetailContent> managedcontentsList = realmObject.realmGet$contents();
      final RealmList<GreetingCardTemplateDetailContent> unmanagedcontentsList = new RealmList<GreetingCardTemplateDetailContent>();
      unmanagedObject.realmSet$contents(unmanagedcontentsList);
      final int size = managedcontentsList.size();
      for (int i = 0; i < size; i++) {
        final GreetingCardTemplateDetailContent item = managedcontentsList.get(i);
        unmanagedcontentsList.add(GreetingCardTemplateDetailContentRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
      }
    }
    return unmanagedObject;
  }

  /**
   * Writes newObject's id, frame and contents onto the row found by copyOrUpdate, using an
   * OsObjectBuilder for the table and the caller's flags, and returns realmObject, the proxy
   * copyOrUpdate made for that row.
   */
  public static GreetingCardTemplateDetail update(Realm realm, GreetingCardTemplateDetailColumnInfo columnInfo, GreetingCardTemplateDetail realmObject, GreetingCardTemplateDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final Table table = realm.E0(GreetingCardTemplateDetail.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    final GreetingCardTemplateDetailFrame frameObj = newObject.realmGet$frame();
    if (frameObj == null) {
      // A null frame on the source is written through g for the frame column.
      builder.g(columnInfo.frameIndex);
    } else {
      final GreetingCardTemplateDetailFrame cacheframe = (GreetingCardTemplateDetailFrame) cache.get(frameObj);
      if (cacheframe != null) {
        builder.h(columnInfo.frameIndex, cacheframe);
      } else {
        // Nested frames not yet in the cache are copied with update set to true whatever the
        // caller passed.
        builder.h(columnInfo.frameIndex, GreetingCardTemplateDetailFrameRealmProxy.copyOrUpdate(realm, (GreetingCardTemplateDetailFrameRealmProxy.GreetingCardTemplateDetailFrameColumnInfo) realm.C().f(GreetingCardTemplateDetailFrame.class), frameObj, true, cache, flags));
      }
    }
    // The list is rebuilt from the source items in order, each one resolved to a cached proxy or
    // one made by the content copyOrUpdate; a null source list is written as an empty list.
    final RealmList<GreetingCardTemplateDetailContent> contentsList = newObject.realmGet$contents();
    if (contentsList != null) {
      final RealmList<GreetingCardTemplateDetailContent> contentsManagedCopy = new RealmList<GreetingCardTemplateDetailContent>();
      for (int i = 0; i < contentsList.size(); i++) {
        final GreetingCardTemplateDetailContent contentsItem = contentsList.get(i);
        final GreetingCardTemplateDetailContent cachecontents = (GreetingCardTemplateDetailContent) cache.get(contentsItem);
        if (cachecontents != null) {
          contentsManagedCopy.add(cachecontents);
        } else {
          contentsManagedCopy.add(GreetingCardTemplateDetailContentRealmProxy.copyOrUpdate(realm, (GreetingCardTemplateDetailContentRealmProxy.GreetingCardTemplateDetailContentColumnInfo) realm.C().f(GreetingCardTemplateDetailContent.class), contentsItem, true, cache, flags));
        }
      }
      builder.i(columnInfo.contentsIndex, contentsManagedCopy);
    } else {
      builder.i(columnInfo.contentsIndex, new RealmList<GreetingCardTemplateDetailContent>());
    }
    // Called only after every column has been given to the builder.
    builder.q();
    return realmObject;
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    this.proxyState.f().f();
    return (int) this.proxyState.g().H(this.columnInfo.idIndex);
  }

  /**
   * Throws RealmException when proxyState.i() is false; when i() is true the call returns without
   * writing anything.
   */
  @Override
  public void realmSet$id(int value) {
    if (!this.proxyState.i()) {
      this.proxyState.f().f();

      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public GreetingCardTemplateDetailFrame realmGet$frame() {
    this.proxyState.f().f();
    // Returns null when P() is true for the frame column; otherwise the linked object is fetched
    // through s() with the value w() gives for that column.
    if (this.proxyState.g().P(this.columnInfo.frameIndex)) {
      return null;
    }
    return (GreetingCardTemplateDetailFrame) this.proxyState.f().s(GreetingCardTemplateDetailFrame.class, this.proxyState.g().w(this.columnInfo.frameIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$frame(GreetingCardTemplateDetailFrame value) {
    final Realm realm = (Realm) this.proxyState.f();
    // When i() is true the method returns early if d() is false or if e() lists "frame"; an
    // unmanaged value is replaced by the result of realm.l0(value) before linking.
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      if ((this.proxyState.e().contains("frame"))) {
        return;
      }
      if ((value != null) && !RealmObject.isManaged(value)) {
        value = realm.l0(value);
      }
      final Row row = this.proxyState.g();
      // A null value goes to M on the frame column; otherwise c(value) runs first and the value's
      // V() result is passed as the target.
      if (value == null) {
        row.M(this.columnInfo.frameIndex);
      } else {
        this.proxyState.c(value);
        row.h().M(this.columnInfo.frameIndex, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
      }
    } else {
      // When i() is false, f().f() runs first and the link is set on this row through l() instead
      // of the table call used above.
      this.proxyState.f().f();
      if (value == null) {
        this.proxyState.g().M(this.columnInfo.frameIndex);
      } else {
        this.proxyState.c(value);
        this.proxyState.g().l(this.columnInfo.frameIndex, ((RealmObjectProxy) value).a().g().V());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<GreetingCardTemplateDetailContent> realmGet$contents() {
    this.proxyState.f().f();
    // Built once and then reused, so changes made through the returned list apply to this row's
    // list.
    if (this.contentsList != null) {
      return contentsList;
    }
    final Class<GreetingCardTemplateDetailContent> c1 = GreetingCardTemplateDetailContent.class;
    final OsList list = this.proxyState.g().I(this.columnInfo.contentsIndex);
    contentsList = new RealmList<GreetingCardTemplateDetailContent>(c1, list, this.proxyState.f());
    return this.contentsList;
  }

  @Override
  public void realmSet$contents(RealmList<GreetingCardTemplateDetailContent> value) {
    // When i() is true the method returns early if d() is false or if e() lists "contents".
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      if (this.proxyState.e().contains("contents")) {
        return;
      }
      // A list for which t() is false is replaced by a new list in which each non-null item that
      // is not managed becomes realm.l0(item); null and managed items are kept as they are.
      if ((value != null) && !value.t()) {
        final Realm realm = (Realm) this.proxyState.f();

        final RealmList<GreetingCardTemplateDetailContent> original = value;
        value = new RealmList<GreetingCardTemplateDetailContent>();

        for (GreetingCardTemplateDetailContent item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.l0(item));
          }
        }
      }
    }

    this.proxyState.f().f();
    final OsList list = this.proxyState.g()
      .I(this.columnInfo.contentsIndex);
    // Equal sizes take the slot-by-slot path, with one U(i, …) call per index; otherwise J() runs
    // once and each item goes through k(...). For example, 3 stored items and a value of 3 make
    // three U calls, while a value of 2 makes J() and then two k calls.
    if (value != null && value.size() == list.X()) {
      final int objects = value.size();
      for (int i = 0; i < objects; i++) {
        final RealmModel linkedObject = (RealmModel) value.get(i);
        this.proxyState.c((GreetingCardTemplateDetailContent) linkedObject);
        list.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
      }
    } else {
      list.J();
      // A null value stops right after J(), so the stored list is left after that call with
      // nothing added.
      if (value == null) {
        return;
      }
      final int objects = value.size();
      for (int i = 0; i < objects; i++) {
        final RealmModel linkedObject = (RealmModel) value.get(i);
        this.proxyState.c((GreetingCardTemplateDetailContent) linkedObject);
        list.k(((RealmObjectProxy) linkedObject).a().g().V());
      }
    }
  }

  public static GreetingCardTemplateDetail copyOrUpdate(Realm realm, GreetingCardTemplateDetailColumnInfo columnInfo, GreetingCardTemplateDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A non-frozen proxy whose realm has the same path is returned unchanged, but one whose realm
    // has a different threadId causes IllegalArgumentException; a proxy from another path on the
    // same thread falls through and is copied like an unmanaged object.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy)object).a().f() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // A cache hit returns the proxy already made for this object during the same operation.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GreetingCardTemplateDetail) cachedRealmObject;
    }

    io.realm.GreetingCardTemplateDetailProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      final Table table = realm.E0(GreetingCardTemplateDetail.class);
      final long pkColumnIndex = columnInfo.idIndex;
      // Looks up the row by id in the primary key column; -1 means no such row, so the method
      // falls back to copy.
      final long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The proxy for the found row is constructed between g(...) and a(), and the finally block
        // makes a() run even if construction throws. The object is cached before update runs so
        // that nested references back to it resolve to this proxy.
        try {
          objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.GreetingCardTemplateDetailProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding only the id, then fills frame and contents through the new proxy's
   * setters; the update flag is passed on to nested copyOrUpdate calls.
   */
  public static GreetingCardTemplateDetail copy(Realm realm, GreetingCardTemplateDetailColumnInfo columnInfo, GreetingCardTemplateDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (GreetingCardTemplateDetail) cachedRealmObject;
    }
    final Table table = realm.E0(GreetingCardTemplateDetail.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.e(columnInfo.idIndex, newObject.realmGet$id());
    final GreetingCardTemplateDetailProxy realmObject = createProxy(realm, builder.o());
    // Cached before the links are copied, so a frame or content that leads back to newObject finds
    // this proxy instead of starting another copy.
    cache.put(newObject, realmObject);

    final GreetingCardTemplateDetailFrame frameObj = newObject.realmGet$frame();
    if (frameObj == null) {
      realmObject.realmSet$frame(null);
    } else {
      final GreetingCardTemplateDetailFrame cacheframe = (GreetingCardTemplateDetailFrame) cache.get(frameObj);
      if (cacheframe != null) {
        realmObject.realmSet$frame(cacheframe);
      }
      else {
        realmObject.realmSet$frame(GreetingCardTemplateDetailFrameRealmProxy.copyOrUpdate(realm, (GreetingCardTemplateDetailFrameRealmProxy.GreetingCardTemplateDetailFrameColumnInfo) realm.C().f(GreetingCardTemplateDetailFrame.class), frameObj, update, cache, flags));
      }
    }

    final RealmList<GreetingCardTemplateDetailContent> contentsList = newObject.realmGet$contents();
    if (contentsList != null) {
      // The new row's list is cleared and then filled in source order; when the source list is
      // null the row keeps its list as created.
      final RealmList<GreetingCardTemplateDetailContent> contentsManagedCopy = realmObject.realmGet$contents();
      contentsManagedCopy.clear();
      for (int i = 0; i < contentsList.size(); i++) {
        final GreetingCardTemplateDetailContent contentsItem = contentsList.get(i);
        final GreetingCardTemplateDetailContent cachecontents = (GreetingCardTemplateDetailContent) cache.get(contentsItem);
        if (cachecontents != null) {
          contentsManagedCopy.add(cachecontents);
        }
        else {
          contentsManagedCopy.add(GreetingCardTemplateDetailContentRealmProxy.copyOrUpdate(realm, (GreetingCardTemplateDetailContentRealmProxy.GreetingCardTemplateDetailContentColumnInfo) realm.C().f(GreetingCardTemplateDetailContent.class), contentsItem, update, cache, flags));
        }
      }
    }

    return realmObject;
  }

  /**
   * Returns the row index for an object: a non-frozen proxy of a realm at the same path gives its
   * existing row index; otherwise the row is found by id with nativeFindFirstInt, or created with
   * that id when the lookup returns -1.
   */
  public static long insertOrUpdate(Realm realm, GreetingCardTemplateDetail object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).a().g().V();
    }
    final Table table = realm.E0(GreetingCardTemplateDetail.class);
    final long tableNativePtr = table.getNativePtr();
    final GreetingCardTemplateDetailColumnInfo columnInfo = (GreetingCardTemplateDetailColumnInfo) realm.C().f(GreetingCardTemplateDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // Recorded before the links are written so that a nested object leading back here reuses this
    // row instead of creating another.
    cache.put(object, rowIndex);
    final GreetingCardTemplateDetailFrame frameObj = object.realmGet$frame();
    if (frameObj != null) {
      Long cacheframe = cache.get(frameObj);
      if (cacheframe == null) {
        cacheframe = GreetingCardTemplateDetailFrameRealmProxy.insertOrUpdate(realm, frameObj, cache);
      }
      // The frame row comes from the cache, or from the frame insertOrUpdate when absent; a null
      // frame is cleared with nativeNullifyLink.
      Table.nativeSetLink(tableNativePtr, columnInfo.frameIndex, rowIndex, cacheframe, false);
    }
    else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.frameIndex, rowIndex);
    }
    final OsList contentsOsList = new OsList(table.w(rowIndex), columnInfo.contentsIndex);
    final RealmList<GreetingCardTemplateDetailContent> contentsList = object.realmGet$contents();
    // Same rule as realmSet$contents: equal sizes make one U call per index, otherwise J() runs
    // and each item goes through k(...); each item's row comes from the cache or from the content
    // insertOrUpdate.
    if (contentsList != null && contentsList.size() == contentsOsList.X()) {
      final int objectCount = contentsList.size();
      for (int i = 0; i < objectCount; i++) {
        final GreetingCardTemplateDetailContent contentsItem = contentsList.get(i);
        Long cacheItemIndexcontents = cache.get(contentsItem);
        if (cacheItemIndexcontents == null) {
          cacheItemIndexcontents = GreetingCardTemplateDetailContentRealmProxy.insertOrUpdate(realm, contentsItem, cache);
        }
        contentsOsList.U(i, cacheItemIndexcontents);
      }
    } else {
      contentsOsList.J();
      if (contentsList != null) {
        for (GreetingCardTemplateDetailContent contentsItem : contentsList) {
          Long cacheItemIndexcontents = cache.get(contentsItem);
          if (cacheItemIndexcontents == null) {
            cacheItemIndexcontents = GreetingCardTemplateDetailContentRealmProxy.insertOrUpdate(realm, contentsItem, cache);
          }
          contentsOsList.k(cacheItemIndexcontents);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Repeats insertOrUpdate for each element, but fetches the table, native pointer and column info
   * once for the whole iterator. Every element must be a GreetingCardTemplateDetail or the cast
   * throws ClassCastException.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    final Table table = realm.E0(GreetingCardTemplateDetail.class);
    final long tableNativePtr = table.getNativePtr();
    final GreetingCardTemplateDetailColumnInfo columnInfo = (GreetingCardTemplateDetailColumnInfo) realm.C().f(GreetingCardTemplateDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      final GreetingCardTemplateDetail object = (GreetingCardTemplateDetail) objects.next();
      // Objects already in the cache are skipped, so repeated or earlier-written objects are
      // written only once per call.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
        // A same-path proxy is only recorded with its current row index, and none of its fields
        // are written.
        cache.put(object, ((RealmObjectProxy) object).a().g().V());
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
      final GreetingCardTemplateDetailFrame frameObj = object.realmGet$frame();
      if (frameObj != null) {
        Long cacheframe = cache.get(frameObj);
        if (cacheframe == null) {
          cacheframe = GreetingCardTemplateDetailFrameRealmProxy.insertOrUpdate(realm, frameObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.frameIndex, rowIndex, cacheframe, false);
      }
      else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.frameIndex, rowIndex);
      }
      final OsList contentsOsList = new OsList(table.w(rowIndex), columnInfo.contentsIndex);
      final RealmList<GreetingCardTemplateDetailContent> contentsList = object.realmGet$contents();
      if (contentsList != null && contentsList.size() == contentsOsList.X()) {
        final int objectCount = contentsList.size();
        for (int i = 0; i < objectCount; i++) {
          final GreetingCardTemplateDetailContent contentsItem = contentsList.get(i);
          Long cacheItemIndexcontents = cache.get(contentsItem);
          if (cacheItemIndexcontents == null) {
            cacheItemIndexcontents = GreetingCardTemplateDetailContentRealmProxy.insertOrUpdate(realm, contentsItem, cache);
          }
          contentsOsList.U(i, cacheItemIndexcontents);
        }
      } else {
        contentsOsList.J();
        if (contentsList != null) {
          for (GreetingCardTemplateDetailContent contentsItem : contentsList) {
            Long cacheItemIndexcontents = cache.get(contentsItem);
            if (cacheItemIndexcontents == null) {
              cacheItemIndexcontents = GreetingCardTemplateDetailContentRealmProxy.insertOrUpdate(realm, contentsItem, cache);
            }
            contentsOsList.k(cacheItemIndexcontents);
          }
        }
      }
    }
  }

  /**
   * Wraps an existing row: the realm, row and column info go to the context through g(...) before
   * the proxy is constructed, and a() is called after.
   */
  public static GreetingCardTemplateDetailProxy createProxy(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.C().f(GreetingCardTemplateDetail.class), false, Collections.<String>emptyList());
    final GreetingCardTemplateDetailProxy obj = new GreetingCardTemplateDetailProxy();
    objectContext.a();
    return obj;
  }
}
