/*
 * Backs the CityDetail entity with a database table row: each realmGet$/realmSet$ override reads
 * or writes one column of the row held by proxyState, using column keys gathered once in
 * CityDetailColumnInfo. copyOrUpdate sends an object either to copy, which builds a new row, or to
 * update, which rewrites the row found by id. The two insertOrUpdate overloads write through
 * native Table calls and record row values in a cache, while createDetachedCopy builds plain
 * CityDetail objects up to a depth limit. Every proxy is constructed only after realm, row and
 * column info are placed in the context from BaseRealm.p.get(), which b() reads.
 */
package io.realm;

import com.veldatix.android.data.local.entity.CityDetail;
import com.veldatix.android.data.local.entity.CityPhotographer;
import com.veldatix.android.data.local.entity.LimitedOffer;
import com.veldatix.android.data.local.entity.PhotoCover;
import com.veldatix.android.data.local.entity.Portfolio;
import com.veldatix.android.data.local.entity.Tax;
import com.veldatix.android.data.local.entity.Video;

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

/**
 * A subclass of the entity whose accessor overrides never call the superclass, so every read and
 * write goes to database columns and an instance works only once proxyState has been assigned by
 * b().
 */
public class CityDetailRealmProxy extends CityDetail
    implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo; it declares 28 properties, the same count
     * CityDetailColumnInfo passes to its superclass and resolves keys for.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    public static final class CityDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the id column, which copyOrUpdate and both insertOrUpdate overloads use to look
         * up an existing row before deciding whether to create one.
         */
        public long idColKey;
        public long nameColKey;
        public long coverColKey;
        public long descriptionColKey;
        public long regionSlugColKey;
        public long slugColKey;
        public long statusColKey;
        public long countryNameColKey;
        public long featuredCoverColKey;
        public long priceColKey;
        public long priceForTwoHourColKey;
        public long priceWithoutFlashDiscountColKey;
        public long extraPhotoPriceColKey;
        public long photoQuotaColKey;
        public long totalEditedPhotoColKey;
        public long isPopularColKey;
        public long isActiveColKey;
        public long shareUrlColKey;
        /**
         * The keys for portfolios and covers are opened as OsList views, and the keys for
         * cityPhotographer, video, tax and limitedOffer are used with the row's link calls, not as
         * plain value columns.
         */
        public long portfoliosColKey;
        public long cityPhotographerColKey;
        public long videoColKey;
        public long durationColKey;
        public long taxColKey;
        public long localCurrencyColKey;
        public long localPriceColKey;
        public long coversColKey;
        public long shortDescriptionColKey;
        public long limitedOfferColKey;

        /**
         * Looks up the CityDetail entry in the given schema and resolves each key by calling
         * a(...) with the same name twice, so renaming a property means changing both strings; the
         * 28 passed to super matches the 28 keys resolved below.
         */
        public CityDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CityDetail");
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.nameColKey = a("name", "name", objectSchemaInfo);
            this.coverColKey = a("cover", "cover", objectSchemaInfo);
            this.descriptionColKey = a("description", "description", objectSchemaInfo);
            this.regionSlugColKey = a("regionSlug", "regionSlug", objectSchemaInfo);
            this.slugColKey = a("slug", "slug", objectSchemaInfo);
            this.statusColKey = a("status", "status", objectSchemaInfo);
            this.countryNameColKey = a("countryName", "countryName", objectSchemaInfo);
            this.featuredCoverColKey = a("featuredCover", "featuredCover", objectSchemaInfo);
            this.priceColKey = a("price", "price", objectSchemaInfo);
            this.priceForTwoHourColKey = a("priceForTwoHour", "priceForTwoHour", objectSchemaInfo);
            this.priceWithoutFlashDiscountColKey = a("priceWithoutFlashDiscount", "priceWithoutFlashDiscount", objectSchemaInfo);
            this.extraPhotoPriceColKey = a("extraPhotoPrice", "extraPhotoPrice", objectSchemaInfo);
            this.photoQuotaColKey = a("photoQuota", "photoQuota", objectSchemaInfo);
            this.totalEditedPhotoColKey = a("totalEditedPhoto", "totalEditedPhoto", objectSchemaInfo);
            this.isPopularColKey = a("isPopular", "isPopular", objectSchemaInfo);
            this.isActiveColKey = a("isActive", "isActive", objectSchemaInfo);
            this.shareUrlColKey = a("shareUrl", "shareUrl", objectSchemaInfo);
            this.portfoliosColKey = a("portfolios", "portfolios", objectSchemaInfo);
            this.cityPhotographerColKey = a("cityPhotographer", "cityPhotographer", objectSchemaInfo);
            this.videoColKey = a("video", "video", objectSchemaInfo);
            this.durationColKey = a("duration", "duration", objectSchemaInfo);
            this.taxColKey = a("tax", "tax", objectSchemaInfo);
            this.localCurrencyColKey = a("localCurrency", "localCurrency", objectSchemaInfo);
            this.localPriceColKey = a("localPrice", "localPrice", objectSchemaInfo);
            this.coversColKey = a("covers", "covers", objectSchemaInfo);
            this.shortDescriptionColKey = a("shortDescription", "shortDescription", objectSchemaInfo);
            this.limitedOfferColKey = a("limitedOffer", "limitedOffer", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CityDetailColumnInfo src = (CityDetailColumnInfo) rawSrc;
            final CityDetailColumnInfo dst = (CityDetailColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.coverColKey = src.coverColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.regionSlugColKey = src.regionSlugColKey;
            dst.slugColKey = src.slugColKey;
            dst.statusColKey = src.statusColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.featuredCoverColKey = src.featuredCoverColKey;
            dst.priceColKey = src.priceColKey;
            dst.priceForTwoHourColKey = src.priceForTwoHourColKey;
            dst.priceWithoutFlashDiscountColKey = src.priceWithoutFlashDiscountColKey;
            dst.extraPhotoPriceColKey = src.extraPhotoPriceColKey;
            dst.photoQuotaColKey = src.photoQuotaColKey;
            dst.totalEditedPhotoColKey = src.totalEditedPhotoColKey;
            dst.isPopularColKey = src.isPopularColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.shareUrlColKey = src.shareUrlColKey;
            dst.portfoliosColKey = src.portfoliosColKey;
            dst.cityPhotographerColKey = src.cityPhotographerColKey;
            dst.videoColKey = src.videoColKey;
            dst.durationColKey = src.durationColKey;
            dst.taxColKey = src.taxColKey;
            dst.localCurrencyColKey = src.localCurrencyColKey;
            dst.localPriceColKey = src.localPriceColKey;
            dst.coversColKey = src.coversColKey;
            dst.shortDescriptionColKey = src.shortDescriptionColKey;
            dst.limitedOfferColKey = src.limitedOfferColKey;
        }
    }

    /**
     * Assigned in b() from the construction context and read by every accessor; all column keys
     * used by instance methods come from this one object.
     */
    public CityDetailColumnInfo columnInfo;
    /**
     * Stays null until b() runs; because b() returns early when it is already set, each proxy gets
     * its ProxyState exactly once.
     */
    public ProxyState<CityDetail> proxyState;
    /**
     * Built on the first realmGet$portfolios call and returned on every later call; nothing here
     * resets it, so callers of one proxy all share the same RealmList.
     */
    public RealmList<Portfolio> portfoliosRealmList;
    /**
     * Same lazy cache as portfoliosRealmList, filled by realmGet$covers and never cleared.
     */
    public RealmList<PhotoCover> coversRealmList;

    /**
     * The body calls p() on proxyState, so proxyState must already be non-null when it runs or
     * NullPointerException follows; b() is the only method here that assigns it, which is why each
     * construction site first stores the values b() reads.
     */
    public CityDetailRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // The early return keeps a second call from replacing columnInfo and proxyState once they
        // exist.
        if (this.proxyState != null) {
            return;
        } 
        // This context must already hold the realm, row and column info set by g(...) at the
        // construction site; copyOrUpdate and newProxyInstance both call g(...) right before new
        // CityDetailRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cast throws ClassCastException if the context was filled with column info for
        // another model.
        this.columnInfo = (CityDetailColumnInfo) context.c();
        this.proxyState = new ProxyState<CityDetail>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every getter first calls f() on the proxy's BaseRealm and then reads the row by its key
        // from columnInfo; a proxy whose proxyState was never set throws NullPointerException on
        // this line.
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.idColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().f();
        // String columns are read with Q(...) and returned without a null check.
        return proxyState.g().Q(columnInfo.nameColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cover() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.coverColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.descriptionColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$regionSlug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.regionSlugColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$slug() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.slugColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.statusColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryName() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.countryNameColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$featuredCover() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.featuredCoverColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$price() {
        proxyState.f().f();
        // Double columns use u(...), int columns use H(...) with a cast to int, and boolean
        // columns use G(...); the getters differ only in that call and the key they pass.
        return proxyState.g().u(columnInfo.priceColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$priceForTwoHour() {
        proxyState.f().f();
        return proxyState.g().u(columnInfo.priceForTwoHourColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$priceWithoutFlashDiscount() {
        proxyState.f().f();
        return proxyState.g().u(columnInfo.priceWithoutFlashDiscountColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$extraPhotoPrice() {
        proxyState.f().f();
        return proxyState.g().u(columnInfo.extraPhotoPriceColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$photoQuota() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.photoQuotaColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalEditedPhoto() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.totalEditedPhotoColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isPopular() {
        proxyState.f().f();
        // Both boolean getters cast the result of G(...) on the row.
        return (boolean) proxyState.g().G(columnInfo.isPopularColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isActive() {
        proxyState.f().f();
        return (boolean) proxyState.g().G(columnInfo.isActiveColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shareUrl() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.shareUrlColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Portfolio> realmGet$portfolios() {
        // Only the first call builds the list; later calls skip the row entirely and return the
        // cached field.
        proxyState.f().f();
        // use the cached value if available
        if (portfoliosRealmList != null) {
            return portfoliosRealmList;
        } else {
            // Wraps the column's OsList in a RealmList bound to the same BaseRealm; the setter
            // later edits the OsList it fetches itself, not this cached wrapper.
            OsList osList = proxyState.g().I(columnInfo.portfoliosColKey);
            portfoliosRealmList = new RealmList<Portfolio>(Portfolio.class, osList, proxyState.f());
            return portfoliosRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public CityPhotographer realmGet$cityPhotographer() {
        proxyState.f().f();
        // A link for which P(...) is true yields null; otherwise s(...) on the BaseRealm is called
        // on every read with the value from w(...), because link getters keep no cached field the
        // way the list getters do.
        if (proxyState.g().P(columnInfo.cityPhotographerColKey)) {
            return null;
        }
        return proxyState.f().s(CityPhotographer.class, proxyState.g().w(columnInfo.cityPhotographerColKey), false, Collections.<String> emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public Video realmGet$video() {
        proxyState.f().f();
        // Same null test and per-call s(...) lookup as the cityPhotographer getter, for the video
        // link.
        if (proxyState.g().P(columnInfo.videoColKey)) {
            return null;
        }
        return proxyState.f().s(Video.class, proxyState.g().w(columnInfo.videoColKey), false, Collections.<String> emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$duration() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.durationColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Tax realmGet$tax() {
        proxyState.f().f();
        // The tax link is read the same way; null comes back when P(...) reports the link empty.
        if (proxyState.g().P(columnInfo.taxColKey)) {
            return null;
        }
        return proxyState.f().s(Tax.class, proxyState.g().w(columnInfo.taxColKey), false, Collections.<String> emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$localCurrency() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.localCurrencyColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$localPrice() {
        proxyState.f().f();
        return proxyState.g().u(columnInfo.localPriceColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PhotoCover> realmGet$covers() {
        proxyState.f().f();
        // use the cached value if available
        if (coversRealmList != null) {
            return coversRealmList;
        } else {
            // First call only: the covers OsList is wrapped once and the RealmList cached,
            // mirroring realmGet$portfolios.
            OsList osList = proxyState.g().I(columnInfo.coversColKey);
            coversRealmList = new RealmList<PhotoCover>(PhotoCover.class, osList, proxyState.f());
            return coversRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shortDescription() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.shortDescriptionColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public LimitedOffer realmGet$limitedOffer() {
        proxyState.f().f();
        // The limitedOffer link follows the same pattern as the other three link getters.
        if (proxyState.g().P(columnInfo.limitedOfferColKey)) {
            return null;
        }
        return proxyState.f().s(LimitedOffer.class, proxyState.g().w(columnInfo.limitedOfferColKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$id(int value) {
        // Because only the i() branch returns silently, the id column can never be changed through
        // this setter; copy and update put id into the row through OsObjectBuilder instead.
        if (proxyState.i()) {
            // Primary keys are not settable on existing objects
        } else {
            proxyState.f().f();
            // Thrown on every call outside the i() branch, after f() on the BaseRealm, whatever
            // value is passed, even the current id.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            // When d() is false the method returns before the null check, so even a null value is
            // ignored without an exception in that case.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // This branch writes through the table instead of the row and does not call f() on the
            // BaseRealm, unlike the other branch.
            row.h().P(columnInfo.nameColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            // Outside i(), f() runs before the null check, so its effect happens even when null is
            // then rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.g().f(columnInfo.nameColKey, value);
        }
    }

    @Override
    public void realmSet$cover(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            row.h().P(columnInfo.coverColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
            }
            proxyState.g().f(columnInfo.coverColKey, value);
        }
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.h().P(columnInfo.descriptionColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.g().f(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public void realmSet$regionSlug(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
            }
            row.h().P(columnInfo.regionSlugColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regionSlug' to null.");
            }
            proxyState.g().f(columnInfo.regionSlugColKey, value);
        }
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row.h().P(columnInfo.slugColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            proxyState.g().f(columnInfo.slugColKey, value);
        }
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.h().P(columnInfo.statusColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.g().f(columnInfo.statusColKey, value);
        }
    }

    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            row.h().P(columnInfo.countryNameColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryName' to null.");
            }
            proxyState.g().f(columnInfo.countryNameColKey, value);
        }
    }

    @Override
    public void realmSet$featuredCover(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featuredCover' to null.");
            }
            row.h().P(columnInfo.featuredCoverColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featuredCover' to null.");
            }
            proxyState.g().f(columnInfo.featuredCoverColKey, value);
        }
    }

    @Override
    public void realmSet$price(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.priceColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.priceColKey, value);
        }
    }

    @Override
    public void realmSet$priceForTwoHour(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.priceForTwoHourColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.priceForTwoHourColKey, value);
        }
    }

    @Override
    public void realmSet$priceWithoutFlashDiscount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.priceWithoutFlashDiscountColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.priceWithoutFlashDiscountColKey, value);
        }
    }

    @Override
    public void realmSet$extraPhotoPrice(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.extraPhotoPriceColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.extraPhotoPriceColKey, value);
        }
    }

    @Override
    public void realmSet$photoQuota(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.photoQuotaColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().m(columnInfo.photoQuotaColKey, value);
        }
    }

    @Override
    public void realmSet$totalEditedPhoto(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.totalEditedPhotoColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().m(columnInfo.totalEditedPhotoColKey, value);
        }
    }

    @Override
    public void realmSet$isPopular(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.isPopularColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().D(columnInfo.isPopularColKey, value);
        }
    }

    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.isActiveColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().D(columnInfo.isActiveColKey, value);
        }
    }

    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareUrl' to null.");
            }
            row.h().P(columnInfo.shareUrlColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareUrl' to null.");
            }
            proxyState.g().f(columnInfo.shareUrlColKey, value);
        }
    }

    @Override
    public void realmSet$portfolios(RealmList<Portfolio> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.e().contains("portfolios")) {
                return;
            }
            // Only a list for which t() is false is rebuilt: null items and items that are already
            // managed go into the new list unchanged, other items go in as the result of
            // realm.l0(item); the caller's list itself is not modified.
            if (value != null && !value.t()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<Portfolio> managedCopy = new RealmList<Portfolio>();
                Iterator<Portfolio> it = value.iterator();
                while (it.hasNext()) {
                    Portfolio item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.l0(item));
                    }
                }
                value = managedCopy;
            }
        }

        // Runs for both branches, so the list is rewritten by the same code whether or not i()
        // holds.
        proxyState.f().f();
        OsList osList = proxyState.g().I(columnInfo.portfoliosColKey);
        // Example: stored list of 3 and new value of 3 items gives three U(i, ...) calls over
        // positions 0 to 2; a new value of 2 items gives J() then two k(...) appends. A null value
        // takes the second branch, so the column is cleared and nothing is appended.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element passes through proxyState.c and is then cast to RealmObjectProxy to
                // read its row's V(), so every element must be a proxy; outside the i() branch no
                // conversion happens beforehand.
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // Otherwise, clear the list and append every element.
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    @Override
    public void realmSet$cityPhotographer(CityPhotographer value) {
        // The BaseRealm is cast to Realm before any branch, so this setter requires the proxy to
        // belong to a Realm, even when value is null.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the value is unmanaged, convert it to managed.
            if (proxyState.e().contains("cityPhotographer")) {
                return;
            }
            // An unmanaged value is replaced by the result of realm.n0(value) and that result is
            // linked; a null value clears the link with M(...) on the row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.n0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.cityPhotographerColKey);
            } else {
                proxyState.c(value);
                // The link stores the linked proxy's row V() through the table h(), after c(value)
                // has been called on it.
                row.h().M(columnInfo.cityPhotographerColKey, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
        } else {
            proxyState.f().f();
            // Outside i(), null clears the link on the row and returns; a non-null value must
            // already be a proxy, because it is cast to RealmObjectProxy after c(value).
            if (value == null) {
                proxyState.g().M(columnInfo.cityPhotographerColKey);
                return;
            }
            proxyState.c(value);
            // l(...) on the row stores the linked row's V() under the cityPhotographer key.
            proxyState.g().l(columnInfo.cityPhotographerColKey, ((RealmObjectProxy) value).a().g().V());
        }
    }

    @Override
    public void realmSet$video(Video value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the value is unmanaged, convert it to managed.
            if (proxyState.e().contains("video")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.n0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.videoColKey);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.videoColKey, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().M(columnInfo.videoColKey);
                return;
            }
            proxyState.c(value);
            proxyState.g().l(columnInfo.videoColKey, ((RealmObjectProxy) value).a().g().V());
        }
    }

    @Override
    public void realmSet$duration(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.durationColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().m(columnInfo.durationColKey, value);
        }
    }

    @Override
    public void realmSet$tax(Tax value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the value is unmanaged, convert it to managed.
            if (proxyState.e().contains("tax")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.l0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.taxColKey);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.taxColKey, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().M(columnInfo.taxColKey);
                return;
            }
            proxyState.c(value);
            proxyState.g().l(columnInfo.taxColKey, ((RealmObjectProxy) value).a().g().V());
        }
    }

    @Override
    public void realmSet$localCurrency(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
            }
            row.h().P(columnInfo.localCurrencyColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
            }
            proxyState.g().f(columnInfo.localCurrencyColKey, value);
        }
    }

    @Override
    public void realmSet$localPrice(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.localPriceColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            proxyState.g().T(columnInfo.localPriceColKey, value);
        }
    }

    @Override
    public void realmSet$covers(RealmList<PhotoCover> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.e().contains("covers")) {
                return;
            }
            if (value != null && !value.t()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PhotoCover> managedCopy = new RealmList<PhotoCover>();
                Iterator<PhotoCover> it = value.iterator();
                while (it.hasNext()) {
                    PhotoCover item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.n0(item));
                    }
                }
                value = managedCopy;
            }
        }

        proxyState.f().f();
        OsList osList = proxyState.g().I(columnInfo.coversColKey);
        // Example: stored covers of 2 and new value of 2 overwrite both positions with U; a new
        // value of 5 clears with J() and appends 5 times with k.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // Otherwise, clear the list and append every element.
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            }
            row.h().P(columnInfo.shortDescriptionColKey, row.V(), value, true);
        } else {
            proxyState.f().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
            }
            proxyState.g().f(columnInfo.shortDescriptionColKey, value);
        }
    }

    @Override
    public void realmSet$limitedOffer(LimitedOffer value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the value is unmanaged, convert it to managed.
            if (proxyState.e().contains("limitedOffer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.n0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.limitedOfferColKey);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.limitedOfferColKey, row.V(), ((RealmObjectProxy) value).a().g().V(), true);
            }
        } else {
            proxyState.f().f();
            if (value == null) {
                proxyState.g().M(columnInfo.limitedOfferColKey);
                return;
            }
            proxyState.c(value);
            proxyState.g().l(columnInfo.limitedOfferColKey, ((RealmObjectProxy) value).a().g().V());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object for which RealmObject.isValid is false is never read, so its deleted row is
        // never touched.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: CityDetail =
        // proxy[{id:7},{name:abc},...,{portfolios:RealmList<Portfolio>[2]},{cityPhotographer:null},...];
        // lists show only their size and links only their type name or null, so related objects
        // are never expanded.
        StringBuilder stringBuilder = new StringBuilder("CityDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cover:");
        stringBuilder.append(realmGet$cover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionSlug:");
        stringBuilder.append(realmGet$regionSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredCover:");
        stringBuilder.append(realmGet$featuredCover());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceForTwoHour:");
        stringBuilder.append(realmGet$priceForTwoHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceWithoutFlashDiscount:");
        stringBuilder.append(realmGet$priceWithoutFlashDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraPhotoPrice:");
        stringBuilder.append(realmGet$extraPhotoPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoQuota:");
        stringBuilder.append(realmGet$photoQuota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalEditedPhoto:");
        stringBuilder.append(realmGet$totalEditedPhoto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPopular:");
        stringBuilder.append(realmGet$isPopular());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portfolios:");
        stringBuilder.append("RealmList<Portfolio>[").append(realmGet$portfolios().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityPhotographer:");
        stringBuilder.append(realmGet$cityPhotographer() != null ? "CityPhotographer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(realmGet$video() != null ? "Video" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax() != null ? "Tax" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localCurrency:");
        stringBuilder.append(realmGet$localCurrency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPrice:");
        stringBuilder.append(realmGet$localPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{covers:");
        stringBuilder.append("RealmList<PhotoCover>[").append(realmGet$covers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitedOffer:");
        stringBuilder.append(realmGet$limitedOffer() != null ? "LimitedOffer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        // Mixes path, table name t() and row V() with the 31-multiplier fold; all three are among
        // the values equals compares, so equal proxies get equal hashes. Example: null path and
        // table name with V() of 5 give 31 * (31 * 17) = 16337, then 31 * 16337 + 5 = 506452.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded to 32 bits by XOR of its two halves: 4294967297 has high and low
        // halves both 1, so it folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity and exact-class checks come first, so a plain CityDetail with the same field
        // values is never equal to a proxy.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CityDetailRealmProxy aCityDetail = (CityDetailRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCityDetail.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they share path, G() result, version ID from j, table
        // name and row V(); proxies of one row held at different versions compare unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().h().t();
        String otherTableName = aCityDetail.proxyState.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aCityDetail.proxyState.g().V()) return false;

        return true;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder receives 28 and 0 and then exactly 28 property declarations, in the same
        // order CityDetailColumnInfo resolves its keys; changing a property here needs matching
        // changes in the column info, the accessors and every copy path.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityDetail", false, 28, 0);
        // The b(...) calls declare value columns with three flags; id is the only one whose first
        // flag is true, and it is the column the rest of the class treats as the primary key.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        builder.b("", "cover", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "regionSlug", RealmFieldType.STRING, false, false, true);
        builder.b("", "slug", RealmFieldType.STRING, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        builder.b("", "countryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "featuredCover", RealmFieldType.STRING, false, false, true);
        builder.b("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "priceForTwoHour", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "priceWithoutFlashDiscount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "extraPhotoPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "photoQuota", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalEditedPhoto", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isPopular", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "shareUrl", RealmFieldType.STRING, false, false, true);
        // The a(...) calls declare list and object links and name the target class; the two LIST
        // entries match the two cached RealmList fields.
        builder.a("", "portfolios", RealmFieldType.LIST, "Portfolio");
        builder.a("", "cityPhotographer", RealmFieldType.OBJECT, "CityPhotographer");
        builder.a("", "video", RealmFieldType.OBJECT, "Video");
        builder.b("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "tax", RealmFieldType.OBJECT, "Tax");
        builder.b("", "localCurrency", RealmFieldType.STRING, false, false, true);
        builder.b("", "localPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.a("", "covers", RealmFieldType.LIST, "PhotoCover");
        builder.b("", "shortDescription", RealmFieldType.STRING, false, false, true);
        builder.a("", "limitedOffer", RealmFieldType.OBJECT, "LimitedOffer");
        // c() completes the builder, and its result is what the static schemaInfo holds.
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation; no new schema object is made
        // per call.
        return schemaInfo;
    }

    public static CityDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves keys by name in the schema passed in on each call; the static schemaInfo is not
        // consulted.
        return new CityDetailColumnInfo(schemaInfo);
    }

    /**
     * Entry point for storing an object: returns the object itself, a cached proxy, an updated
     * existing row's proxy, or a freshly copied one; cache carries proxies across the whole object
     * graph of one operation.
     */
    public static CityDetail copyOrUpdate(Realm realm, CityDetailColumnInfo columnInfo, CityDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy is checked first; one that belongs to a realm with the same path is
        // returned as is, so nothing is copied or updated even when update is true.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                // A proxy whose BaseRealm e differs from this realm's e is rejected before
                // anything is written; a proxy whose f() is null skips both checks and is treated
                // like an unmanaged object.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // An object already met during this operation gets the proxy made on that first visit,
        // keeping one row per object and ending cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityDetail) cachedRealmObject;
        }

        CityDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update requested, the id is looked up in the CityDetail table; h(...) returning
            // -1 means no row has that id, and the call falls back to copy, which creates one.
            Table table = realm.E0(CityDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.h(pkColumnKey, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built between g(...) and a() on the shared
                    // context and cached before update runs, so nested objects pointing back at
                    // this CityDetail reuse it; the finally block makes a() run even if
                    // construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CityDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update rewrites the found row and returns the proxy made above; copy inserts a new row
        // and still receives the update flag, so nested objects may be updated by id even when
        // this one was new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CityDetail copy(Realm realm, CityDetailColumnInfo columnInfo, CityDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already made for newObject in this operation is returned, so copy called
        // directly still respects shared references.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityDetail) cachedRealmObject;
        }

        Table table = realm.E0(CityDetail.class);
        // Scalar columns, id included, are staged in the builder first; flags are handed to the
        // builder as received.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.idColKey, newObject.realmGet$id());
        builder.j(columnInfo.nameColKey, newObject.realmGet$name());
        builder.j(columnInfo.coverColKey, newObject.realmGet$cover());
        builder.j(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.j(columnInfo.regionSlugColKey, newObject.realmGet$regionSlug());
        builder.j(columnInfo.slugColKey, newObject.realmGet$slug());
        builder.j(columnInfo.statusColKey, newObject.realmGet$status());
        builder.j(columnInfo.countryNameColKey, newObject.realmGet$countryName());
        builder.j(columnInfo.featuredCoverColKey, newObject.realmGet$featuredCover());
        builder.d(columnInfo.priceColKey, newObject.realmGet$price());
        builder.d(columnInfo.priceForTwoHourColKey, newObject.realmGet$priceForTwoHour());
        builder.d(columnInfo.priceWithoutFlashDiscountColKey, newObject.realmGet$priceWithoutFlashDiscount());
        builder.d(columnInfo.extraPhotoPriceColKey, newObject.realmGet$extraPhotoPrice());
        builder.e(columnInfo.photoQuotaColKey, newObject.realmGet$photoQuota());
        builder.e(columnInfo.totalEditedPhotoColKey, newObject.realmGet$totalEditedPhoto());
        builder.b(columnInfo.isPopularColKey, newObject.realmGet$isPopular());
        builder.b(columnInfo.isActiveColKey, newObject.realmGet$isActive());
        builder.j(columnInfo.shareUrlColKey, newObject.realmGet$shareUrl());
        builder.e(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.j(columnInfo.localCurrencyColKey, newObject.realmGet$localCurrency());
        builder.d(columnInfo.localPriceColKey, newObject.realmGet$localPrice());
        builder.j(columnInfo.shortDescriptionColKey, newObject.realmGet$shortDescription());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.o();
        CityDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched; otherwise the managed list is
        // cleared and refilled in source order, each item taken from the cache or produced by
        // PortfolioRealmProxy.copyOrUpdate with the same update flag and cache.
        RealmList<Portfolio> portfoliosList = newObject.realmGet$portfolios();
        if (portfoliosList != null) {
            RealmList<Portfolio> portfoliosManagedList = realmObjectCopy.realmGet$portfolios();
            portfoliosManagedList.clear();
            for (int i = 0; i < portfoliosList.size(); i++) {
                Portfolio portfoliosItem = portfoliosList.get(i);
                Portfolio cachePortfolio = (Portfolio) cache.get(portfoliosItem);
                if (cachePortfolio != null) {
                    portfoliosManagedList.add(cachePortfolio);
                } else {
                    portfoliosManagedList.add(PortfolioRealmProxy.copyOrUpdate(realm, (PortfolioRealmProxy.PortfolioColumnInfo) realm.C().f(Portfolio.class), portfoliosItem, update, cache, flags));
                }
            }
        }

        // Null links are written explicitly through the proxy's setter; non-null ones reuse a
        // cached proxy or recurse into CityPhotographerRealmProxy.copyOrUpdate, whose result is
        // then linked.
        CityPhotographer cityPhotographerObj = newObject.realmGet$cityPhotographer();
        if (cityPhotographerObj == null) {
            realmObjectCopy.realmSet$cityPhotographer(null);
        } else {
            CityPhotographer cachecityPhotographer = (CityPhotographer) cache.get(cityPhotographerObj);
            if (cachecityPhotographer != null) {
                realmObjectCopy.realmSet$cityPhotographer(cachecityPhotographer);
            } else {
                realmObjectCopy.realmSet$cityPhotographer(CityPhotographerRealmProxy.copyOrUpdate(realm, (CityPhotographerRealmProxy.CityPhotographerColumnInfo) realm.C().f(CityPhotographer.class), cityPhotographerObj, update, cache, flags));
            }
        }

        // video is handled exactly like cityPhotographer, recursing into
        // VideoRealmProxy.copyOrUpdate when no cached proxy exists.
        Video videoObj = newObject.realmGet$video();
        if (videoObj == null) {
            realmObjectCopy.realmSet$video(null);
        } else {
            Video cachevideo = (Video) cache.get(videoObj);
            if (cachevideo != null) {
                realmObjectCopy.realmSet$video(cachevideo);
            } else {
                realmObjectCopy.realmSet$video(VideoRealmProxy.copyOrUpdate(realm, (VideoRealmProxy.VideoColumnInfo) realm.C().f(Video.class), videoObj, update, cache, flags));
            }
        }

        // tax follows the same pattern; the setter receives a managed proxy here, so its
        // unmanaged-conversion step is not needed.
        Tax taxObj = newObject.realmGet$tax();
        if (taxObj == null) {
            realmObjectCopy.realmSet$tax(null);
        } else {
            Tax cachetax = (Tax) cache.get(taxObj);
            if (cachetax != null) {
                realmObjectCopy.realmSet$tax(cachetax);
            } else {
                realmObjectCopy.realmSet$tax(TaxRealmProxy.copyOrUpdate(realm, (TaxRealmProxy.TaxColumnInfo) realm.C().f(Tax.class), taxObj, update, cache, flags));
            }
        }

        // covers mirrors the portfolios handling, recursing into PhotoCoverRealmProxy.copyOrUpdate
        // for items not yet in cache.
        RealmList<PhotoCover> coversList = newObject.realmGet$covers();
        if (coversList != null) {
            RealmList<PhotoCover> coversManagedList = realmObjectCopy.realmGet$covers();
            coversManagedList.clear();
            for (int i = 0; i < coversList.size(); i++) {
                PhotoCover coversItem = coversList.get(i);
                PhotoCover cachePhotoCover = (PhotoCover) cache.get(coversItem);
                if (cachePhotoCover != null) {
                    coversManagedList.add(cachePhotoCover);
                } else {
                    coversManagedList.add(PhotoCoverRealmProxy.copyOrUpdate(realm, (PhotoCoverRealmProxy.PhotoCoverColumnInfo) realm.C().f(PhotoCover.class), coversItem, update, cache, flags));
                }
            }
        }

        // limitedOffer is the last link written; a failure in any nested copy leaves the earlier
        // links and lists already set on the new row.
        LimitedOffer limitedOfferObj = newObject.realmGet$limitedOffer();
        if (limitedOfferObj == null) {
            realmObjectCopy.realmSet$limitedOffer(null);
        } else {
            LimitedOffer cachelimitedOffer = (LimitedOffer) cache.get(limitedOfferObj);
            if (cachelimitedOffer != null) {
                realmObjectCopy.realmSet$limitedOffer(cachelimitedOffer);
            } else {
                realmObjectCopy.realmSet$limitedOffer(LimitedOfferRealmProxy.copyOrUpdate(realm, (LimitedOfferRealmProxy.LimitedOfferColumnInfo) realm.C().f(LimitedOffer.class), limitedOfferObj, update, cache, flags));
            }
        }

        // Returns the new proxy, not newObject; the caller's object stays as it was.
        return realmObjectCopy;
    }

    /**
     * Writes object into the CityDetail table through native calls and returns its row value
     * without creating a proxy; cache maps each visited object to its row value so nested calls
     * reuse rows and cycles end.
     */
    public static long insertOrUpdate(Realm realm, CityDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A non-frozen proxy from the same path is not rewritten at all: its row V() is
            // returned and nothing is added to cache.
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().V();
            }
        }
        Table table = realm.E0(CityDetail.class);
        long tableNativePtr = table.getNativePtr();
        CityDetailColumnInfo columnInfo = (CityDetailColumnInfo) realm.C().f(CityDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // Finds the row whose id equals object's id; -1 means none, and a row with that
            // primary key is then created, so existing rows are overwritten field by field in an
            // upsert keyed on id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Recorded before any link or list is written, so a nested object that points back at this
        // CityDetail resolves to this row instead of recursing again.
        cache.put(object, rowIndex);
        // String columns: null becomes nativeSetNull and any other value nativeSetString; every
        // native setter in this method receives false as its last argument.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$regionSlug = object.realmGet$regionSlug();
        if (realmGet$regionSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, realmGet$regionSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$countryName = object.realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$featuredCover = object.realmGet$featuredCover();
        if (realmGet$featuredCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featuredCoverColKey, rowIndex, realmGet$featuredCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featuredCoverColKey, rowIndex, false);
        }
        // Number and boolean columns have no null case and are written directly; int getters are
        // widened to long for nativeSetLong.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceForTwoHourColKey, rowIndex, object.realmGet$priceForTwoHour(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutFlashDiscountColKey, rowIndex, object.realmGet$priceWithoutFlashDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.extraPhotoPriceColKey, rowIndex, object.realmGet$extraPhotoPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.photoQuotaColKey, rowIndex, object.realmGet$photoQuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalEditedPhotoColKey, rowIndex, object.realmGet$totalEditedPhoto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, rowIndex, object.realmGet$isPopular(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object.realmGet$isActive(), false);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
        }

        // The OsList is opened on the row from table.w(rowIndex). Equal sizes overwrite each
        // position with U; otherwise J() clears and k() appends each item. Example: stored 4,
        // incoming 4 gives four U calls; incoming 0 or a null list gives J() only, leaving the
        // column empty.
        OsList portfoliosOsList = new OsList(table.w(rowIndex), columnInfo.portfoliosColKey);
        RealmList<Portfolio> portfoliosList = object.realmGet$portfolios();
        if (portfoliosList != null && portfoliosList.size() == portfoliosOsList.X()) {
            int objectCount = portfoliosList.size();
            for (int i = 0; i < objectCount; i++) {
                Portfolio portfoliosItem = portfoliosList.get(i);
                // Each item's row comes from cache or from PortfolioRealmProxy.insertOrUpdate,
                // which receives the same cache, so an item shared by several lists is inserted
                // once.
                Long cacheItemIndexportfolios = cache.get(portfoliosItem);
                if (cacheItemIndexportfolios == null) {
                    cacheItemIndexportfolios = PortfolioRealmProxy.insertOrUpdate(realm, portfoliosItem, cache);
                }
                portfoliosOsList.U(i, cacheItemIndexportfolios);
            }
        } else {
            portfoliosOsList.J();
            if (portfoliosList != null) {
                for (Portfolio portfoliosItem : portfoliosList) {
                    Long cacheItemIndexportfolios = cache.get(portfoliosItem);
                    if (cacheItemIndexportfolios == null) {
                        cacheItemIndexportfolios = PortfolioRealmProxy.insertOrUpdate(realm, portfoliosItem, cache);
                    }
                    portfoliosOsList.k(cacheItemIndexportfolios);
                }
            }
        }

        // Link columns: a non-null value is linked to its cached row or to the row returned by the
        // nested insertOrUpdate, and null detaches the link via nativeNullifyLink.
        CityPhotographer cityPhotographerObj = object.realmGet$cityPhotographer();
        if (cityPhotographerObj != null) {
            Long cachecityPhotographer = cache.get(cityPhotographerObj);
            if (cachecityPhotographer == null) {
                cachecityPhotographer = CityPhotographerRealmProxy.insertOrUpdate(realm, cityPhotographerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cityPhotographerColKey, rowIndex, cachecityPhotographer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cityPhotographerColKey, rowIndex);
        }

        Video videoObj = object.realmGet$video();
        if (videoObj != null) {
            Long cachevideo = cache.get(videoObj);
            if (cachevideo == null) {
                cachevideo = VideoRealmProxy.insertOrUpdate(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowIndex, cachevideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, rowIndex);
        }
        // duration is written between the link columns but is a plain long write with no
        // dependency on them.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);

        // tax uses the same cache-or-recurse linking as cityPhotographer and video.
        Tax taxObj = object.realmGet$tax();
        if (taxObj != null) {
            Long cachetax = cache.get(taxObj);
            if (cachetax == null) {
                cachetax = TaxRealmProxy.insertOrUpdate(realm, taxObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taxColKey, rowIndex, cachetax, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taxColKey, rowIndex);
        }
        String realmGet$localCurrency = object.realmGet$localCurrency();
        if (realmGet$localCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localCurrencyColKey, rowIndex, realmGet$localCurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localCurrencyColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.localPriceColKey, rowIndex, object.realmGet$localPrice(), false);

        // covers repeats the portfolios list logic with PhotoCoverRealmProxy.insertOrUpdate for
        // uncached items.
        OsList coversOsList = new OsList(table.w(rowIndex), columnInfo.coversColKey);
        RealmList<PhotoCover> coversList = object.realmGet$covers();
        if (coversList != null && coversList.size() == coversOsList.X()) {
            int objectCount = coversList.size();
            for (int i = 0; i < objectCount; i++) {
                PhotoCover coversItem = coversList.get(i);
                Long cacheItemIndexcovers = cache.get(coversItem);
                if (cacheItemIndexcovers == null) {
                    cacheItemIndexcovers = PhotoCoverRealmProxy.insertOrUpdate(realm, coversItem, cache);
                }
                coversOsList.U(i, cacheItemIndexcovers);
            }
        } else {
            coversOsList.J();
            if (coversList != null) {
                for (PhotoCover coversItem : coversList) {
                    Long cacheItemIndexcovers = cache.get(coversItem);
                    if (cacheItemIndexcovers == null) {
                        cacheItemIndexcovers = PhotoCoverRealmProxy.insertOrUpdate(realm, coversItem, cache);
                    }
                    coversOsList.k(cacheItemIndexcovers);
                }
            }
        }

        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, rowIndex, false);
        }

        // limitedOffer is linked last; by then every scalar column of this row has been written.
        LimitedOffer limitedOfferObj = object.realmGet$limitedOffer();
        if (limitedOfferObj != null) {
            Long cachelimitedOffer = cache.get(limitedOfferObj);
            if (cachelimitedOffer == null) {
                cachelimitedOffer = LimitedOfferRealmProxy.insertOrUpdate(realm, limitedOfferObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitedOfferColKey, rowIndex, cachelimitedOffer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.limitedOfferColKey, rowIndex);
        }
        // Returns the row value whether the row was found by id or just created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table, native pointer and column info are fetched once and
     * reused for every object, and nothing is returned; each object's row value ends up in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(CityDetail.class);
        long tableNativePtr = table.getNativePtr();
        CityDetailColumnInfo columnInfo = (CityDetailColumnInfo) realm.C().f(CityDetail.class);
        long pkColumnKey = columnInfo.idColKey;
        CityDetail object = null;
        while (objects.hasNext()) {
            // Every element must be a CityDetail or the cast throws ClassCastException partway,
            // after earlier objects have already been written.
            object = (CityDetail) objects.next();
            // Objects already in cache, from earlier in this iterator or from nested calls, are
            // skipped entirely, so a duplicate in the input is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A same-path proxy is recorded in cache with its row V() and not rewritten;
                    // the single-object overload returns that value but does not cache it.
                    if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.a().g().V());
                        continue;
                    }
                }
                // From here each object is handled as in the single-object insertOrUpdate, with
                // cache.put placed before any link or list is written.
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$cover = object.realmGet$cover();
                if (realmGet$cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverColKey, rowIndex, realmGet$cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverColKey, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$regionSlug = object.realmGet$regionSlug();
                if (realmGet$regionSlug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, realmGet$regionSlug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionSlugColKey, rowIndex, false);
                }
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$countryName = object.realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
                }
                String realmGet$featuredCover = object.realmGet$featuredCover();
                if (realmGet$featuredCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.featuredCoverColKey, rowIndex, realmGet$featuredCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.featuredCoverColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceForTwoHourColKey, rowIndex, object.realmGet$priceForTwoHour(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutFlashDiscountColKey, rowIndex, object.realmGet$priceWithoutFlashDiscount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.extraPhotoPriceColKey, rowIndex, object.realmGet$extraPhotoPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.photoQuotaColKey, rowIndex, object.realmGet$photoQuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalEditedPhotoColKey, rowIndex, object.realmGet$totalEditedPhoto(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPopularColKey, rowIndex, object.realmGet$isPopular(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object.realmGet$isActive(), false);
                String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, rowIndex, false);
                }

                // Same equal-size overwrite versus clear-and-append rule for portfolios as in the
                // single-object overload.
                OsList portfoliosOsList = new OsList(table.w(rowIndex), columnInfo.portfoliosColKey);
                RealmList<Portfolio> portfoliosList = object.realmGet$portfolios();
                if (portfoliosList != null && portfoliosList.size() == portfoliosOsList.X()) {
                    int objectCount = portfoliosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Portfolio portfoliosItem = portfoliosList.get(i);
                        Long cacheItemIndexportfolios = cache.get(portfoliosItem);
                        if (cacheItemIndexportfolios == null) {
                            cacheItemIndexportfolios = PortfolioRealmProxy.insertOrUpdate(realm, portfoliosItem, cache);
                        }
                        portfoliosOsList.U(i, cacheItemIndexportfolios);
                    }
                } else {
                    portfoliosOsList.J();
                    if (portfoliosList != null) {
                        for (Portfolio portfoliosItem : portfoliosList) {
                            Long cacheItemIndexportfolios = cache.get(portfoliosItem);
                            if (cacheItemIndexportfolios == null) {
                                cacheItemIndexportfolios = PortfolioRealmProxy.insertOrUpdate(realm, portfoliosItem, cache);
                            }
                            portfoliosOsList.k(cacheItemIndexportfolios);
                        }
                    }
                }

                // Links are resolved through cache first, so an object that appears both as an
                // element of the iterator and as a link of an earlier element is inserted once.
                CityPhotographer cityPhotographerObj = object.realmGet$cityPhotographer();
                if (cityPhotographerObj != null) {
                    Long cachecityPhotographer = cache.get(cityPhotographerObj);
                    if (cachecityPhotographer == null) {
                        cachecityPhotographer = CityPhotographerRealmProxy.insertOrUpdate(realm, cityPhotographerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cityPhotographerColKey, rowIndex, cachecityPhotographer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cityPhotographerColKey, rowIndex);
                }

                Video videoObj = object.realmGet$video();
                if (videoObj != null) {
                    Long cachevideo = cache.get(videoObj);
                    if (cachevideo == null) {
                        cachevideo = VideoRealmProxy.insertOrUpdate(realm, videoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoColKey, rowIndex, cachevideo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);

                Tax taxObj = object.realmGet$tax();
                if (taxObj != null) {
                    Long cachetax = cache.get(taxObj);
                    if (cachetax == null) {
                        cachetax = TaxRealmProxy.insertOrUpdate(realm, taxObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.taxColKey, rowIndex, cachetax, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.taxColKey, rowIndex);
                }
                String realmGet$localCurrency = object.realmGet$localCurrency();
                if (realmGet$localCurrency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localCurrencyColKey, rowIndex, realmGet$localCurrency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localCurrencyColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.localPriceColKey, rowIndex, object.realmGet$localPrice(), false);

                OsList coversOsList = new OsList(table.w(rowIndex), columnInfo.coversColKey);
                RealmList<PhotoCover> coversList = object.realmGet$covers();
                if (coversList != null && coversList.size() == coversOsList.X()) {
                    int objectCount = coversList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PhotoCover coversItem = coversList.get(i);
                        Long cacheItemIndexcovers = cache.get(coversItem);
                        if (cacheItemIndexcovers == null) {
                            cacheItemIndexcovers = PhotoCoverRealmProxy.insertOrUpdate(realm, coversItem, cache);
                        }
                        coversOsList.U(i, cacheItemIndexcovers);
                    }
                } else {
                    coversOsList.J();
                    if (coversList != null) {
                        for (PhotoCover coversItem : coversList) {
                            Long cacheItemIndexcovers = cache.get(coversItem);
                            if (cacheItemIndexcovers == null) {
                                cacheItemIndexcovers = PhotoCoverRealmProxy.insertOrUpdate(realm, coversItem, cache);
                            }
                            coversOsList.k(cacheItemIndexcovers);
                        }
                    }
                }

                String realmGet$shortDescription = object.realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColKey, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColKey, rowIndex, false);
                }

                LimitedOffer limitedOfferObj = object.realmGet$limitedOffer();
                if (limitedOfferObj != null) {
                    Long cachelimitedOffer = cache.get(limitedOfferObj);
                    if (cachelimitedOffer == null) {
                        cachelimitedOffer = LimitedOfferRealmProxy.insertOrUpdate(realm, limitedOfferObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.limitedOfferColKey, rowIndex, cachelimitedOffer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.limitedOfferColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Produces an unmanaged CityDetail from a managed one, copying scalars always and related
     * objects only while depth allows; cache maps each managed object to its copy and the depth at
     * which that copy was filled.
     */
    public static CityDetail createDetachedCopy(CityDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source gives null. Example: maxDepth 0 copies the
        // scalars, sets portfolios and covers to null, and asks the nested createDetachedCopy
        // methods for the links at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityDetail unmanagedObject;
        // On a first visit the new CityDetail is cached with currentDepth before any field is
        // copied, so a cycle that reaches this object again gets the same instance.
        if (cachedObject == null) {
            unmanagedObject = new CityDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CityDetail) cachedObject.b;
            }
            // Reached when the earlier visit was deeper than this one: the same instance is
            // refilled from the shallower depth and the recorded depth lowered, so it gains
            // children the deeper visit cut off. Example: met first at depth 2 with maxDepth 2
            // (lists null), later at depth 1, lists are filled.
            unmanagedObject = (CityDetail) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        CityDetail unmanagedCopy = unmanagedObject;
        CityDetail realmSource = realmObject;
        // Scalar values are copied by value through the unmanaged object's own setters, in the
        // same order as the schema declares them.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$cover(realmSource.realmGet$cover());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$regionSlug(realmSource.realmGet$regionSlug());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());
        unmanagedCopy.realmSet$featuredCover(realmSource.realmGet$featuredCover());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$priceForTwoHour(realmSource.realmGet$priceForTwoHour());
        unmanagedCopy.realmSet$priceWithoutFlashDiscount(realmSource.realmGet$priceWithoutFlashDiscount());
        unmanagedCopy.realmSet$extraPhotoPrice(realmSource.realmGet$extraPhotoPrice());
        unmanagedCopy.realmSet$photoQuota(realmSource.realmGet$photoQuota());
        unmanagedCopy.realmSet$totalEditedPhoto(realmSource.realmGet$totalEditedPhoto());
        unmanagedCopy.realmSet$isPopular(realmSource.realmGet$isPopular());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$shareUrl(realmSource.realmGet$shareUrl());

        // Deep copy of portfolios
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so readers of a
            // detached copy may meet a null list.
            unmanagedCopy.realmSet$portfolios(null);
        } else {
            RealmList<Portfolio> managedportfoliosList = realmSource.realmGet$portfolios();
            RealmList<Portfolio> unmanagedportfoliosList = new RealmList<Portfolio>();
            // The empty list is attached before it is filled, so a nested copy that reaches this
            // object through the cache already sees it on the copy.
            unmanagedCopy.realmSet$portfolios(unmanagedportfoliosList);
            int nextDepth = currentDepth + 1;
            int size = managedportfoliosList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper and every result is added, even null, keeping
                // positions aligned with the source list.
                Portfolio item = PortfolioRealmProxy.createDetachedCopy(managedportfoliosList.get(i), nextDepth, maxDepth, cache);
                unmanagedportfoliosList.add(item);
            }
        }

        // Deep copy of cityPhotographer
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$cityPhotographer(CityPhotographerRealmProxy.createDetachedCopy(realmSource.realmGet$cityPhotographer(), nextDepth, maxDepth, cache));

        // Deep copy of video
        unmanagedCopy.realmSet$video(VideoRealmProxy.createDetachedCopy(realmSource.realmGet$video(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());

        // Deep copy of tax
        unmanagedCopy.realmSet$tax(TaxRealmProxy.createDetachedCopy(realmSource.realmGet$tax(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$localCurrency(realmSource.realmGet$localCurrency());
        unmanagedCopy.realmSet$localPrice(realmSource.realmGet$localPrice());

        // Deep copy of covers
        if (currentDepth == maxDepth) {
            // covers follows the same depth rule as portfolios: null at the limit, otherwise each
            // item copied one level deeper.
            unmanagedCopy.realmSet$covers(null);
        } else {
            RealmList<PhotoCover> managedcoversList = realmSource.realmGet$covers();
            RealmList<PhotoCover> unmanagedcoversList = new RealmList<PhotoCover>();
            unmanagedCopy.realmSet$covers(unmanagedcoversList);
            int size1 = managedcoversList.size();
            for (int i1 = 0; i1 < size1; i1++) {
                PhotoCover item = PhotoCoverRealmProxy.createDetachedCopy(managedcoversList.get(i1), nextDepth, maxDepth, cache);
                unmanagedcoversList.add(item);
            }
        }
        unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());

        // Deep copy of limitedOffer
        unmanagedCopy.realmSet$limitedOffer(LimitedOfferRealmProxy.createDetachedCopy(realmSource.realmGet$limitedOffer(), nextDepth, maxDepth, cache));

        // Returns the instance held in cache, which is the object filled above.
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row behind realmObject from newObject and returns
     * realmObject; copyOrUpdate calls it after finding the id and caching the proxy.
     */
    public static CityDetail update(Realm realm, CityDetailColumnInfo columnInfo, CityDetail realmObject, 
        CityDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        Table table = realm.E0(CityDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Unlike copy, links and lists are staged in the same builder as the scalars and applied
        // together by q(); id is staged again with the value that located the row.
        builder.e(columnInfo.idColKey, newObject.realmGet$id());
        builder.j(columnInfo.nameColKey, newObject.realmGet$name());
        builder.j(columnInfo.coverColKey, newObject.realmGet$cover());
        builder.j(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.j(columnInfo.regionSlugColKey, newObject.realmGet$regionSlug());
        builder.j(columnInfo.slugColKey, newObject.realmGet$slug());
        builder.j(columnInfo.statusColKey, newObject.realmGet$status());
        builder.j(columnInfo.countryNameColKey, newObject.realmGet$countryName());
        builder.j(columnInfo.featuredCoverColKey, newObject.realmGet$featuredCover());
        builder.d(columnInfo.priceColKey, newObject.realmGet$price());
        builder.d(columnInfo.priceForTwoHourColKey, newObject.realmGet$priceForTwoHour());
        builder.d(columnInfo.priceWithoutFlashDiscountColKey, newObject.realmGet$priceWithoutFlashDiscount());
        builder.d(columnInfo.extraPhotoPriceColKey, newObject.realmGet$extraPhotoPrice());
        builder.e(columnInfo.photoQuotaColKey, newObject.realmGet$photoQuota());
        builder.e(columnInfo.totalEditedPhotoColKey, newObject.realmGet$totalEditedPhoto());
        builder.b(columnInfo.isPopularColKey, newObject.realmGet$isPopular());
        builder.b(columnInfo.isActiveColKey, newObject.realmGet$isActive());
        builder.j(columnInfo.shareUrlColKey, newObject.realmGet$shareUrl());

        // Nested objects are passed to copyOrUpdate with update fixed to true, so they are handled
        // in update mode whatever flag started the outer call.
        RealmList<Portfolio> portfoliosList = newObject.realmGet$portfolios();
        if (portfoliosList != null) {
            RealmList<Portfolio> portfoliosManagedList = new RealmList<Portfolio>();
            for (int i = 0; i < portfoliosList.size(); i++) {
                Portfolio portfoliosItem = portfoliosList.get(i);
                Portfolio cachePortfolio = (Portfolio) cache.get(portfoliosItem);
                if (cachePortfolio != null) {
                    portfoliosManagedList.add(cachePortfolio);
                } else {
                    portfoliosManagedList.add(PortfolioRealmProxy.copyOrUpdate(realm, (PortfolioRealmProxy.PortfolioColumnInfo) realm.C().f(Portfolio.class), portfoliosItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.portfoliosColKey, portfoliosManagedList);
        } else {
            // A null source list is staged as an empty RealmList, so the stored list ends up
            // emptied rather than left as it was.
            builder.i(columnInfo.portfoliosColKey, new RealmList<Portfolio>());
        }

        CityPhotographer cityPhotographerObj = newObject.realmGet$cityPhotographer();
        if (cityPhotographerObj == null) {
            // Null links are staged with g(...), and non-null ones with h(...) holding the cached
            // proxy or the result of the nested copyOrUpdate.
            builder.g(columnInfo.cityPhotographerColKey);
        } else {
            CityPhotographer cacheCityPhotographer = (CityPhotographer) cache.get(cityPhotographerObj);
            if (cacheCityPhotographer != null) {
                builder.h(columnInfo.cityPhotographerColKey, cacheCityPhotographer);
            } else {
                builder.h(columnInfo.cityPhotographerColKey, CityPhotographerRealmProxy.copyOrUpdate(realm, (CityPhotographerRealmProxy.CityPhotographerColumnInfo) realm.C().f(CityPhotographer.class), cityPhotographerObj, true, cache, flags));
            }
        }

        Video videoObj = newObject.realmGet$video();
        if (videoObj == null) {
            builder.g(columnInfo.videoColKey);
        } else {
            Video cacheVideo = (Video) cache.get(videoObj);
            if (cacheVideo != null) {
                builder.h(columnInfo.videoColKey, cacheVideo);
            } else {
                builder.h(columnInfo.videoColKey, VideoRealmProxy.copyOrUpdate(realm, (VideoRealmProxy.VideoColumnInfo) realm.C().f(Video.class), videoObj, true, cache, flags));
            }
        }
        builder.e(columnInfo.durationColKey, newObject.realmGet$duration());

        // tax, like the other links, is resolved through cache first and copied in update mode
        // only when absent.
        Tax taxObj = newObject.realmGet$tax();
        if (taxObj == null) {
            builder.g(columnInfo.taxColKey);
        } else {
            Tax cacheTax = (Tax) cache.get(taxObj);
            if (cacheTax != null) {
                builder.h(columnInfo.taxColKey, cacheTax);
            } else {
                builder.h(columnInfo.taxColKey, TaxRealmProxy.copyOrUpdate(realm, (TaxRealmProxy.TaxColumnInfo) realm.C().f(Tax.class), taxObj, true, cache, flags));
            }
        }
        builder.j(columnInfo.localCurrencyColKey, newObject.realmGet$localCurrency());
        builder.d(columnInfo.localPriceColKey, newObject.realmGet$localPrice());

        // covers is rebuilt as a new RealmList of managed items in source order before being
        // staged, just like portfolios.
        RealmList<PhotoCover> coversList = newObject.realmGet$covers();
        if (coversList != null) {
            RealmList<PhotoCover> coversManagedList = new RealmList<PhotoCover>();
            for (int i = 0; i < coversList.size(); i++) {
                PhotoCover coversItem = coversList.get(i);
                PhotoCover cachePhotoCover = (PhotoCover) cache.get(coversItem);
                if (cachePhotoCover != null) {
                    coversManagedList.add(cachePhotoCover);
                } else {
                    coversManagedList.add(PhotoCoverRealmProxy.copyOrUpdate(realm, (PhotoCoverRealmProxy.PhotoCoverColumnInfo) realm.C().f(PhotoCover.class), coversItem, true, cache, flags));
                }
            }
            builder.i(columnInfo.coversColKey, coversManagedList);
        } else {
            builder.i(columnInfo.coversColKey, new RealmList<PhotoCover>());
        }
        builder.j(columnInfo.shortDescriptionColKey, newObject.realmGet$shortDescription());

        LimitedOffer limitedOfferObj = newObject.realmGet$limitedOffer();
        if (limitedOfferObj == null) {
            builder.g(columnInfo.limitedOfferColKey);
        } else {
            LimitedOffer cacheLimitedOffer = (LimitedOffer) cache.get(limitedOfferObj);
            if (cacheLimitedOffer != null) {
                builder.h(columnInfo.limitedOfferColKey, cacheLimitedOffer);
            } else {
                builder.h(columnInfo.limitedOfferColKey, LimitedOfferRealmProxy.copyOrUpdate(realm, (LimitedOfferRealmProxy.LimitedOfferColumnInfo) realm.C().f(LimitedOffer.class), limitedOfferObj, true, cache, flags));
            }
        }

        // q() applies all staged values once every nested object has been resolved; the returned
        // realmObject is the proxy created in copyOrUpdate.
        builder.q();
        return realmObject;
    }

    /**
     * Creates a proxy for a row that already exists: the context receives the realm, the row and
     * CityDetail's column info from realm.C().f(...) so that b() can find them, and a() is called
     * once the proxy is built.
     */
    public static CityDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Empty list and false are passed to g(...), the same values copyOrUpdate passes when it
        // builds a proxy for a found row.
        objectContext.g(realm, row, realm.C().f(CityDetail.class), false, Collections.<String>emptyList());
        CityDetailRealmProxy obj = new CityDetailRealmProxy();
        objectContext.a();
        return obj;
    }
}
