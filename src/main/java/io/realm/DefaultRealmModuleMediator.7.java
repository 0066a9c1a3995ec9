/*
 * Sends one model object to the static helper method `i` that belongs to its exact class, passing
 * along the same Realm and the same cache map, and returns that helper's long result unchanged.
 * The only method, q, first reduces the object to a model class, moving from a proxy to its direct
 * superclass. It then walks a chain of exact equals tests against the entity classes imported
 * above. The first match returns at once; if nothing matches, it throws the exception that the
 * inherited getMissingProxyClassException builds. The class keeps no state between calls, and the
 * cache map is owned by the caller and only passed through.
 */
package io.realm;

import com.veldatix.android.data.local.entity.AdditionalOrder;
import com.veldatix.android.data.local.entity.AdditionalOrderDetail;
import com.veldatix.android.data.local.entity.Amount;
import com.veldatix.android.data.local.entity.BabyDetail;
import com.veldatix.android.data.local.entity.City;
import com.veldatix.android.data.local.entity.QuaviNix;
import com.veldatix.android.data.local.entity.QuaviNixPhoto;
import com.veldatix.android.data.local.entity.CityDetail;
import com.veldatix.android.data.local.entity.CityFilter;
import com.veldatix.android.data.local.entity.CityFilterResult;
import com.veldatix.android.data.local.entity.CityNearby;
import com.veldatix.android.data.local.entity.CityPhotographer;
import com.veldatix.android.data.local.entity.Country;
import com.veldatix.android.data.local.entity.Credit;
import com.veldatix.android.data.local.entity.Escape;
import com.veldatix.android.data.local.entity.EscapeMoment;
import com.veldatix.android.data.local.entity.EscapeRequestOrders;
import com.veldatix.android.data.local.entity.EscapeSessionPackage;
import com.veldatix.android.data.local.entity.EscapeVoucher;
import com.veldatix.android.data.local.entity.ExtraPhotoDetail;
import com.veldatix.android.data.local.entity.JalriNix;
import com.veldatix.android.data.local.entity.FeaturedDestination;
import com.veldatix.android.data.local.entity.FeaturedMoment;
import com.veldatix.android.data.local.entity.FeaturedMomentGroup;
import com.veldatix.android.data.local.entity.FeaturedSyreBex;
import com.veldatix.android.data.local.entity.FeaturedSyreBexCity;
import com.veldatix.android.data.local.entity.FeaturedPromotion;
import com.veldatix.android.data.local.entity.FilterOption;
import com.veldatix.android.data.local.entity.FilterType;
import com.veldatix.android.data.local.entity.Friend;
import com.veldatix.android.data.local.entity.GreetingCard;
import com.veldatix.android.data.local.entity.GreetingCardBanner;
import com.veldatix.android.data.local.entity.GreetingCardTemplate;
import com.veldatix.android.data.local.entity.GreetingCardTemplateDetail;
import com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent;
import com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame;
import com.veldatix.android.data.local.entity.GreetingCardTemplateList;
import com.veldatix.android.data.local.entity.HomeBanner;
import com.veldatix.android.data.local.entity.Image;
import com.veldatix.android.data.local.entity.LimitedOffer;
import com.veldatix.android.data.local.entity.MeetingLocation;
import com.veldatix.android.data.local.entity.Moment;
import com.veldatix.android.data.local.entity.MomentAlbum;
import com.veldatix.android.data.local.entity.MomentAlbumPhoto;
import com.veldatix.android.data.local.entity.MomentAlbumSection;
import com.veldatix.android.data.local.entity.MomentDetail;
import com.veldatix.android.data.local.entity.MomentDetailCover;
import com.veldatix.android.data.local.entity.MomentDetailLimitedOffer;
import com.veldatix.android.data.local.entity.MomentDetailPhoto;
import com.veldatix.android.data.local.entity.MomentGroup;
import com.veldatix.android.data.local.entity.MomentShot;
import com.veldatix.android.data.local.entity.MomentShotPhoto;
import com.veldatix.android.data.local.entity.MomentShotSection;
import com.veldatix.android.data.local.entity.Nationality;
import com.veldatix.android.data.local.entity.Owner;
import com.veldatix.android.data.local.entity.PendingInvitation;
import com.veldatix.android.data.local.entity.Photo;
import com.veldatix.android.data.local.entity.PhotoAlbumDetail;
import com.veldatix.android.data.local.entity.PhotoCover;
import com.veldatix.android.data.local.entity.SyreBex;
import com.veldatix.android.data.local.entity.SyreBexPhoto;
import com.veldatix.android.data.local.entity.Photographer;
import com.veldatix.android.data.local.entity.PhotographerGuarantee;
import com.veldatix.android.data.local.entity.PhotographerProfile;
import com.veldatix.android.data.local.entity.Portfolio;
import com.veldatix.android.data.local.entity.PrintCity;
import com.veldatix.android.data.local.entity.PrintCountry;
import com.veldatix.android.data.local.entity.PrintDistrict;
import com.veldatix.android.data.local.entity.PrintOrder;
import com.veldatix.android.data.local.entity.PrintOrderDetail;
import com.veldatix.android.data.local.entity.PrintPhoto;
import com.veldatix.android.data.local.entity.PrintProvince;
import com.veldatix.android.data.local.entity.PrintRecipient;
import com.veldatix.android.data.local.entity.PrintType;
import com.veldatix.android.data.local.entity.ProductOffer;
import com.veldatix.android.data.local.entity.ProductOffers;
import com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption;
import com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion;
import com.veldatix.android.data.local.entity.PromoBanner;
import com.veldatix.android.data.local.entity.Promotion;
import com.veldatix.android.data.local.entity.PromotionCity;
import com.veldatix.android.data.local.entity.PromotionDetail;
import com.veldatix.android.data.local.entity.Rating;
import com.veldatix.android.data.local.entity.RealmString;
import com.veldatix.android.data.local.entity.RecentSearch;
import com.veldatix.android.data.local.entity.RecentViewed;
import com.veldatix.android.data.local.entity.Region;
import com.veldatix.android.data.local.entity.SEConfig;
import com.veldatix.android.data.local.entity.Session;
import com.veldatix.android.data.local.entity.SortType;
import com.veldatix.android.data.local.entity.SuggestedMoment;
import com.veldatix.android.data.local.entity.Tax;
import com.veldatix.android.data.local.entity.TotalCredit;
import com.veldatix.android.data.local.entity.User;
import com.veldatix.android.data.local.entity.UserAdditionalInfo;
import com.veldatix.android.data.local.entity.UserDomicile;
import com.veldatix.android.data.local.entity.Usp;
import com.veldatix.android.data.local.entity.Versions;
import com.veldatix.android.data.local.entity.Video;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Extends RealmProxyMediator, so q overrides a method declared there and
 * getMissingProxyClassException is inherited from it. The class declares no fields, so a call's
 * outcome here depends only on its three arguments and the helper it picks. Being package-private,
 * it can only be named from code in io.realm.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The returned long is whatever the chosen helper's `i` returns; this method does not check or
     * change it. The cache map is never read or written here; the same instance is handed to the
     * helper, so any entries the helper puts in it are visible to the caller afterwards. A null
     * object fails the instanceof test and then throws NullPointerException at object.getClass(),
     * before any branch is tried.
     */
    @Override
    public long q(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a proxy subclass of its model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

        // Each test uses Class.equals, so only the exact class matches: a class that merely
        // extends a model, or shares a name prefix with one, never matches that model's branch. As
        // a trace, a managed Video proxy gives clazz Video through getSuperclass, and an unmanaged
        // Video gives Video directly, so both return on this first comparison.
        if (clazz.equals(Video.class)) {
            // The cast cannot fail once clazz equals Video. The object is then either a Video or a
            // proxy whose direct superclass is Video, and in both cases it is an instance of
            // Video. The same reasoning covers the cast in every later branch.
            return t8_2.i(realm, (Video) object, cache);
        } else if (clazz.equals(Versions.class)) {
            return r8_2.i(realm, (Versions) object, cache);
        } else if (clazz.equals(Usp.class)) {
            return p8.i(realm, (Usp) object, cache);
        } else if (clazz.equals(UserDomicile.class)) {
            // The helper's name gives no hint of the model it serves. Here UserDomicile goes to
            // l8_2, while User, two branches later, goes to n8_2. When changing a pairing, read it
            // from the branch itself and not from the pattern of the names.
            return l8_2.i(realm, (UserDomicile) object, cache);
        } else if (clazz.equals(UserAdditionalInfo.class)) {
            return j8_2.i(realm, (UserAdditionalInfo) object, cache);
        } else if (clazz.equals(User.class)) {
            // Cost grows with position in the chain. An unmanaged User is matched on the sixth
            // comparison, after five failed equals calls. A class near the end, such as
            // AdditionalOrder, must first fail every comparison above it.
            return n8_2.i(realm, (User) object, cache);
        } else if (clazz.equals(TotalCredit.class)) {
            return h8_2.i(realm, (TotalCredit) object, cache);
        } else if (clazz.equals(Tax.class)) {
            return f8_2.i(realm, (Tax) object, cache);
        } else if (clazz.equals(SuggestedMoment.class)) {
            return d8.i(realm, (SuggestedMoment) object, cache);
        } else if (clazz.equals(SortType.class)) {
            return b8_2.i(realm, (SortType) object, cache);
        } else if (clazz.equals(Session.class)) {
            return z7_2.i(realm, (Session) object, cache);
        } else if (clazz.equals(SEConfig.class)) {
            return x7_2.i(realm, (SEConfig) object, cache);
        } else if (clazz.equals(Region.class)) {
            return v7_2.i(realm, (Region) object, cache);
        } else if (clazz.equals(RecentViewed.class)) {
            return t7_2.i(realm, (RecentViewed) object, cache);
        } else if (clazz.equals(RecentSearch.class)) {
            return r7_2.i(realm, (RecentSearch) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return p7_2.i(realm, (RealmString) object, cache);
        } else if (clazz.equals(Rating.class)) {
            return n7_2.i(realm, (Rating) object, cache);
        } else if (clazz.equals(PromotionDetail.class)) {
            return j7_2.i(realm, (PromotionDetail) object, cache);
        } else if (clazz.equals(PromotionCity.class)) {
            return h7_2.i(realm, (PromotionCity) object, cache);
        } else if (clazz.equals(Promotion.class)) {
            // Promotion is tested after PromotionDetail and PromotionCity, and SyreBex,
            // MomentShot, MomentDetail, MomentAlbum, GreetingCard and Escape likewise come after
            // the longer names that begin with them. Because matching is exact, a PromotionDetail
            // object returns two branches earlier and never reaches this line.
            return l7_2.i(realm, (Promotion) object, cache);
        } else if (clazz.equals(PromoBanner.class)) {
            return f7_2.i(realm, (PromoBanner) object, cache);
        } else if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
            return d7_2.i(realm, (ProfileAdditionalInfoQuestion) object, cache);
        } else if (clazz.equals(ProfileAdditionalInfoOption.class)) {
            return b7_2.i(realm, (ProfileAdditionalInfoOption) object, cache);
        } else if (clazz.equals(ProductOffers.class)) {
            return z6_2.i(realm, (ProductOffers) object, cache);
        } else if (clazz.equals(ProductOffer.class)) {
            return x6_2.i(realm, (ProductOffer) object, cache);
        } else if (clazz.equals(PrintType.class)) {
            return v6_2.i(realm, (PrintType) object, cache);
        } else if (clazz.equals(PrintRecipient.class)) {
            return t6_2.i(realm, (PrintRecipient) object, cache);
        } else if (clazz.equals(PrintProvince.class)) {
            return r6_2.i(realm, (PrintProvince) object, cache);
        } else if (clazz.equals(PrintPhoto.class)) {
            return p6_2.i(realm, (PrintPhoto) object, cache);
        } else if (clazz.equals(PrintOrderDetail.class)) {
            return l6_2.i(realm, (PrintOrderDetail) object, cache);
        } else if (clazz.equals(PrintOrder.class)) {
            return n6_2.i(realm, (PrintOrder) object, cache);
        } else if (clazz.equals(PrintDistrict.class)) {
            return j6_2.i(realm, (PrintDistrict) object, cache);
        } else if (clazz.equals(PrintCountry.class)) {
            return h6_2.i(realm, (PrintCountry) object, cache);
        } else if (clazz.equals(PrintCity.class)) {
            return f6_2.i(realm, (PrintCity) object, cache);
        } else if (clazz.equals(Portfolio.class)) {
            return d6_2.i(realm, (Portfolio) object, cache);
        } else if (clazz.equals(PhotographerProfile.class)) {
            return z5_2.i(realm, (PhotographerProfile) object, cache);
        } else if (clazz.equals(PhotographerGuarantee.class)) {
            return x5_2.i(realm, (PhotographerGuarantee) object, cache);
        } else if (clazz.equals(Photographer.class)) {
            return b6_2.i(realm, (Photographer) object, cache);
        } else if (clazz.equals(SyreBexPhoto.class)) {
            return t5_2.i(realm, (SyreBexPhoto) object, cache);
        } else if (clazz.equals(SyreBex.class)) {
            return v5_2.i(realm, (SyreBex) object, cache);
        } else if (clazz.equals(PhotoCover.class)) {
            return p5_2.i(realm, (PhotoCover) object, cache);
        } else if (clazz.equals(PhotoAlbumDetail.class)) {
            return n5_2.i(realm, (PhotoAlbumDetail) object, cache);
        } else if (clazz.equals(Photo.class)) {
            return r5_2.i(realm, (Photo) object, cache);
        } else if (clazz.equals(PendingInvitation.class)) {
            // Helpers without the _2 suffix, such as l5 here and p8 and d8 above, are called the
            // same way: a static `i` with the Realm, the object cast to its model and the shared
            // cache. Whatever the suffix means, it changes nothing in how q calls them.
            return l5.i(realm, (PendingInvitation) object, cache);
        } else if (clazz.equals(Owner.class)) {
            return j5.i(realm, (Owner) object, cache);
        } else if (clazz.equals(Nationality.class)) {
            return h5.i(realm, (Nationality) object, cache);
        } else if (clazz.equals(MomentShotSection.class)) {
            return f5.i(realm, (MomentShotSection) object, cache);
        } else if (clazz.equals(MomentShotPhoto.class)) {
            return b5_2.i(realm, (MomentShotPhoto) object, cache);
        } else if (clazz.equals(MomentShot.class)) {
            return d5_2.i(realm, (MomentShot) object, cache);
        } else if (clazz.equals(MomentGroup.class)) {
            return x4_2.i(realm, (MomentGroup) object, cache);
        } else if (clazz.equals(MomentDetailPhoto.class)) {
            return t4_2.i(realm, (MomentDetailPhoto) object, cache);
        } else if (clazz.equals(MomentDetailLimitedOffer.class)) {
            return r4_2.i(realm, (MomentDetailLimitedOffer) object, cache);
        } else if (clazz.equals(MomentDetailCover.class)) {
            return p4_2.i(realm, (MomentDetailCover) object, cache);
        } else if (clazz.equals(MomentDetail.class)) {
            return v4_2.i(realm, (MomentDetail) object, cache);
        } else if (clazz.equals(MomentAlbumSection.class)) {
            return n4_2.i(realm, (MomentAlbumSection) object, cache);
        } else if (clazz.equals(MomentAlbumPhoto.class)) {
            return j4_2.i(realm, (MomentAlbumPhoto) object, cache);
        } else if (clazz.equals(MomentAlbum.class)) {
            return l4_2.i(realm, (MomentAlbum) object, cache);
        } else if (clazz.equals(Moment.class)) {
            // Moment is reached only after all seven Moment-prefixed classes above it have failed
            // their equals test. A MomentShot object, for example, never gets here; it returns at
            // the MomentShot branch higher up.
            return z4_2.i(realm, (Moment) object, cache);
        } else if (clazz.equals(MeetingLocation.class)) {
            return h4_2.i(realm, (MeetingLocation) object, cache);
        } else if (clazz.equals(LimitedOffer.class)) {
            return f4_2.i(realm, (LimitedOffer) object, cache);
        } else if (clazz.equals(Image.class)) {
            return d4_2.i(realm, (Image) object, cache);
        } else if (clazz.equals(HomeBanner.class)) {
            return b4_2.i(realm, (HomeBanner) object, cache);
        } else if (clazz.equals(GreetingCardTemplateList.class)) {
            return x3_2.i(realm, (GreetingCardTemplateList) object, cache);
        } else if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
            return t3_2.i(realm, (GreetingCardTemplateDetailFrame) object, cache);
        } else if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
            return r3_2.i(realm, (GreetingCardTemplateDetailContent) object, cache);
        } else if (clazz.equals(GreetingCardTemplateDetail.class)) {
            return v3_2.i(realm, (GreetingCardTemplateDetail) object, cache);
        } else if (clazz.equals(GreetingCardTemplate.class)) {
            return z3_2.i(realm, (GreetingCardTemplate) object, cache);
        } else if (clazz.equals(GreetingCardBanner.class)) {
            return n3_2.i(realm, (GreetingCardBanner) object, cache);
        } else if (clazz.equals(GreetingCard.class)) {
            return p3_2.i(realm, (GreetingCard) object, cache);
        } else if (clazz.equals(Friend.class)) {
            return l3_2.i(realm, (Friend) object, cache);
        } else if (clazz.equals(FilterType.class)) {
            return j3_2.i(realm, (FilterType) object, cache);
        } else if (clazz.equals(FilterOption.class)) {
            return h3_2.i(realm, (FilterOption) object, cache);
        } else if (clazz.equals(FeaturedPromotion.class)) {
            return f3_2.i(realm, (FeaturedPromotion) object, cache);
        } else if (clazz.equals(FeaturedSyreBexCity.class)) {
            return b3_2.i(realm, (FeaturedSyreBexCity) object, cache);
        } else if (clazz.equals(FeaturedSyreBex.class)) {
            // FeaturedSyreBex is tested directly after FeaturedSyreBexCity, and each goes to its
            // own helper, d3_2 and b3_2. Exact matching keeps the City variant from ever falling
            // through to this line.
            return d3_2.i(realm, (FeaturedSyreBex) object, cache);
        } else if (clazz.equals(FeaturedMomentGroup.class)) {
            return x2_2.i(realm, (FeaturedMomentGroup) object, cache);
        } else if (clazz.equals(FeaturedMoment.class)) {
            return z2_2.i(realm, (FeaturedMoment) object, cache);
        } else if (clazz.equals(FeaturedDestination.class)) {
            return v2_2.i(realm, (FeaturedDestination) object, cache);
        } else if (clazz.equals(JalriNix.class)) {
            return t2_2.i(realm, (JalriNix) object, cache);
        } else if (clazz.equals(ExtraPhotoDetail.class)) {
            return r2_2.i(realm, (ExtraPhotoDetail) object, cache);
        } else if (clazz.equals(EscapeVoucher.class)) {
            return p2_2.i(realm, (EscapeVoucher) object, cache);
        } else if (clazz.equals(EscapeSessionPackage.class)) {
            return n2_2.i(realm, (EscapeSessionPackage) object, cache);
        } else if (clazz.equals(EscapeRequestOrders.class)) {
            return l2_2.i(realm, (EscapeRequestOrders) object, cache);
        } else if (clazz.equals(EscapeMoment.class)) {
            return h2_2.i(realm, (EscapeMoment) object, cache);
        } else if (clazz.equals(Escape.class)) {
            return j2_2.i(realm, (Escape) object, cache);
        } else if (clazz.equals(Credit.class)) {
            return f2_2.i(realm, (Credit) object, cache);
        } else if (clazz.equals(Country.class)) {
            return d2_2.i(realm, (Country) object, cache);
        } else if (clazz.equals(CityPhotographer.class)) {
            return z1_2.i(realm, (CityPhotographer) object, cache);
        } else if (clazz.equals(CityNearby.class)) {
            return x1_2.i(realm, (CityNearby) object, cache);
        } else if (clazz.equals(CityFilterResult.class)) {
            return v1_2.i(realm, (CityFilterResult) object, cache);
        } else if (clazz.equals(CityFilter.class)) {
            return t1_2.i(realm, (CityFilter) object, cache);
        } else if (clazz.equals(CityDetail.class)) {
            return r1_2.i(realm, (CityDetail) object, cache);
        } else if (clazz.equals(QuaviNixPhoto.class)) {
            // QuaviNixPhoto is matched here and sent to n1_2. An object of this class never
            // reaches the QuaviNix test just below, even though its class name begins with that
            // one.
            return n1_2.i(realm, (QuaviNixPhoto) object, cache);
        } else if (clazz.equals(QuaviNix.class)) {
            // QuaviNix comes after QuaviNixPhoto here, and City comes after every other
            // City-prefixed model. Since every comparison is an exact equals, this does not matter
            // for correctness. It does matter when searching the chain by position.
            return p1_2.i(realm, (QuaviNix) object, cache);
        } else if (clazz.equals(City.class)) {
            // City is only reached once every City-prefixed class and both QuaviNix classes have
            // failed. An unmanaged City therefore goes through most of the chain before it is
            // dispatched to b2_2.
            return b2_2.i(realm, (City) object, cache);
        } else if (clazz.equals(BabyDetail.class)) {
            // BabyDetail and the entries below it follow the same pattern: exact class test, cast,
            // then a call to the paired helper with the unchanged Realm and cache.
            return l1_2.i(realm, (BabyDetail) object, cache);
        } else if (clazz.equals(Amount.class)) {
            return j1_2.i(realm, (Amount) object, cache);
        } else if (clazz.equals(AdditionalOrderDetail.class)) {
            return f1_2.i(realm, (AdditionalOrderDetail) object, cache);
        } else if (clazz.equals(AdditionalOrder.class)) {
            // AdditionalOrder is the last class tested, so an object of it reaches b2_2's
            // neighbours and every earlier comparison before it returns here.
            // AdditionalOrderDetail, tested one step earlier, has already returned by then, so the
            // two are never confused.
            return h1_2.i(realm, (AdditionalOrder) object, cache);
        } else {
            // Reached when clazz equals none of the tested classes. That includes an unmanaged
            // object whose class only extends a model, and a proxy whose direct superclass is not
            // one of the listed models. The inherited method builds the exception from clazz, and
            // it is thrown here, so q never returns a value for such an object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
