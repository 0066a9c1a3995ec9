/*
 * Binds the Moment entity to a Realm table of fourteen columns: id and groupId as integers,
 * isPopular as boolean, and eleven strings. createSchemaInfo describes the table, MomentColumnInfo
 * maps each property name to a column index, and each proxy instance reads and writes its own row
 * through proxyState and columnInfo, which b() fills from the context returned by
 * BaseRealm.p.get(). The static copyOrUpdate, insert and update move a plain Moment into the table
 * through OsObjectBuilder, while insertRow and insertList write columns directly through Table's
 * native setters, keyed by the id primary key. createDetachedCopy goes the other way and copies a
 * stored row into a new plain Moment, and equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package io.realm;

import com.veldatix.android.data.local.entity.Moment;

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
 * Extends Moment so a proxy can be used wherever a Moment is expected, and overrides each
 * realmGet$/realmSet$ accessor so reads and writes go to the row that proxyState holds.
 */
public class MomentRealmProxy extends Moment implements RealmObjectProxy {
    /**
     * Built once at class load by createSchemaInfo and returned unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column indexes for this proxy's table, set in b() from the context; every accessor takes its
     * column index from here, so this must be set before any getter or setter runs.
     */
    public MomentColumnInfo columnInfo;
    /**
     * f() yields the BaseRealm and g() the Row that the accessors use; this stays null until b()
     * assigns it.
     */
    public ProxyState<Moment> proxyState;

    /**
     * Resolves the 14 column indexes once per schema, so accessors can address columns by number
     * instead of by name.
     */
    public static final class MomentColumnInfo extends ColumnInfo {
        public long backgroundIndex;
        public long externalUrlIndex;
        public long formattedPriceIndex;
        public long groupIdIndex;
        public long iconIndex;
        public long idIndex;
        public long inputTypeIndex;
        public long isPopularIndex;
        public long nameIndex;
        public long shortDescriptionIndex;
        public long slugIndex;
        public long thumbnailIndex;
        public long thumbnailLandscapeIndex;
        public long thumbnailSquareIndex;

        /**
         * Looks up the Moment object schema through schemaInfo.b and stores, for each property,
         * the index that a() returns; the 14 passed to super matches the number of indexes
         * assigned here.
         */
        public MomentColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Moment");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.thumbnailSquareIndex = a("thumbnailSquare", "thumbnailSquare", objectSchemaInfo);
            this.thumbnailLandscapeIndex = a("thumbnailLandscape", "thumbnailLandscape", objectSchemaInfo);
            this.backgroundIndex = a("background", "background", objectSchemaInfo);
            this.shortDescriptionIndex = a("shortDescription", "shortDescription", objectSchemaInfo);
            this.iconIndex = a("icon", "icon", objectSchemaInfo);
            this.inputTypeIndex = a("inputType", "inputType", objectSchemaInfo);
            this.slugIndex = a("slug", "slug", objectSchemaInfo);
            this.groupIdIndex = a("groupId", "groupId", objectSchemaInfo);
            this.formattedPriceIndex = a("formattedPrice", "formattedPrice", objectSchemaInfo);
            this.isPopularIndex = a("isPopular", "isPopular", objectSchemaInfo);
            this.externalUrlIndex = a("externalUrl", "externalUrl", objectSchemaInfo);
        }

