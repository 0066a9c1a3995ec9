/*
 * Maps the MomentAlbum entity onto a Realm table with four columns: an integer primary key id,
 * non-null title and slug strings, and a thumbnail list linking to RealmString rows. Instances are
 * managed proxies whose realmGet$/realmSet$ accessors read and write the row held by proxyState,
 * using column keys from MomentAlbumColumnInfo that b() takes from a shared context object. The
 * static methods move data between unmanaged MomentAlbum objects and the table: copyOrUpdate
 * chooses between copy and update by primary key lookup, insertOrUpdate and insertOrUpdateAll
 * write rows through native calls, and createDetachedCopy builds unmanaged copies up to a depth
 * limit. Each one passes a cache map into the nested RealmStringRealmProxy calls, so an object
 * reached twice is written or copied once.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentAlbum;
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

public class MomentAlbumRealmProxy extends MomentAlbum
        implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each of the four persisted fields, looked up by name in the
     * MomentAlbum schema, so accessors address columns by key rather than by name on every call.
     */
    public static final class MomentAlbumColumnInfo extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long thumbnailIndex;
        public long slugIndex;

        public MomentAlbumColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of addColumnDetails calls below; adding a persisted field
            // means raising it, adding a matching field here and a copy line in b.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MomentAlbum");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.thumbnailIndex = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src into dst. Both must be MomentAlbumColumnInfo or the
         * casts throw ClassCastException, and a field added to the class must also be copied here
         * or dst keeps a stale key.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MomentAlbumColumnInfo srcInfo = (MomentAlbumColumnInfo) src;
            final MomentAlbumColumnInfo dstInfo = (MomentAlbumColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.thumbnailIndex = srcInfo.thumbnailIndex;
            dstInfo.slugIndex = srcInfo.slugIndex;
        }
    }

    /**
     * Filled in by b() from the shared context; every accessor dereferences it, so b() must have
     * run before any getter or setter is used.
     */
    public MomentAlbumColumnInfo columnInfo;
    /**
     * Stays null until the first b() call, which lets b() tell whether this proxy has already been
     * set up.
     */
    public ProxyState<MomentAlbum> proxyState;
    /**
     * Wrapper around the row's thumbnail list, built on the first realmGet$thumbnail call and kept
     * so later calls return the same RealmList.
     */
    public RealmList<RealmString> thumbnailList;

    public MomentAlbumRealmProxy() {
        proxyState.p();
    }

    /**
     * Reads the column info and the values passed to r, s, o and q from the context in BaseRealm.p
     * and stores them in a fresh ProxyState. The early return leaves an already set up proxy
     * untouched. The context must already hold this object's data; createFromRow and copyOrUpdate
     * fill it just before constructing a proxy and call a() on it afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (MomentAlbumColumnInfo) context.c();
        this.proxyState = new ProxyState<MomentAlbum>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$id() {
        proxyState.f().f();
        // The row value is read as a long and narrowed to int by the cast.
        return (int) proxyState.g().H(columnInfo.idIndex);
    }

    /**
     * id is the primary key. Under proxyState.i() the call is ignored; otherwise it always throws,
     * so a managed object's id is fixed once its row exists.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");

    }

    @Override
    public String realmGet$title() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.titleIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths before anything is written.
     * Under proxyState.i() nothing is written when d() is false; otherwise the value goes through
     * the row's table h().P together with the row's V() value. The other path writes directly on
     * the row at titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.h().P(columnInfo.titleIndex, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.g().f(columnInfo.titleIndex, value);
        }
    }

    /**
     * On the first call, wraps the row's OsList at thumbnailIndex in a RealmList bound to this
     * proxy's realm and caches it. Later calls reuse it, so every caller shares one list instance.
     */
    @Override
    public RealmList<RealmString> realmGet$thumbnail() {
        proxyState.f().f();
        // use the cached value if available
        if (thumbnailList != null) {
            return thumbnailList;
        } else {
            OsList osList = proxyState.g().I(columnInfo.thumbnailIndex);
            thumbnailList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
            return thumbnailList;
        }
    }

    /**
     * Replaces the whole thumbnail link list with the given elements. Under proxyState.i() it
     * returns without writing when d() is false or when e() contains "thumbnail". When value.t()
     * is false, value is first rebuilt: null and managed entries are kept as they are, and each
     * unmanaged RealmString is replaced by the result of realm.l0.
     */
    @Override
    public void realmSet$thumbnail(RealmList<RealmString> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("thumbnail")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    RealmString realmString = item;
                    if (realmString == null || RealmObject.isManaged(realmString)) {
                        value.add(realmString);
                    } else {
                        value.add(realm.l0(realmString));
                    }
                }
            }
        }

        proxyState.f().f();
        // Example: the stored list holds 3 links and value has 3 elements, so each position i is
        // overwritten in place with U(i, row). With a 2-element value the other branch runs J()
        // and appends both elements with k().
        OsList links = proxyState.g().I(columnInfo.thumbnailIndex);
        // A null value counts as zero elements. It takes the J() branch and returns right after
        // that call.
        int objects = (value == null) ? 0 : value.size();

        // For lists of equal lengths we are simply overwriting each position. For different lengths
        // the list is cleared and every element is added again.
        if (value != null && value.size() == links.X()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c is applied to every element before the element's row is read
                // through its own proxy state, so each element must be a RealmObjectProxy or the
                // cast throws ClassCastException.
                this.proxyState.c(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    @Override
    public String realmGet$slug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.slugIndex);
    }

    /**
     * Uses the same null checks and write paths as realmSet$title, applied to slugIndex.
     */
    @Override
    public void realmSet$slug(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.h().P(columnInfo.slugIndex, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            proxyState.g().f(columnInfo.slugIndex, value);
        }
    }

    /**
     * Declares the expected shape of the MomentAlbum table: four properties, with id as INTEGER,
     * title and slug as STRING, and thumbnail as a LIST linked to the RealmString class.
     * MomentAlbumColumnInfo later looks each of these columns up by name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentAlbum", false, 4, 0);
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.a("", "thumbnail", RealmFieldType.LIST, "RealmString");
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);

        return builder.c();
    }

    public static MomentAlbumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MomentAlbumColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Fills the shared context with the realm, the row and the MomentAlbum column info before
     * constructing the proxy, then calls a() on the context.
     */
    public static MomentAlbumRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(MomentAlbum.class), false, Collections.<String>emptyList());
        MomentAlbumRealmProxy obj = new MomentAlbumRealmProxy();
        objectContext.a();
        return obj;
    }

    public static MomentAlbum copyOrUpdate(Realm realm, MomentAlbumColumnInfo columnInfo, MomentAlbum object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // A live proxy already bound to a realm is checked first. A different e value on its realm
        // raises IllegalArgumentException, and a realm with the same path returns the object as is
        // because it already lives here. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // An object already handled in this pass, for example an album reached twice through
        // nested lists, returns its earlier result instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MomentAlbum) cachedRealmObject;
        }

        MomentAlbumRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the album's id is looked up in idIndex. A result of -1 means no row has
        // that key, so canUpdate falls back to false and copy inserts a new row. Example: an
        // absent id 42 gives -1 and a copy; a present one gives a proxy for that row, cached
        // before update runs.
        if (canUpdate) {
            Table table = realm.E0(MomentAlbum.class);
            long rowIndex = table.h(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MomentAlbumRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // In a finally block, so a() is called on the shared context whether or not
                    // constructing the proxy succeeds.
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row. Scalar fields go into an OsObjectBuilder, builder.o() yields the Row that
     * createFromRow wraps, and only then are the thumbnail links added. The update flag is passed
     * on to the nested RealmString copies.
     */
    public static MomentAlbum copy(Realm realm, MomentAlbumColumnInfo columnInfo, MomentAlbum newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MomentAlbum) cachedRealmObject;
        }

        Table table = realm.E0(MomentAlbum.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.titleIndex, newObject.realmGet$title());
        builder.j(columnInfo.slugIndex, newObject.realmGet$slug());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        MomentAlbumRealmProxy realmObject = createFromRow(realm, builder.o());
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> thumbnailList = newObject.realmGet$thumbnail();
        if (thumbnailList != null) {
            RealmList<RealmString> thumbnailRealmList = realmObject.realmGet$thumbnail();
            // Clears whatever the new row's list holds before appending, so the result matches
            // newObject's list element for element.
            thumbnailRealmList.clear();
            for (int i = 0; i < thumbnailList.size(); i++) {
                RealmString thumbnailItem = thumbnailList.get(i);
                // Reuses an item already copied in this pass, so a RealmString listed twice links
                // to one row rather than two.
                RealmString cachethumbnail = (RealmString) cache.get(thumbnailItem);
                if (cachethumbnail != null) {
                    thumbnailRealmList.add(cachethumbnail);
                } else {
                    thumbnailRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.C().f(RealmString.class), thumbnailItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the album straight into the table and returns its row index. A live proxy from a
     * realm with the same path needs no write, so its existing row index is returned at once.
     * Otherwise the row is found by id or created with that id, and every field is written, with
     * title and slug set to null when they are absent.
     */
    public static long insertOrUpdate(Realm realm, MomentAlbum object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(MomentAlbum.class);
        long tableNativePtr = table.getNativePtr();
        MomentAlbumColumnInfo columnInfo = (MomentAlbumColumnInfo) realm.C().f(MomentAlbum.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Recorded before the thumbnail items are processed, so a nested call that reaches this
        // album again finds its row index in cache instead of writing it again.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        OsList thumbnailOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailIndex);
        RealmList<RealmString> thumbnailList = object.realmGet$thumbnail();
        // Same policy as realmSet$thumbnail: equal lengths overwrite each position with U, other
        // lengths run J() and append with k, and a null list leaves only the J() call. Items not
        // yet in cache are written by RealmStringRealmProxy.insertOrUpdate, which also records
        // them in cache.
        if (thumbnailList != null && thumbnailList.size() == thumbnailOsList.X()) {
            int objectCount = thumbnailList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString thumbnailItem = thumbnailList.get(i);
                Long cacheItemIndexthumbnail = cache.get(thumbnailItem);
                if (cacheItemIndexthumbnail == null) {
                    cacheItemIndexthumbnail = RealmStringRealmProxy.insertOrUpdate(realm, thumbnailItem, cache);
                }
                thumbnailOsList.U(i, cacheItemIndexthumbnail);
            }
        } else {
            thumbnailOsList.J();
            if (thumbnailList != null) {
                for (RealmString thumbnailItem : thumbnailList) {
                    Long cacheItemIndexthumbnail = cache.get(thumbnailItem);
                    if (cacheItemIndexthumbnail == null) {
                        cacheItemIndexthumbnail = RealmStringRealmProxy.insertOrUpdate(realm, thumbnailItem, cache);
                    }
                    thumbnailOsList.k(cacheItemIndexthumbnail);
                }
            }
        }

        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, native pointer and column info once
     * for all objects. Each element must be a MomentAlbum or the cast throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(MomentAlbum.class);
        long tableNativePtr = table.getNativePtr();
        MomentAlbumColumnInfo columnInfo = (MomentAlbumColumnInfo) realm.C().f(MomentAlbum.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            MomentAlbum object = (MomentAlbum) objects.next();
            // Skips objects already in cache, so an element repeated in the iterator, or an album
            // already written by an earlier call sharing this cache, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // A live proxy from a realm with the same path is only recorded with its existing
                // row index; nothing is written for it.
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                // Example: an album with id 9 and no matching row gets a new row created with
                // primary key 9, and the writes that follow fill in its other fields.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }

            // Handled as in insertOrUpdate: matching sizes overwrite in place, otherwise J() runs
            // and the list is refilled, with uncached items written through
            // RealmStringRealmProxy.insertOrUpdate.
            OsList thumbnailOsList = new OsList(table.w(rowIndex), columnInfo.thumbnailIndex);
            RealmList<RealmString> thumbnailList = ((MomentAlbumRealmProxyInterface) object).realmGet$thumbnail();
            if (thumbnailList != null && thumbnailList.size() == thumbnailOsList.X()) {
                int objectCount = thumbnailList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString thumbnailItem = thumbnailList.get(i);
                    Long cacheItemIndexthumbnail = cache.get(thumbnailItem);
                    if (cacheItemIndexthumbnail == null) {
                        cacheItemIndexthumbnail = RealmStringRealmProxy.insertOrUpdate(realm, thumbnailItem, cache);
                    }
                    thumbnailOsList.U(i, cacheItemIndexthumbnail);
                }
            } else {
                thumbnailOsList.J();
                if (thumbnailList != null) {
                    for (RealmString thumbnailItem : thumbnailList) {
                        Long cacheItemIndexthumbnail = cache.get(thumbnailItem);
                        if (cacheItemIndexthumbnail == null) {
                            cacheItemIndexthumbnail = RealmStringRealmProxy.insertOrUpdate(realm, thumbnailItem, cache);
                        }
                        thumbnailOsList.k(cacheItemIndexthumbnail);
                    }
                }
            }

            String realmGet$slug = ((MomentAlbumRealmProxyInterface) object).realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged MomentAlbum from a managed one, descending into thumbnail items until
     * maxDepth. Returns null when realmObject is null or currentDepth already exceeds maxDepth.
     * The cast in the realm lookup requires realmObject to be a RealmObjectProxy.
     */
    public static MomentAlbum createDetachedCopy(MomentAlbum realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MomentAlbum unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MomentAlbum();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a holds the shallowest depth at which this object was copied. If that
            // depth is no deeper than the current one, the earlier copy is returned. If the
            // current depth is shallower, the same unmanaged object is refilled and its depth
            // lowered, because more levels of its list can now be copied. Example: an album first
            // copied at depth 2 with maxDepth 2 and then reached at depth 0 is refilled with its
            // thumbnail items.
            if (currentDepth >= cachedObject.a) {
                return (MomentAlbum) cachedObject.b;
            } else {
                unmanagedObject = (MomentAlbum) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // At the depth limit the list is set to null, not to an empty list. Example: with maxDepth
        // 0, only id, title and slug are copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$thumbnail(null);
        } else {
            RealmList<RealmString> managedthumbnailList = realmObject.realmGet$thumbnail();
            RealmList<RealmString> unmanagedthumbnailList = new RealmList<RealmString>();
            unmanagedObject.realmSet$thumbnail(unmanagedthumbnailList);
            // Each thumbnail item is copied one level deeper and shares the same cache, so an item
            // reached twice becomes one unmanaged RealmString.
            int nextDepth = currentDepth + 1;
            int size = managedthumbnailList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedthumbnailList.get(i), nextDepth, maxDepth, cache);
                unmanagedthumbnailList.add(item);
            }
        }
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, and
     * returns realmObject itself. The thumbnail list is rebuilt from cached items or from
     * RealmStringRealmProxy.copyOrUpdate with update set to true, and then builder.q() is called
     * once with all values set. A null list on newObject is passed to the builder as an empty
     * list.
     */
    public static MomentAlbum update(Realm realm, MomentAlbumColumnInfo columnInfo, MomentAlbum realmObject, MomentAlbum newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(MomentAlbum.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.titleIndex, newObject.realmGet$title());
        // Add the list of linked objects, copying the ones not cached yet
        RealmList<RealmString> managedthumbnailList = newObject.realmGet$thumbnail();
        RealmList<RealmString> unmanagedthumbnailList = new RealmList<RealmString>();
        if (managedthumbnailList != null) {
            for (int i = 0; i < managedthumbnailList.size(); i++) {
                RealmString managedthumbnailItem = managedthumbnailList.get(i);
                RealmString cachethumbnail = (RealmString) cache.get(managedthumbnailItem);
                if (cachethumbnail != null) {
                    unmanagedthumbnailList.add(cachethumbnail);
                } else {
                    unmanagedthumbnailList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.C().f(RealmString.class), managedthumbnailItem, true, cache, flags));
                }
            }
        }
        builder.i(columnInfo.thumbnailIndex, unmanagedthumbnailList);
        builder.j(columnInfo.slugIndex, newObject.realmGet$slug());
        builder.q();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy. Otherwise it lists
     * each field and gives only the size of the thumbnail list, for example MomentAlbum =
     * proxy[{id:3},{title:Trip},{thumbnail:RealmList<RealmString>[2]},{slug:trip}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MomentAlbum = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$thumbnail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. The static methods call a().f() and a().g() on it to get an object's
     * BaseRealm and Row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name from t() and the row index, with an absent string
     * counting as 0, so two proxies on the same row hash alike. The long index is folded by xoring
     * its high and low halves: 4294967297 (high 1, low 1) folds to 0, while 5 stays 5.
     */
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

    /**
     * Two proxies are equal only when they have the same class and share realm path, G() value,
     * version ID, table name and row index. Path and table name may both be null. Realms whose
     * getVersionID values differ compare unequal even when both proxies point at the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MomentAlbumRealmProxy aMomentAlbum = (MomentAlbumRealmProxy) o;

        BaseRealm otherRealm = aMomentAlbum.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (thisRealm.G() != otherRealm.G()) return false;
        if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().t();
        String otherTableName = aMomentAlbum.proxyState.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aMomentAlbum.proxyState.g().V()) return false;

        return true;
    }

}
