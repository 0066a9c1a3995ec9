/*
 * Maps the PrintOrder model onto a Realm table. An n6_2 instance stands for one stored row and
 * sends each realmGet$/realmSet$ call to that row. The static methods describe the table, copy
 * plain PrintOrder objects into a realm, insert or update rows by primary key, and copy rows back
 * out into detached objects. The nested a_2 holds the column keys that the accessors and writers
 * look up. The instance fields a and b are filled from the object context in b(), so k() and d()
 * set that context before calling new n6_2() and clear it afterwards. Copy and insert calls share
 * one identity map keyed by source object, so an object reached twice or through a cycle is
 * written once and is then linked by its earlier result.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PrintOrder;
import com.veldatix.android.data.local.entity.PrintOrderDetail;
import com.veldatix.android.data.local.entity.Tax;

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
 * Extends PrintOrder so a proxy can be used wherever a PrintOrder is expected. Each
 * realmGet$/realmSet$ override here reads or writes through the Row from b.g(), using a column key
 * from a.
 */
public class n6_2 extends PrintOrder
    implements
        RealmObjectProxy {

    /**
     * Holds the column keys for the 21 persisted PrintOrder fields, one long per field, in the
     * same order that g() declares them, from e (id) to y (tax). Accessors pass these keys, not
     * field names, to the row, so each key must be resolved against the same schema the row
     * belongs to.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the id column, the column that d(), i() and j() search when they look a row up by
         * its id.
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
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        /**
         * Key of the printOrderDetails list column; b.g().I(x) and new OsList(..., x) both read
         * the list through it.
         */
        public long x;
        /**
         * Key of the tax link column, read by realmGet$tax and written by realmSet$tax, i(), j()
         * and l().
         */
        public long y;

        /**
         * Looks up the "PrintOrder" object schema once and resolves each field's key by name with
         * a(). super(21) sizes the info for exactly the 21 keys resolved here, which matches the
         * 21 fields declared in g(). A persisted field added to the model therefore needs a new
         * key here, an entry in g(), a copy in b(), and both counts raised.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PrintOrder");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("orderCode", "orderCode", objectSchemaInfo);
            this.g = a("orderDate", "orderDate", objectSchemaInfo);
            this.h = a("cover", "cover", objectSchemaInfo);
            this.i = a("status", "status", objectSchemaInfo);
            this.j = a("statusName", "statusName", objectSchemaInfo);
            this.k = a("statusMessage", "statusMessage", objectSchemaInfo);
            this.l = a("totalUsd", "totalUsd", objectSchemaInfo);
            this.m = a("subtotalUsd", "subtotalUsd", objectSchemaInfo);
            this.n = a("creditUsage", "creditUsage", objectSchemaInfo);
            this.o = a("recipientName", "recipientName", objectSchemaInfo);
            this.p = a("recipientPhoneCode", "recipientPhoneCode", objectSchemaInfo);
            this.q = a("recipientPhone", "recipientPhone", objectSchemaInfo);
            this.r = a("recipientCountryName", "recipientCountryName", objectSchemaInfo);
            this.s = a("recipientProvinceName", "recipientProvinceName", objectSchemaInfo);
            this.t = a("recipientCityName", "recipientCityName", objectSchemaInfo);
            this.u = a("recipientDistrictName", "recipientDistrictName", objectSchemaInfo);
            this.v = a("recipientAddress", "recipientAddress", objectSchemaInfo);
            this.w = a("recipientPostalCode", "recipientPostalCode", objectSchemaInfo);
            this.x = a("printOrderDetails", "printOrderDetails", objectSchemaInfo);
            this.y = a("tax", "tax", objectSchemaInfo);
        }

        /**
         * Copies every column key from one a_2 into another, field by field. Both arguments must
         * really be a_2, or the casts throw ClassCastException. A field added to a_2 but left out
         * of this copy would keep its old key in dst.
         */
        @Override
        @SuppressWarnings("CloneDoesntCallSuperClone")
        public final void b(ColumnInfo columnInfo, ColumnInfo newColumnInfo) {
            final a_2 src = (a_2) columnInfo;
            final a_2 dst = (a_2) newColumnInfo;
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
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
        }
    }

    /**
     * Built once, when the class loads, by g(), and later returned unchanged by h().
     */
    public static final OsObjectSchemaInfo d = g();
    /**
     * Column keys taken from the object context in b(); null until b() has run, and every accessor
     * dereferences it.
     */
    public a_2 a;
    /**
     * Per-proxy state, created once in b(). Its null value before b() runs is what b() tests to
     * decide whether it still has work to do.
     */
    public ProxyState<PrintOrder> b;
    /**
     * Wrapper for the printOrderDetails list, built on the first realmGet$printOrderDetails call
     * and returned by every later call on this proxy.
     */
    public RealmList<PrintOrderDetail> c;

    /**
     * b and a have no field initializers, so any value given to them before this body runs is
     * kept. b must already be non-null here, or b.p() throws NullPointerException.
     */
    public n6_2() {
        b.p();
    }

    /**
     * Runs at most once per proxy: once b is set, every later call returns at the null check. It
     * reads the current object context, casts its column info to a_2, and copies four more values
     * from the context into a fresh ProxyState. A caller must therefore set the context before
     * constructing a proxy, as k() and d() do with objectContext.g(...).
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<PrintOrder>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Reads the id column as a long and narrows it with an int cast, so only the low 32 bits reach
     * the caller. Like every getter here, it calls b.f().f() before touching the row.
     */
    @Override
    public int realmGet$id() {
        b.f().f();
        return (int) b.g().H(a.e);
    }

    /**
     * Never changes the stored id. When b.i() is true the call returns without doing anything;
     * otherwise it throws RealmException after the b.f().f() call, so a primary key stays fixed
     * once its row exists.
     */
    @Override
    public void realmSet$id(int value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the orderCode string stored in the Row from b.g(). The other string getters below
     * repeat this with their own keys, g through w.
     */
    @Override
    public String realmGet$orderCode() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * b.i() chooses between two write paths. On the true path the call returns without writing
     * when b.d() is false; otherwise it writes through row.h() at key row.V(). On the false path
     * it calls b.f().f() and writes through the Row directly. Both paths throw
     * IllegalArgumentException for null before any write, so a non-nullable column is never left
     * half set.
     */
    @Override
    public void realmSet$orderCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderCode' to null.");
            }
            // row.V() is the object key of this proxy's row, the same key that equals() and
            // hashCode() compare.
            row.h().P(a.f, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderCode' to null.");
            }
            b.g().f(a.f, value);
        }
    }

    @Override
    public String realmGet$orderDate() {
        b.f().f();
        return b.g().Q(a.g);
    }

    /**
     * Same two paths and null rule as realmSet$orderCode, applied to column g.
     */
    @Override
    public void realmSet$orderDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderDate' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderDate' to null.");
            }
            b.g().f(a.g, value);
        }
    }

    @Override
    public String realmGet$cover() {
        b.f().f();
        return b.g().Q(a.h);
    }

    /**
     * Same steps with column h; because of the null check, cover can be replaced but not cleared
     * with null.
     */
    @Override
    public void realmSet$cover(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            row.h().P(a.h, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            b.g().f(a.h, value);
        }
    }

    @Override
    public String realmGet$status() {
        b.f().f();
        return b.g().Q(a.i);
    }

    /**
     * Same steps with column i. The string is stored exactly as given, with no check against any
     * set of status values.
     */
    @Override
    public void realmSet$status(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.h().P(a.i, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            b.g().f(a.i, value);
        }
    }

    @Override
    public String realmGet$statusName() {
        b.f().f();
        return b.g().Q(a.j);
    }

    @Override
    public void realmSet$statusName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
            }
            row.h().P(a.j, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
            }
            b.g().f(a.j, value);
        }
    }

    @Override
    public String realmGet$statusMessage() {
        b.f().f();
        return b.g().Q(a.k);
    }

    @Override
    public void realmSet$statusMessage(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusMessage' to null.");
            }
            row.h().P(a.k, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusMessage' to null.");
            }
            b.g().f(a.k, value);
        }
    }

    /**
     * Returns the double from column l as stored, with no rounding or currency conversion.
     */
    @Override
    public double realmGet$totalUsd() {
        b.f().f();
        return b.g().u(a.l);
    }

    /**
     * Follows the two-path pattern of the string setters but has no null check, since a primitive
     * double cannot be null. NaN and infinite values are passed on without any check.
     */
    @Override
    public void realmSet$totalUsd(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().L(a.l, row.V(), value, true);
        } else {
            b.f().f();
            b.g().T(a.l, value);
        }
    }

    @Override
    public double realmGet$subtotalUsd() {
        b.f().f();
        return b.g().u(a.m);
    }

    /**
     * Same as realmSet$totalUsd with column m. No relation to totalUsd or creditUsage is checked,
     * so the three doubles are written independently.
     */
    @Override
    public void realmSet$subtotalUsd(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().L(a.m, row.V(), value, true);
        } else {
            b.f().f();
            b.g().T(a.m, value);
        }
    }

    @Override
    public double realmGet$creditUsage() {
        b.f().f();
        return b.g().u(a.n);
    }

    /**
     * Same as realmSet$totalUsd with column n.
     */
    @Override
    public void realmSet$creditUsage(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().L(a.n, row.V(), value, true);
        } else {
            b.f().f();
            b.g().T(a.n, value);
        }
    }

    @Override
    public String realmGet$recipientName() {
        b.f().f();
        return b.g().Q(a.o);
    }

    /**
     * The nine recipient* setters from here to recipientPostalCode repeat the orderCode steps with
     * keys o through w. None of these address parts can be cleared with null, because each setter
     * rejects it.
     */
    @Override
    public void realmSet$recipientName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientName' to null.");
            }
            row.h().P(a.o, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientName' to null.");
            }
            b.g().f(a.o, value);
        }
    }

    @Override
    public String realmGet$recipientPhoneCode() {
        b.f().f();
        return b.g().Q(a.p);
    }

    @Override
    public void realmSet$recipientPhoneCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhoneCode' to null.");
            }
            row.h().P(a.p, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhoneCode' to null.");
            }
            b.g().f(a.p, value);
        }
    }

    @Override
    public String realmGet$recipientPhone() {
        b.f().f();
        return b.g().Q(a.q);
    }

    @Override
    public void realmSet$recipientPhone(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhone' to null.");
            }
            row.h().P(a.q, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPhone' to null.");
            }
            b.g().f(a.q, value);
        }
    }

    @Override
    public String realmGet$recipientCountryName() {
        b.f().f();
        return b.g().Q(a.r);
    }

    @Override
    public void realmSet$recipientCountryName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientCountryName' to null.");
            }
            row.h().P(a.r, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientCountryName' to null.");
            }
            b.g().f(a.r, value);
        }
    }

    @Override
    public String realmGet$recipientProvinceName() {
        b.f().f();
        return b.g().Q(a.s);
    }

    @Override
    public void realmSet$recipientProvinceName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientProvinceName' to null.");
            }
            row.h().P(a.s, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientProvinceName' to null.");
            }
            b.g().f(a.s, value);
        }
    }

    @Override
    public String realmGet$recipientCityName() {
        b.f().f();
        return b.g().Q(a.t);
    }

    @Override
    public void realmSet$recipientCityName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientCityName' to null.");
            }
            row.h().P(a.t, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientCityName' to null.");
            }
            b.g().f(a.t, value);
        }
    }

    @Override
    public String realmGet$recipientDistrictName() {
        b.f().f();
        return b.g().Q(a.u);
    }

    @Override
    public void realmSet$recipientDistrictName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientDistrictName' to null.");
            }
            row.h().P(a.u, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientDistrictName' to null.");
            }
            b.g().f(a.u, value);
        }
    }

    @Override
    public String realmGet$recipientAddress() {
        b.f().f();
        return b.g().Q(a.v);
    }

    @Override
    public void realmSet$recipientAddress(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientAddress' to null.");
            }
            row.h().P(a.v, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientAddress' to null.");
            }
            b.g().f(a.v, value);
        }
    }

    @Override
    public String realmGet$recipientPostalCode() {
        b.f().f();
        return b.g().Q(a.w);
    }

    @Override
    public void realmSet$recipientPostalCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPostalCode' to null.");
            }
            row.h().P(a.w, row.V(), value, true);
        } else {
            b.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipientPostalCode' to null.");
            }
            b.g().f(a.w, value);
        }
    }

    /**
     * Builds the RealmList once, from the OsList for column x, and keeps it in c. Later calls
     * return that same instance without calling b.g().I(...) again. b.f().f() still runs on every
     * call, before the cache check.
     */
    @Override
    public RealmList<PrintOrderDetail> realmGet$printOrderDetails() {
        b.f().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().I(a.x);
            c = new RealmList<PrintOrderDetail>(PrintOrderDetail.class, osList, b.f());
            return c;
        }
    }

    /**
     * Replaces the stored list of PrintOrderDetail links with the contents of value. The b.i()
     * branch may skip the call or first convert items; after that, both branches write through the
     * same OsList code below.
     */
    @Override
    public void realmSet$printOrderDetails(RealmList<PrintOrderDetail> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // If b.e() contains the field name, the call returns on this path and the stored list
            // is left as it was.
            if (b.e().contains("printOrderDetails")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.t()) {
                // Null items and managed items are kept as they are. Every other item is replaced
                // by the result of realm.l0(item). value is rebound to a new list, so the caller's
                // list itself is not changed.
                Realm realm = (Realm) b.f();
                RealmList<PrintOrderDetail> original = value;
                value = new RealmList<PrintOrderDetail>();
                for (PrintOrderDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.l0(item));
                    }
                }
            }
        }

        // Both branches meet here. Every item must be a RealmObjectProxy by now, since its key is
        // read through that cast.
        b.f().f();
        OsList links = b.g().I(a.x);
        // Equal sizes overwrite each slot in place with links.U(i, key); otherwise links.J() runs
        // and the items are appended with links.k(key). Example: 3 stored links and a 3-item value
        // take the first route with three U calls; a 2-item value takes the second with J() and
        // then two k calls. A null value fails the size test, reaches J() and returns before
        // adding anything.
        if (value != null && value.size() == links.X()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // b.c(...) is called on each item before that item's key is read and written.
                b.c((PrintOrderDetail) linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.c((PrintOrderDetail) linkedObject);
                links.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Returns null when b.g().P(a.y) is true. Otherwise it asks the realm from b.f() for a Tax at
     * the key returned by b.g().w(a.y). Unlike the list, no result is kept, so each call does a
     * new lookup and may return a new object.
     */
    @Override
    public Tax realmGet$tax() {
        b.f().f();
        if (b.g().P(a.y)) {
            return null;
        }
        return b.f().s(Tax.class, b.g().w(a.y), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tax(Tax value) {
        // The realm from b.f() is cast to Realm before either branch runs, so this cast happens
        // even on the path that never uses realm.
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // If "tax" is listed in b.e(), the call returns here and the link is left unchanged.
            if (b.e().contains("tax")) {
                return;
            }
            // if the value is an unmanaged RealmObject, convert it to managed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.l0(value);
            }

            Row row = b.g();
            // Null clears the link with row.M(a.y) and returns, so b.c is never called with null.
            if (value == null) {
                row.M(a.y);
                return;
            }
            b.c(value);
            // The link is written from this row's key, row.V(), to the value's own row key, read
            // through the RealmObjectProxy cast.
            row.h().M(a.y, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
        } else {
            // This path does no conversion, so a non-null value must already be a
            // RealmObjectProxy, or the cast below throws.
            b.f().f();
            if (value == null) {
                b.g().M(a.y);
                return;
            }
            b.c(value);
            b.g().l(a.y, ((RealmObjectProxy) value).a().g().V());
        }
    }

    /**
     * Declares the table schema: the class name "PrintOrder", a field count of 21, then each field
     * in the order a_2 resolves them. Nineteen scalar columns go through builder.b and the two
     * relations through builder.a with their target class names, so the 21 passed here equals 19
     * plus 2.
     */
    public static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrintOrder", false, 21, 0);
        // id is the only field whose first flag is true; the other scalar columns all share the
        // false, false, true pattern. d(), i() and j() find rows by this column.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "orderCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "orderDate", RealmFieldType.STRING, false, false, true);
        builder.b("", "cover", RealmFieldType.STRING, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        builder.b("", "statusName", RealmFieldType.STRING, false, false, true);
        builder.b("", "statusMessage", RealmFieldType.STRING, false, false, true);
        builder.b("", "totalUsd", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "subtotalUsd", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "creditUsage", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "recipientName", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientPhoneCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientPhone", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientCountryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientProvinceName", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientCityName", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientDistrictName", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientAddress", RealmFieldType.STRING, false, false, true);
        builder.b("", "recipientPostalCode", RealmFieldType.STRING, false, false, true);
        // The list and link columns name their target classes, PrintOrderDetail and Tax, as
        // strings that must match those classes' table names.
        builder.a("", "printOrderDetails", RealmFieldType.LIST, "PrintOrderDetail");
        builder.a("", "tax", RealmFieldType.OBJECT, "Tax");
        return builder.c();
    }

    /**
     * Returns the schema built when the class loaded; nothing is rebuilt on each call.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Makes a new a_2 each time it is called, resolving all 21 keys against the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a PrintOrder into realm as a new row and returns the proxy for that row. The scalars
     * go through one OsObjectBuilder; the list and tax link are set afterwards through the new
     * proxy's own setters.
     */
    public static PrintOrder c(Realm realm, a_2 columnInfo, PrintOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the map first means a source object met twice during one copy ends up as one
        // row, and the proxy made the first time is reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintOrder) cachedRealmObject;
        }

        Table table = realm.E0(PrintOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through newObject's getters, so newObject may be a plain PrintOrder or a
        // proxy from another realm.
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$orderCode());
        builder.j(columnInfo.g, newObject.realmGet$orderDate());
        builder.j(columnInfo.h, newObject.realmGet$cover());
        builder.j(columnInfo.i, newObject.realmGet$status());
        builder.j(columnInfo.j, newObject.realmGet$statusName());
        builder.j(columnInfo.k, newObject.realmGet$statusMessage());
        builder.d(columnInfo.l, newObject.realmGet$totalUsd());
        builder.d(columnInfo.m, newObject.realmGet$subtotalUsd());
        builder.d(columnInfo.n, newObject.realmGet$creditUsage());
        builder.j(columnInfo.o, newObject.realmGet$recipientName());
        builder.j(columnInfo.p, newObject.realmGet$recipientPhoneCode());
        builder.j(columnInfo.q, newObject.realmGet$recipientPhone());
        builder.j(columnInfo.r, newObject.realmGet$recipientCountryName());
        builder.j(columnInfo.s, newObject.realmGet$recipientProvinceName());
        builder.j(columnInfo.t, newObject.realmGet$recipientCityName());
        builder.j(columnInfo.u, newObject.realmGet$recipientDistrictName());
        builder.j(columnInfo.v, newObject.realmGet$recipientAddress());
        builder.j(columnInfo.w, newObject.realmGet$recipientPostalCode());

        // builder.o() yields the Row that k() wraps in a proxy. The proxy is put in the map before
        // the list and tax are copied, so a nested path that leads back to newObject finds it
        // instead of starting a second copy.
        n6_2 managedCopy = k(realm, builder.o());
        cache.put(newObject, managedCopy);

        // A null source list leaves the managed list as it is. Otherwise the managed list is
        // cleared and refilled in source order, with each item taken from the map or copied by
        // l6_2.d using the same update value, map and flags.
        RealmList<PrintOrderDetail> printOrderDetailsList = newObject.realmGet$printOrderDetails();
        if (printOrderDetailsList != null) {
            RealmList<PrintOrderDetail> printOrderDetailsManagedList = managedCopy.realmGet$printOrderDetails();
            printOrderDetailsManagedList.clear();
            for (int i = 0; i < printOrderDetailsList.size(); i++) {
                PrintOrderDetail printOrderDetailsItem = printOrderDetailsList.get(i);
                PrintOrderDetail cachePrintOrderDetails = (PrintOrderDetail) cache.get(printOrderDetailsItem);
                if (cachePrintOrderDetails != null) {
                    printOrderDetailsManagedList.add(cachePrintOrderDetails);
                } else {
                    printOrderDetailsManagedList.add(l6_2.d(realm, (l6_2.a_2) realm.C().f(PrintOrderDetail.class), printOrderDetailsItem, update, cache, flags));
                }
            }
        }

        // Tax follows the same map-first choice; a null tax is written through realmSet$tax(null),
        // so the new row has no tax link.
        Tax taxObj = newObject.realmGet$tax();
        if (taxObj == null) {
            managedCopy.realmSet$tax(null);
        } else {
            Tax cachetax = (Tax) cache.get(taxObj);
            if (cachetax != null) {
                managedCopy.realmSet$tax(cachetax);
            } else {
                managedCopy.realmSet$tax(f8_2.d(realm, (f8_2.a_2) realm.C().f(Tax.class), taxObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Copies one PrintOrder into realm. When update is true and a row with the same id exists,
     * that row is overwritten; otherwise a new row is created. It returns either the object
     * itself, a proxy already in the map, or the result of l() or c().
     */
    public static PrintOrder d(Realm realm, a_2 columnInfo, PrintOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and is attached to a realm is checked first. It throws
        // IllegalArgumentException when the e fields of the two realms differ, and is returned as
        // it is when both realms have the same path. Frozen proxies and proxies from a realm at
        // another path fall through and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already handled in this copy returns its earlier proxy, so shared or cyclic
        // references are not copied twice.
        if (cachedRealmObject != null) {
            return (PrintOrder) cachedRealmObject;
        }

        n6_2 realmObject = null;
        boolean canUpdate;
        // With update set, table.h searches column e for the object's id, and -1L means no row has
        // it. Example: update true and id 42 absent gives objKey -1, canUpdate false and a call to
        // c(); id 42 present gives a proxy on that row and a call to l().
        if (update) {
            Table table = realm.E0(PrintOrder.class);
            long objKey = table.h(columnInfo.e, object.realmGet$id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context is set before new n6_2() because b() reads it while the proxy is
                // being constructed. The finally block clears the context even if construction
                // throws. The proxy is put in the map before l() runs, so a nested reference back
                // to object links to this row.
                try {
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new n6_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a matching row was found; every
        // other case goes to c(), which creates a new row.
        return canUpdate ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies a stored PrintOrder into a plain, detached PrintOrder, following links down to
     * maxDepth. The map records, for each source, the copy made and the depth at which it was
     * made, so shared objects are copied once.
     */
    public static PrintOrder f(PrintOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null object yields null, which is where the recursion
        // stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrintOrder unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the current object then it is unmanaged and we are free to modify it.
            // A new entry for the unmanaged object should be added to the cache.
            unmanagedObject = new PrintOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (PrintOrder) cachedObject.b;
        } else {
            // If the cached depth is bigger than the current one we update the cache with the smaller depth,
            // otherwise we would have to copy it again.
            unmanagedObject = (PrintOrder) cachedObject.b;
            // Example: with maxDepth 2, an order first reached at depth 2 gets a null list.
            // Reached again at depth 1, its recorded depth drops to 1 and it is filled again, this
            // time with its details copied at depth 2.
            cachedObject.a = currentDepth;
        }
        // The realm is read through the RealmObjectProxy cast, so realmObject must be a proxy
        // here, not a plain PrintOrder.
        Realm managedRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Scalar fields are copied through the setters of the plain PrintOrder, whether it is the
        // new one or the one taken from the map.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$orderCode(realmObject.realmGet$orderCode());
        unmanagedObject.realmSet$orderDate(realmObject.realmGet$orderDate());
        unmanagedObject.realmSet$cover(realmObject.realmGet$cover());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$statusName(realmObject.realmGet$statusName());
        unmanagedObject.realmSet$statusMessage(realmObject.realmGet$statusMessage());
        unmanagedObject.realmSet$totalUsd(realmObject.realmGet$totalUsd());
        unmanagedObject.realmSet$subtotalUsd(realmObject.realmGet$subtotalUsd());
        unmanagedObject.realmSet$creditUsage(realmObject.realmGet$creditUsage());
        unmanagedObject.realmSet$recipientName(realmObject.realmGet$recipientName());
        unmanagedObject.realmSet$recipientPhoneCode(realmObject.realmGet$recipientPhoneCode());
        unmanagedObject.realmSet$recipientPhone(realmObject.realmGet$recipientPhone());
        unmanagedObject.realmSet$recipientCountryName(realmObject.realmGet$recipientCountryName());
        unmanagedObject.realmSet$recipientProvinceName(realmObject.realmGet$recipientProvinceName());
        unmanagedObject.realmSet$recipientCityName(realmObject.realmGet$recipientCityName());
        unmanagedObject.realmSet$recipientDistrictName(realmObject.realmGet$recipientDistrictName());
        unmanagedObject.realmSet$recipientAddress(realmObject.realmGet$recipientAddress());
        unmanagedObject.realmSet$recipientPostalCode(realmObject.realmGet$recipientPostalCode());

        // At maxDepth the list is set to null rather than to an empty list. Below maxDepth a new
        // list is attached first and then filled with each detail copied one level deeper, and a
        // null returned for an item is added as null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$printOrderDetails(null);
        } else {
            RealmList<PrintOrderDetail> managedprintOrderDetailsList = realmObject.realmGet$printOrderDetails();
            RealmList<PrintOrderDetail> unmanagedprintOrderDetailsList = new RealmList<PrintOrderDetail>();
            unmanagedObject.realmSet$printOrderDetails(unmanagedprintOrderDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedprintOrderDetailsList.size();
            for (int i = 0; i < size; i++) {
                PrintOrderDetail item = l6_2.f(managedprintOrderDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprintOrderDetailsList.add(item);
            }
        }

        // Tax is always passed currentDepth + 1, so at maxDepth it is passed a depth above the
        // limit.
        unmanagedObject.realmSet$tax(f8_2.f(realmObject.realmGet$tax(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes one object straight into the table by primary key and returns its object key, without
     * creating proxies. Nested details and tax are written through l6_2.i and f8_2.i with the same
     * key map.
     */
    public static long i(Realm realm, PrintOrder object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in a realm at this path is not written again: its own key is
        // returned, and nothing is added to the map.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(PrintOrder.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PrintOrder.class);
        long pkColumnKey = columnInfo.e;
        long objKey;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            // The row with this id is found with nativeFindFirstInt. -1L means there is none, and
            // a row is then created with that id, so an existing row is overwritten field by field
            // rather than duplicated.
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        // The key goes into the map before any field or link is written, so a nested object that
        // points back here gets this key from the map instead of recursing without end.
        cache.put(object, objKey);
        String realmGet$orderCode = object.realmGet$orderCode();
        // Each string is written with nativeSetString, or nativeSetNull when it is null. Unlike
        // the proxy setters, nothing here throws for a null string.
        if (realmGet$orderCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$orderCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$orderDate = object.realmGet$orderDate();
        if (realmGet$orderDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$orderDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$statusName = object.realmGet$statusName();
        if (realmGet$statusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$statusName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$statusMessage = object.realmGet$statusMessage();
        if (realmGet$statusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$statusMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        // The three doubles are written as they are; no check is made on their values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.l, objKey, object.realmGet$totalUsd(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, object.realmGet$subtotalUsd(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, object.realmGet$creditUsage(), false);
        String realmGet$recipientName = object.realmGet$recipientName();
        if (realmGet$recipientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$recipientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String realmGet$recipientPhoneCode = object.realmGet$recipientPhoneCode();
        if (realmGet$recipientPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$recipientPhoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$recipientPhone = object.realmGet$recipientPhone();
        if (realmGet$recipientPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$recipientPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$recipientCountryName = object.realmGet$recipientCountryName();
        if (realmGet$recipientCountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$recipientCountryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        String realmGet$recipientProvinceName = object.realmGet$recipientProvinceName();
        if (realmGet$recipientProvinceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$recipientProvinceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String realmGet$recipientCityName = object.realmGet$recipientCityName();
        if (realmGet$recipientCityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$recipientCityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        String realmGet$recipientDistrictName = object.realmGet$recipientDistrictName();
        if (realmGet$recipientDistrictName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$recipientDistrictName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        String realmGet$recipientAddress = object.realmGet$recipientAddress();
        if (realmGet$recipientAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$recipientAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String realmGet$recipientPostalCode = object.realmGet$recipientPostalCode();
        if (realmGet$recipientPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$recipientPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }

        // Same size rule as realmSet$printOrderDetails: equal lengths replace keys slot by slot;
        // otherwise J() runs and the keys are appended. A null source list fails the size test,
        // reaches J() and adds nothing. Each item key comes from the map, or else from l6_2.i with
        // the same map.
        OsList printOrderDetailsOsList = new OsList(table.w(objKey), columnInfo.x);
        RealmList<PrintOrderDetail> printOrderDetailsList = object.realmGet$printOrderDetails();
        if (printOrderDetailsList != null && printOrderDetailsList.size() == printOrderDetailsOsList.X()) {
            // Same size, so just replace the links in place.
            int objects = printOrderDetailsList.size();
            for (int i = 0; i < objects; i++) {
                PrintOrderDetail printOrderDetailsItem = printOrderDetailsList.get(i);
                Long cacheItemIndexprintOrderDetails = cache.get(printOrderDetailsItem);
                if (cacheItemIndexprintOrderDetails == null) {
                    cacheItemIndexprintOrderDetails = l6_2.i(realm, printOrderDetailsItem, cache);
                }
                printOrderDetailsOsList.U(i, cacheItemIndexprintOrderDetails);
            }
        } else {
            printOrderDetailsOsList.J();
            if (printOrderDetailsList != null) {
                for (PrintOrderDetail printOrderDetailsItem : printOrderDetailsList) {
                    Long cacheItemIndexprintOrderDetails = cache.get(printOrderDetailsItem);
                    if (cacheItemIndexprintOrderDetails == null) {
                        cacheItemIndexprintOrderDetails = l6_2.i(realm, printOrderDetailsItem, cache);
                    }
                    printOrderDetailsOsList.k(cacheItemIndexprintOrderDetails);
                }
            }
        }

        Tax taxObj = object.realmGet$tax();
        // A tax object is linked by the key from the map or from f8_2.i; a null tax removes any
        // link the row had.
        if (taxObj != null) {
            Long cachetax = cache.get(taxObj);
            if (cachetax == null) {
                cachetax = f8_2.i(realm, taxObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, objKey, cachetax, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, objKey);
        }
        // The returned key is also the value stored in the map for object, so later lookups in
        // this write get the same row.
        return objKey;
    }

    /**
     * Batch form of i() over an iterator, returning nothing. The table, its native pointer and the
     * column info are looked up once, before the loop, and shared by every object.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(PrintOrder.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(PrintOrder.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            PrintOrder object = (PrintOrder) objects.next();
            // An object already in the map, from an earlier item or from a nested write, is
            // skipped, so duplicates in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy from a realm at this path is stored in the map under its own key and not
                // rewritten; unlike i(), it is added to the map here.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                // Same lookup-or-create by id as in i(): an existing id is overwritten in place,
                // and a new id gets a new row.
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            // The key is cached before the fields and links are written, for the same cycle reason
            // as in i().
            cache.put(object, objKey);
            String realmGet$orderCode = object.realmGet$orderCode();
            if (realmGet$orderCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$orderCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$orderDate = object.realmGet$orderDate();
            if (realmGet$orderDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$orderDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String realmGet$cover = object.realmGet$cover();
            if (realmGet$cover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$cover, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$statusName = object.realmGet$statusName();
            if (realmGet$statusName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$statusName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String realmGet$statusMessage = object.realmGet$statusMessage();
            if (realmGet$statusMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$statusMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.l, objKey, object.realmGet$totalUsd(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, object.realmGet$subtotalUsd(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, object.realmGet$creditUsage(), false);
            String realmGet$recipientName = object.realmGet$recipientName();
            if (realmGet$recipientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$recipientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            String realmGet$recipientPhoneCode = object.realmGet$recipientPhoneCode();
            if (realmGet$recipientPhoneCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$recipientPhoneCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            String realmGet$recipientPhone = object.realmGet$recipientPhone();
            if (realmGet$recipientPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$recipientPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            String realmGet$recipientCountryName = object.realmGet$recipientCountryName();
            if (realmGet$recipientCountryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$recipientCountryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
            }
            String realmGet$recipientProvinceName = object.realmGet$recipientProvinceName();
            if (realmGet$recipientProvinceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$recipientProvinceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            String realmGet$recipientCityName = object.realmGet$recipientCityName();
            if (realmGet$recipientCityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$recipientCityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
            String realmGet$recipientDistrictName = object.realmGet$recipientDistrictName();
            if (realmGet$recipientDistrictName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$recipientDistrictName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
            }
            String realmGet$recipientAddress = object.realmGet$recipientAddress();
            if (realmGet$recipientAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$recipientAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            String realmGet$recipientPostalCode = object.realmGet$recipientPostalCode();
            if (realmGet$recipientPostalCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$recipientPostalCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
            }

            // The list is written with the same same-size-or-append rule as in i(), with item keys
            // from the map or from l6_2.i.
            OsList printOrderDetailsOsList = new OsList(table.w(objKey), columnInfo.x);
            RealmList<PrintOrderDetail> printOrderDetailsList = object.realmGet$printOrderDetails();
            if (printOrderDetailsList != null && printOrderDetailsList.size() == printOrderDetailsOsList.X()) {
                // Same size, so just replace the links in place.
                int objectCount = printOrderDetailsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PrintOrderDetail printOrderDetailsItem = printOrderDetailsList.get(i);
                    Long cacheItemIndexprintOrderDetails = cache.get(printOrderDetailsItem);
                    if (cacheItemIndexprintOrderDetails == null) {
                        cacheItemIndexprintOrderDetails = l6_2.i(realm, printOrderDetailsItem, cache);
                    }
                    printOrderDetailsOsList.U(i, cacheItemIndexprintOrderDetails);
                }
            } else {
                printOrderDetailsOsList.J();
                if (printOrderDetailsList != null) {
                    for (PrintOrderDetail printOrderDetailsItem : printOrderDetailsList) {
                        Long cacheItemIndexprintOrderDetails = cache.get(printOrderDetailsItem);
                        if (cacheItemIndexprintOrderDetails == null) {
                            cacheItemIndexprintOrderDetails = l6_2.i(realm, printOrderDetailsItem, cache);
                        }
                        printOrderDetailsOsList.k(cacheItemIndexprintOrderDetails);
                    }
                }
            }

            Tax taxObj = object.realmGet$tax();
            // The tax is linked or unlinked as in i().
            if (taxObj != null) {
                Long cachetax = cache.get(taxObj);
                if (cachetax == null) {
                    cachetax = f8_2.i(realm, taxObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, objKey, cachetax, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, objKey);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. It sets the object context to the realm, the row and
     * the PrintOrder column info, constructs n6_2 so that b() picks these up, and then calls
     * objectContext.a().
     */
    public static n6_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(PrintOrder.class), false, Collections.<String>emptyList());
        n6_2 obj = new n6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including the list and
     * the link, through one builder, and returns realmObject itself. d() has already put
     * realmObject in the map under newObject, so nested references back to newObject link to this
     * row.
     */
    public static PrintOrder l(Realm realm, a_2 columnInfo, PrintOrder realmObject, PrintOrder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(PrintOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$orderCode());
        builder.j(columnInfo.g, newObject.realmGet$orderDate());
        builder.j(columnInfo.h, newObject.realmGet$cover());
        builder.j(columnInfo.i, newObject.realmGet$status());
        builder.j(columnInfo.j, newObject.realmGet$statusName());
        builder.j(columnInfo.k, newObject.realmGet$statusMessage());
        builder.d(columnInfo.l, newObject.realmGet$totalUsd());
        builder.d(columnInfo.m, newObject.realmGet$subtotalUsd());
        builder.d(columnInfo.n, newObject.realmGet$creditUsage());
        builder.j(columnInfo.o, newObject.realmGet$recipientName());
        builder.j(columnInfo.p, newObject.realmGet$recipientPhoneCode());
        builder.j(columnInfo.q, newObject.realmGet$recipientPhone());
        builder.j(columnInfo.r, newObject.realmGet$recipientCountryName());
        builder.j(columnInfo.s, newObject.realmGet$recipientProvinceName());
        builder.j(columnInfo.t, newObject.realmGet$recipientCityName());
        builder.j(columnInfo.u, newObject.realmGet$recipientDistrictName());
        builder.j(columnInfo.v, newObject.realmGet$recipientAddress());
        builder.j(columnInfo.w, newObject.realmGet$recipientPostalCode());

        // Nested details are copied with update forced to true, whatever the caller passed to d().
        // A null source list is written as an empty RealmList, so updating with a null list
        // empties the stored list.
        RealmList<PrintOrderDetail> printOrderDetailsList = newObject.realmGet$printOrderDetails();
        if (printOrderDetailsList != null) {
            RealmList<PrintOrderDetail> printOrderDetailsManagedCopy = new RealmList<PrintOrderDetail>();
            for (int i = 0; i < printOrderDetailsList.size(); i++) {
                PrintOrderDetail printOrderDetailsItem = printOrderDetailsList.get(i);
                PrintOrderDetail cachePrintOrderDetails = (PrintOrderDetail) cache.get(printOrderDetailsItem);
                if (cachePrintOrderDetails != null) {
                    printOrderDetailsManagedCopy.add(cachePrintOrderDetails);
                } else {
                    printOrderDetailsManagedCopy.add(l6_2.d(realm, (l6_2.a_2) realm.C().f(PrintOrderDetail.class), printOrderDetailsItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.x, printOrderDetailsManagedCopy);
        } else {
            builder.i(columnInfo.x, new RealmList<PrintOrderDetail>());
        }

        Tax taxObj = newObject.realmGet$tax();
        // A null tax is written through builder.g(y); otherwise the tax comes from the map or from
        // f8_2.d, again with update true.
        if (taxObj == null) {
            builder.g(columnInfo.y);
        } else {
            Tax cachetax = (Tax) cache.get(taxObj);
            if (cachetax != null) {
                builder.h(columnInfo.y, cachetax);
            } else {
                builder.h(columnInfo.y, f8_2.d(realm, (f8_2.a_2) realm.C().f(Tax.class), taxObj, true, cache, flags));
            }
        }

        // All 21 values, including the list and the link, must be added to the builder before
        // builder.q() is called.
        builder.q();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid; otherwise builds a line
     * such as PrintOrder =
     * proxy[{id:7},{orderCode:...},...,{printOrderDetails:RealmList<PrintOrderDetail>[3]},{tax:null}].
     * Related objects are not expanded, which keeps the output flat even when links form cycles.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrintOrder = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderCode:");
        stringBuilder.append(realmGet$orderCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDate:");
        stringBuilder.append(realmGet$orderDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        stringBuilder.append(realmGet$cover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusName:");
        stringBuilder.append(realmGet$statusName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusMessage:");
        stringBuilder.append(realmGet$statusMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalUsd:");
        stringBuilder.append(realmGet$totalUsd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtotalUsd:");
        stringBuilder.append(realmGet$subtotalUsd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditUsage:");
        stringBuilder.append(realmGet$creditUsage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientName:");
        stringBuilder.append(realmGet$recipientName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientPhoneCode:");
        stringBuilder.append(realmGet$recipientPhoneCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientPhone:");
        stringBuilder.append(realmGet$recipientPhone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientCountryName:");
        stringBuilder.append(realmGet$recipientCountryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientProvinceName:");
        stringBuilder.append(realmGet$recipientProvinceName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientCityName:");
        stringBuilder.append(realmGet$recipientCityName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientDistrictName:");
        stringBuilder.append(realmGet$recipientDistrictName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientAddress:");
        stringBuilder.append(realmGet$recipientAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientPostalCode:");
        stringBuilder.append(realmGet$recipientPostalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printOrderDetails:");
        // Only the list's size is shown, never its items.
        stringBuilder.append("RealmList<PrintOrderDetail>[").append(realmGet$printOrderDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        // Tax shows only whether a link is present, as "Tax" or "null".
        stringBuilder.append(realmGet$tax() != null ? "Tax" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState that copy and insert code reads through a(): its f() gives the realm,
     * used for path checks, and its g().V() gives the row key, used for linking.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only if they are the same class and all of these match: the realm
     * path, the G() result of both realms, the version ID read from each realm's j field, the
     * table name from row.h().t(), and the row key. Proxies for the same row at different versions
     * are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        n6_2 aPrintOrder = (n6_2)o;

        BaseRealm otherRealm = aPrintOrder.b.f();
        BaseRealm thisRealm = b.f();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe: two null paths count as equal, and one null path
        // against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.G() != otherRealm.G()) return false;
        if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().h().t();
        String otherTableName = aPrintOrder.b.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.g().V() != aPrintOrder.b.g().V()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the row key with the usual 17/31 scheme. Each of
     * these is also compared by equals(), so equal proxies always get equal hashes. The version is
     * left out, so proxies from different versions can share a hash without being equal.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its upper half. Example: key 5 gives 5 ^ 0
        // = 5; key 4294967297 gives 4294967297 ^ 1 = 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
