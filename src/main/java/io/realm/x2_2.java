/*
 * Maps the FeaturedMomentGroup entity onto a Realm table: a proxy subclass whose overridden
 * getters and setters read and write the columns of a backing Row instead of Java fields, plus
 * static helpers that build the table schema, copy unmanaged objects into a Realm, insert objects
 * by direct native table calls, and detach managed objects into plain ones. The nested column-info
 * class holds the column keys that every accessor indexes with. The proxy takes those keys and its
 * state in b() from the per-thread object context, which k() fills before it constructs a proxy.
 * Copying and inserting recurse into z2_2 for each item of the moments list, and share an identity
 * map with it, so an object reached more than once resolves to the row already made for it.
 */
package io.realm;

import com.veldatix.android.data.local.entity.FeaturedMoment;
import com.veldatix.android.data.local.entity.FeaturedMomentGroup;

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
 * Each instance stands for one existing row. Its column keys come from field a and its row and
 * realm come from field b, so both must be set before any accessor runs.
 */
public class x2_2 extends FeaturedMomentGroup
    implements RealmObjectProxy {

    @Override
    public void b() {
        // The guard makes repeated calls a no-op, so the state taken from the context is captured
        // only once per proxy.
        if (this.b != null) {
            return;
        }

        // The context is thread-local, so b() only sees the values k() stored there if it runs on
        // the same thread, after objectContext.g(...) and before objectContext.a().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        // The cast assumes the context holds the column info of this class; any other ColumnInfo
        // subclass would throw ClassCastException here.
        this.a = (x2_2.a_2) context.c();
        this.b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Column keys for the five properties, in schema order: e is momentGroupId, f title, g
     * shortDescription, h thumbnail and i the moments list.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five columns looked up below and the five properties
            // declared in g().
            super(5);
            // The class name must equal the one g() passes to its builder, or the lookup is for a
            // different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FeaturedMomentGroup");
            this.e = a("momentGroupId", "momentGroupId", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("shortDescription", "shortDescription", objectSchemaInfo);
            this.h = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.i = a("moments", "moments", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final x2_2.a_2 src = (x2_2.a_2) rawSrc;
            final x2_2.a_2 dst = (x2_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of h(); g() builds a fresh one on
     * each call.
     */
    public static final OsObjectSchemaInfo d = g();

    public x2_2.a_2 a;
    public ProxyState<FeaturedMomentGroup> b;
    /**
     * Holds the list wrapper that realmGet$moments builds on first use; nothing else in this class
     * reassigns it.
     */
    public RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> c;

    public x2_2() {
        // Dereferences b, so b must already be non-null when this body runs; b() is the only
        // method shown that assigns it.
        b.p();
    }

    @Override
    public int realmGet$momentGroupId() {
        b.f().f();
        // The stored value is narrowed to int by the cast, so a value outside int range would come
        // back truncated.
        return (int) b.g().H(a.e);
    }

    @Override
    public void realmSet$momentGroupId(int value) {
        // Two write paths: when b.i() is true the value goes through the row's table with a
        // trailing true flag and is dropped entirely unless b.d() also holds; otherwise it is
        // written straight to the row.
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.h().N(a.e, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.e, value);
    }

    @Override
    public String realmGet$title() {
        b.f().f();
        return b.g().Q(a.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // The null check runs before any write in both paths, so a rejected null leaves the
            // stored title unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.h().P(a.f, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        b.g().f(a.f, value);
    }

    @Override
    public String realmGet$shortDescription() {
        b.f().f();
        return b.g().Q(a.g);
    }

    @Override
    public void realmSet$shortDescription(String value) {
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
        }
        b.g().f(a.g, value);
    }

    @Override
    public String realmGet$thumbnail() {
        b.f().f();
        return b.g().Q(a.h);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
        }
        b.g().f(a.h, value);
    }

    @Override
    public RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> realmGet$moments() {
        b.f().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().I(a.i);
            c = new RealmList<com.veldatix.android.data.local.entity.FeaturedMoment>(com.veldatix.android.data.local.entity.FeaturedMoment.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$moments(RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> value) {
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }

            // Writes are skipped when b.e() names "moments", so the list keeps its current
            // contents.
            if (b.e().contains("moments")) {
                return;
            }
            // Builds a new list in which each unmanaged, non-null item is replaced by the result
            // of realm.n0(item), while null and managed items are kept as they are; later steps
            // read each item's proxy state, which unmanaged objects lack.
            if (value != null && !value.t()) {
                io.realm.Realm realm = (io.realm.Realm) b.f();
                RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> original = value;
                value = new RealmList<com.veldatix.android.data.local.entity.FeaturedMoment>();
                for (com.veldatix.android.data.local.entity.FeaturedMoment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.i);
        // Equal sizes overwrite each slot in place. For example, 3 items against a stored list of
        // 3 make three U calls. Against a stored list of 2, the list is emptied and the 3 items
        // are appended in order.
        if (value != null && value.size() == osList.X()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                com.veldatix.android.data.local.entity.FeaturedMoment linkedObject = value.get(i);
                // Every item is passed to b.c before its row key is read, and must be a
                // RealmObjectProxy or the cast that follows throws.
                b.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            osList.J();
            // A null value therefore leaves the stored list empty instead of unchanged.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                com.veldatix.android.data.local.entity.FeaturedMoment linkedObject = (com.veldatix.android.data.local.entity.FeaturedMoment) value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo g() {
        // Declares the five properties that a_2 expects, under the same class name; the moments
        // column is a LIST whose elements link to the FeaturedMoment table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeaturedMomentGroup", false, 5, 0);
        builder.b("", "momentGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "shortDescription", RealmFieldType.STRING, false, false, true);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, true);
        builder.a("", "moments", RealmFieldType.LIST, "FeaturedMoment");
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    public static x2_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new x2_2.a_2(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already in a realm with the same
     * path, returns an earlier copy when the identity map has one, and otherwise delegates to c()
     * for a new copy.
     */
    public static FeaturedMomentGroup d(Realm realm, x2_2.a_2 columnInfo, FeaturedMomentGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                // The two realms' e fields must match, otherwise the copy is refused with the
                // thread message below, even when the paths are equal.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeaturedMomentGroup) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the identity map again, writes the four scalar values through an OsObjectBuilder,
     * creates the row, and only then fills the moments list.
     */
    public static FeaturedMomentGroup c(Realm realm, x2_2.a_2 columnInfo, FeaturedMomentGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeaturedMomentGroup) cachedRealmObject;
        }

        Table table = realm.E0(FeaturedMomentGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.realmGet$momentGroupId());
        builder.j(columnInfo.f, newObject.realmGet$title());
        builder.j(columnInfo.g, newObject.realmGet$shortDescription());
        builder.j(columnInfo.h, newObject.realmGet$thumbnail());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects.
        x2_2 realmObjectCopy = k(realm, builder.o());
        // Registering the copy before walking the list means that an item which leads back to
        // newObject finds this copy in the map instead of starting a second copy and recursing
        // without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> momentsRealmList = newObject.realmGet$moments();
        if (momentsRealmList != null) {
            RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> moments = realmObjectCopy.realmGet$moments();
            // The copy's list is emptied before items are added, so it ends up with exactly the
            // source items in source order; items already in the map are reused and the rest are
            // copied through z2_2.d with the FeaturedMoment column info.
            moments.clear();
            for (int i = 0; i < momentsRealmList.size(); i++) {
                com.veldatix.android.data.local.entity.FeaturedMoment momentsItem = momentsRealmList.get(i);
                com.veldatix.android.data.local.entity.FeaturedMoment cachemoments = (com.veldatix.android.data.local.entity.FeaturedMoment) cache.get(momentsItem);
                if (cachemoments != null) {
                    moments.add(cachemoments);
                } else {
                    moments.add(z2_2.d(realm, (z2_2.a_2) realm.C().f(com.veldatix.android.data.local.entity.FeaturedMoment.class), momentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row key of the inserted object. An object already managed by a realm at the same
     * path is not written again, and its existing row key is returned instead.
     */
    public static long i(Realm realm, FeaturedMomentGroup object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().V();
            }
        }
        Table table = realm.E0(FeaturedMomentGroup.class);
        long tableNativePtr = table.getNativePtr();
        x2_2.a_2 columnInfo = (x2_2.a_2) realm.C().f(FeaturedMomentGroup.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key goes into the map before the list is walked, so moments that refer back
        // to this object resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$momentGroupId(), false);
        String realmGet$title = object.realmGet$title();
        // Unlike the setters, which reject null strings, the insert writes a null column value
        // when a getter returns null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$thumbnail = object.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        OsList momentsOsList = new OsList(table.w(rowIndex), columnInfo.i);
        RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> momentsList = object.realmGet$moments();
        // Same in-place versus clear-and-append choice as in realmSet$moments. Each item's row key
        // comes from the map first and is inserted through z2_2.i only when missing, so an item
        // shared by several groups is inserted once.
        if (momentsList != null && momentsList.size() == momentsOsList.X()) {
            int objectCount = momentsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.veldatix.android.data.local.entity.FeaturedMoment moments = momentsList.get(i);
                Long cacheitemIndexmoments = cache.get(moments);
                if (cacheitemIndexmoments == null) {
                    cacheitemIndexmoments = z2_2.i(realm, moments, cache);
                }
                momentsOsList.U(i, cacheitemIndexmoments);
            }
        } else {
            momentsOsList.J();
            if (momentsList != null) {
                for (com.veldatix.android.data.local.entity.FeaturedMoment item : momentsList) {
                    Long cacheitemIndexmoments = cache.get(item);
                    if (cacheitemIndexmoments == null) {
                        cacheitemIndexmoments = z2_2.i(realm, item, cache);
                    }
                    momentsOsList.k(cacheitemIndexmoments);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of i(). Objects already in the map are skipped, so an object that appears twice in
     * the iterator is written once. A managed object from a realm at the same path only gets its
     * existing row key recorded, with nothing written.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.E0(FeaturedMomentGroup.class);
        long tableNativePtr = table.getNativePtr();
        x2_2.a_2 columnInfo = (x2_2.a_2) realm.C().f(FeaturedMomentGroup.class);
        FeaturedMomentGroup object = null;
        while (objects.hasNext()) {
            object = (FeaturedMomentGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.a().g().V());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$momentGroupId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$shortDescription = object.realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$thumbnail = object.realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                OsList momentsOsList = new OsList(table.w(rowIndex), columnInfo.i);
                RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> momentsList = object.realmGet$moments();
                if (momentsList != null && momentsList.size() == momentsOsList.X()) {
                    int objectCount = momentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.veldatix.android.data.local.entity.FeaturedMoment moments = momentsList.get(i);
                        Long cacheitemIndexmoments = cache.get(moments);
                        if (cacheitemIndexmoments == null) {
                            cacheitemIndexmoments = z2_2.i(realm, moments, cache);
                        }
                        momentsOsList.U(i, cacheitemIndexmoments);
                    }
                } else {
                    momentsOsList.J();
                    if (momentsList != null) {
                        for (com.veldatix.android.data.local.entity.FeaturedMoment item : momentsList) {
                            Long cacheitemIndexmoments = cache.get(item);
                            if (cacheitemIndexmoments == null) {
                                cacheitemIndexmoments = z2_2.i(realm, item, cache);
                            }
                            momentsOsList.k(cacheitemIndexmoments);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null for a null input or past
     * maxDepth. The map records the depth at which each object was first copied, so an object
     * reached again at the same or a greater depth reuses that copy unchanged.
     */
    public static FeaturedMomentGroup f(FeaturedMomentGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeaturedMomentGroup unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FeaturedMomentGroup)cachedObject.b;
            } else {
                unmanagedObject = (FeaturedMomentGroup)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new FeaturedMomentGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The cast requires realmObject to be a managed proxy; a plain FeaturedMomentGroup would
        // throw ClassCastException here.
        Realm realm = (Realm)((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$momentGroupId(realmObject.realmGet$momentGroupId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$shortDescription(realmObject.realmGet$shortDescription());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());

        // Deep copy of moments
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$moments(null);
        } else {
            RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> managedmomentsList = realmObject.realmGet$moments();
            RealmList<com.veldatix.android.data.local.entity.FeaturedMoment> unmanagedmomentsList = new RealmList<com.veldatix.android.data.local.entity.FeaturedMoment>();
            // The empty list is attached before it is filled, so if the recursion meets this
            // object again, the cached copy it gets back already holds the list being built.
            unmanagedObject.realmSet$moments(unmanagedmomentsList);
            int nextDepth = currentDepth + 1;
            int size = managedmomentsList.size();
            for (int i = 0; i < size; i++) {
                com.veldatix.android.data.local.entity.FeaturedMoment item = z2_2.f(managedmomentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmomentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Stores the realm, row and this class's column info in the thread-local context, constructs
     * the proxy, and only then calls objectContext.a(). The order matters because the proxy's b()
     * reads that context while construction is under way.
     */
    public static x2_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.C().f(FeaturedMomentGroup.class), false, Collections.emptyList());
        x2_2 obj = new x2_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid is never read, so no column access happens on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeaturedMomentGroup = proxy[");
        stringBuilder.append("{momentGroupId:");
        stringBuilder.append(realmGet$momentGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moments:");
        // The moments list is printed only by its size, as in RealmList<FeaturedMoment>[3], so
        // linked objects are not loaded or printed.
        stringBuilder.append("RealmList<FeaturedMoment>[").append(realmGet$moments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Mixes the realm path, table name and row key with the usual 17 and 31 constants; the long
     * row key is folded into 32 bits by XOR of its high and low halves, so row key 5 contributes
     * 5. These are the same parts equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain FeaturedMomentGroup never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        x2_2 aFeaturedMomentGroup = (x2_2)o;

        String path = b.f().getPath();
        String otherPath = aFeaturedMomentGroup.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Besides the same path, both realms must agree on G() and on the version ID from j, so
        // two proxies of one row seen at different versions compare unequal.
        if (b.f().G() != aFeaturedMomentGroup.b.f().G()) {
            return false;
        }

        if (!b.f().j.getVersionID().equals(aFeaturedMomentGroup.b.f().j.getVersionID())) {
            return false;
        }

        String tableName = b.g().h().t();
        String otherTableName = aFeaturedMomentGroup.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row key, so two proxies over the same row of the same table and
        // version are equal even though they are distinct instances.
        if (b.g().V() != aFeaturedMomentGroup.b.g().V()) return false;

        return true;
    }
}
