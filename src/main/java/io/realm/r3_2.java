/*
 * Maps a greeting-card template element (name, type, size, position, placeholder, font settings,
 * alignment and text limit) onto a row of a Realm table, so that its getters and setters read and
 * write that row rather than Java fields. The nested column info resolves the key of each of the
 * twelve columns from the schema that g builds. k binds a new proxy to a row by filling the shared
 * object context, and realm$injectObjectContext copies that context into a and b while the proxy
 * is being constructed. Unmanaged objects enter the database in one of two ways: d and c build a
 * row with OsObjectBuilder and return a cached proxy, while i and j write the columns directly and
 * record row keys in a cache. f goes the other way, copying a managed object into a plain one up
 * to a depth limit. While a proxy is under construction, its setters write default values through
 * the table; once construction is finished, they check the Realm and write through the row.
 */
package io.realm;

import com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent;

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
 * Extends the model class so that callers can hold it as a GreetingCardTemplateDetailContent while
 * its accessors go to the bound row. Before any accessor other than realmGet$proxyState is used, a
 * and b must be set by realm$injectObjectContext.
 */
public class r3_2 extends GreetingCardTemplateDetailContent
    implements RealmObjectProxy {

    // Column keys of the GreetingCardTemplateDetailContent table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Each field holds one column key, in schema order: e name, f type, g width, h height, i
         * pointX, j pointY, k placeholder, l fontSize, m fontColor, n fontFamily, o align, p
         * textLimit. The constructor assigns them and copy transfers them.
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
        public long n;
        public long o;
        public long p;

        /**
         * Looks up each column by its property name in the schema entry for
         * GreetingCardTemplateDetailContent. The getters, setters and writers of the outer class
         * index rows with the keys found here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the twelve columns registered below. Adding a property means raising this
            // count and adding a matching field, lookup and copy line.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GreetingCardTemplateDetailContent");
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("type", "type", objectSchemaInfo);
            this.g = addColumnDetails("width", "width", objectSchemaInfo);
            this.h = addColumnDetails("height", "height", objectSchemaInfo);
            this.i = addColumnDetails("pointX", "pointX", objectSchemaInfo);
            this.j = addColumnDetails("pointY", "pointY", objectSchemaInfo);
            this.k = addColumnDetails("placeholder", "placeholder", objectSchemaInfo);
            this.l = addColumnDetails("fontSize", "fontSize", objectSchemaInfo);
            this.m = addColumnDetails("fontColor", "fontColor", objectSchemaInfo);
            this.n = addColumnDetails("fontFamily", "fontFamily", objectSchemaInfo);
            this.o = addColumnDetails("align", "align", objectSchemaInfo);
            this.p = addColumnDetails("textLimit", "textLimit", objectSchemaInfo);
        }

        /**
         * Overwrites each of the twelve keys in the destination with the source's. Both arguments
         * are cast to a_2, so passing column info of another model throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final r3_2.a_2 src = (r3_2.a_2) rawSrc;
            final r3_2.a_2 dst = (r3_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    // Schema expected for this model.
    public static final OsObjectSchemaInfo c = g();
    /**
     * Column keys used by the accessors. The field stays null until realm$injectObjectContext
     * copies the keys from the object context.
     */
    public r3_2.a_2 a;
    /**
     * Links this proxy to its Realm and row, and tracks whether construction has finished. Like a,
     * it is set only in realm$injectObjectContext, which returns early once it is non-null.
     */
    public ProxyState<GreetingCardTemplateDetailContent> b;

    /**
     * b is dereferenced here, so realm$injectObjectContext must already have run for this
     * instance. Marking construction finished switches the setters from their default-value branch
     * to the checked row write.
     */
    public r3_2() {
        b.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the shared
     * object context into this proxy. k fills that context before constructing a proxy and clears
     * it afterwards, so this must run between those two steps.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning once b is set makes repeated calls harmless, because the first context read is
        // kept.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context holds this model's column info, which k supplies
        // through the schema lookup for GreetingCardTemplateDetailContent.
        this.a = (r3_2.a_2) context.getColumnInfo();
        this.b = new ProxyState<GreetingCardTemplateDetailContent>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // k passes false for this flag, so setters called on a proxy still under construction from
        // k return without writing.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Checks that the owning Realm is still valid before reading, so an invalid Realm fails here
     * rather than in the row read. The other getters follow the same pattern, each with its own
     * column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.e);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    /**
     * Integer columns are read as long and narrowed to int. A stored value outside int range, such
     * as 4294967296, comes back as 0 after the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$width() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.h);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pointX() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.i);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pointY() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.j);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$placeholder() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$fontSize() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.l);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fontColor() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.m);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fontFamily() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$align() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    /**
     * Same long-to-int narrowing as width, reading column p.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$textLimit() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.p);
    }

    /**
     * A proxy still under construction either ignores the value, when defaults are not accepted,
     * or writes it straight to the table with the default flag true. After construction, the
     * setter checks the Realm and writes through the row. Null is rejected in both writing
     * branches, but only after the accept-default check, so a null passed while defaults are off
     * is dropped without an error.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes before the null check, so on an invalid Realm the Realm error
        // is raised rather than the null error.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        b.getRow$realm().setString(a.e, value);
    }

    @Override
    public void realmSet$type(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        b.getRow$realm().setString(a.f, value);
    }

    /**
     * Integer setters follow the same branches as the name setter but have no null check, since an
     * int cannot be null. The value is widened to long for the column.
     */
    @Override
    public void realmSet$width(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // Writes by object key through the table, passing true as the last flag, unlike the
            // row write used after construction.
            row.getTable().setLong(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    @Override
    public void realmSet$height(int value) {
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
    public void realmSet$pointX(int value) {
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
    public void realmSet$pointY(int value) {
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

    /**
     * Same rules as realmSet$name, for column k.
     */
    @Override
    public void realmSet$placeholder(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'placeholder' to null.");
            }
            row.getTable().setString(a.k, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'placeholder' to null.");
        }
        b.getRow$realm().setString(a.k, value);
    }

    @Override
    public void realmSet$fontSize(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.l, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.l, value);
    }

    @Override
    public void realmSet$fontColor(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fontColor' to null.");
            }
            row.getTable().setString(a.m, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fontColor' to null.");
        }
        b.getRow$realm().setString(a.m, value);
    }

    @Override
    public void realmSet$fontFamily(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fontFamily' to null.");
            }
            row.getTable().setString(a.n, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fontFamily' to null.");
        }
        b.getRow$realm().setString(a.n, value);
    }

    @Override
    public void realmSet$align(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'align' to null.");
            }
            row.getTable().setString(a.o, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'align' to null.");
        }
        b.getRow$realm().setString(a.o, value);
    }

    /**
     * Same rules as realmSet$width, for column p. No range check is applied, so a negative limit
     * is stored as given.
     */
    @Override
    public void realmSet$textLimit(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.p, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.p, value);
    }

    // Builds the schema description of the GreetingCardTemplateDetailContent table.
    public static OsObjectSchemaInfo g() {
        // The 12 here must equal the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GreetingCardTemplateDetailContent", false, 12, 0);
        // Properties are added in the same order in which the column info resolves them. Each
        // passes true as its last flag, which marks the property required and matches the string
        // setters' refusal of null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pointX", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pointY", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "placeholder", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "fontSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fontColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "fontFamily", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "align", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "textLimit", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    // Returns the expected schema built once at class load.
    public static OsObjectSchemaInfo h() {
        return c;
    }

    // Resolves the column keys from the given schema.
    public static r3_2.a_2 e(
            OsSchemaInfo schemaInfo) {
        // Allocates a new a_2 on each call, resolving all twelve keys again from schemaInfo.
        return new r3_2.a_2(schemaInfo);
    }

    // Returns the object itself when it is already managed by this Realm, else copies it in.
    public static GreetingCardTemplateDetailContent d(Realm realm,
            r3_2.a_2 columnInfo,
            GreetingCardTemplateDetailContent object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already bound to a Realm with the same path is returned as is, so copying
        // an already managed object adds no row. Frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy from a Realm on another thread is refused before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy on the same thread but with a different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier for this same input within one copy run, so
        // an object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GreetingCardTemplateDetailContent) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new managed row holding the values of the given object.
    public static GreetingCardTemplateDetailContent c(Realm realm,
            r3_2.a_2 columnInfo,
            GreetingCardTemplateDetailContent newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here because c is public and can be called without going
        // through d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GreetingCardTemplateDetailContent) cachedRealmObject;
        }
        Table table = realm.getTable(GreetingCardTemplateDetailContent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter's value is queued under its column key, from e to p. The row itself is made
        // by createNewObject below.
        builder.addString(columnInfo.e, newObject.realmGet$name());
        builder.addString(columnInfo.f, newObject.realmGet$type());
        builder.addInteger(columnInfo.g, newObject.realmGet$width());
        builder.addInteger(columnInfo.h, newObject.realmGet$height());
        builder.addInteger(columnInfo.i, newObject.realmGet$pointX());
        builder.addInteger(columnInfo.j, newObject.realmGet$pointY());
        builder.addString(columnInfo.k, newObject.realmGet$placeholder());
        builder.addInteger(columnInfo.l, newObject.realmGet$fontSize());
        builder.addString(columnInfo.m, newObject.realmGet$fontColor());
        builder.addString(columnInfo.n, newObject.realmGet$fontFamily());
        builder.addString(columnInfo.o, newObject.realmGet$align());
        builder.addInteger(columnInfo.p, newObject.realmGet$textLimit());
        // k wraps the new row in a proxy, and the cache then maps the input object to that proxy,
        // so later calls to d or c with the same map return it.
        r3_2 realmObjectCopy = k(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Creates a proxy bound to the given row.
    public static r3_2 k(BaseRealm realm, Row row) {
        // Fills the shared context for the constructor's call to realm$injectObjectContext,
        // passing false for default values and an empty excluded-field list.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GreetingCardTemplateDetailContent.class), false, Collections.emptyList());
        r3_2 obj = new r3_2();
        // Clearing straight after construction keeps a later construction from reading this row
        // and column info.
        objectContext.clear();
        return obj;
    }

    // Writes one object straight into the table and returns its row key.
    public static long i(Realm realm, GreetingCardTemplateDetailContent object,
            Map<RealmModel, Long> cache) {
        // A live proxy bound to a Realm with the same path contributes its existing object key and
        // writes nothing. A frozen proxy is written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GreetingCardTemplateDetailContent.class);
        long tableNativePtr = table.getNativePtr();
        r3_2.a_2 columnInfo = (r3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplateDetailContent.class);
        // The new key goes into the cache before any column is written. j skips objects already
        // present in a cache it shares.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null string is stored with nativeSetNull instead of nativeSetString. Each write here
        // passes false as the last argument, unlike the true used by setters under construction.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // int values widen to long without loss, so the integer columns take the getter values
        // directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$pointY(), false);
        String realmGet$placeholder = object.realmGet$placeholder();
        if (realmGet$placeholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$placeholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$fontSize(), false);
        String realmGet$fontColor = object.realmGet$fontColor();
        if (realmGet$fontColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$fontColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$fontFamily = object.realmGet$fontFamily();
        if (realmGet$fontFamily != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$fontFamily, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$align = object.realmGet$align();
        if (realmGet$align != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$align, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$textLimit(), false);
        // Returns the same key that was put into the cache for this object, either the existing
        // key of a same-path proxy or the key of the row just created.
        return rowIndex;
    }

    // Writes every object not yet in the cache straight into the table.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // The table pointer and column info are fetched once and reused for each object the
        // iterator yields.
        Table table = realm.getTable(GreetingCardTemplateDetailContent.class);
        long tableNativePtr = table.getNativePtr();
        r3_2.a_2 columnInfo = (r3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplateDetailContent.class);
        while (objects.hasNext()) {
            GreetingCardTemplateDetailContent object = (GreetingCardTemplateDetailContent) objects.next();
            // Objects already in the cache, including duplicates later in the same iterator, are
            // skipped, so each input gets at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy with the same path is recorded under its existing key, so later
                    // duplicates hit the cache check above.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object is written column by column, with the same null handling as in
            // i.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$width(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$height(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$pointX(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$pointY(), false);
            String realmGet$placeholder = object.realmGet$placeholder();
            if (realmGet$placeholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$placeholder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$fontSize(), false);
            String realmGet$fontColor = object.realmGet$fontColor();
            if (realmGet$fontColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$fontColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$fontFamily = object.realmGet$fontFamily();
            if (realmGet$fontFamily != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$fontFamily, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$align = object.realmGet$align();
            if (realmGet$align != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$align, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$textLimit(), false);
        }
    }

    // Copies a managed object into an unmanaged one, up to the given depth.
    public static GreetingCardTemplateDetailContent f(GreetingCardTemplateDetailContent realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth exceeds the limit or the input is null. With maxDepth 0, the
        // top call at depth 0 is copied, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        GreetingCardTemplateDetailContent unmanagedObject;
        // A first visit creates the plain object and records the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new GreetingCardTemplateDetailContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a deeper level returns the earlier copy. If the object was
            // first reached at depth 2 and is now reached at depth 1, the copy is refilled and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (GreetingCardTemplateDetailContent)cachedObject.object;
            }
            unmanagedObject = (GreetingCardTemplateDetailContent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The twelve values are read through this managed proxy's getters and stored through the
        // setters of the new plain object.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$pointX(realmObject.realmGet$pointX());
        unmanagedObject.realmSet$pointY(realmObject.realmGet$pointY());
        unmanagedObject.realmSet$placeholder(realmObject.realmGet$placeholder());
        unmanagedObject.realmSet$fontSize(realmObject.realmGet$fontSize());
        unmanagedObject.realmSet$fontColor(realmObject.realmGet$fontColor());
        unmanagedObject.realmSet$fontFamily(realmObject.realmGet$fontFamily());
        unmanagedObject.realmSet$align(realmObject.realmGet$align());
        unmanagedObject.realmSet$textLimit(realmObject.realmGet$textLimit());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of having its columns
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like GreetingCardTemplateDetailContent =
        // proxy[{name:a},{type:b},...,{textLimit:40}], with fields in column order.
        StringBuilder stringBuilder = new StringBuilder("GreetingCardTemplateDetailContent = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointX:");
        stringBuilder.append(realmGet$pointX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointY:");
        stringBuilder.append(realmGet$pointY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeholder:");
        stringBuilder.append(realmGet$placeholder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontSize:");
        stringBuilder.append(realmGet$fontSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontColor:");
        stringBuilder.append(realmGet$fontColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontFamily:");
        stringBuilder.append(realmGet$fontFamily());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{align:");
        stringBuilder.append(realmGet$align());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textLimit:");
        stringBuilder.append(realmGet$textLimit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns b as is, so the result is null before realm$injectObjectContext has run.
        return b;
    }

    /**
     * Combines the Realm path, table class name and object key with the 17 and 31 mixing. The key
     * folds its high half into its low half, so key 5 contributes 5 and key 4294967297 contributes
     * 0. The version is left out, so objects that equals accepts, which also requires matching
     * versions, share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getClassName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another r3_2 can be equal. A plain GreetingCardTemplateDetailContent holding the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        r3_2 aGreetingCardTemplateDetailContent = (r3_2)o;

        BaseRealm otherRealm = aGreetingCardTemplateDetailContent.b.getRealm$realm();
        BaseRealm realm = b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Both the version number and the version ID must match, so the same row seen through
        // Realms at different versions is unequal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getClassName();
        String otherTableName = aGreetingCardTemplateDetailContent.b.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last: with the same path, version and table, different keys mean
        // different rows.
        if (b.getRow$realm().getObjectKey() != aGreetingCardTemplateDetailContent.b.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
