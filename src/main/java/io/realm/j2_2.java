/*
 * Maps the Escape model onto a Realm table: each instance of the outer class wraps one row, and
 * its realmGet$/realmSet$ overrides read and write that row's columns through the ProxyState in b,
 * using the column keys held by the nested a_2. The static methods move whole object graphs in
 * both directions: d(), c() and l() turn an Escape into managed rows, either by creating a row or
 * by overwriting the row with the same id. i() and j() write graphs straight into the table by row
 * key, and f() builds a detached copy down to a depth limit. All of these share a caller-supplied
 * identity map, so an object reached twice is handled once, and they pass linked objects to the
 * matching methods of the linked types' classes. k() and d() fill the context in BaseRealm.p
 * before constructing a proxy, because b() takes its setup from there.
 */
package io.realm;

import com.veldatix.android.data.local.entity.AdditionalOrder;
import com.veldatix.android.data.local.entity.CityDetail;
import com.veldatix.android.data.local.entity.Escape;
import com.veldatix.android.data.local.entity.EscapeMoment;
import com.veldatix.android.data.local.entity.EscapeRequestOrders;
import com.veldatix.android.data.local.entity.EscapeSessionPackage;
import com.veldatix.android.data.local.entity.EscapeVoucher;
import com.veldatix.android.data.local.entity.Friend;
import com.veldatix.android.data.local.entity.MeetingLocation;
import com.veldatix.android.data.local.entity.Owner;
import com.veldatix.android.data.local.entity.PendingInvitation;
import com.veldatix.android.data.local.entity.Photographer;
import com.veldatix.android.data.local.entity.Session;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class j2_2 extends Escape
    implements RealmObjectProxy {

    /**
     * Holds one long column key per Escape property, 36 in all, declared in the same order as the
     * properties in g(); every accessor in the outer class addresses the row with one of these
     * keys.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the "id" column, the primary key; d() looks rows up by it, and i() and j() find
         * or create rows with it.
         */
        public long e;
        /**
         * Key of "orderNumber", a string column whose setters reject null.
         */
        public long f;
        /**
         * Key of "coverImage", a string column whose setters reject null.
         */
        public long g;
        /**
         * Key of "status", a string column whose setters reject null.
         */
        public long h;
        /**
         * Key of "additionalOrderStatus", a string column whose setters reject null.
         */
        public long i;
        /**
         * Key of "requestOrderStatus", a string column whose setters reject null.
         */
        public long j;
        /**
         * Key of "extraPhotos", an integer column read back as int.
         */
        public long k;
        /**
         * Key of "photosCount", an integer column read back as int.
         */
        public long l;
        /**
         * Key of "basicQuota", an integer column read back as int.
         */
        public long m;
        /**
         * Key of "downloadedPhotosCount", an integer column read back as int.
         */
        public long n;
        /**
         * Key of "downloadedMainOrderPhotosCount", an integer column read back as int.
         */
        public long o;
        /**
         * Key of "date", the only scalar column here whose getter can return null and whose
         * setters accept null.
         */
        public long p;
        /**
         * Key of the "city" link to a CityDetail row; the getter returns null when no row is
         * linked.
         */
        public long q;
        /**
         * Key of the "photographer" link to a Photographer row.
         */
        public long r;
        /**
         * Key of the "owner" link to an Owner row.
         */
        public long s;
        /**
         * Key of "qrCodeId", a string column whose setters reject null.
         */
        public long t;
        /**
         * Key of "meetingPoint", a string column whose setters reject null.
         */
        public long u;
        /**
         * Key of "note", a string column whose setters reject null.
         */
        public long v;
        /**
         * Key of "publicLink", a string column whose setters reject null.
         */
        public long w;
        /**
         * Key of "appPopup", a string column whose setters reject null.
         */
        public long x;
        /**
         * Key of "bonusQuota", an integer column read back as int.
         */
        public long y;
        /**
         * Key of "expiredAt", an integer column returned as the full long value, with no narrowing
         * to int.
         */
        public long z;
        /**
         * Key of the boolean column "ignoreExtraPhotoOrderPromos".
         */
        public long A;
        /**
         * Key of the "meetingLocation" link; its setter passes unmanaged values to realm.l0 rather
         * than realm.n0.
         */
        public long B;
        /**
         * Key of "photoboothName", a string column whose setters reject null.
         */
        public long C;
        /**
         * Key of the "escapeMoment" link; its setter passes unmanaged values to realm.l0.
         */
        public long D;
        /**
         * Key of the "escapeSessionPackage" link; its setter passes unmanaged values to realm.l0.
         */
        public long E;
        /**
         * Key of the "escapeVoucher" link; its setter passes unmanaged values to realm.l0.
         */
        public long F;
        /**
         * Key of the "sessions" list column, whose wrapper is cached in the outer field c.
         */
        public long G;
        /**
         * Key of the "friends" list column, whose wrapper is cached in the outer field d.
         */
        public long H;
        /**
         * Key of the "pendingInvitations" list column, whose wrapper is cached in the outer field
         * e.
         */
        public long I;
        /**
         * Key of the "requestOrders" list column, whose wrapper is cached in the outer field f.
         */
        public long J;
        /**
         * Key of the "additionalOrders" list column, whose wrapper is cached in the outer field g.
         */
        public long K;
        /**
         * Key of "extraPhotoPrice", a double column.
         */
        public long L;
        /**
         * Key of "roomId", a string column whose setters reject null.
         */
        public long M;
        /**
         * Key of "paxNote", an integer column read back as int.
         */
        public long N;

        /**
         * Resolves every key against the given schema by property name, so one a_2 matches the
         * layout of the table it was built for.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // 36 equals the number of keys assigned below and the property count given to the
            // builder in g(), so the three have to change together when a property is added or
            // removed.
            super(36);
            // Every key below is looked up in this "Escape" schema, with the property name passed
            // as both arguments.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Escape");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("orderNumber", "orderNumber", objectSchemaInfo);
            this.g = a("coverImage", "coverImage", objectSchemaInfo);
            this.h = a("status", "status", objectSchemaInfo);
            this.i = a("additionalOrderStatus", "additionalOrderStatus", objectSchemaInfo);
            this.j = a("requestOrderStatus", "requestOrderStatus", objectSchemaInfo);
            this.k = a("extraPhotos", "extraPhotos", objectSchemaInfo);
            this.l = a("photosCount", "photosCount", objectSchemaInfo);
            this.m = a("basicQuota", "basicQuota", objectSchemaInfo);
            this.n = a("downloadedPhotosCount", "downloadedPhotosCount", objectSchemaInfo);
            this.o = a("downloadedMainOrderPhotosCount", "downloadedMainOrderPhotosCount", objectSchemaInfo);
            this.p = a("date", "date", objectSchemaInfo);
            this.q = a("city", "city", objectSchemaInfo);
            this.r = a("photographer", "photographer", objectSchemaInfo);
            this.s = a("owner", "owner", objectSchemaInfo);
            this.t = a("qrCodeId", "qrCodeId", objectSchemaInfo);
            this.u = a("meetingPoint", "meetingPoint", objectSchemaInfo);
            this.v = a("note", "note", objectSchemaInfo);
            this.w = a("publicLink", "publicLink", objectSchemaInfo);
            this.x = a("appPopup", "appPopup", objectSchemaInfo);
            this.y = a("bonusQuota", "bonusQuota", objectSchemaInfo);
            this.z = a("expiredAt", "expiredAt", objectSchemaInfo);
            this.A = a("ignoreExtraPhotoOrderPromos", "ignoreExtraPhotoOrderPromos", objectSchemaInfo);
            this.B = a("meetingLocation", "meetingLocation", objectSchemaInfo);
            this.C = a("photoboothName", "photoboothName", objectSchemaInfo);
            this.D = a("escapeMoment", "escapeMoment", objectSchemaInfo);
            this.E = a("escapeSessionPackage", "escapeSessionPackage", objectSchemaInfo);
            this.F = a("escapeVoucher", "escapeVoucher", objectSchemaInfo);
            this.G = a("sessions", "sessions", objectSchemaInfo);
            this.H = a("friends", "friends", objectSchemaInfo);
            this.I = a("pendingInvitations", "pendingInvitations", objectSchemaInfo);
            this.J = a("requestOrders", "requestOrders", objectSchemaInfo);
            this.K = a("additionalOrders", "additionalOrders", objectSchemaInfo);
            this.L = a("extraPhotoPrice", "extraPhotoPrice", objectSchemaInfo);
            this.M = a("roomId", "roomId", objectSchemaInfo);
            this.N = a("paxNote", "paxNote", objectSchemaInfo);
        }

        /**
         * Copies all 36 keys from src into dst, leaving dst addressing the same columns as src. A
         * key added to a_2 must also be copied here, or dst keeps its old value for it.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances; any other ColumnInfo makes these casts throw
            // ClassCastException.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
            dstInfo.J = srcInfo.J;
            dstInfo.K = srcInfo.K;
            dstInfo.L = srcInfo.L;
            dstInfo.M = srcInfo.M;
            dstInfo.N = srcInfo.N;
        }
    }

    /**
     * Column keys for this object's table, assigned in b() from the construction context and used
     * by every accessor.
     */
    public a_2 a;
    /**
     * Per-object ProxyState; null until b() runs, and b() treats a non-null value as meaning setup
     * is already done.
     */
    public ProxyState<Escape> b;
    /**
     * Sessions list wrapper, built on the first realmGet$sessions call and returned unchanged
     * after that.
     */
    public RealmList<Session> c;
    /**
     * Friends list wrapper, cached the same way by realmGet$friends.
     */
    public RealmList<Friend> d;
    /**
     * Pending invitations list wrapper, cached the same way by realmGet$pendingInvitations.
     */
    public RealmList<PendingInvitation> e;
    /**
     * Request orders list wrapper, cached the same way by realmGet$requestOrders.
     */
    public RealmList<EscapeRequestOrders> f;
    /**
     * Additional orders list wrapper, cached the same way by realmGet$additionalOrders.
     */
    public RealmList<AdditionalOrder> g;

    public j2_2() {
        // b is dereferenced here, so it must already be non-null when this body runs; b() is the
        // method that assigns it.
        b.p();
    }

    /**
     * Sets up the proxy from the context held in BaseRealm.p: column keys go into a, and a new
     * ProxyState for this object goes into b, fed four more values from the same context.
     */
    @Override
    public void b() {
        // Makes repeat calls no-ops, so the state built on the first call is never replaced.
        if (this.b != null) {
            return;
        }
        // The caller must fill this context beforehand, as k() and d() do with g(...) just before
        // they construct a proxy; b() only reads from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cast assumes the context carries Escape's a_2; k() and d() pass the column info for
        // Escape.class, which i() also casts to a_2.
        this.a = (a_2) context.c();
        this.b = new ProxyState<Escape>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Reads the primary key; the row getter yields a long that is narrowed to int here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every read and write in this class first calls f() on the realm from b.f(), and only
        // then touches the row.
        b.f().f();
        // Narrowing keeps the low 32 bits, so a stored 4294967297 would read back as 1.
        return (int) b.g().H(a.e);
    }

    /**
     * The primary key can't be reassigned through the proxy: outside the b.i() case this method
     * always throws after the realm call.
     */
    @Override
    public void realmSet$id(int value) {
        // With b.i() true the call returns without writing, so the id reaches a row only through
        // the creation paths, such as the builder in c() or createRowWithPrimaryKey in i().
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the string stored in column a.f of the row from b.g().
     */
    @Override
    public String realmGet$orderNumber() {
        b.f().f();
        return b.g().Q(a.f);
    }

    /**
     * Two paths: with b.i() true the value is written through row.h() at the row key with a
     * trailing true; otherwise it is written on the row itself after the realm call.
     */
    @Override
    public void realmSet$orderNumber(String value) {
        if (b.i()) {
            // If b.d() is false the setter returns before the null check, so on this path even a
            // null is silently dropped.
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Null is refused on both paths, matching the column's non-nullable schema flag.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
            }
            // The write is addressed by row.V(), the same row key that i() returns and that
            // hashCode() mixes in.
            row.h().P(a.f, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderNumber' to null.");
        }
        // Direct write on the row; reached only when b.i() is false and value is non-null.
        b.g().f(a.f, value);
    }

    /**
     * Returns the string in column a.g.
     */
    @Override
    public String realmGet$coverImage() {
        b.f().f();
        return b.g().Q(a.g);
    }

    /**
     * Same two-path pattern as realmSet$orderNumber for column a.g: null throws
     * IllegalArgumentException except when b.i() is true and b.d() false, where the call is
     * ignored.
     */
    @Override
    public void realmSet$coverImage(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coverImage' to null.");
            }
            row.h().P(a.g, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'coverImage' to null.");
        }
        b.g().f(a.g, value);
    }

    /**
     * Returns the string in column a.h.
     */
    @Override
    public String realmGet$status() {
        b.f().f();
        return b.g().Q(a.h);
    }

    /**
     * Writes column a.h with the same rules as the other required strings; b.i() true with b.d()
     * false means nothing is written.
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
            row.h().P(a.h, row.V(), value, true);
            return;
        }
        b.f().f();
        // Checked again on this path because the b.i() branch above has already returned.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        b.g().f(a.h, value);
    }

    /**
     * Returns the string in column a.i.
     */
    @Override
    public String realmGet$additionalOrderStatus() {
        b.f().f();
        return b.g().Q(a.i);
    }

    /**
     * Writes column a.i; null throws on either path unless the b.d() check returns first.
     */
    @Override
    public void realmSet$additionalOrderStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalOrderStatus' to null.");
            }
            row.h().P(a.i, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'additionalOrderStatus' to null.");
        }
        b.g().f(a.i, value);
    }

    /**
     * Returns the string in column a.j.
     */
    @Override
    public String realmGet$requestOrderStatus() {
        b.f().f();
        return b.g().Q(a.j);
    }

    /**
     * Writes column a.j with the same null rule and the same b.i()/b.d() gating as the other
     * string setters.
     */
    @Override
    public void realmSet$requestOrderStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestOrderStatus' to null.");
            }
            row.h().P(a.j, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'requestOrderStatus' to null.");
        }
        b.g().f(a.j, value);
    }

    /**
     * Narrows the stored long to int, like every int getter here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$extraPhotos() {
        b.f().f();
        return (int) b.g().H(a.k);
    }

    /**
     * Int setters have no null case; the b.i() path writes through N on row.h(), the other path
     * calls m on the row.
     */
    @Override
    public void realmSet$extraPhotos(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Same row-key addressing as the string setters, with the trailing true flag.
            row.h().N(a.k, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.k, value);
    }

    /**
     * Reads column a.l as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$photosCount() {
        b.f().f();
        return (int) b.g().H(a.l);
    }

    /**
     * Writes column a.l; only the b.i()/b.d() gate can make the call skip the write.
     */
    @Override
    public void realmSet$photosCount(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.l, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.l, value);
    }

    /**
     * Reads column a.m as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$basicQuota() {
        b.f().f();
        return (int) b.g().H(a.m);
    }

    /**
     * Writes column a.m through N or m, depending on b.i().
     */
    @Override
    public void realmSet$basicQuota(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.m, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.m, value);
    }

    /**
     * Reads column a.n as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$downloadedPhotosCount() {
        b.f().f();
        return (int) b.g().H(a.n);
    }

    /**
     * Writes column a.n; no range check is done here.
     */
    @Override
    public void realmSet$downloadedPhotosCount(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.n, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.n, value);
    }

    /**
     * Reads column a.o as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$downloadedMainOrderPhotosCount() {
        b.f().f();
        return (int) b.g().H(a.o);
    }

    /**
     * Writes column a.o through N or m, depending on b.i().
     */
    @Override
    public void realmSet$downloadedMainOrderPhotosCount(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.o, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.o, value);
    }

    /**
     * Returns null when n(a.p) holds for the row, so an empty date comes back as null rather than
     * through J.
     */
    @Override
    public Date realmGet$date() {
        b.f().f();
        if (b.g().n(a.p)) {
            return null;
        }
        // Reached only when the column holds a value.
        return b.g().J(a.p);
    }

    /**
     * Null clears the column on both paths, through O on the table or s on the row, instead of
     * throwing like the string setters.
     */
    @Override
    public void realmSet$date(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.h().O(a.p, row.V(), true);
                return;
            }
            // A non-null date goes through K on the table with the row key; the direct path below
            // uses z on the row.
            row.h().K(a.p, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().s(a.p);
            return;
        }
        b.g().z(a.p, value);
    }

    /**
     * Returns null when P(a.q) holds; otherwise the row key from w(a.q) becomes a CityDetail
     * through s(...) on the realm from b.f(), with false and an empty list.
     */
    @Override
    public CityDetail realmGet$city() {
        b.f().f();
        if (b.g().P(a.q)) {
            return null;
        }
        return b.f().s(CityDetail.class, b.g().w(a.q), false, Collections.<String>emptyList());
    }

    /**
     * On the b.i() path the write is skipped when b.e() names "city", and an unmanaged value is
     * first passed to realm.n0. On the other path the value is linked as given. Both paths call
     * b.c(value) before reading the target's row key.
     */
    @Override
    public void realmSet$city(CityDetail value) {
        // The realm from b.f() is cast to Realm up front, even on paths that never use it.
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // Field names listed in b.e() are left untouched on this path.
            if (b.e().contains("city")) {
                return;
            }
            // Managed values are linked as they are; any other is replaced by the result of
            // realm.n0, which has to be a RealmObjectProxy for the cast below.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.n0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                // A null value is handled by M(col) on the row itself rather than through row.h().
                row.M(a.q);
            } else {
                // b.c(value) runs before the linked object's row key is read, on both paths.
                b.c(value);
                row.h().M(a.q, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.q);
            return;
        }
        b.c(value);
        // The link stores the target's row key, read through its own proxy state, so value has to
        // be a RealmObjectProxy here; this path has no n0 step.
        b.g().l(a.q, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Returns null when P(a.r) holds; otherwise the Photographer row linked through a.r.
     */
    @Override
    public Photographer realmGet$photographer() {
        b.f().f();
        if (b.g().P(a.r)) {
            return null;
        }
        return b.f().s(Photographer.class, b.g().w(a.r), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$city for column a.r, with "photographer" as the name checked in b.e()
     * and realm.n0 for unmanaged values.
     */
    @Override
    public void realmSet$photographer(Photographer value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("photographer")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.n0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                // Null clears the link through M on the row.
                row.M(a.r);
            } else {
                b.c(value);
                row.h().M(a.r, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.r);
            return;
        }
        b.c(value);
        // Links by the target's row key; value must be a RealmObjectProxy here.
        b.g().l(a.r, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Returns null when P(a.s) holds; otherwise the Owner row linked through a.s.
     */
    @Override
    public Owner realmGet$owner() {
        b.f().f();
        if (b.g().P(a.s)) {
            return null;
        }
        return b.f().s(Owner.class, b.g().w(a.s), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$city for column a.s; "owner" in b.e() skips the write on the b.i()
     * path.
     */
    @Override
    public void realmSet$owner(Owner value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("owner")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged Owner is replaced by the result of realm.n0 before it is
                    // linked.
                    value = realm.n0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                row.M(a.s);
            } else {
                b.c(value);
                row.h().M(a.s, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.s);
            return;
        }
        b.c(value);
        b.g().l(a.s, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Returns the string in column a.t.
     */
    @Override
    public String realmGet$qrCodeId() {
        b.f().f();
        return b.g().Q(a.t);
    }

    /**
     * Writes column a.t; null throws IllegalArgumentException on both paths unless b.d() is false
     * on the b.i() path.
     */
    @Override
    public void realmSet$qrCodeId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qrCodeId' to null.");
            }
            row.h().P(a.t, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qrCodeId' to null.");
        }
        b.g().f(a.t, value);
    }

    /**
     * Returns the string in column a.u.
     */
    @Override
    public String realmGet$meetingPoint() {
        b.f().f();
        return b.g().Q(a.u);
    }

    /**
     * Writes column a.u with the required-string rules.
     */
    @Override
    public void realmSet$meetingPoint(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'meetingPoint' to null.");
            }
            row.h().P(a.u, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'meetingPoint' to null.");
        }
        b.g().f(a.u, value);
    }

    /**
     * Returns the string in column a.v.
     */
    @Override
    public String realmGet$note() {
        b.f().f();
        return b.g().Q(a.v);
    }

    /**
     * Writes column a.v; null is refused even though a note might be empty, so callers pass "" for
     * none.
     */
    @Override
    public void realmSet$note(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
            }
            row.h().P(a.v, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
        }
        b.g().f(a.v, value);
    }

    /**
     * Returns the string in column a.w.
     */
    @Override
    public String realmGet$publicLink() {
        b.f().f();
        return b.g().Q(a.w);
    }

    /**
     * Writes column a.w with the required-string rules.
     */
    @Override
    public void realmSet$publicLink(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicLink' to null.");
            }
            row.h().P(a.w, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'publicLink' to null.");
        }
        b.g().f(a.w, value);
    }

    /**
     * Returns the string in column a.x.
     */
    @Override
    public String realmGet$appPopup() {
        b.f().f();
        return b.g().Q(a.x);
    }

    /**
     * Writes column a.x with the required-string rules.
     */
    @Override
    public void realmSet$appPopup(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appPopup' to null.");
            }
            row.h().P(a.x, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'appPopup' to null.");
        }
        b.g().f(a.x, value);
    }

    /**
     * Reads column a.y as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bonusQuota() {
        b.f().f();
        return (int) b.g().H(a.y);
    }

    /**
     * Writes column a.y through N or m, depending on b.i().
     */
    @Override
    public void realmSet$bonusQuota(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.y, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.y, value);
    }

    /**
     * Returns column a.z as the full long, without the int cast the other integer getters apply.
     */
    @Override
    public long realmGet$expiredAt() {
        b.f().f();
        return b.g().H(a.z);
    }

    /**
     * Takes a long, so the whole 64-bit value is written.
     */
    @Override
    public void realmSet$expiredAt(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.z, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.z, value);
    }

    /**
     * Reads the boolean in column a.A through G on the row.
     */
    @Override
    public boolean realmGet$ignoreExtraPhotoOrderPromos() {
        b.f().f();
        return b.g().G(a.A);
    }

    /**
     * Writes the boolean through J on the table or D on the row.
     */
    @Override
    public void realmSet$ignoreExtraPhotoOrderPromos(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().J(a.A, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().D(a.A, value);
    }

    /**
     * Returns null when P(a.B) holds; otherwise the MeetingLocation row linked through a.B.
     */
    @Override
    public MeetingLocation realmGet$meetingLocation() {
        b.f().f();
        if (b.g().P(a.B)) {
            return null;
        }
        return b.f().s(MeetingLocation.class, b.g().w(a.B), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$city for column a.B, except that unmanaged values go through realm.l0
     * instead of realm.n0; escapeMoment, escapeSessionPackage and escapeVoucher use l0 too.
     */
    @Override
    public void realmSet$meetingLocation(MeetingLocation value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("meetingLocation")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // l0 here, where city, photographer, owner and list items use n0.
                    value = realm.l0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                row.M(a.B);
            } else {
                b.c(value);
                row.h().M(a.B, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.B);
            return;
        }
        b.c(value);
        b.g().l(a.B, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Returns the string in column a.C.
     */
    @Override
    public String realmGet$photoboothName() {
        b.f().f();
        return b.g().Q(a.C);
    }

    /**
     * Writes column a.C with the required-string rules.
     */
    @Override
    public void realmSet$photoboothName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoboothName' to null.");
            }
            row.h().P(a.C, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'photoboothName' to null.");
        }
        b.g().f(a.C, value);
    }

    /**
     * Returns null when P(a.D) holds; otherwise the EscapeMoment row linked through a.D.
     */
    @Override
    public EscapeMoment realmGet$escapeMoment() {
        b.f().f();
        if (b.g().P(a.D)) {
            return null;
        }
        return b.f().s(EscapeMoment.class, b.g().w(a.D), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$meetingLocation for column a.D, using realm.l0 for unmanaged values
     * and "escapeMoment" as the name checked in b.e().
     */
    @Override
    public void realmSet$escapeMoment(EscapeMoment value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("escapeMoment")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.l0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                row.M(a.D);
            } else {
                b.c(value);
                row.h().M(a.D, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.D);
            return;
        }
        b.c(value);
        b.g().l(a.D, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Returns null when P(a.E) holds; otherwise the EscapeSessionPackage row linked through a.E.
     */
    @Override
    public EscapeSessionPackage realmGet$escapeSessionPackage() {
        b.f().f();
        if (b.g().P(a.E)) {
            return null;
        }
        return b.f().s(EscapeSessionPackage.class, b.g().w(a.E), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$meetingLocation for column a.E, with realm.l0 for unmanaged values.
     */
    @Override
    public void realmSet$escapeSessionPackage(EscapeSessionPackage value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("escapeSessionPackage")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.l0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                row.M(a.E);
            } else {
                b.c(value);
                row.h().M(a.E, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.E);
            return;
        }
        b.c(value);
        b.g().l(a.E, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Returns null when P(a.F) holds; otherwise the EscapeVoucher row linked through a.F.
     */
    @Override
    public EscapeVoucher realmGet$escapeVoucher() {
        b.f().f();
        if (b.g().P(a.F)) {
            return null;
        }
        return b.f().s(EscapeVoucher.class, b.g().w(a.F), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$meetingLocation for column a.F, with realm.l0 for unmanaged values.
     */
    @Override
    public void realmSet$escapeVoucher(EscapeVoucher value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("escapeVoucher")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.l0(value);
                }
            }
            Row row = b.g();
            if (value == null) {
                row.M(a.F);
            } else {
                b.c(value);
                row.h().M(a.F, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
            return;
        }
        b.f().f();
        if (value == null) {
            b.g().M(a.F);
            return;
        }
        b.c(value);
        b.g().l(a.F, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Builds the RealmList over list column a.G once and keeps it in c; later calls still run the
     * realm call but return that same wrapper without reading the column again.
     */
    @Override
    public RealmList<Session> realmGet$sessions() {
        b.f().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().I(a.G);
            c = new RealmList<Session>(Session.class, osList, b.f());
            return c;
        }
    }

    /**
     * On the b.i() path a list for which t() is false is rebuilt item by item, keeping null and
     * managed items and passing the others to realm.n0. Both paths then sync the row's list: with
     * equal sizes each slot is overwritten in place, otherwise J() runs and every key is passed to
     * k() in order.
     */
    @Override
    public void realmSet$sessions(RealmList<Session> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // A "sessions" entry in b.e() leaves the stored list untouched.
            if (b.e().contains("sessions")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<Session> original = value;
                // The rebuilt list is a new RealmList, so the caller's list object is not
                // modified.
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

        // Unlike the scalar setters, the b.i() branch does not return here; it falls through so
        // that the rebuilt list is written below.
        b.f().f();
        OsList osList = b.g().I(a.G);
        // With 3 items and 3 stored entries, U is called for indexes 0, 1 and 2; with 3 items and
        // 5 stored entries, J() runs and k() is called three times.
        if (value != null && value.size() == osList.X()) {
            int i = 0;
            for (Session linkedObject : value) {
                // Each item must be a RealmObjectProxy bound to a row, since its key is read
                // through a().g().V().
                b.c(linkedObject);
                osList.U(i++, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // A null value also ends up here and returns right after J(), adding nothing.
            osList.J();
            if (value == null) {
                return;
            }
            for (Session linkedObject : value) {
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Lazily wraps list column a.H and caches the wrapper in d.
     */
    @Override
    public RealmList<Friend> realmGet$friends() {
        b.f().f();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().I(a.H);
            d = new RealmList<Friend>(Friend.class, osList, b.f());
            return d;
        }
    }

    /**
     * Same list-sync logic as realmSet$sessions, applied to column a.H and gated by "friends" in
     * b.e().
     */
    @Override
    public void realmSet$friends(RealmList<Friend> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("friends")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<Friend> original = value;
                value = new RealmList<Friend>();
                for (Friend item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged Friend items are passed to realm.n0; null and managed items
                        // are kept as they are.
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.H);
        // Overwrites in place only when the counts match; any size change takes the J()-then-k()
        // branch.
        if (value != null && value.size() == osList.X()) {
            int i = 0;
            for (Friend linkedObject : value) {
                b.c(linkedObject);
                osList.U(i++, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            for (Friend linkedObject : value) {
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Lazily wraps list column a.I and caches the wrapper in e.
     */
    @Override
    public RealmList<PendingInvitation> realmGet$pendingInvitations() {
        b.f().f();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.g().I(a.I);
            e = new RealmList<PendingInvitation>(PendingInvitation.class, osList, b.f());
            return e;
        }
    }

    /**
     * Same list-sync logic as realmSet$sessions, applied to column a.I and gated by
     * "pendingInvitations" in b.e().
     */
    @Override
    public void realmSet$pendingInvitations(RealmList<PendingInvitation> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("pendingInvitations")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<PendingInvitation> original = value;
                value = new RealmList<PendingInvitation>();
                for (PendingInvitation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.I);
        // Equal sizes keep the existing slots and overwrite each by index with U.
        if (value != null && value.size() == osList.X()) {
            int i = 0;
            for (PendingInvitation linkedObject : value) {
                b.c(linkedObject);
                osList.U(i++, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // J() runs before any k() call, so the final order follows value.
            osList.J();
            if (value == null) {
                return;
            }
            for (PendingInvitation linkedObject : value) {
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Lazily wraps list column a.J and caches the wrapper in f.
     */
    @Override
    public RealmList<EscapeRequestOrders> realmGet$requestOrders() {
        b.f().f();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = b.g().I(a.J);
            f = new RealmList<EscapeRequestOrders>(EscapeRequestOrders.class, osList, b.f());
            return f;
        }
    }

    /**
     * Same list-sync logic as realmSet$sessions, applied to column a.J and gated by
     * "requestOrders" in b.e().
     */
    @Override
    public void realmSet$requestOrders(RealmList<EscapeRequestOrders> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("requestOrders")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<EscapeRequestOrders> original = value;
                value = new RealmList<EscapeRequestOrders>();
                for (EscapeRequestOrders item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.J);
        // For example, an empty value against an empty stored list takes this branch and writes
        // nothing.
        if (value != null && value.size() == osList.X()) {
            int i = 0;
            for (EscapeRequestOrders linkedObject : value) {
                b.c(linkedObject);
                osList.U(i++, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            osList.J();
            if (value == null) {
                return;
            }
            for (EscapeRequestOrders linkedObject : value) {
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Lazily wraps list column a.K and caches the wrapper in g.
     */
    @Override
    public RealmList<AdditionalOrder> realmGet$additionalOrders() {
        b.f().f();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = b.g().I(a.K);
            g = new RealmList<AdditionalOrder>(AdditionalOrder.class, osList, b.f());
            return g;
        }
    }

    /**
     * Same list-sync logic as realmSet$sessions, applied to column a.K and gated by
     * "additionalOrders" in b.e().
     */
    @Override
    public void realmSet$additionalOrders(RealmList<AdditionalOrder> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("additionalOrders")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) b.f();
                RealmList<AdditionalOrder> original = value;
                value = new RealmList<AdditionalOrder>();
                for (AdditionalOrder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        b.f().f();
        OsList osList = b.g().I(a.K);
        if (value != null && value.size() == osList.X()) {
            int i = 0;
            for (AdditionalOrder linkedObject : value) {
                b.c(linkedObject);
                osList.U(i++, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // A null or differently sized value goes through J() first, and null stops right after
            // it.
            osList.J();
            if (value == null) {
                return;
            }
            for (AdditionalOrder linkedObject : value) {
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Reads the double in column a.L through u on the row.
     */
    @Override
    public double realmGet$extraPhotoPrice() {
        b.f().f();
        return b.g().u(a.L);
    }

    /**
     * Writes the double through L on the table or T on the row; doubles need no null check.
     */
    @Override
    public void realmSet$extraPhotoPrice(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().L(a.L, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().T(a.L, value);
    }

    /**
     * Returns the string in column a.M.
     */
    @Override
    public String realmGet$roomId() {
        b.f().f();
        return b.g().Q(a.M);
    }

    /**
     * Writes column a.M with the required-string rules.
     */
    @Override
    public void realmSet$roomId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.h().P(a.M, row.V(), value, true);
            return;
        }
        b.f().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        b.g().f(a.M, value);
    }

    /**
     * Reads column a.N as int, narrowing the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$paxNote() {
        b.f().f();
        return (int) b.g().H(a.N);
    }

    /**
     * Writes column a.N through N on the table or m on the row.
     */
    @Override
    public void realmSet$paxNote(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.h().N(a.N, row.V(), value, true);
            return;
        }
        b.f().f();
        b.g().m(a.N, value);
    }

    /**
     * Builds a new a_2 from schemaInfo on every call; nothing is cached here.
     */
    @SuppressWarnings("cast")
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Exposes b through RealmObjectProxy; d(), i(), j() and the setters call a() on other proxies
     * to reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Returns the schema built once in the static field h instead of calling g() again.
     */
    public static OsObjectSchemaInfo h() {
        return h;
    }

    /**
     * Computed once during class initialization by g().
     */
    public static final OsObjectSchemaInfo h = g();

    /**
     * Declares the Escape schema with 36 properties in the same order as a_2's keys. b(...) adds a
     * value column with its type and three flags: id is the only one with the first flag true, and
     * date the only one with the last flag false. a(...) adds a link or list column naming its
     * target class.
     */
    public static OsObjectSchemaInfo g() {
        // The 36 here must equal the number of property calls below and the count passed to super
        // in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Escape", false, 36, 0);
        // id is the one property marked with the first flag, the primary key that d(), i() and j()
        // search on.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "orderNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "coverImage", RealmFieldType.STRING, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        builder.b("", "additionalOrderStatus", RealmFieldType.STRING, false, false, true);
        builder.b("", "requestOrderStatus", RealmFieldType.STRING, false, false, true);
        builder.b("", "extraPhotos", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "photosCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "basicQuota", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "downloadedPhotosCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "downloadedMainOrderPhotosCount", RealmFieldType.INTEGER, false, false, true);
        // The last flag is false only for date, the one scalar whose setters accept null.
        builder.b("", "date", RealmFieldType.DATE, false, false, false);
        // Links name their target class by its schema name; the three link types here are
        // CityDetail, Photographer and Owner, followed later by MeetingLocation and the Escape*
        // targets.
        builder.a("", "city", RealmFieldType.OBJECT, "CityDetail");
        builder.a("", "photographer", RealmFieldType.OBJECT, "Photographer");
        builder.a("", "owner", RealmFieldType.OBJECT, "Owner");
        builder.b("", "qrCodeId", RealmFieldType.STRING, false, false, true);
        builder.b("", "meetingPoint", RealmFieldType.STRING, false, false, true);
        builder.b("", "note", RealmFieldType.STRING, false, false, true);
        builder.b("", "publicLink", RealmFieldType.STRING, false, false, true);
        builder.b("", "appPopup", RealmFieldType.STRING, false, false, true);
        builder.b("", "bonusQuota", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "expiredAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "ignoreExtraPhotoOrderPromos", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "meetingLocation", RealmFieldType.OBJECT, "MeetingLocation");
        builder.b("", "photoboothName", RealmFieldType.STRING, false, false, true);
        builder.a("", "escapeMoment", RealmFieldType.OBJECT, "EscapeMoment");
        builder.a("", "escapeSessionPackage", RealmFieldType.OBJECT, "EscapeSessionPackage");
        builder.a("", "escapeVoucher", RealmFieldType.OBJECT, "EscapeVoucher");
        // List columns also name their element class, e.g. "Session" for sessions.
        builder.a("", "sessions", RealmFieldType.LIST, "Session");
        builder.a("", "friends", RealmFieldType.LIST, "Friend");
        builder.a("", "pendingInvitations", RealmFieldType.LIST, "PendingInvitation");
        builder.a("", "requestOrders", RealmFieldType.LIST, "EscapeRequestOrders");
        builder.a("", "additionalOrders", RealmFieldType.LIST, "AdditionalOrder");
        builder.b("", "extraPhotoPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "roomId", RealmFieldType.STRING, false, false, true);
        builder.b("", "paxNote", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with the realm, the row and
     * Escape's column info, the proxy is constructed so that b() can read that context, and then
     * a() is called on the context. The context has to be filled before construction for b() to
     * find it.
     */
    public static j2_2 k(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(Escape.class), false, Collections.<String> emptyList());
        j2_2 obj = new j2_2();
        objectContext.a();
        return obj;
    }

    /**
     * Entry point for copying an Escape into realm. A live proxy from a realm with the same path
     * comes back unchanged, and one whose realm has a different e throws. Otherwise the cache is
     * checked; with update set, an existing row with the same id is overwritten through l(), while
     * a missing row or update false leads to c(), which creates a new row.
     */
    public static Escape d(Realm realm, a_2 columnInfo, Escape object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen proxies skip these checks and are copied like unmanaged objects.
            if (!RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm != null) {
                    // The e values of the two realms must match, or the copy is refused with
                    // IllegalArgumentException.
                    if (otherRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }

                    // Same path means the object already lives in this realm, so it is returned
                    // without copying or caching; a proxy from another path with the same e falls
                    // through and is copied.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // An object already copied earlier in this run maps to its copy, so shared and cyclic
        // references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Escape) cachedRealmObject;
        }

        Escape realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.E0(Escape.class);
            long pkColumnIndex = columnInfo.e;
            // h returns -1 when no row holds this id; for example an id of 42 missing from the
            // table turns canUpdate off and sends the object to c().
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with the same context steps as k(); the
                    // finally makes sure a() runs on the context even if construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j2_2();
                    // The proxy is cached before l() runs, so links back to this object during the
                    // update reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the id was found.
        return (canUpdate) ? l(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Escape. Scalar values go into an OsObjectBuilder,
     * builder.o() produces the row and k() wraps it, then each link and list is set on the new
     * proxy, with targets taken from the cache or copied by the linked type's d() with the same
     * update flag, cache and flags.
     */
    public static Escape c(Realm realm, a_2 columnInfo, Escape newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A second call for an object already copied returns the first copy instead of creating a
        // duplicate row.
        if (cachedRealmObject != null) {
            return (Escape) cachedRealmObject;
        }

        Table table = realm.E0(Escape.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id goes into the builder with the other scalars, so the row is created with its primary
        // key already set.
        builder.e(columnInfo.e, newObject.realmGet$id());
        builder.j(columnInfo.f, newObject.realmGet$orderNumber());
        builder.j(columnInfo.g, newObject.realmGet$coverImage());
        builder.j(columnInfo.h, newObject.realmGet$status());
        builder.j(columnInfo.i, newObject.realmGet$additionalOrderStatus());
        builder.j(columnInfo.j, newObject.realmGet$requestOrderStatus());
        builder.e(columnInfo.k, newObject.realmGet$extraPhotos());
        builder.e(columnInfo.l, newObject.realmGet$photosCount());
        builder.e(columnInfo.m, newObject.realmGet$basicQuota());
        builder.e(columnInfo.n, newObject.realmGet$downloadedPhotosCount());
        builder.e(columnInfo.o, newObject.realmGet$downloadedMainOrderPhotosCount());
        // The date goes into the builder as it is, null included.
        builder.c(columnInfo.p, newObject.realmGet$date());
        builder.j(columnInfo.t, newObject.realmGet$qrCodeId());
        builder.j(columnInfo.u, newObject.realmGet$meetingPoint());
        builder.j(columnInfo.v, newObject.realmGet$note());
        builder.j(columnInfo.w, newObject.realmGet$publicLink());
        builder.j(columnInfo.x, newObject.realmGet$appPopup());
        builder.e(columnInfo.y, newObject.realmGet$bonusQuota());
        builder.f(columnInfo.z, newObject.realmGet$expiredAt());
        builder.b(columnInfo.A, newObject.realmGet$ignoreExtraPhotoOrderPromos());
        builder.j(columnInfo.C, newObject.realmGet$photoboothName());
        builder.d(columnInfo.L, newObject.realmGet$extraPhotoPrice());
        builder.j(columnInfo.M, newObject.realmGet$roomId());
        builder.e(columnInfo.N, newObject.realmGet$paxNote());

        // The row is created from the plain fields first; links and lists are set on the new proxy afterwards
        j2_2 realmObjectCopy = k(realm, builder.o());
        // Caching before the links means that any nested copy that reaches newObject again gets
        // realmObjectCopy instead of copying it a second time.
        cache.put(newObject, realmObjectCopy);

        // Null clears the link on the copy; a target already copied in this run is linked
        // directly; any other is copied by r1_2.d first.
        CityDetail cityObj = newObject.realmGet$city();
        if (cityObj == null) {
            realmObjectCopy.realmSet$city(null);
        } else {
            CityDetail cachecity = (CityDetail) cache.get(cityObj);
            if (cachecity != null) {
                realmObjectCopy.realmSet$city(cachecity);
            } else {
                realmObjectCopy.realmSet$city(r1_2.d(realm, (r1_2.a_2) realm.C().f(CityDetail.class), cityObj, update, cache, flags));
            }
        }

        // Same three cases for the photographer link, with b6_2.d copying uncached targets.
        Photographer photographerObj = newObject.realmGet$photographer();
        if (photographerObj == null) {
            realmObjectCopy.realmSet$photographer(null);
        } else {
            Photographer cachephotographer = (Photographer) cache.get(photographerObj);
            if (cachephotographer != null) {
                realmObjectCopy.realmSet$photographer(cachephotographer);
            } else {
                realmObjectCopy.realmSet$photographer(b6_2.d(realm, (b6_2.a_2) realm.C().f(Photographer.class), photographerObj, update, cache, flags));
            }
        }

        // Same three cases for the owner link, with j5.d copying uncached targets.
        Owner ownerObj = newObject.realmGet$owner();
        if (ownerObj == null) {
            realmObjectCopy.realmSet$owner(null);
        } else {
            Owner cacheowner = (Owner) cache.get(ownerObj);
            if (cacheowner != null) {
                realmObjectCopy.realmSet$owner(cacheowner);
            } else {
                realmObjectCopy.realmSet$owner(j5.d(realm, (j5.a_2) realm.C().f(Owner.class), ownerObj, update, cache, flags));
            }
        }

        // Same three cases for meetingLocation, copied through h4_2.d when not cached; the setter
        // then links the managed result.
        MeetingLocation meetingLocationObj = newObject.realmGet$meetingLocation();
        if (meetingLocationObj == null) {
            realmObjectCopy.realmSet$meetingLocation(null);
        } else {
            MeetingLocation cachemeetingLocation = (MeetingLocation) cache.get(meetingLocationObj);
            if (cachemeetingLocation != null) {
                realmObjectCopy.realmSet$meetingLocation(cachemeetingLocation);
            } else {
                realmObjectCopy.realmSet$meetingLocation(h4_2.d(realm, (h4_2.a_2) realm.C().f(MeetingLocation.class), meetingLocationObj, update, cache, flags));
            }
        }

        // Same three cases for escapeMoment, copied through h2_2.d when not cached.
        EscapeMoment escapeMomentObj = newObject.realmGet$escapeMoment();
        if (escapeMomentObj == null) {
            realmObjectCopy.realmSet$escapeMoment(null);
        } else {
            EscapeMoment cacheescapeMoment = (EscapeMoment) cache.get(escapeMomentObj);
            if (cacheescapeMoment != null) {
                realmObjectCopy.realmSet$escapeMoment(cacheescapeMoment);
            } else {
                realmObjectCopy.realmSet$escapeMoment(h2_2.d(realm, (h2_2.a_2) realm.C().f(EscapeMoment.class), escapeMomentObj, update, cache, flags));
            }
        }

        // Same three cases for escapeSessionPackage, copied through n2_2.d when not cached.
        EscapeSessionPackage escapeSessionPackageObj = newObject.realmGet$escapeSessionPackage();
        if (escapeSessionPackageObj == null) {
            realmObjectCopy.realmSet$escapeSessionPackage(null);
        } else {
            EscapeSessionPackage cacheescapeSessionPackage = (EscapeSessionPackage) cache.get(escapeSessionPackageObj);
            if (cacheescapeSessionPackage != null) {
                realmObjectCopy.realmSet$escapeSessionPackage(cacheescapeSessionPackage);
            } else {
                realmObjectCopy.realmSet$escapeSessionPackage(n2_2.d(realm, (n2_2.a_2) realm.C().f(EscapeSessionPackage.class), escapeSessionPackageObj, update, cache, flags));
            }
        }

        // Same three cases for escapeVoucher, copied through p2_2.d when not cached.
        EscapeVoucher escapeVoucherObj = newObject.realmGet$escapeVoucher();
        if (escapeVoucherObj == null) {
            realmObjectCopy.realmSet$escapeVoucher(null);
        } else {
            EscapeVoucher cacheescapeVoucher = (EscapeVoucher) cache.get(escapeVoucherObj);
            if (cacheescapeVoucher != null) {
                realmObjectCopy.realmSet$escapeVoucher(cacheescapeVoucher);
            } else {
                realmObjectCopy.realmSet$escapeVoucher(p2_2.d(realm, (p2_2.a_2) realm.C().f(EscapeVoucher.class), escapeVoucherObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created; otherwise that list is cleared
        // and refilled in source order.
        RealmList<Session> sessionsList = newObject.realmGet$sessions();
        if (sessionsList != null) {
            RealmList<Session> sessionsRealmList = realmObjectCopy.realmGet$sessions();
            // Clearing first means the copied items are the only entries in the list, in source
            // order.
            sessionsRealmList.clear();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session sessionsItem = sessionsList.get(i);
                // Items copied earlier in this run, for example a session shared by two lists, are
                // added again as the same managed object.
                Session cachesessions = (Session) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.add(cachesessions);
                } else {
                    sessionsRealmList.add(z7_2.d(realm, (z7_2.a_2) realm.C().f(Session.class), sessionsItem, update, cache, flags));
                }
            }
        }

        // Friends are copied the same way, through l3_2.d for uncached items.
        RealmList<Friend> friendsList = newObject.realmGet$friends();
        if (friendsList != null) {
            RealmList<Friend> friendsRealmList = realmObjectCopy.realmGet$friends();
            friendsRealmList.clear();
            for (int i = 0; i < friendsList.size(); i++) {
                Friend friendsItem = friendsList.get(i);
                Friend cachefriends = (Friend) cache.get(friendsItem);
                if (cachefriends != null) {
                    friendsRealmList.add(cachefriends);
                } else {
                    friendsRealmList.add(l3_2.d(realm, (l3_2.a_2) realm.C().f(Friend.class), friendsItem, update, cache, flags));
                }
            }
        }

        // Pending invitations are copied the same way, through l5.d for uncached items.
        RealmList<PendingInvitation> pendingInvitationsList = newObject.realmGet$pendingInvitations();
        if (pendingInvitationsList != null) {
            RealmList<PendingInvitation> pendingInvitationsRealmList = realmObjectCopy.realmGet$pendingInvitations();
            pendingInvitationsRealmList.clear();
            for (int i = 0; i < pendingInvitationsList.size(); i++) {
                PendingInvitation pendingInvitationsItem = pendingInvitationsList.get(i);
                PendingInvitation cachependingInvitations = (PendingInvitation) cache.get(pendingInvitationsItem);
                if (cachependingInvitations != null) {
                    pendingInvitationsRealmList.add(cachependingInvitations);
                } else {
                    pendingInvitationsRealmList.add(l5.d(realm, (l5.a_2) realm.C().f(PendingInvitation.class), pendingInvitationsItem, update, cache, flags));
                }
            }
        }

        // Request orders are copied the same way, through l2_2.d for uncached items.
        RealmList<EscapeRequestOrders> requestOrdersList = newObject.realmGet$requestOrders();
        if (requestOrdersList != null) {
            RealmList<EscapeRequestOrders> requestOrdersRealmList = realmObjectCopy.realmGet$requestOrders();
            requestOrdersRealmList.clear();
            for (int i = 0; i < requestOrdersList.size(); i++) {
                EscapeRequestOrders requestOrdersItem = requestOrdersList.get(i);
                EscapeRequestOrders cacherequestOrders = (EscapeRequestOrders) cache.get(requestOrdersItem);
                if (cacherequestOrders != null) {
                    requestOrdersRealmList.add(cacherequestOrders);
                } else {
                    requestOrdersRealmList.add(l2_2.d(realm, (l2_2.a_2) realm.C().f(EscapeRequestOrders.class), requestOrdersItem, update, cache, flags));
                }
            }
        }

        // Additional orders are copied the same way, through h1_2.d for uncached items.
        RealmList<AdditionalOrder> additionalOrdersList = newObject.realmGet$additionalOrders();
        if (additionalOrdersList != null) {
            RealmList<AdditionalOrder> additionalOrdersRealmList = realmObjectCopy.realmGet$additionalOrders();
            additionalOrdersRealmList.clear();
            for (int i = 0; i < additionalOrdersList.size(); i++) {
                AdditionalOrder additionalOrdersItem = additionalOrdersList.get(i);
                AdditionalOrder cacheadditionalOrders = (AdditionalOrder) cache.get(additionalOrdersItem);
                if (cacheadditionalOrders != null) {
                    additionalOrdersRealmList.add(cacheadditionalOrders);
                } else {
                    additionalOrdersRealmList.add(h1_2.d(realm, (h1_2.a_2) realm.C().f(AdditionalOrder.class), additionalOrdersItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is also what cache now maps newObject to.
        return realmObjectCopy;
    }

    /**
     * Writes one Escape straight into the table without building proxies and returns its row key.
     * A live proxy of this realm returns its own key with no writes; otherwise the row is found by
     * id or created, recorded in cache, and every column is written, with strings and dates nulled
     * explicitly and links and lists stored as row keys from the cache or from the target class's
     * i().
     */
    public static long i(Realm realm, Escape object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                // The existing key is returned at once; nothing is written and nothing is added to
                // cache.
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(Escape.class);
        long tableNativePtr = table.getNativePtr();
        // The column info registered for Escape.class is cast to a_2 to reach the individual keys.
        a_2 columnInfo = (a_2) realm.C().f(Escape.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // id is an int, so the boxed value is never null and the search below always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row has this id; an existing row is then
            // updated in place, while a new row created with the id gets every column written
            // below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The key is cached before links and lists are written, so a related object that leads
        // back here gets this row key without another lookup.
        cache.put(object, rowIndex);
        String realmGet$orderNumber = object.realmGet$orderNumber();
        // A null string is written with nativeSetNull rather than skipped, so the row's previous
        // value does not survive.
        if (realmGet$orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$orderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$coverImage = object.realmGet$coverImage();
        if (realmGet$coverImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$coverImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$additionalOrderStatus = object.realmGet$additionalOrderStatus();
        if (realmGet$additionalOrderStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$additionalOrderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$requestOrderStatus = object.realmGet$requestOrderStatus();
        if (realmGet$requestOrderStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$requestOrderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // Int fields are widened and written with nativeSetLong; expiredAt, further down, is
        // already a long.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$extraPhotos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$photosCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$basicQuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$downloadedPhotosCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$downloadedMainOrderPhotosCount(), false);
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // The date is stored from getTime(), its milliseconds since the epoch; new Date(1000)
            // would store 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }

        // The link stores the target's row key, taken from cache or returned by r1_2.i, which
        // writes the target's own columns first; a null link is cleared with nativeNullifyLink.
        CityDetail cityObj = object.realmGet$city();
        if (cityObj != null) {
            Long cachecity = cache.get(cityObj);
            if (cachecity == null) {
                cachecity = r1_2.i(realm, cityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachecity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }

        // Same link handling for photographer, through b6_2.i when uncached.
        Photographer photographerObj = object.realmGet$photographer();
        if (photographerObj != null) {
            Long cachephotographer = cache.get(photographerObj);
            if (cachephotographer == null) {
                cachephotographer = b6_2.i(realm, photographerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachephotographer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }

        // Same link handling for owner, through j5.i when uncached.
        Owner ownerObj = object.realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = j5.i(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheowner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        String realmGet$qrCodeId = object.realmGet$qrCodeId();
        if (realmGet$qrCodeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$qrCodeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$meetingPoint = object.realmGet$meetingPoint();
        if (realmGet$meetingPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$meetingPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$publicLink = object.realmGet$publicLink();
        if (realmGet$publicLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$publicLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$appPopup = object.realmGet$appPopup();
        if (realmGet$appPopup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$appPopup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$bonusQuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$expiredAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$ignoreExtraPhotoOrderPromos(), false);

        // Same link handling for meetingLocation, through h4_2.i when uncached.
        MeetingLocation meetingLocationObj = object.realmGet$meetingLocation();
        if (meetingLocationObj != null) {
            Long cachemeetingLocation = cache.get(meetingLocationObj);
            if (cachemeetingLocation == null) {
                cachemeetingLocation = h4_2.i(realm, meetingLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, cachemeetingLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.B, rowIndex);
        }
        String realmGet$photoboothName = object.realmGet$photoboothName();
        if (realmGet$photoboothName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$photoboothName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }

        // Same link handling for escapeMoment, through h2_2.i when uncached.
        EscapeMoment escapeMomentObj = object.realmGet$escapeMoment();
        if (escapeMomentObj != null) {
            Long cacheescapeMoment = cache.get(escapeMomentObj);
            if (cacheescapeMoment == null) {
                cacheescapeMoment = h2_2.i(realm, escapeMomentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.D, rowIndex, cacheescapeMoment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.D, rowIndex);
        }

        // Same link handling for escapeSessionPackage, through n2_2.i when uncached.
        EscapeSessionPackage escapeSessionPackageObj = object.realmGet$escapeSessionPackage();
        if (escapeSessionPackageObj != null) {
            Long cacheescapeSessionPackage = cache.get(escapeSessionPackageObj);
            if (cacheescapeSessionPackage == null) {
                cacheescapeSessionPackage = n2_2.i(realm, escapeSessionPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.E, rowIndex, cacheescapeSessionPackage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.E, rowIndex);
        }

        // Same link handling for escapeVoucher, through p2_2.i when uncached.
        EscapeVoucher escapeVoucherObj = object.realmGet$escapeVoucher();
        if (escapeVoucherObj != null) {
            Long cacheescapeVoucher = cache.get(escapeVoucherObj);
            if (cacheescapeVoucher == null) {
                cacheescapeVoucher = p2_2.i(realm, escapeVoucherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cacheescapeVoucher, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.F, rowIndex);
        }

        // A new OsList over this row's sessions column; with equal sizes each index is set with U,
        // otherwise J() runs and keys are passed to k() in order.
        OsList sessionsOsList = new OsList(table.w(rowIndex), columnInfo.G);
        RealmList<Session> sessionsList = object.realmGet$sessions();
        // For example, two sessions written over two stored entries replace them slot by slot,
        // while two sessions over no stored entries go through J() and two k() calls.
        if (sessionsList != null && sessionsList.size() == sessionsOsList.X()) {
            int objectCount = sessionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Session sessionsItem = sessionsList.get(i);
                Long cachesessions = cache.get(sessionsItem);
                if (cachesessions == null) {
                    cachesessions = z7_2.i(realm, sessionsItem, cache);
                }
                sessionsOsList.U(i, cachesessions);
            }
        } else {
            // A null source list also lands here, leaving the stored list after J() with nothing
            // added.
            sessionsOsList.J();
            if (sessionsList != null) {
                for (Session sessionsItem : sessionsList) {
                    Long cachesessions = cache.get(sessionsItem);
                    if (cachesessions == null) {
                        cachesessions = z7_2.i(realm, sessionsItem, cache);
                    }
                    sessionsOsList.k(cachesessions);
                }
            }
        }

        // Friends use the same size-match rule, resolving uncached items through l3_2.i.
        OsList friendsOsList = new OsList(table.w(rowIndex), columnInfo.H);
        RealmList<Friend> friendsList = object.realmGet$friends();
        if (friendsList != null && friendsList.size() == friendsOsList.X()) {
            int objectCount = friendsList.size();
            for (int i = 0; i < objectCount; i++) {
                Friend friendsItem = friendsList.get(i);
                Long cachefriends = cache.get(friendsItem);
                if (cachefriends == null) {
                    cachefriends = l3_2.i(realm, friendsItem, cache);
                }
                friendsOsList.U(i, cachefriends);
            }
        } else {
            friendsOsList.J();
            if (friendsList != null) {
                for (Friend friendsItem : friendsList) {
                    Long cachefriends = cache.get(friendsItem);
                    if (cachefriends == null) {
                        cachefriends = l3_2.i(realm, friendsItem, cache);
                    }
                    friendsOsList.k(cachefriends);
                }
            }
        }

        // Pending invitations use the same size-match rule, resolving uncached items through l5.i.
        OsList pendingInvitationsOsList = new OsList(table.w(rowIndex), columnInfo.I);
        RealmList<PendingInvitation> pendingInvitationsList = object.realmGet$pendingInvitations();
        if (pendingInvitationsList != null && pendingInvitationsList.size() == pendingInvitationsOsList.X()) {
            int objectCount = pendingInvitationsList.size();
            for (int i = 0; i < objectCount; i++) {
                PendingInvitation pendingInvitationsItem = pendingInvitationsList.get(i);
                Long cachependingInvitations = cache.get(pendingInvitationsItem);
                if (cachependingInvitations == null) {
                    cachependingInvitations = l5.i(realm, pendingInvitationsItem, cache);
                }
                pendingInvitationsOsList.U(i, cachependingInvitations);
            }
        } else {
            pendingInvitationsOsList.J();
            if (pendingInvitationsList != null) {
                for (PendingInvitation pendingInvitationsItem : pendingInvitationsList) {
                    Long cachependingInvitations = cache.get(pendingInvitationsItem);
                    if (cachependingInvitations == null) {
                        cachependingInvitations = l5.i(realm, pendingInvitationsItem, cache);
                    }
                    pendingInvitationsOsList.k(cachependingInvitations);
                }
            }
        }

        // Request orders use the same size-match rule, resolving uncached items through l2_2.i.
        OsList requestOrdersOsList = new OsList(table.w(rowIndex), columnInfo.J);
        RealmList<EscapeRequestOrders> requestOrdersList = object.realmGet$requestOrders();
        if (requestOrdersList != null && requestOrdersList.size() == requestOrdersOsList.X()) {
            int objectCount = requestOrdersList.size();
            for (int i = 0; i < objectCount; i++) {
                EscapeRequestOrders requestOrdersItem = requestOrdersList.get(i);
                Long cacherequestOrders = cache.get(requestOrdersItem);
                if (cacherequestOrders == null) {
                    cacherequestOrders = l2_2.i(realm, requestOrdersItem, cache);
                }
                requestOrdersOsList.U(i, cacherequestOrders);
            }
        } else {
            requestOrdersOsList.J();
            if (requestOrdersList != null) {
                for (EscapeRequestOrders requestOrdersItem : requestOrdersList) {
                    Long cacherequestOrders = cache.get(requestOrdersItem);
                    if (cacherequestOrders == null) {
                        cacherequestOrders = l2_2.i(realm, requestOrdersItem, cache);
                    }
                    requestOrdersOsList.k(cacherequestOrders);
                }
            }
        }

        // Additional orders use the same size-match rule, resolving uncached items through h1_2.i.
        OsList additionalOrdersOsList = new OsList(table.w(rowIndex), columnInfo.K);
        RealmList<AdditionalOrder> additionalOrdersList = object.realmGet$additionalOrders();
        if (additionalOrdersList != null && additionalOrdersList.size() == additionalOrdersOsList.X()) {
            int objectCount = additionalOrdersList.size();
            for (int i = 0; i < objectCount; i++) {
                AdditionalOrder additionalOrdersItem = additionalOrdersList.get(i);
                Long cacheadditionalOrders = cache.get(additionalOrdersItem);
                if (cacheadditionalOrders == null) {
                    cacheadditionalOrders = h1_2.i(realm, additionalOrdersItem, cache);
                }
                additionalOrdersOsList.U(i, cacheadditionalOrders);
            }
        } else {
            additionalOrdersOsList.J();
            if (additionalOrdersList != null) {
                for (AdditionalOrder additionalOrdersItem : additionalOrdersList) {
                    Long cacheadditionalOrders = cache.get(additionalOrdersItem);
                    if (cacheadditionalOrders == null) {
                        cacheadditionalOrders = h1_2.i(realm, additionalOrdersItem, cache);
                    }
                    additionalOrdersOsList.k(cacheadditionalOrders);
                }
            }
        }

        // The last three columns are written after the lists, following the schema order, as in
        // j().
        Table.nativeSetDouble(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$extraPhotoPrice(), false);
        String realmGet$roomId = object.realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$paxNote(), false);
        // The row key is also what cache now maps object to.
        return rowIndex;
    }

    /**
     * Bulk form of i(): writes each Escape from the iterator in the same way, returning nothing;
     * every written object's row key is left in cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.E0(Escape.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.C().f(Escape.class);
        long pkColumnIndex = columnInfo.e;
        // object is declared once outside the loop and reassigned on each pass.
        Escape object = null;
        while (objects.hasNext()) {
            // Every element has to be an Escape, or this cast throws ClassCastException.
            object = (Escape) objects.next();
            // Objects already in cache, including ones written earlier as links or list items of
            // other elements, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // Unlike i(), a live proxy of this realm is put into cache with its own row key,
                // so later elements that link to it resolve without a lookup.
                cache.put(object, ((RealmObjectProxy) object).a().g().V());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                // Always reached, since the boxed int id can't be null; -1 means no row has this
                // id yet.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Cached before any link or list is written, for the same cycle reason as in i().
            cache.put(object, rowIndex);
            String realmGet$orderNumber = object.realmGet$orderNumber();
            if (realmGet$orderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$orderNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$coverImage = object.realmGet$coverImage();
            if (realmGet$coverImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$coverImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$additionalOrderStatus = object.realmGet$additionalOrderStatus();
            if (realmGet$additionalOrderStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$additionalOrderStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$requestOrderStatus = object.realmGet$requestOrderStatus();
            if (realmGet$requestOrderStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$requestOrderStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$extraPhotos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$photosCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$basicQuota(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$downloadedPhotosCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$downloadedMainOrderPhotosCount(), false);
            Date realmGet$date = object.realmGet$date();
            // Non-null dates are stored as epoch milliseconds; null is written explicitly.
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            // Links resolve through the cache first and through the target class's i() otherwise,
            // as in i().
            CityDetail cityObj = object.realmGet$city();
            if (cityObj != null) {
                Long cachecity = cache.get(cityObj);
                if (cachecity == null) {
                    cachecity = r1_2.i(realm, cityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachecity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }

            Photographer photographerObj = object.realmGet$photographer();
            if (photographerObj != null) {
                Long cachephotographer = cache.get(photographerObj);
                if (cachephotographer == null) {
                    cachephotographer = b6_2.i(realm, photographerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachephotographer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }

            Owner ownerObj = object.realmGet$owner();
            if (ownerObj != null) {
                Long cacheowner = cache.get(ownerObj);
                if (cacheowner == null) {
                    cacheowner = j5.i(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheowner, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }
            String realmGet$qrCodeId = object.realmGet$qrCodeId();
            if (realmGet$qrCodeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$qrCodeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$meetingPoint = object.realmGet$meetingPoint();
            if (realmGet$meetingPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$meetingPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String realmGet$publicLink = object.realmGet$publicLink();
            if (realmGet$publicLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$publicLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$appPopup = object.realmGet$appPopup();
            if (realmGet$appPopup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$appPopup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$bonusQuota(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$expiredAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$ignoreExtraPhotoOrderPromos(), false);

            MeetingLocation meetingLocationObj = object.realmGet$meetingLocation();
            if (meetingLocationObj != null) {
                Long cachemeetingLocation = cache.get(meetingLocationObj);
                if (cachemeetingLocation == null) {
                    cachemeetingLocation = h4_2.i(realm, meetingLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, cachemeetingLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.B, rowIndex);
            }
            String realmGet$photoboothName = object.realmGet$photoboothName();
            if (realmGet$photoboothName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$photoboothName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }

            EscapeMoment escapeMomentObj = object.realmGet$escapeMoment();
            if (escapeMomentObj != null) {
                Long cacheescapeMoment = cache.get(escapeMomentObj);
                if (cacheescapeMoment == null) {
                    cacheescapeMoment = h2_2.i(realm, escapeMomentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.D, rowIndex, cacheescapeMoment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.D, rowIndex);
            }

            EscapeSessionPackage escapeSessionPackageObj = object.realmGet$escapeSessionPackage();
            if (escapeSessionPackageObj != null) {
                Long cacheescapeSessionPackage = cache.get(escapeSessionPackageObj);
                if (cacheescapeSessionPackage == null) {
                    cacheescapeSessionPackage = n2_2.i(realm, escapeSessionPackageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.E, rowIndex, cacheescapeSessionPackage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.E, rowIndex);
            }

            EscapeVoucher escapeVoucherObj = object.realmGet$escapeVoucher();
            if (escapeVoucherObj != null) {
                Long cacheescapeVoucher = cache.get(escapeVoucherObj);
                if (cacheescapeVoucher == null) {
                    cacheescapeVoucher = p2_2.i(realm, escapeVoucherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.F, rowIndex, cacheescapeVoucher, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.F, rowIndex);
            }

            // Each element gets its own OsList for each list column of its row.
            OsList sessionsOsList = new OsList(table.w(rowIndex), columnInfo.G);
            RealmList<Session> sessionsList = object.realmGet$sessions();
            if (sessionsList != null && sessionsList.size() == sessionsOsList.X()) {
                int objectCount = sessionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Session sessionsItem = sessionsList.get(i);
                    Long cachesessions = cache.get(sessionsItem);
                    if (cachesessions == null) {
                        cachesessions = z7_2.i(realm, sessionsItem, cache);
                    }
                    sessionsOsList.U(i, cachesessions);
                }
            } else {
                // J() runs whenever the sizes differ or the source list is null.
                sessionsOsList.J();
                if (sessionsList != null) {
                    for (Session sessionsItem : sessionsList) {
                        Long cachesessions = cache.get(sessionsItem);
                        if (cachesessions == null) {
                            cachesessions = z7_2.i(realm, sessionsItem, cache);
                        }
                        sessionsOsList.k(cachesessions);
                    }
                }
            }

            OsList friendsOsList = new OsList(table.w(rowIndex), columnInfo.H);
            RealmList<Friend> friendsList = object.realmGet$friends();
            if (friendsList != null && friendsList.size() == friendsOsList.X()) {
                int objectCount = friendsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Friend friendsItem = friendsList.get(i);
                    Long cachefriends = cache.get(friendsItem);
                    if (cachefriends == null) {
                        cachefriends = l3_2.i(realm, friendsItem, cache);
                    }
                    friendsOsList.U(i, cachefriends);
                }
            } else {
                friendsOsList.J();
                if (friendsList != null) {
                    for (Friend friendsItem : friendsList) {
                        Long cachefriends = cache.get(friendsItem);
                        if (cachefriends == null) {
                            cachefriends = l3_2.i(realm, friendsItem, cache);
                        }
                        friendsOsList.k(cachefriends);
                    }
                }
            }

            OsList pendingInvitationsOsList = new OsList(table.w(rowIndex), columnInfo.I);
            RealmList<PendingInvitation> pendingInvitationsList = object.realmGet$pendingInvitations();
            if (pendingInvitationsList != null && pendingInvitationsList.size() == pendingInvitationsOsList.X()) {
                int objectCount = pendingInvitationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PendingInvitation pendingInvitationsItem = pendingInvitationsList.get(i);
                    Long cachependingInvitations = cache.get(pendingInvitationsItem);
                    if (cachependingInvitations == null) {
                        cachependingInvitations = l5.i(realm, pendingInvitationsItem, cache);
                    }
                    pendingInvitationsOsList.U(i, cachependingInvitations);
                }
            } else {
                pendingInvitationsOsList.J();
                if (pendingInvitationsList != null) {
                    for (PendingInvitation pendingInvitationsItem : pendingInvitationsList) {
                        Long cachependingInvitations = cache.get(pendingInvitationsItem);
                        if (cachependingInvitations == null) {
                            cachependingInvitations = l5.i(realm, pendingInvitationsItem, cache);
                        }
                        pendingInvitationsOsList.k(cachependingInvitations);
                    }
                }
            }

            OsList requestOrdersOsList = new OsList(table.w(rowIndex), columnInfo.J);
            RealmList<EscapeRequestOrders> requestOrdersList = object.realmGet$requestOrders();
            if (requestOrdersList != null && requestOrdersList.size() == requestOrdersOsList.X()) {
                int objectCount = requestOrdersList.size();
                for (int i = 0; i < objectCount; i++) {
                    EscapeRequestOrders requestOrdersItem = requestOrdersList.get(i);
                    Long cacherequestOrders = cache.get(requestOrdersItem);
                    if (cacherequestOrders == null) {
                        cacherequestOrders = l2_2.i(realm, requestOrdersItem, cache);
                    }
                    requestOrdersOsList.U(i, cacherequestOrders);
                }
            } else {
                requestOrdersOsList.J();
                if (requestOrdersList != null) {
                    for (EscapeRequestOrders requestOrdersItem : requestOrdersList) {
                        Long cacherequestOrders = cache.get(requestOrdersItem);
                        if (cacherequestOrders == null) {
                            cacherequestOrders = l2_2.i(realm, requestOrdersItem, cache);
                        }
                        requestOrdersOsList.k(cacherequestOrders);
                    }
                }
            }

            OsList additionalOrdersOsList = new OsList(table.w(rowIndex), columnInfo.K);
            RealmList<AdditionalOrder> additionalOrdersList = object.realmGet$additionalOrders();
            if (additionalOrdersList != null && additionalOrdersList.size() == additionalOrdersOsList.X()) {
                int objectCount = additionalOrdersList.size();
                for (int i = 0; i < objectCount; i++) {
                    AdditionalOrder additionalOrdersItem = additionalOrdersList.get(i);
                    Long cacheadditionalOrders = cache.get(additionalOrdersItem);
                    if (cacheadditionalOrders == null) {
                        cacheadditionalOrders = h1_2.i(realm, additionalOrdersItem, cache);
                    }
                    additionalOrdersOsList.U(i, cacheadditionalOrders);
                }
            } else {
                additionalOrdersOsList.J();
                if (additionalOrdersList != null) {
                    for (AdditionalOrder additionalOrdersItem : additionalOrdersList) {
                        Long cacheadditionalOrders = cache.get(additionalOrdersItem);
                        if (cacheadditionalOrders == null) {
                            cacheadditionalOrders = h1_2.i(realm, additionalOrdersItem, cache);
                        }
                        additionalOrdersOsList.k(cacheadditionalOrders);
                    }
                }
            }

            // Scalar columns after the lists are written last, in schema order.
            Table.nativeSetDouble(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$extraPhotoPrice(), false);
            String realmGet$roomId = object.realmGet$roomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$paxNote(), false);
        }
    }

    /**
     * Makes a detached Escape from a managed one, following links and lists up to maxDepth. cache
     * maps each source to its copy and the depth it was filled at; an object met again at the same
     * or a deeper level is returned as it is, while one met closer to the root is filled again so
     * more of its graph gets copied.
     */
    public static Escape f(Escape realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the limit, or for a null source, the caller gets null; a call at depth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source object, so every path that reaches it shares one detached
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Escape unmanagedObject;
        if (cachedObject == null) {
            // Reuse cache objects if it already exist, otherwise create new copy
            unmanagedObject = new Escape();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse already detached object from cache if it is closer to root than in the cache. If the cached object
            // can be used as-is, return directly.
            if (currentDepth < cachedObject.a) {
                // Records the shallower depth so the refill below goes as far as this position
                // allows; an entry cached at depth 2 and met again at depth 1 becomes 1, and its
                // fields are copied again.
                cachedObject.a = currentDepth;
            } else {
                // Same depth or deeper than before: the earlier copy already covers at least as
                // much of the graph.
                return (Escape) cachedObject.b;
            }
            // The existing copy is refilled in place, so anything already holding it sees the
            // deeper data.
            unmanagedObject = (Escape) cachedObject.b;
        }
        Escape unmanagedCopy = unmanagedObject;
        Escape realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of orderNumber
        unmanagedCopy.realmSet$orderNumber(realmSource.realmGet$orderNumber());
        // Deep copy of coverImage
        unmanagedCopy.realmSet$coverImage(realmSource.realmGet$coverImage());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // Deep copy of additionalOrderStatus
        unmanagedCopy.realmSet$additionalOrderStatus(realmSource.realmGet$additionalOrderStatus());
        // Deep copy of requestOrderStatus
        unmanagedCopy.realmSet$requestOrderStatus(realmSource.realmGet$requestOrderStatus());
        // Deep copy of extraPhotos
        unmanagedCopy.realmSet$extraPhotos(realmSource.realmGet$extraPhotos());
        // Deep copy of photosCount
        unmanagedCopy.realmSet$photosCount(realmSource.realmGet$photosCount());
        // Deep copy of basicQuota
        unmanagedCopy.realmSet$basicQuota(realmSource.realmGet$basicQuota());
        // Deep copy of downloadedPhotosCount
        unmanagedCopy.realmSet$downloadedPhotosCount(realmSource.realmGet$downloadedPhotosCount());
        // Deep copy of downloadedMainOrderPhotosCount
        unmanagedCopy.realmSet$downloadedMainOrderPhotosCount(realmSource.realmGet$downloadedMainOrderPhotosCount());
        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        // Deep copy of city
        unmanagedCopy.realmSet$city(r1_2.f(realmSource.realmGet$city(), currentDepth + 1, maxDepth, cache));
        // Deep copy of photographer
        unmanagedCopy.realmSet$photographer(b6_2.f(realmSource.realmGet$photographer(), currentDepth + 1, maxDepth, cache));
        // Deep copy of owner
        unmanagedCopy.realmSet$owner(j5.f(realmSource.realmGet$owner(), currentDepth + 1, maxDepth, cache));
        // Deep copy of qrCodeId
        unmanagedCopy.realmSet$qrCodeId(realmSource.realmGet$qrCodeId());
        // Deep copy of meetingPoint
        unmanagedCopy.realmSet$meetingPoint(realmSource.realmGet$meetingPoint());
        // Deep copy of note
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        // Deep copy of publicLink
        unmanagedCopy.realmSet$publicLink(realmSource.realmGet$publicLink());
        // Deep copy of appPopup
        unmanagedCopy.realmSet$appPopup(realmSource.realmGet$appPopup());
        // Deep copy of bonusQuota
        unmanagedCopy.realmSet$bonusQuota(realmSource.realmGet$bonusQuota());
        // Deep copy of expiredAt
        unmanagedCopy.realmSet$expiredAt(realmSource.realmGet$expiredAt());
        // Deep copy of ignoreExtraPhotoOrderPromos
        unmanagedCopy.realmSet$ignoreExtraPhotoOrderPromos(realmSource.realmGet$ignoreExtraPhotoOrderPromos());
        // Deep copy of meetingLocation
        unmanagedCopy.realmSet$meetingLocation(h4_2.f(realmSource.realmGet$meetingLocation(), currentDepth + 1, maxDepth, cache));
        // Deep copy of photoboothName
        unmanagedCopy.realmSet$photoboothName(realmSource.realmGet$photoboothName());
        // Deep copy of escapeMoment
        unmanagedCopy.realmSet$escapeMoment(h2_2.f(realmSource.realmGet$escapeMoment(), currentDepth + 1, maxDepth, cache));
        // Deep copy of escapeSessionPackage
        unmanagedCopy.realmSet$escapeSessionPackage(n2_2.f(realmSource.realmGet$escapeSessionPackage(), currentDepth + 1, maxDepth, cache));
        // Deep copy of escapeVoucher
        unmanagedCopy.realmSet$escapeVoucher(p2_2.f(realmSource.realmGet$escapeVoucher(), currentDepth + 1, maxDepth, cache));
        // Deep copy of sessions
        if (currentDepth == maxDepth) {
            // At the limit each list on the copy is set to null rather than to an empty list; with
            // maxDepth 0 the root gets null for all five lists.
            unmanagedCopy.realmSet$sessions(null);
        } else {
            RealmList<Session> managedsessionsList = realmSource.realmGet$sessions();
            RealmList<Session> unmanagedsessionsList = new RealmList<Session>();
            // The new list is attached before it is filled, and each item copied at nextDepth is
            // added at its source position.
            unmanagedCopy.realmSet$sessions(unmanagedsessionsList);
            int nextDepth = currentDepth + 1;
            // Size is read once before the loop from the managed list.
            int size = managedsessionsList.size();
            for (int i = 0; i < size; i++) {
                Session item = z7_2.f(managedsessionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionsList.add(item);
            }
        }
        // Deep copy of friends
        if (currentDepth == maxDepth) {
            // Same depth rule for friends: null at the limit, otherwise items copied by l3_2.f one
            // level deeper.
            unmanagedCopy.realmSet$friends(null);
        } else {
            RealmList<Friend> manageddataList = realmSource.realmGet$friends();
            RealmList<Friend> unmanageddataList = new RealmList<Friend>();
            unmanagedCopy.realmSet$friends(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = manageddataList.size();
            for (int i = 0; i < size; i++) {
                Friend item = l3_2.f(manageddataList.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }
        // Deep copy of pendingInvitations
        if (currentDepth == maxDepth) {
            // Same depth rule for pendingInvitations, with items copied by l5.f.
            unmanagedCopy.realmSet$pendingInvitations(null);
        } else {
            RealmList<PendingInvitation> manageddataList = realmSource.realmGet$pendingInvitations();
            RealmList<PendingInvitation> unmanageddataList = new RealmList<PendingInvitation>();
            unmanagedCopy.realmSet$pendingInvitations(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = manageddataList.size();
            for (int i = 0; i < size; i++) {
                PendingInvitation item = l5.f(manageddataList.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }
        // Deep copy of requestOrders
        if (currentDepth == maxDepth) {
            // Same depth rule for requestOrders, with items copied by l2_2.f.
            unmanagedCopy.realmSet$requestOrders(null);
        } else {
            RealmList<EscapeRequestOrders> manageddataList = realmSource.realmGet$requestOrders();
            RealmList<EscapeRequestOrders> unmanageddataList = new RealmList<EscapeRequestOrders>();
            unmanagedCopy.realmSet$requestOrders(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = manageddataList.size();
            for (int i = 0; i < size; i++) {
                EscapeRequestOrders item = l2_2.f(manageddataList.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }
        // Deep copy of additionalOrders
        if (currentDepth == maxDepth) {
            // Same depth rule for additionalOrders, with items copied by h1_2.f.
            unmanagedCopy.realmSet$additionalOrders(null);
        } else {
            RealmList<AdditionalOrder> manageddataList = realmSource.realmGet$additionalOrders();
            RealmList<AdditionalOrder> unmanageddataList = new RealmList<AdditionalOrder>();
            unmanagedCopy.realmSet$additionalOrders(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = manageddataList.size();
            for (int i = 0; i < size; i++) {
                AdditionalOrder item = h1_2.f(manageddataList.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }
        // Deep copy of extraPhotoPrice
        unmanagedCopy.realmSet$extraPhotoPrice(realmSource.realmGet$extraPhotoPrice());
        // Deep copy of roomId
        unmanagedCopy.realmSet$roomId(realmSource.realmGet$roomId());
        // Deep copy of paxNote
        unmanagedCopy.realmSet$paxNote(realmSource.realmGet$paxNote());

        // Returns the same instance that cache records for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject through one
     * builder, then returns realmObject. Links and list items come from the cache or are copied
     * with update forced to true; a null link goes to g(col), and a null list is passed as a new
     * empty RealmList.
     */
    public static Escape l(Realm realm, a_2 columnInfo, Escape realmObject, Escape newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Escape realmObjectSource = newObject;
        Table table = realm.E0(Escape.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed too, so the builder's value set covers the primary key column as well.
        builder.e(columnInfo.e, realmObjectSource.realmGet$id());
        builder.j(columnInfo.f, realmObjectSource.realmGet$orderNumber());
        builder.j(columnInfo.g, realmObjectSource.realmGet$coverImage());
        builder.j(columnInfo.h, realmObjectSource.realmGet$status());
        builder.j(columnInfo.i, realmObjectSource.realmGet$additionalOrderStatus());
        builder.j(columnInfo.j, realmObjectSource.realmGet$requestOrderStatus());
        builder.e(columnInfo.k, realmObjectSource.realmGet$extraPhotos());
        builder.e(columnInfo.l, realmObjectSource.realmGet$photosCount());
        builder.e(columnInfo.m, realmObjectSource.realmGet$basicQuota());
        builder.e(columnInfo.n, realmObjectSource.realmGet$downloadedPhotosCount());
        builder.e(columnInfo.o, realmObjectSource.realmGet$downloadedMainOrderPhotosCount());
        builder.c(columnInfo.p, realmObjectSource.realmGet$date());

        CityDetail cityObj = realmObjectSource.realmGet$city();
        if (cityObj == null) {
            // A null source link goes to g(col) on the builder instead of h.
            builder.g(columnInfo.q);
        } else {
            CityDetail cachecity = (CityDetail) cache.get(cityObj);
            if (cachecity != null) {
                builder.h(columnInfo.q, cachecity);
            } else {
                // Nested copies always pass true for update, whatever the original caller asked
                // for.
                builder.h(columnInfo.q, r1_2.d(realm, (r1_2.a_2) realm.C().f(CityDetail.class), cityObj, true, cache, flags));
            }
        }

        Photographer photographerObj = realmObjectSource.realmGet$photographer();
        if (photographerObj == null) {
            builder.g(columnInfo.r);
        } else {
            Photographer cachephotographer = (Photographer) cache.get(photographerObj);
            if (cachephotographer != null) {
                builder.h(columnInfo.r, cachephotographer);
            } else {
                // Uncached photographers are copied by b6_2.d with update true.
                builder.h(columnInfo.r, b6_2.d(realm, (b6_2.a_2) realm.C().f(Photographer.class), photographerObj, true, cache, flags));
            }
        }

        Owner ownerObj = realmObjectSource.realmGet$owner();
        if (ownerObj == null) {
            builder.g(columnInfo.s);
        } else {
            Owner cacheowner = (Owner) cache.get(ownerObj);
            if (cacheowner != null) {
                builder.h(columnInfo.s, cacheowner);
            } else {
                // Uncached owners are copied by j5.d with update true.
                builder.h(columnInfo.s, j5.d(realm, (j5.a_2) realm.C().f(Owner.class), ownerObj, true, cache, flags));
            }
        }
        builder.j(columnInfo.t, realmObjectSource.realmGet$qrCodeId());
        builder.j(columnInfo.u, realmObjectSource.realmGet$meetingPoint());
        builder.j(columnInfo.v, realmObjectSource.realmGet$note());
        builder.j(columnInfo.w, realmObjectSource.realmGet$publicLink());
        builder.j(columnInfo.x, realmObjectSource.realmGet$appPopup());
        builder.e(columnInfo.y, realmObjectSource.realmGet$bonusQuota());
        builder.f(columnInfo.z, realmObjectSource.realmGet$expiredAt());
        builder.b(columnInfo.A, realmObjectSource.realmGet$ignoreExtraPhotoOrderPromos());

        MeetingLocation meetingLocationObj = realmObjectSource.realmGet$meetingLocation();
        if (meetingLocationObj == null) {
            builder.g(columnInfo.B);
        } else {
            MeetingLocation cachemeetingLocation = (MeetingLocation) cache.get(meetingLocationObj);
            if (cachemeetingLocation != null) {
                builder.h(columnInfo.B, cachemeetingLocation);
            } else {
                // Uncached meeting locations are copied by h4_2.d with update true.
                builder.h(columnInfo.B, h4_2.d(realm, (h4_2.a_2) realm.C().f(MeetingLocation.class), meetingLocationObj, true, cache, flags));
            }
        }
        builder.j(columnInfo.C, realmObjectSource.realmGet$photoboothName());

        EscapeMoment escapeMomentObj = realmObjectSource.realmGet$escapeMoment();
        if (escapeMomentObj == null) {
            builder.g(columnInfo.D);
        } else {
            EscapeMoment cacheescapeMoment = (EscapeMoment) cache.get(escapeMomentObj);
            if (cacheescapeMoment != null) {
                builder.h(columnInfo.D, cacheescapeMoment);
            } else {
                // Uncached moments are copied by h2_2.d with update true.
                builder.h(columnInfo.D, h2_2.d(realm, (h2_2.a_2) realm.C().f(EscapeMoment.class), escapeMomentObj, true, cache, flags));
            }
        }

        EscapeSessionPackage escapeSessionPackageObj = realmObjectSource.realmGet$escapeSessionPackage();
        if (escapeSessionPackageObj == null) {
            builder.g(columnInfo.E);
        } else {
            EscapeSessionPackage cacheescapeSessionPackage = (EscapeSessionPackage) cache.get(escapeSessionPackageObj);
            if (cacheescapeSessionPackage != null) {
                builder.h(columnInfo.E, cacheescapeSessionPackage);
            } else {
                // Uncached session packages are copied by n2_2.d with update true.
                builder.h(columnInfo.E, n2_2.d(realm, (n2_2.a_2) realm.C().f(EscapeSessionPackage.class), escapeSessionPackageObj, true, cache, flags));
            }
        }

        EscapeVoucher escapeVoucherObj = realmObjectSource.realmGet$escapeVoucher();
        if (escapeVoucherObj == null) {
            builder.g(columnInfo.F);
        } else {
            EscapeVoucher cacheescapeVoucher = (EscapeVoucher) cache.get(escapeVoucherObj);
            if (cacheescapeVoucher != null) {
                builder.h(columnInfo.F, cacheescapeVoucher);
            } else {
                // Uncached vouchers are copied by p2_2.d with update true.
                builder.h(columnInfo.F, p2_2.d(realm, (p2_2.a_2) realm.C().f(EscapeVoucher.class), escapeVoucherObj, true, cache, flags));
            }
        }

        RealmList<Session> sessionsList = realmObjectSource.realmGet$sessions();
        if (sessionsList != null) {
            // Items are collected into a standalone RealmList first and handed to the builder
            // whole with i(col, list).
            RealmList<Session> sessionsManagedCopy = new RealmList<Session>();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session sessionsItem = sessionsList.get(i);
                Session cachesessions = (Session) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsManagedCopy.add(cachesessions);
                } else {
                    sessionsManagedCopy.add(z7_2.d(realm, (z7_2.a_2) realm.C().f(Session.class), sessionsItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.G, sessionsManagedCopy);
        } else {
            // A null source list is passed as a new empty RealmList, never as null.
            builder.i(columnInfo.G, new RealmList<Session>());
        }

        RealmList<Friend> dataList = realmObjectSource.realmGet$friends();
        if (dataList != null) {
            RealmList<Friend> dataManagedCopy = new RealmList<Friend>();
            for (int i = 0; i < dataList.size(); i++) {
                Friend dataItem = dataList.get(i);
                Friend cachefriends = (Friend) cache.get(dataItem);
                if (cachefriends != null) {
                    dataManagedCopy.add(cachefriends);
                } else {
                    // Friend items resolve through the cache or l3_2.d with update true.
                    dataManagedCopy.add(l3_2.d(realm, (l3_2.a_2) realm.C().f(Friend.class), dataItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.H, dataManagedCopy);
        } else {
            builder.i(columnInfo.H, new RealmList<Friend>());
        }

        RealmList<PendingInvitation> dataPendingInvitationList = realmObjectSource.realmGet$pendingInvitations();
        if (dataPendingInvitationList != null) {
            RealmList<PendingInvitation> dataManagedPendingInvitationCopy = new RealmList<PendingInvitation>();
            for (int i = 0; i < dataPendingInvitationList.size(); i++) {
                PendingInvitation dataPendingInvitationItem = dataPendingInvitationList.get(i);
                PendingInvitation cachedataPendingInvitation = (PendingInvitation) cache.get(dataPendingInvitationItem);
                if (cachedataPendingInvitation != null) {
                    dataManagedPendingInvitationCopy.add(cachedataPendingInvitation);
                } else {
                    // Pending invitations resolve through the cache or l5.d with update true.
                    dataManagedPendingInvitationCopy.add(l5.d(realm, (l5.a_2) realm.C().f(PendingInvitation.class), dataPendingInvitationItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.I, dataManagedPendingInvitationCopy);
        } else {
            builder.i(columnInfo.I, new RealmList<PendingInvitation>());
        }

        RealmList<EscapeRequestOrders> dataRequestOrdersList = realmObjectSource.realmGet$requestOrders();
        if (dataRequestOrdersList != null) {
            RealmList<EscapeRequestOrders> dataManagedRequestOrdersCopy = new RealmList<EscapeRequestOrders>();
            for (int i = 0; i < dataRequestOrdersList.size(); i++) {
                EscapeRequestOrders dataRequestOrdersItem = dataRequestOrdersList.get(i);
                EscapeRequestOrders cachedataRequestOrders = (EscapeRequestOrders) cache.get(dataRequestOrdersItem);
                if (cachedataRequestOrders != null) {
                    dataManagedRequestOrdersCopy.add(cachedataRequestOrders);
                } else {
                    // Request orders resolve through the cache or l2_2.d with update true.
                    dataManagedRequestOrdersCopy.add(l2_2.d(realm, (l2_2.a_2) realm.C().f(EscapeRequestOrders.class), dataRequestOrdersItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.J, dataManagedRequestOrdersCopy);
        } else {
            builder.i(columnInfo.J, new RealmList<EscapeRequestOrders>());
        }

        RealmList<AdditionalOrder> dataAdditionalOrderList = realmObjectSource.realmGet$additionalOrders();
        if (dataAdditionalOrderList != null) {
            RealmList<AdditionalOrder> dataManagedAdditionalOrderCopy = new RealmList<AdditionalOrder>();
            for (int i = 0; i < dataAdditionalOrderList.size(); i++) {
                AdditionalOrder dataAdditionalOrderItem = dataAdditionalOrderList.get(i);
                AdditionalOrder cachedataAdditionalOrder = (AdditionalOrder) cache.get(dataAdditionalOrderItem);
                if (cachedataAdditionalOrder != null) {
                    dataManagedAdditionalOrderCopy.add(cachedataAdditionalOrder);
                } else {
                    // Additional orders resolve through the cache or h1_2.d with update true.
                    dataManagedAdditionalOrderCopy.add(h1_2.d(realm, (h1_2.a_2) realm.C().f(AdditionalOrder.class), dataAdditionalOrderItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.K, dataManagedAdditionalOrderCopy);
        } else {
            builder.i(columnInfo.K, new RealmList<AdditionalOrder>());
        }
        builder.d(columnInfo.L, realmObjectSource.realmGet$extraPhotoPrice());
        builder.j(columnInfo.M, realmObjectSource.realmGet$roomId());
        builder.e(columnInfo.N, realmObjectSource.realmGet$paxNote());
        // q() is the last call on the builder; realmObject already points at the row found in d().
        builder.q();
        return realmObject;
    }

    /**
     * Describes the object field by field; an invalid object yields only "Invalid object". Links
     * show only their class name or "null", and lists only their size, for example
     * "{sessions:RealmList<Session>[3]}".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Escape = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(realmGet$orderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImage:");
        stringBuilder.append(realmGet$coverImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalOrderStatus:");
        stringBuilder.append(realmGet$additionalOrderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestOrderStatus:");
        stringBuilder.append(realmGet$requestOrderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraPhotos:");
        stringBuilder.append(realmGet$extraPhotos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photosCount:");
        stringBuilder.append(realmGet$photosCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicQuota:");
        stringBuilder.append(realmGet$basicQuota());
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
        stringBuilder.append("{date:");
        // A null date prints as the text "null".
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        // The linked object's own fields are not printed, so this never recurses into related
        // objects.
        stringBuilder.append(realmGet$city() != null ? "CityDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photographer:");
        stringBuilder.append(realmGet$photographer() != null ? "Photographer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? "Owner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCodeId:");
        stringBuilder.append(realmGet$qrCodeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingPoint:");
        stringBuilder.append(realmGet$meetingPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicLink:");
        stringBuilder.append(realmGet$publicLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appPopup:");
        stringBuilder.append(realmGet$appPopup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusQuota:");
        stringBuilder.append(realmGet$bonusQuota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredAt:");
        stringBuilder.append(realmGet$expiredAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ignoreExtraPhotoOrderPromos:");
        stringBuilder.append(realmGet$ignoreExtraPhotoOrderPromos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meetingLocation:");
        stringBuilder.append(realmGet$meetingLocation() != null ? "MeetingLocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoboothName:");
        stringBuilder.append(realmGet$photoboothName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{escapeMoment:");
        stringBuilder.append(realmGet$escapeMoment() != null ? "EscapeMoment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{escapeSessionPackage:");
        stringBuilder.append(realmGet$escapeSessionPackage() != null ? "EscapeSessionPackage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{escapeVoucher:");
        stringBuilder.append(realmGet$escapeVoucher() != null ? "EscapeVoucher" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessions:");
        // Reading the lists through their getters builds and caches the list wrappers as a side
        // effect.
        stringBuilder.append("RealmList<Session>[").append(realmGet$sessions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friends:");
        stringBuilder.append("RealmList<Friend>[").append(realmGet$friends().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingInvitations:");
        stringBuilder.append("RealmList<PendingInvitation>[").append(realmGet$pendingInvitations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestOrders:");
        stringBuilder.append("RealmList<EscapeRequestOrders>[").append(realmGet$requestOrders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalOrders:");
        stringBuilder.append("RealmList<AdditionalOrder>[").append(realmGet$additionalOrders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraPhotoPrice:");
        stringBuilder.append(realmGet$extraPhotoPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paxNote:");
        stringBuilder.append(realmGet$paxNote());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path, table name and row key with the 17/31 scheme, so objects that equals()
     * treats as equal hash alike. A row key of 5 adds (int)(5 ^ 0) = 5 in the last step; a key of
     * 2^32 adds (int)(2^32 ^ 1) = 1.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().h().t();
        long rowIndex = b.g().V();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, realms with the same path, the same G()
     * value and the same version ID, and point at the same table and row key; proxies of one row
     * whose realms report different version IDs compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means an unmanaged Escape never equals a proxy, even one with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        j2_2 aEscape = (j2_2)o;

        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aEscape.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path equals only another null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.G() != otherRealm.G()) return false;
        // Compares the version IDs taken from each realm's j.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().h().t();
        String otherTableName = aEscape.b.g().h().t();
        // Table names follow the same null-safe comparison as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row keys must match.
        if (b.g().V() != aEscape.b.g().V()) return false;

        return true;
    }
}