        /**
         * Copies all 14 indexes from src to dst; both must be MomentColumnInfo or the casts throw
         * ClassCastException. A column added above must also be copied here, or dst keeps a stale
         * index for it.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            MomentColumnInfo src2 = (MomentColumnInfo) src;
            MomentColumnInfo dst2 = (MomentColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.thumbnailIndex = src2.thumbnailIndex;
            dst2.thumbnailSquareIndex = src2.thumbnailSquareIndex;
            dst2.thumbnailLandscapeIndex = src2.thumbnailLandscapeIndex;
            dst2.backgroundIndex = src2.backgroundIndex;
            dst2.shortDescriptionIndex = src2.shortDescriptionIndex;
            dst2.iconIndex = src2.iconIndex;
            dst2.inputTypeIndex = src2.inputTypeIndex;
            dst2.slugIndex = src2.slugIndex;
            dst2.groupIdIndex = src2.groupIdIndex;
            dst2.formattedPriceIndex = src2.formattedPriceIndex;
            dst2.isPopularIndex = src2.isPopularIndex;
            dst2.externalUrlIndex = src2.externalUrlIndex;
        }
    }

    /**
     * Calls p() on proxyState, so proxyState must already be non-null when this body runs; b() is
     * where this class assigns it.
     */
    public MomentRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Runs once per proxy: a second call stops at the guard and keeps the first columnInfo and
     * proxyState. It casts the context's c() to MomentColumnInfo and passes the context's e(),
     * f(), b() and d() into the new ProxyState. For that reason copyOrUpdate and createFromRow
     * call g() on the same context before building a proxy and call a() afterwards.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (MomentColumnInfo) context.c();
        ProxyState<Moment> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    /**
     * Each getter follows this pattern: proxyState.f().f() runs first, then this column is read
     * from the Row returned by proxyState.g(), using the index cached in columnInfo. String
     * columns are read through Q.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$background() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.backgroundIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$externalUrl() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.externalUrlIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$formattedPrice() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.formattedPriceIndex);
    }

    /**
     * The (int) cast narrows whatever H returns for groupId; id at realmGet$id uses the same read
     * and cast.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public int realmGet$groupId() {
        this.proxyState.f().f();
        return (int) this.proxyState.g().H(this.columnInfo.groupIdIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$icon() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.iconIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public int realmGet$id() {
        this.proxyState.f().f();
        return (int) this.proxyState.g().H(this.columnInfo.idIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$inputType() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.inputTypeIndex);
    }

    /**
     * isPopular is the only boolean column, read through G with the same preceding f().f() call.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public boolean realmGet$isPopular() {
        this.proxyState.f().f();
        return this.proxyState.g().G(this.columnInfo.isPopularIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$name() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.nameIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$shortDescription() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.shortDescriptionIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$slug() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.slugIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$thumbnail() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.thumbnailIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$thumbnailLandscape() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.thumbnailLandscapeIndex);
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public String realmGet$thumbnailSquare() {
        this.proxyState.f().f();
        return this.proxyState.g().Q(this.columnInfo.thumbnailSquareIndex);
    }

    /**
     * Setters branch on proxyState.i(). When i() is false, f().f() runs and the value goes
     * straight into the Row. When i() is true, the write happens only if d() is also true, through
     * the Row's h().P with the row index V(); if i() is true and d() is false, the call does
     * nothing. Both writing branches reject null with IllegalArgumentException before touching the
     * row.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$background(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'background' to null.");
            }
            this.proxyState.g().f(this.columnInfo.backgroundIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'background' to null.");
            } else {
                row.h().P(this.columnInfo.backgroundIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$externalUrl(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalUrl' to null.");
            }
            this.proxyState.g().f(this.columnInfo.externalUrlIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalUrl' to null.");
            } else {
                row.h().P(this.columnInfo.externalUrlIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$formattedPrice(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formattedPrice' to null.");
            }
            this.proxyState.g().f(this.columnInfo.formattedPriceIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formattedPrice' to null.");
            } else {
                row.h().P(this.columnInfo.formattedPriceIndex, row.V(), value, true);
            }
        }
    }

    /**
     * groupId takes an int, so there is no null check; the i()-false branch writes with m and the
     * d() branch with h().N.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$groupId(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            this.proxyState.g().m(this.columnInfo.groupIdIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.h().N(this.columnInfo.groupIdIndex, row.V(), value, true);
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$icon(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            this.proxyState.g().f(this.columnInfo.iconIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                row.h().P(this.columnInfo.iconIndex, row.V(), value, true);
            }
        }
    }

    /**
     * id cannot be changed through a proxy. With i() true the call returns and leaves the row
     * alone; otherwise f().f() runs and a RealmException is always thrown. In this class, ids are
     * written only through OsObjectBuilder in insert and update, or through
     * createRowWithPrimaryKey in insertRow and insertList.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$id(int value) {
        if (this.proxyState.i()) {
            return;
        }
        this.proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$inputType(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inputType' to null.");
            }
            this.proxyState.g().f(this.columnInfo.inputTypeIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inputType' to null.");
            } else {
                row.h().P(this.columnInfo.inputTypeIndex, row.V(), value, true);
            }
        }
    }

    /**
     * Uses the same two branches as the string setters, with D and h().J for the boolean and no
     * null check.
     */
    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$isPopular(boolean value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            this.proxyState.g().D(this.columnInfo.isPopularIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            row.h().J(this.columnInfo.isPopularIndex, row.V(), value, true);
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$name(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.g().f(this.columnInfo.nameIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                row.h().P(this.columnInfo.nameIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$shortDescription(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            }
            this.proxyState.g().f(this.columnInfo.shortDescriptionIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            } else {
                row.h().P(this.columnInfo.shortDescriptionIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$slug(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            this.proxyState.g().f(this.columnInfo.slugIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            } else {
                row.h().P(this.columnInfo.slugIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$thumbnail(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            }
            this.proxyState.g().f(this.columnInfo.thumbnailIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnail' to null.");
            } else {
                row.h().P(this.columnInfo.thumbnailIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$thumbnailLandscape(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnailLandscape' to null.");
            }
            this.proxyState.g().f(this.columnInfo.thumbnailLandscapeIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnailLandscape' to null.");
            } else {
                row.h().P(this.columnInfo.thumbnailLandscapeIndex, row.V(), value, true);
            }
        }
    }

    @Override // com.veldatix.android.data.local.entity.Moment
    public void realmSet$thumbnailSquare(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnailSquare' to null.");
            }
            this.proxyState.g().f(this.columnInfo.thumbnailSquareIndex, value);
        } else if (this.proxyState.d()) {
            Row row = this.proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thumbnailSquare' to null.");
            } else {
                row.h().P(this.columnInfo.thumbnailSquareIndex, row.V(), value, true);
            }
        }
    }

    /**
     * Describes the Moment table with one builder call per property, 14 in all, matching the 14
     * passed to the Builder. id and groupId share the INTEGER type, isPopular is BOOLEAN and the
     * other eleven share STRING. id is the only property added with true as its first flag, and
     * its index is the one used as primaryKeyColumnIndex elsewhere in this class.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Moment", false, 14, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.b("", "id", realmFieldType, true, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.b("", "name", realmFieldType2, false, false, true);
        builder.b("", "thumbnail", realmFieldType2, false, false, true);
        builder.b("", "thumbnailSquare", realmFieldType2, false, false, true);
        builder.b("", "thumbnailLandscape", realmFieldType2, false, false, true);
        builder.b("", "background", realmFieldType2, false, false, true);
        builder.b("", "shortDescription", realmFieldType2, false, false, true);
        builder.b("", "icon", realmFieldType2, false, false, true);
        builder.b("", "inputType", realmFieldType2, false, false, true);
        builder.b("", "slug", realmFieldType2, false, false, true);
        builder.b("", "groupId", realmFieldType, false, false, true);
        builder.b("", "formattedPrice", realmFieldType2, false, false, true);
        builder.b("", "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "externalUrl", realmFieldType2, false, false, true);
        return builder.c();
    }

    /**
     * Returns a fresh MomentColumnInfo on each call; its indexes depend on the schemaInfo passed
     * in.
     */
    public static MomentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MomentColumnInfo(schemaInfo);
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Stores a Moment in realm and returns the stored version. A non-frozen proxy that already has
     * a realm is checked first: if the e fields of the two realms differ it throws, and if the
     * paths match it returns the object unchanged. The cache then short-circuits objects already
     * seen in this pass. When update is true and a row with the same id exists, a proxy for that
     * row is built and update() copies the fields into it; otherwise insert() creates a new row.
     */
    public static Moment copyOrUpdate(Realm realm, MomentColumnInfo columnInfo2, Moment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to proxies already made in this pass, so a Moment reached
        // twice yields a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Moment) cachedRealmObject;
        }
        MomentRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.E0(Moment.class);
            long primaryKey = table.h(columnInfo2.idIndex, object.realmGet$id());
            // -1 means no row holds this id. The code falls back to insert, and the call below
            // still passes the original update flag. Example: update is true, id 7 is absent,
            // table.h gives -1, canUpdate becomes false and insert runs.
            if (primaryKey == -1) {
                canUpdate = false;
            } else {
                // The proxy is constructed between objectContext.g(...) and objectContext.a(); a()
                // sits in finally so it still runs if construction throws. The proxy is cached
                // before update() runs.
                try {
                    objectContext.g(realm, table.w(primaryKey), columnInfo2, false, Collections.emptyList());
                    realmObject = new MomentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo2, realmObject, object, cache, flags);
        }
        return insert(realm, columnInfo2, object, update, cache, flags);
    }

    /**
     * Creates a new row from a plain Moment. All 14 values go into an OsObjectBuilder: id and
     * groupId through e, strings through j and isPopular through b. A source already in the cache
     * returns its proxy with no write.
     */
    public static Moment insert(Realm realm, MomentColumnInfo columnInfo2, Moment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (Moment) realmObjectProxy;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.E0(Moment.class), flags);
        builder.e(columnInfo2.idIndex, object.realmGet$id());
        builder.j(columnInfo2.nameIndex, object.realmGet$name());
        builder.j(columnInfo2.thumbnailIndex, object.realmGet$thumbnail());
        builder.j(columnInfo2.thumbnailSquareIndex, object.realmGet$thumbnailSquare());
        builder.j(columnInfo2.thumbnailLandscapeIndex, object.realmGet$thumbnailLandscape());
        builder.j(columnInfo2.backgroundIndex, object.realmGet$background());
        builder.j(columnInfo2.shortDescriptionIndex, object.realmGet$shortDescription());
        builder.j(columnInfo2.iconIndex, object.realmGet$icon());
        builder.j(columnInfo2.inputTypeIndex, object.realmGet$inputType());
        builder.j(columnInfo2.slugIndex, object.realmGet$slug());
        builder.e(columnInfo2.groupIdIndex, object.realmGet$groupId());
        builder.j(columnInfo2.formattedPriceIndex, object.realmGet$formattedPrice());
        builder.b(columnInfo2.isPopularIndex, object.realmGet$isPopular());
        builder.j(columnInfo2.externalUrlIndex, object.realmGet$externalUrl());
        // builder.o() supplies the Row, and createFromRow wraps it. The caller gets this new
        // proxy, not the source object, and the proxy is cached against that source.
        MomentRealmProxy proxy = createFromRow(realm, builder.o());
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Writes one Moment directly into the table and returns its row index. A row whose id already
     * exists is reused, so a repeated id overwrites that row instead of adding another. A
     * non-frozen proxy on the same path returns its own row index and writes nothing.
     */
    public static long insertRow(Realm realm, Moment object, Map<RealmModel, Long> cache) {
        long rowIndex;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().V();
        }
        Table table = realm.E0(Moment.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from realm.C().f(Moment.class), cast to MomentColumnInfo, instead of
        // from a parameter as in copyOrUpdate.
        MomentColumnInfo columnInfo2 = (MomentColumnInfo) realm.C().f(Moment.class);
        long primaryKeyColumnIndex = columnInfo2.idIndex;
        long existingRowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            existingRowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        // existingRowIndex stays -1 when nativeFindFirstInt finds no match; in that case a new row
        // is created carrying this id.
        if (existingRowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, Integer.valueOf(object.realmGet$id()));
        } else {
            rowIndex = existingRowIndex;
        }
        // cache.put happens before the column writes, so the map already holds the row index if a
        // later write throws.
        cache.put(object, rowIndex);
        // Each string column gets nativeSetString for a value and nativeSetNull for null, so a
        // null field clears whatever a reused row held. The final false argument is the same on
        // every write.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.nameIndex, rowIndex, false);
        }
        String realmGet$thumbnail = object.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.thumbnailIndex, rowIndex, false);
        }
        String realmGet$thumbnailSquare = object.realmGet$thumbnailSquare();
        if (realmGet$thumbnailSquare != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.thumbnailSquareIndex, rowIndex, realmGet$thumbnailSquare, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.thumbnailSquareIndex, rowIndex, false);
        }
        String realmGet$thumbnailLandscape = object.realmGet$thumbnailLandscape();
        if (realmGet$thumbnailLandscape != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.thumbnailLandscapeIndex, rowIndex, realmGet$thumbnailLandscape, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.thumbnailLandscapeIndex, rowIndex, false);
        }
        String realmGet$background = object.realmGet$background();
        if (realmGet$background != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.backgroundIndex, rowIndex, realmGet$background, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.backgroundIndex, rowIndex, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.shortDescriptionIndex, rowIndex, false);
        }
        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.iconIndex, rowIndex, false);
        }
        String realmGet$inputType = object.realmGet$inputType();
        if (realmGet$inputType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.inputTypeIndex, rowIndex, realmGet$inputType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.inputTypeIndex, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.slugIndex, rowIndex, false);
        }
        // groupId and isPopular are primitives, so they are written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo2.groupIdIndex, rowIndex, object.realmGet$groupId(), false);
        String realmGet$formattedPrice = object.realmGet$formattedPrice();
        if (realmGet$formattedPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.formattedPriceIndex, rowIndex, realmGet$formattedPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.formattedPriceIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo2.isPopularIndex, rowIndex, object.realmGet$isPopular(), false);
        String realmGet$externalUrl = object.realmGet$externalUrl();
        if (realmGet$externalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.externalUrlIndex, rowIndex, realmGet$externalUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.externalUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as insertRow for each object the iterator yields, but fetches the
     * table, its pointer and the column info once for the whole run. Objects already in cache are
     * skipped. Different objects with the same id land on the same row, and the later one wins:
     * two Moments with id 3 produce one row holding the second one's fields.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(Moment.class);
        long tableNativePtr = table.getNativePtr();
        MomentColumnInfo columnInfo2 = (MomentColumnInfo) realm.C().f(Moment.class);
        long primaryKeyColumnIndex = columnInfo2.idIndex;
        while (objects.hasNext()) {
            Moment object2 = (Moment) objects.next();
            if (cache.containsKey(object2)) {
                continue;
            }
            if ((object2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(object2)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object2;
                // A non-frozen proxy on this realm's path is not rewritten; only its existing row
                // index goes into the cache.
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object2, objectProxy.a().g().V());
                    continue;
                }
            }
            long rowIndex = -1;
            if (Integer.valueOf(object2.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object2.realmGet$id());
            }
            // No existing row has this id, so one is created with createRowWithPrimaryKey before
            // the remaining columns are filled.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object2.realmGet$id());
            }
            cache.put(object2, rowIndex);
            String realmGet$name = object2.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.nameIndex, rowIndex, false);
            }
            String realmGet$thumbnail = object2.realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.thumbnailIndex, rowIndex, false);
            }
            String realmGet$thumbnailSquare = object2.realmGet$thumbnailSquare();
            if (realmGet$thumbnailSquare != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.thumbnailSquareIndex, rowIndex, realmGet$thumbnailSquare, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.thumbnailSquareIndex, rowIndex, false);
            }
            String realmGet$thumbnailLandscape = object2.realmGet$thumbnailLandscape();
            if (realmGet$thumbnailLandscape != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.thumbnailLandscapeIndex, rowIndex, realmGet$thumbnailLandscape, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.thumbnailLandscapeIndex, rowIndex, false);
            }
            String realmGet$background = object2.realmGet$background();
            if (realmGet$background != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.backgroundIndex, rowIndex, realmGet$background, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.backgroundIndex, rowIndex, false);
            }
            String realmGet$shortDescription = object2.realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.shortDescriptionIndex, rowIndex, false);
            }
            String realmGet$icon = object2.realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.iconIndex, rowIndex, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.iconIndex, rowIndex, false);
            }
            String realmGet$inputType = object2.realmGet$inputType();
            if (realmGet$inputType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.inputTypeIndex, rowIndex, realmGet$inputType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.inputTypeIndex, rowIndex, false);
            }
            String realmGet$slug = object2.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.slugIndex, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.slugIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo2.groupIdIndex, rowIndex, object2.realmGet$groupId(), false);
            String realmGet$formattedPrice = object2.realmGet$formattedPrice();
            if (realmGet$formattedPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.formattedPriceIndex, rowIndex, realmGet$formattedPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.formattedPriceIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo2.isPopularIndex, rowIndex, object2.realmGet$isPopular(), false);
            String realmGet$externalUrl = object2.realmGet$externalUrl();
            if (realmGet$externalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo2.externalUrlIndex, rowIndex, realmGet$externalUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo2.externalUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a stored Moment into a new plain Moment, up to maxDepth levels. A null object, or a
     * currentDepth above maxDepth (for example 1 with maxDepth 0), gives null. The cache keeps one
     * copy per source and the shallowest depth seen: a copy cached at depth 2 and met again at
     * depth 3 is returned as is, while one met at depth 1 is refilled and its depth lowered to 1.
     */
    public static Moment createDetachedCopy(Moment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Moment unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new Moment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.a) {
            return (Moment) cacheData.b;
        } else {
            unmanagedObject = (Moment) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // None of the 14 columns links to another object, so nothing here recurses with a deeper
        // currentDepth; each value is read from the row and passed to the plain copy's setter.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$thumbnailSquare(realmObject.realmGet$thumbnailSquare());
        unmanagedObject.realmSet$thumbnailLandscape(realmObject.realmGet$thumbnailLandscape());
        unmanagedObject.realmSet$background(realmObject.realmGet$background());
        unmanagedObject.realmSet$shortDescription(realmObject.realmGet$shortDescription());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$inputType(realmObject.realmGet$inputType());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        unmanagedObject.realmSet$formattedPrice(realmObject.realmGet$formattedPrice());
        unmanagedObject.realmSet$isPopular(realmObject.realmGet$isPopular());
        unmanagedObject.realmSet$externalUrl(realmObject.realmGet$externalUrl());
        return unmanagedObject;
    }

    /**
     * Wraps an existing Row in a new proxy. The context receives the realm, the row and the Moment
     * column info through g() before construction, and a() is called after it.
     */
    public static MomentRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Moment.class), false, Collections.emptyList());
        MomentRealmProxy obj = new MomentRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites every column of the existing row from newObject, including id with the same value
     * that found the row, and finishes with builder.q(). The returned object is realObject, the
     * proxy that copyOrUpdate built for that row, so its identity is kept.
     */
    public static Moment update(Realm realm, MomentColumnInfo columnInfo2, Moment realObject, Moment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.E0(Moment.class), flags);
        builder.e(columnInfo2.idIndex, newObject.realmGet$id());
        builder.j(columnInfo2.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo2.thumbnailIndex, newObject.realmGet$thumbnail());
        builder.j(columnInfo2.thumbnailSquareIndex, newObject.realmGet$thumbnailSquare());
        builder.j(columnInfo2.thumbnailLandscapeIndex, newObject.realmGet$thumbnailLandscape());
        builder.j(columnInfo2.backgroundIndex, newObject.realmGet$background());
        builder.j(columnInfo2.shortDescriptionIndex, newObject.realmGet$shortDescription());
        builder.j(columnInfo2.iconIndex, newObject.realmGet$icon());
        builder.j(columnInfo2.inputTypeIndex, newObject.realmGet$inputType());
        builder.j(columnInfo2.slugIndex, newObject.realmGet$slug());
        builder.e(columnInfo2.groupIdIndex, newObject.realmGet$groupId());
        builder.j(columnInfo2.formattedPriceIndex, newObject.realmGet$formattedPrice());
        builder.b(columnInfo2.isPopularIndex, newObject.realmGet$isPopular());
        builder.j(columnInfo2.externalUrlIndex, newObject.realmGet$externalUrl());
        builder.q();
        return realObject;
    }

    /**
     * An invalid object prints a fixed text instead of reading columns, because every getter goes
     * to the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Moment = proxy[{id:" + realmGet$id() + "},{name:" + realmGet$name() + "},{thumbnail:" + realmGet$thumbnail() + "},{thumbnailSquare:" + realmGet$thumbnailSquare() + "},{thumbnailLandscape:" + realmGet$thumbnailLandscape() + "},{background:" + realmGet$background() + "},{shortDescription:" + realmGet$shortDescription() + "},{icon:" + realmGet$icon() + "},{inputType:" + realmGet$inputType() + "},{slug:" + realmGet$slug() + "},{groupId:" + realmGet$groupId() + "},{formattedPrice:" + realmGet$formattedPrice() + "},{isPopular:" + realmGet$isPopular() + "},{externalUrl:" + realmGet$externalUrl() + "}]";
    }

    /**
     * Exposes this proxy's ProxyState; copyOrUpdate, insertRow and insertList reach other objects'
     * realm and row through a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, which equals also compares, with null
     * mapping to 0. Example: with null path and table name and row index 5, the result is
     * ((527+0)*31+0)*31+5 = 506452. The >>>32 fold mixes in the upper 32 bits of larger indexes,
     * and int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().h().t();
        long rowIndex = this.proxyState.g().V();
        int result = ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
        return result;
    }

    /**
     * Two objects are equal only when both are this exact class and share the path, G(), the
     * version ID from j, the table name and the row index V(). A plain Moment with equal field
     * values is never equal, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MomentRealmProxy aMoment = (MomentRealmProxy) o;
        BaseRealm otherRealm = this.proxyState.f();
        BaseRealm aMomentRealm = aMoment.proxyState.f();
        String path = otherRealm.getPath();
        String path2 = aMomentRealm.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        // Proxies on the same file but with different G() or version IDs compare unequal, even
        // when they point at the same row.
        if (otherRealm.G() != aMomentRealm.G() || !otherRealm.j.getVersionID().equals(aMomentRealm.j.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().h().t();
        String otherTableName = aMoment.proxyState.g().h().t();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.g().V() == aMoment.proxyState.g().V()) {
            return true;
        }
        return false;
    }
}
