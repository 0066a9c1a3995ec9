/*
 * Backs PhotoAlbumDetail with a row in a Realm table: getters and setters read and write columns
 * of the bound row, and a_2 resolves the column keys for those columns once from the schema. The
 * constructor dereferences b, so b must already be filled from the thread-local
 * BaseRealm.objectContext; k and the update path of d set that context just before new n5_2() and
 * clear it afterwards. d copies an object into a realm: it returns an object already in the same
 * realm, updates the row with the same orderCode through l, or creates a row through c. i and j
 * write objects into table columns keyed by orderCode without building proxies, and f builds a
 * detached PhotoAlbumDetail up to a depth limit. All of these share an identity cache, so an
 * object reached twice in one operation maps to one result.
 */
package io.realm;

import com.veldatix.android.data.local.entity.ExtraPhotoDetail;
import com.veldatix.android.data.local.entity.PhotoAlbumDetail;
import com.veldatix.android.data.local.entity.Session;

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
 * Proxy subclass of PhotoAlbumDetail whose getters and setters go to a table row; b holds the
 * realm and row, and a holds the column keys used to address that row.
 */
public class n5_2 extends PhotoAlbumDetail
    implements RealmObjectProxy {

    /**
     * Column keys of the PhotoAlbumDetail table, one long per persisted property, so the accessors
     * pass numeric keys instead of property names.
     */
    public static final class a_2 extends ColumnInfo {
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
            // Nine is the number of columns registered below, one for each field e to m.
            super(9);
            // Uses the same table name that g passes to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotoAlbumDetail");
            this.e = addColumnDetails("orderCode", "orderCode", objectSchemaInfo);
            this.f = addColumnDetails("bonusQuota", "bonusQuota", objectSchemaInfo);
            this.g = addColumnDetails("basicQuota", "basicQuota", objectSchemaInfo);
            this.h = addColumnDetails("photosCount", "photosCount", objectSchemaInfo);
            this.i = addColumnDetails("downloadedPhotosCount", "downloadedPhotosCount", objectSchemaInfo);
            this.j = addColumnDetails("downloadedMainOrderPhotosCount", "downloadedMainOrderPhotosCount", objectSchemaInfo);
            this.k = addColumnDetails("sessions", "sessions", objectSchemaInfo);
            this.l = addColumnDetails("extraPhotoDetail", "extraPhotoDetail", objectSchemaInfo);
            this.m = addColumnDetails("ignoreExtraPhotoOrderPromos", "ignoreExtraPhotoOrderPromos", objectSchemaInfo);
        }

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
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public n5_2.a_2 a;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs, so no accessor works before that.
     */
    public ProxyState<PhotoAlbumDetail> b;
    /**
     * Lazily created wrapper around the sessions link list, built by the first realmGet$sessions
     * and reused by later calls.
     */
    public RealmList<Session> c;

    @SuppressWarnings("ConstantConditions")
    public static final OsObjectSchemaInfo d = g();

    public n5_2() {
        // Needs b to be set before this body runs, otherwise this line throws
        // NullPointerException; the setters check isUnderConstruction to choose between their
        // construction-time and normal branches.
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("all")
    public void realm$injectObjectContext() {
        // A second call keeps the realm and row from the first call.
        if (this.b != null) {
            return;
        }
        // Reads the thread-local context that k and d fill just before constructing a proxy; the
        // cast below assumes that context holds PhotoAlbumDetail column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (n5_2.a_2) context.getColumnInfo();
        this.b = new ProxyState<PhotoAlbumDetail>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$orderCode() {
        // Each getter first runs checkIfValid on the realm, then reads one column of the bound row
        // by its key from a.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$bonusQuota() {
        b.getRealm$realm().checkIfValid();
        // Integer columns come back as long, and the cast keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) b.getRow$realm().getLong(a.f);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$basicQuota() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$photosCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.h);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$downloadedPhotosCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.i);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$downloadedMainOrderPhotosCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.j);
    }

    @Override
    public RealmList<Session> realmGet$sessions() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The first call wraps the native link list for column a.k and stores it in c, so
            // every later call returns the same RealmList instance.
            OsList osList = b.getRow$realm().getModelList(a.k);
            c = new RealmList<Session>(Session.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @Override
    public ExtraPhotoDetail realmGet$extraPhotoDetail() {
        b.getRealm$realm().checkIfValid();
        // A null link yields null without loading any object.
        if (b.getRow$realm().isNullLink(a.l)) {
            return null;
        }
        // Looks up the linked row as an ExtraPhotoDetail on every call; unlike sessions, nothing
        // is cached.
        return b.getRealm$realm().get(ExtraPhotoDetail.class, b.getRow$realm().getLink(a.l), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$ignoreExtraPhotoOrderPromos() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.m);
    }

    @Override
    public void realmSet$orderCode(String value) {
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the table and can therefore not be changed
        b.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on an invalid realm its exception is thrown instead of this
        // one.
        throw new io.realm.exceptions.RealmException("Primary key field 'orderCode' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$bonusQuota(int value) {
        // While the object is under construction, a value is written only if getAcceptDefaultValue
        // is true; otherwise it is dropped and the row keeps what is already stored.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // Writes through the Table by object key and passes true as the last argument of
            // Table.setLong, which marks the value as a default.
            row.getTable().setLong(a.f, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // After construction, the int is widened to long and written through the row, once the
        // realm has been validated.
        b.getRow$realm().setLong(a.f, value);
    }

    @Override
    public void realmSet$basicQuota(int value) {
        // Same two-phase pattern as realmSet$bonusQuota, for column a.g.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    @Override
    public void realmSet$photosCount(int value) {
        // Same two-phase pattern as realmSet$bonusQuota, for column a.h.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.h, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.h, value);
    }

    @Override
    public void realmSet$downloadedPhotosCount(int value) {
        // Same two-phase pattern as realmSet$bonusQuota, for column a.i.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.i, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.i, value);
    }

    @Override
    public void realmSet$downloadedMainOrderPhotosCount(int value) {
        // Same two-phase pattern as realmSet$bonusQuota, for column a.j.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.j, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.j, value);
    }

    @Override
    public void realmSet$sessions(RealmList<Session> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final ProxyState proxyState = this.b;
            // During construction, a field named in the context's exclude set is left untouched.
            if (proxyState.getExcludeFields$realm().contains("sessions")) {
                return;
            }

            // In an unmanaged list, null items and managed items are kept as they are, and every
            // other item is replaced by the result of realm.n0.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Session> original = value;
                // The caller's list is not changed; value now refers to a fresh list holding the
                // converted items.
                value = new RealmList<Session>();
                for (Session item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        // Construction-time calls that were not dropped also fall through to here, so both paths
        // write the native list the same way.
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.k);

        // Lists of equal length are updated element by element; otherwise the list is rebuilt.
        int objects = (value != null) ? value.size() : 0;
        // For example, an existing list of 3 rows and a value of 3 items has slots 0 to 2
        // overwritten by setRow; a value of 2 items clears all 3 rows and appends 2; a null value
        // clears the list and returns.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each item before the cast to RealmObjectProxy and
                // before its row key is read.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$extraPhotoDetail(ExtraPhotoDetail value) {
        // The cast to Realm happens before any branch, and the result is used only in the
        // construction-time branch.
        final Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final ProxyState proxyState = this.b;
            // A field named in the context's exclude set is skipped, as in realmSet$sessions.
            if (proxyState.getExcludeFields$realm().contains("extraPhotoDetail")) {
                return;
            }

            // A non-null unmanaged value is replaced by realm.l0(value) before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.l0(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.l);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by object key through the Table and passes true as the isDefault argument, as
            // the scalar setters do during construction.
            row.getTable().setLink(a.l, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // Null clears the link; only the reference is removed.
        if (value == null) {
            b.getRow$realm().nullifyLink(a.l);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a.l, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$ignoreExtraPhotoOrderPromos(boolean value) {
        // Same two-phase pattern as realmSet$bonusQuota, for the boolean column a.m.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.m, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.m, value);
    }

    /**
     * Declares table PhotoAlbumDetail with nine persisted properties and no computed ones:
     * orderCode is the only property whose first flag is true, matching its use as the primary key
     * elsewhere; sessions is a list of Session and extraPhotoDetail is a single link to
     * ExtraPhotoDetail.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PhotoAlbumDetail", false, 9, 0);
        builder.addPersistedProperty("", "orderCode", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "bonusQuota", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "basicQuota", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "photosCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "downloadedPhotosCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "downloadedMainOrderPhotosCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "sessions", RealmFieldType.LIST, "Session");
        builder.addPersistedLinkProperty("", "extraPhotoDetail", RealmFieldType.OBJECT, "ExtraPhotoDetail");
        builder.addPersistedProperty("", "ignoreExtraPhotoOrderPromos", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the schema held in d rather than building it again.
        return d;
    }

    public static n5_2.a_2 e(OsSchemaInfo schemaInfo) {
        // Resolves a fresh set of column keys against the given schema.
        return new n5_2.a_2(schemaInfo);
    }

    public static PhotoAlbumDetail d(Realm realm, n5_2.a_2 columnInfo, PhotoAlbumDetail object, boolean update,
                                     Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a realm on another thread is rejected, and one already in a realm with
        // the same path is returned unchanged; frozen and unmanaged objects skip this check and
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its copy in this operation, so an object reached twice,
        // for example through sessions or a cycle, yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotoAlbumDetail) cachedRealmObject;
        }

        n5_2 realmObject = null;
        boolean canUpdate = update;
        // When update is requested, the method looks for a row with the source's orderCode; on a
        // hit it builds a proxy for that row and passes it to l, and on a miss it creates a new
        // object through c.
        if (canUpdate) {
            Table table = realm.getTable(PhotoAlbumDetail.class);
            long objKey = table.findFirstString(columnInfo.e, object.realmGet$orderCode());
            if (objKey != Table.NO_MATCH) {
                try {
                    // The context is set only around the constructor, and the finally clears it
                    // even if construction throws, so a later proxy on this thread does not pick
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new n5_2();
                    // The proxy is cached before l copies related objects, so references back to
                    // the source resolve to this row.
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

    public static PhotoAlbumDetail c(Realm realm, n5_2.a_2 columnInfo,
                                     PhotoAlbumDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhotoAlbumDetail) cachedRealmObject;
        }

        Table table = realm.getTable(PhotoAlbumDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All scalar columns, including the primary key, go into the builder so the row is created
        // with them in one step; lists and links are set afterwards through the new proxy.
        builder.addString(columnInfo.e, newObject.realmGet$orderCode());
        builder.addInteger(columnInfo.f, newObject.realmGet$bonusQuota());
        builder.addInteger(columnInfo.g, newObject.realmGet$basicQuota());
        builder.addInteger(columnInfo.h, newObject.realmGet$photosCount());
        builder.addInteger(columnInfo.i, newObject.realmGet$downloadedPhotosCount());
        builder.addInteger(columnInfo.j, newObject.realmGet$downloadedMainOrderPhotosCount());
        builder.addBoolean(columnInfo.m, newObject.realmGet$ignoreExtraPhotoOrderPromos());

        // The new proxy is cached before lists and links are followed, so a path that leads back
        // to newObject finds this copy.
        n5_2 realmObjectCopy = k(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<Session> sessionsList = newObject.realmGet$sessions();
        if (sessionsList != null) {
            RealmList<Session> sessionsRealmList = realmObjectCopy.realmGet$sessions();
            sessionsRealmList.clear();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session sessionsItem = sessionsList.get(i);
                // Items already copied in this operation are reused from cache; the others are
                // passed to z7_2.d with the same update flag and cache.
                Session cachesessions = (Session) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.add(cachesessions);
                } else {
                    sessionsRealmList.add(z7_2.d(realm, (z7_2.a_2) realm.getSchema().getColumnInfo(Session.class), sessionsItem, update, cache, flags));
                }
            }
        }

        ExtraPhotoDetail extraPhotoDetailObj = newObject.realmGet$extraPhotoDetail();
        if (extraPhotoDetailObj == null) {
            // A null source link is written as null through the setter, which on this managed
            // proxy takes its normal branch.
            realmObjectCopy.realmSet$extraPhotoDetail(null);
        } else {
            ExtraPhotoDetail cacheextraPhotoDetail = (ExtraPhotoDetail) cache.get(extraPhotoDetailObj);
            if (cacheextraPhotoDetail != null) {
                realmObjectCopy.realmSet$extraPhotoDetail(cacheextraPhotoDetail);
            } else {
                // Uncached links go through r2_2.d with the same update flag and cache.
                realmObjectCopy.realmSet$extraPhotoDetail(r2_2.d(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(ExtraPhotoDetail.class), extraPhotoDetailObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table through native setters and returns its row key, without
     * creating proxies.
     */
    public static long i(Realm realm, PhotoAlbumDetail object, Map<RealmModel,Long> cache) {
        // A live object already in this realm needs no write: its own row key is returned and
        // nothing is added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PhotoAlbumDetail.class);
        long tableNativePtr = table.getNativePtr();
        n5_2.a_2 columnInfo = (n5_2.a_2) realm.getSchema().getColumnInfo(PhotoAlbumDetail.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$orderCode();
        long rowIndex = Table.NO_MATCH;
        // A null orderCode skips the lookup, so createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Keyed by primary key: an existing row with this orderCode is overwritten, otherwise a
        // new row is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row key is cached before lists and links are followed, so any later lookup of the
        // same object in this cache, including inside z7_2.i or r2_2.i, gets this row.
        cache.put(object, rowIndex);
        // The trailing false is the isDefault argument, so these are ordinary writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$bonusQuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$basicQuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$photosCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$downloadedPhotosCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$downloadedMainOrderPhotosCount(), false);

        OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.k);
        RealmList<Session> sessionsList = object.realmGet$sessions();
        // For example, equal sizes of 2 and 2 overwrite both slots in place, while sizes 3 and 2,
        // or a null list, clear the native list and then append whatever items there are.
        if (sessionsList != null && sessionsList.size() == sessionsOsList.size()) {
            int objectsCount = sessionsList.size();
            for (int i = 0; i < objectsCount; i++) {
                Session sessionsItem = sessionsList.get(i);
                // Each item's row key comes from cache or, failing that, from z7_2.i, which
                // receives the same cache.
                Long cacheItemIndexsessions = cache.get(sessionsItem);
                if (cacheItemIndexsessions == null) {
                    cacheItemIndexsessions = z7_2.i(realm, sessionsItem, cache);
                }
                sessionsOsList.setRow(i, cacheItemIndexsessions);
            }
        } else {
            sessionsOsList.removeAll();
            if (sessionsList != null) {
                for (Session sessionsItem : sessionsList) {
                    Long cacheItemIndexsessions = cache.get(sessionsItem);
                    if (cacheItemIndexsessions == null) {
                        cacheItemIndexsessions = z7_2.i(realm, sessionsItem, cache);
                    }
                    sessionsOsList.addRow(cacheItemIndexsessions);
                }
            }
        }

        ExtraPhotoDetail extraPhotoDetailObj = object.realmGet$extraPhotoDetail();
        if (extraPhotoDetailObj != null) {
            // The linked row key comes from cache or from r2_2.i; a null extraPhotoDetail clears
            // the link instead.
            Long cacheextraPhotoDetail = cache.get(extraPhotoDetailObj);
            if (cacheextraPhotoDetail == null) {
                cacheextraPhotoDetail = r2_2.i(realm, extraPhotoDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheextraPhotoDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$ignoreExtraPhotoOrderPromos(), false);
        return rowIndex;
    }

    /**
     * Applies the same writes as i to each element of the iterator but returns nothing; row keys
     * are left in cache for the caller.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PhotoAlbumDetail.class);
        long tableNativePtr = table.getNativePtr();
        n5_2.a_2 columnInfo = (n5_2.a_2) realm.getSchema().getColumnInfo(PhotoAlbumDetail.class);
        long pkColumnKey = columnInfo.e;
        PhotoAlbumDetail object = null;
        while (objects.hasNext()) {
            // Each element is cast to PhotoAlbumDetail, so the iterator must yield only that type.
            object = (PhotoAlbumDetail) objects.next();
            // Objects already in cache are skipped, so duplicates in the iterator, or objects
            // written earlier through a link, are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already in this realm only has its row key recorded and is not
                    // written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$orderCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$bonusQuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$basicQuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$photosCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$downloadedPhotosCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$downloadedMainOrderPhotosCount(), false);

                OsList sessionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.k);
                RealmList<Session> sessionsList = object.realmGet$sessions();
                // List and link handling is the same as in i, with the same in-place versus
                // rebuild rule.
                if (sessionsList != null && sessionsList.size() == sessionsOsList.size()) {
                    int objectsCount = sessionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Session sessionsItem = sessionsList.get(i);
                        Long cacheItemIndexsessions = cache.get(sessionsItem);
                        if (cacheItemIndexsessions == null) {
                            cacheItemIndexsessions = z7_2.i(realm, sessionsItem, cache);
                        }
                        sessionsOsList.setRow(i, cacheItemIndexsessions);
                    }
                } else {
                    sessionsOsList.removeAll();
                    if (sessionsList != null) {
                        for (Session sessionsItem : sessionsList) {
                            Long cacheItemIndexsessions = cache.get(sessionsItem);
                            if (cacheItemIndexsessions == null) {
                                cacheItemIndexsessions = z7_2.i(realm, sessionsItem, cache);
                            }
                            sessionsOsList.addRow(cacheItemIndexsessions);
                        }
                    }
                }

                ExtraPhotoDetail extraPhotoDetailObj = object.realmGet$extraPhotoDetail();
                if (extraPhotoDetailObj != null) {
                    Long cacheextraPhotoDetail = cache.get(extraPhotoDetailObj);
                    if (cacheextraPhotoDetail == null) {
                        cacheextraPhotoDetail = r2_2.i(realm, extraPhotoDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheextraPhotoDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$ignoreExtraPhotoOrderPromos(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links to at most maxDepth levels;
     * it returns null for null input or when currentDepth exceeds maxDepth.
     */
    public static PhotoAlbumDetail f(PhotoAlbumDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For example, an object first copied at depth 2 and met again at depth 1 is filled again
        // at depth 1, so its links can reach one level deeper; met again at depth 3 it is returned
        // as it is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PhotoAlbumDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PhotoAlbumDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PhotoAlbumDetail) cachedObject.object;
            }
            unmanagedObject = (PhotoAlbumDetail) cachedObject.object;
            // The existing unmanaged instance is reused, so references handed out earlier see the
            // refilled values.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$orderCode(realmObject.realmGet$orderCode());
        unmanagedObject.realmSet$bonusQuota(realmObject.realmGet$bonusQuota());
        unmanagedObject.realmSet$basicQuota(realmObject.realmGet$basicQuota());
        unmanagedObject.realmSet$photosCount(realmObject.realmGet$photosCount());
        unmanagedObject.realmSet$downloadedPhotosCount(realmObject.realmGet$downloadedPhotosCount());
        unmanagedObject.realmSet$downloadedMainOrderPhotosCount(realmObject.realmGet$downloadedMainOrderPhotosCount());

        // Deep copy of sessions
        if (currentDepth == maxDepth) {
            // At the depth limit, sessions becomes null rather than an empty list; with maxDepth 0
            // only scalars and whatever r2_2.f returns for depth 1 are copied.
            unmanagedObject.realmSet$sessions(null);
        } else {
            RealmList<Session> managedsessionsList = realmObject.realmGet$sessions();
            RealmList<Session> unmanagedsessionsList = new RealmList<Session>();
            // The new list is attached before it is filled, and items are appended in source order
            // with depth currentDepth + 1.
            unmanagedObject.realmSet$sessions(unmanagedsessionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionsList.size();
            for (int i = 0; i < size; i++) {
                Session item = z7_2.f(managedsessionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionsList.add(item);
            }
        }

        // Deep copy of extraPhotoDetail
        unmanagedObject.realmSet$extraPhotoDetail(r2_2.f(realmObject.realmGet$extraPhotoDetail(), currentDepth + 1, maxDepth, cache));
        // The last scalar is copied after the links, and the copy does not depend on that order.
        unmanagedObject.realmSet$ignoreExtraPhotoOrderPromos(realmObject.realmGet$ignoreExtraPhotoOrderPromos());

        return unmanagedObject;
    }

    /**
     * Builds a proxy for row: the context is set, the constructor reads it through b, and then the
     * context is cleared.
     */
    public static n5_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PhotoAlbumDetail.class), false, Collections.<String>emptyList());
        n5_2 obj = new n5_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including
     * lists and links, and returns realmObject itself.
     */
    public static PhotoAlbumDetail l(Realm realm, n5_2.a_2 columnInfo, PhotoAlbumDetail realmObject, PhotoAlbumDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PhotoAlbumDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$orderCode());
        builder.addInteger(columnInfo.f, newObject.realmGet$bonusQuota());
        builder.addInteger(columnInfo.g, newObject.realmGet$basicQuota());
        builder.addInteger(columnInfo.h, newObject.realmGet$photosCount());
        builder.addInteger(columnInfo.i, newObject.realmGet$downloadedPhotosCount());
        builder.addInteger(columnInfo.j, newObject.realmGet$downloadedMainOrderPhotosCount());

        // A null source list is written as an empty list, so an update clears any existing
        // sessions.
        RealmList<Session> sessionsList = newObject.realmGet$sessions();
        if (sessionsList != null) {
            RealmList<Session> sessionsRealmList = new RealmList<Session>();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session sessionsItem = sessionsList.get(i);
                Session cachesessions = (Session) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.add(cachesessions);
                } else {
                    // Related objects are copied with update forced to true, whatever flag the
                    // caller passed to d.
                    sessionsRealmList.add(z7_2.d(realm, (z7_2.a_2) realm.getSchema().getColumnInfo(Session.class), sessionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.k, sessionsRealmList);
        } else {
            builder.addObjectList(columnInfo.k, new RealmList<Session>());
        }

        ExtraPhotoDetail extraPhotoDetailObj = newObject.realmGet$extraPhotoDetail();
        if (extraPhotoDetailObj == null) {
            builder.addNull(columnInfo.l);
        } else {
            ExtraPhotoDetail cacheextraPhotoDetail = (ExtraPhotoDetail) cache.get(extraPhotoDetailObj);
            if (cacheextraPhotoDetail != null) {
                builder.addObject(columnInfo.l, cacheextraPhotoDetail);
            } else {
                // An uncached link is also copied with update true and then added to the builder
                // as an object.
                builder.addObject(columnInfo.l, r2_2.d(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(ExtraPhotoDetail.class), extraPhotoDetailObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.m, newObject.realmGet$ignoreExtraPhotoOrderPromos());

        // Writes every column collected in the builder to the existing row in one call; before
        // this call, nothing in the row has changed.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints as "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhotoAlbumDetail = proxy[");
        stringBuilder.append("{orderCode:");
        stringBuilder.append(realmGet$orderCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusQuota:");
        stringBuilder.append(realmGet$bonusQuota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicQuota:");
        stringBuilder.append(realmGet$basicQuota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photosCount:");
        stringBuilder.append(realmGet$photosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedPhotosCount:");
        stringBuilder.append(realmGet$downloadedPhotosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedMainOrderPhotosCount:");
        stringBuilder.append(realmGet$downloadedMainOrderPhotosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessions:");
        // Only the size of sessions and whether extraPhotoDetail is set are printed, not their
        // contents.
        stringBuilder.append("RealmList<Session>[").append(realmGet$sessions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraPhotoDetail:");
        stringBuilder.append(realmGet$extraPhotoDetail() != null ? "ExtraPhotoDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ignoreExtraPhotoOrderPromos:");
        stringBuilder.append(realmGet$ignoreExtraPhotoOrderPromos());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes b so that other code can reach this object's realm and row, as d, i and j do for
        // the objects passed to them.
        return b;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and object key, all of which equals also
        // compares, so equal proxies get equal hashes.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long objKey = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for example, objKey 0x100000001 gives 0x100000001 ^
        // 0x1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another n5_2 can be equal; an unmanaged PhotoAlbumDetail with the same values is
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        n5_2 aPhotoAlbumDetail = (n5_2)o;

        final BaseRealm realm = b.getRealm$realm();
        final BaseRealm otherRealm = aPhotoAlbumDetail.b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The two proxies must also agree on frozen state and snapshot version, so the same row
        // seen through two versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPhotoAlbumDetail.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally, the two proxies must point at the same object key in the same table.
        if (b.getRow$realm().getObjectKey() != aPhotoAlbumDetail.b.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
