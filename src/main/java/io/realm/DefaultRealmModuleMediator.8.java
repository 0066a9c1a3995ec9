/*
 * Routes a collection of Realm model objects to per-class helper types, chosen by the model class
 * of the first object in the collection. The single method resolves that class, removing a Realm
 * proxy subclass if there is one, and walks an if-else chain that pairs each imported entity class
 * with one helper. It calls the helper's i with the first object alone. If more objects remain, a
 * second chain with the same class-to-helper pairs passes the partly consumed iterator to that
 * helper's j. One HashMap created at the start is given to both calls, and a class found in
 * neither chain ends in the exception returned by getMissingProxyClassException.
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Each branch compares classes with equals, so each entity class appears once per chain, and the
 * helper paired with it must be the same in both chains. Adding an entity therefore takes an
 * import plus one branch in each chain. An entity left out of the first chain sends its objects to
 * the exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Works in two phases over one iterator: the first element alone, then the remainder as a
     * block. For objects [a, b, c] of class Tax, a goes to f8_2.i. The iterator, now positioned
     * before b, then goes to f8_2.j, which can reach b and c but not a.
     */
    @Override
    public void r(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with a NullPointerException before any helper runs. An
        // empty collection gives an iterator with no elements, so the outer if is skipped and the
        // method returns without calling anything or throwing.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity is the collection size. HashMap rounds it up to a power of two and
        // resizes past three quarters of that. For 100 objects the capacity is 128, so the map
        // grows only after 96 entries. The same map instance is given to the i call and to the j
        // call, so both phases work on one shared map.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only one element is read before dispatch. Everything after it stays in the iterator for
        // the second chain.
        if (iterator.hasNext()) {
            // The class of the first object selects the proxy used for the remaining objects
            RealmModel object = iterator.next();
            // Computed once and compared again in the second chain, so both chains are keyed by
            // exactly the same value.
            Class clazz;
            // Managed Realm objects are instances of generated subclasses that implement
            // RealmObjectProxy. getClass would return that subclass, which equals none of the
            // entity classes listed below. For a managed Photo, getSuperclass yields Photo.class,
            // which matches the Photo branch.
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                // An unmanaged instance already is its model class. For example, new Tax() gives
                // Tax.class directly and matches the Tax branch.
                clazz = object.getClass();
            }

            // Matching uses equals rather than instanceof, so only the exact class is taken. A
            // non-proxy subclass of Video would fall through to the exception. The order of
            // branches has no effect on which one is chosen.
            if (clazz.equals(Video.class)) {
                // Only the first object is passed to i, cast to its entity type. The cast holds
                // because the class was just matched: either the object is that class, or it is a
                // proxy subclass of it, which the cast also accepts.
                t8_2.i(realm, (Video) object, cache);
            } else if (clazz.equals(Versions.class)) {
                r8_2.i(realm, (Versions) object, cache);
            } else if (clazz.equals(Usp.class)) {
                p8.i(realm, (Usp) object, cache);
            } else if (clazz.equals(UserDomicile.class)) {
                l8_2.i(realm, (UserDomicile) object, cache);
            } else if (clazz.equals(UserAdditionalInfo.class)) {
                j8_2.i(realm, (UserAdditionalInfo) object, cache);
            } else if (clazz.equals(User.class)) {
                n8_2.i(realm, (User) object, cache);
            } else if (clazz.equals(TotalCredit.class)) {
                h8_2.i(realm, (TotalCredit) object, cache);
            } else if (clazz.equals(Tax.class)) {
                f8_2.i(realm, (Tax) object, cache);
            } else if (clazz.equals(SuggestedMoment.class)) {
                // SuggestedMoment is paired with d8 in both chains. When editing a branch, locate
                // its partner in the second chain by the class name, because helper names such as
                // d8 and d5_2 are easy to mix up.
                d8.i(realm, (SuggestedMoment) object, cache);
            } else if (clazz.equals(SortType.class)) {
                b8_2.i(realm, (SortType) object, cache);
            } else if (clazz.equals(Session.class)) {
                z7_2.i(realm, (Session) object, cache);
            } else if (clazz.equals(SEConfig.class)) {
                x7_2.i(realm, (SEConfig) object, cache);
            } else if (clazz.equals(Region.class)) {
                v7_2.i(realm, (Region) object, cache);
            } else if (clazz.equals(RecentViewed.class)) {
                t7_2.i(realm, (RecentViewed) object, cache);
            } else if (clazz.equals(RecentSearch.class)) {
                r7_2.i(realm, (RecentSearch) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                p7_2.i(realm, (RealmString) object, cache);
            } else if (clazz.equals(Rating.class)) {
                n7_2.i(realm, (Rating) object, cache);
            } else if (clazz.equals(PromotionDetail.class)) {
                j7_2.i(realm, (PromotionDetail) object, cache);
            } else if (clazz.equals(PromotionCity.class)) {
                h7_2.i(realm, (PromotionCity) object, cache);
            } else if (clazz.equals(Promotion.class)) {
                // Promotion is tested after PromotionDetail and PromotionCity. Because matching is
                // by exact class, moving it earlier would not change the branch taken for any
                // object.
                l7_2.i(realm, (Promotion) object, cache);
            } else if (clazz.equals(PromoBanner.class)) {
                f7_2.i(realm, (PromoBanner) object, cache);
            } else if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
                d7_2.i(realm, (ProfileAdditionalInfoQuestion) object, cache);
            } else if (clazz.equals(ProfileAdditionalInfoOption.class)) {
                b7_2.i(realm, (ProfileAdditionalInfoOption) object, cache);
            } else if (clazz.equals(ProductOffers.class)) {
                z6_2.i(realm, (ProductOffers) object, cache);
            } else if (clazz.equals(ProductOffer.class)) {
                x6_2.i(realm, (ProductOffer) object, cache);
            } else if (clazz.equals(PrintType.class)) {
                v6_2.i(realm, (PrintType) object, cache);
            } else if (clazz.equals(PrintRecipient.class)) {
                t6_2.i(realm, (PrintRecipient) object, cache);
            } else if (clazz.equals(PrintProvince.class)) {
                r6_2.i(realm, (PrintProvince) object, cache);
            } else if (clazz.equals(PrintPhoto.class)) {
                p6_2.i(realm, (PrintPhoto) object, cache);
            } else if (clazz.equals(PrintOrderDetail.class)) {
                l6_2.i(realm, (PrintOrderDetail) object, cache);
            } else if (clazz.equals(PrintOrder.class)) {
                n6_2.i(realm, (PrintOrder) object, cache);
            } else if (clazz.equals(PrintDistrict.class)) {
                j6_2.i(realm, (PrintDistrict) object, cache);
            } else if (clazz.equals(PrintCountry.class)) {
                h6_2.i(realm, (PrintCountry) object, cache);
            } else if (clazz.equals(PrintCity.class)) {
                f6_2.i(realm, (PrintCity) object, cache);
            } else if (clazz.equals(Portfolio.class)) {
                d6_2.i(realm, (Portfolio) object, cache);
            } else if (clazz.equals(PhotographerProfile.class)) {
                z5_2.i(realm, (PhotographerProfile) object, cache);
            } else if (clazz.equals(PhotographerGuarantee.class)) {
                x5_2.i(realm, (PhotographerGuarantee) object, cache);
            } else if (clazz.equals(Photographer.class)) {
                // Photographer is paired with b6_2 here and again in the second chain. Keeping the
                // pair identical in both chains is what makes the j call for the remaining objects
                // go to the same helper as the i call for the first one.
                b6_2.i(realm, (Photographer) object, cache);
            } else if (clazz.equals(SyreBexPhoto.class)) {
                t5_2.i(realm, (SyreBexPhoto) object, cache);
            } else if (clazz.equals(SyreBex.class)) {
                v5_2.i(realm, (SyreBex) object, cache);
            } else if (clazz.equals(PhotoCover.class)) {
                p5_2.i(realm, (PhotoCover) object, cache);
            } else if (clazz.equals(PhotoAlbumDetail.class)) {
                n5_2.i(realm, (PhotoAlbumDetail) object, cache);
            } else if (clazz.equals(Photo.class)) {
                r5_2.i(realm, (Photo) object, cache);
            } else if (clazz.equals(PendingInvitation.class)) {
                l5.i(realm, (PendingInvitation) object, cache);
            } else if (clazz.equals(Owner.class)) {
                j5.i(realm, (Owner) object, cache);
            } else if (clazz.equals(Nationality.class)) {
                h5.i(realm, (Nationality) object, cache);
            } else if (clazz.equals(MomentShotSection.class)) {
                f5.i(realm, (MomentShotSection) object, cache);
            } else if (clazz.equals(MomentShotPhoto.class)) {
                // MomentShotPhoto uses b5_2 and MomentShot uses d5_2. Swapping them in only one
                // chain would send the first object and the rest of the same collection to
                // different helpers.
                b5_2.i(realm, (MomentShotPhoto) object, cache);
            } else if (clazz.equals(MomentShot.class)) {
                d5_2.i(realm, (MomentShot) object, cache);
            } else if (clazz.equals(MomentGroup.class)) {
                x4_2.i(realm, (MomentGroup) object, cache);
            } else if (clazz.equals(MomentDetailPhoto.class)) {
                t4_2.i(realm, (MomentDetailPhoto) object, cache);
            } else if (clazz.equals(MomentDetailLimitedOffer.class)) {
                r4_2.i(realm, (MomentDetailLimitedOffer) object, cache);
            } else if (clazz.equals(MomentDetailCover.class)) {
                p4_2.i(realm, (MomentDetailCover) object, cache);
            } else if (clazz.equals(MomentDetail.class)) {
                v4_2.i(realm, (MomentDetail) object, cache);
            } else if (clazz.equals(MomentAlbumSection.class)) {
                n4_2.i(realm, (MomentAlbumSection) object, cache);
            } else if (clazz.equals(MomentAlbumPhoto.class)) {
                j4_2.i(realm, (MomentAlbumPhoto) object, cache);
            } else if (clazz.equals(MomentAlbum.class)) {
                l4_2.i(realm, (MomentAlbum) object, cache);
            } else if (clazz.equals(Moment.class)) {
                // Trace for two managed Moment objects. The first resolves through getSuperclass
                // to Moment.class, reaches this branch and goes to z4_2.i. One element remains, so
                // the second chain also reaches its Moment branch, and z4_2.j gets an iterator
                // holding only the second object.
                z4_2.i(realm, (Moment) object, cache);
            } else if (clazz.equals(MeetingLocation.class)) {
                h4_2.i(realm, (MeetingLocation) object, cache);
            } else if (clazz.equals(LimitedOffer.class)) {
                f4_2.i(realm, (LimitedOffer) object, cache);
            } else if (clazz.equals(Image.class)) {
                d4_2.i(realm, (Image) object, cache);
            } else if (clazz.equals(HomeBanner.class)) {
                b4_2.i(realm, (HomeBanner) object, cache);
            } else if (clazz.equals(GreetingCardTemplateList.class)) {
                x3_2.i(realm, (GreetingCardTemplateList) object, cache);
            } else if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
                t3_2.i(realm, (GreetingCardTemplateDetailFrame) object, cache);
            } else if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
                r3_2.i(realm, (GreetingCardTemplateDetailContent) object, cache);
            } else if (clazz.equals(GreetingCardTemplateDetail.class)) {
                v3_2.i(realm, (GreetingCardTemplateDetail) object, cache);
            } else if (clazz.equals(GreetingCardTemplate.class)) {
                z3_2.i(realm, (GreetingCardTemplate) object, cache);
            } else if (clazz.equals(GreetingCardBanner.class)) {
                // GreetingCard matches only GreetingCard itself. The six other GreetingCard
                // classes above, such as GreetingCardBanner, never reach this branch even though
                // their names share the prefix.
                n3_2.i(realm, (GreetingCardBanner) object, cache);
            } else if (clazz.equals(GreetingCard.class)) {
                p3_2.i(realm, (GreetingCard) object, cache);
            } else if (clazz.equals(Friend.class)) {
                l3_2.i(realm, (Friend) object, cache);
            } else if (clazz.equals(FilterType.class)) {
                j3_2.i(realm, (FilterType) object, cache);
            } else if (clazz.equals(FilterOption.class)) {
                h3_2.i(realm, (FilterOption) object, cache);
            } else if (clazz.equals(FeaturedPromotion.class)) {
                f3_2.i(realm, (FeaturedPromotion) object, cache);
            } else if (clazz.equals(FeaturedSyreBexCity.class)) {
                b3_2.i(realm, (FeaturedSyreBexCity) object, cache);
            } else if (clazz.equals(FeaturedSyreBex.class)) {
                d3_2.i(realm, (FeaturedSyreBex) object, cache);
            } else if (clazz.equals(FeaturedMomentGroup.class)) {
                x2_2.i(realm, (FeaturedMomentGroup) object, cache);
            } else if (clazz.equals(FeaturedMoment.class)) {
                z2_2.i(realm, (FeaturedMoment) object, cache);
            } else if (clazz.equals(FeaturedDestination.class)) {
                v2_2.i(realm, (FeaturedDestination) object, cache);
            } else if (clazz.equals(JalriNix.class)) {
                t2_2.i(realm, (JalriNix) object, cache);
            } else if (clazz.equals(ExtraPhotoDetail.class)) {
                r2_2.i(realm, (ExtraPhotoDetail) object, cache);
            } else if (clazz.equals(EscapeVoucher.class)) {
                p2_2.i(realm, (EscapeVoucher) object, cache);
            } else if (clazz.equals(EscapeSessionPackage.class)) {
                n2_2.i(realm, (EscapeSessionPackage) object, cache);
            } else if (clazz.equals(EscapeRequestOrders.class)) {
                l2_2.i(realm, (EscapeRequestOrders) object, cache);
            } else if (clazz.equals(EscapeMoment.class)) {
                h2_2.i(realm, (EscapeMoment) object, cache);
            } else if (clazz.equals(Escape.class)) {
                j2_2.i(realm, (Escape) object, cache);
            } else if (clazz.equals(Credit.class)) {
                // Credit and TotalCredit are separate classes with separate helpers, f2_2 and
                // h8_2. Exact equals keeps them apart regardless of where each sits in the chain.
                f2_2.i(realm, (Credit) object, cache);
            } else if (clazz.equals(Country.class)) {
                d2_2.i(realm, (Country) object, cache);
            } else if (clazz.equals(CityPhotographer.class)) {
                z1_2.i(realm, (CityPhotographer) object, cache);
            } else if (clazz.equals(CityNearby.class)) {
                x1_2.i(realm, (CityNearby) object, cache);
            } else if (clazz.equals(CityFilterResult.class)) {
                v1_2.i(realm, (CityFilterResult) object, cache);
            } else if (clazz.equals(CityFilter.class)) {
                t1_2.i(realm, (CityFilter) object, cache);
            } else if (clazz.equals(CityDetail.class)) {
                r1_2.i(realm, (CityDetail) object, cache);
            } else if (clazz.equals(QuaviNixPhoto.class)) {
                n1_2.i(realm, (QuaviNixPhoto) object, cache);
            } else if (clazz.equals(QuaviNix.class)) {
                p1_2.i(realm, (QuaviNix) object, cache);
            } else if (clazz.equals(City.class)) {
                // City is matched only after the CityDetail, CityFilter and QuaviNix branches. The
                // chain is not in strict name order, so finding a class's branch means scanning
                // the whole chain.
                b2_2.i(realm, (City) object, cache);
            } else if (clazz.equals(BabyDetail.class)) {
                l1_2.i(realm, (BabyDetail) object, cache);
            } else if (clazz.equals(Amount.class)) {
                j1_2.i(realm, (Amount) object, cache);
            } else if (clazz.equals(AdditionalOrderDetail.class)) {
                f1_2.i(realm, (AdditionalOrderDetail) object, cache);
            } else if (clazz.equals(AdditionalOrder.class)) {
                h1_2.i(realm, (AdditionalOrder) object, cache);
            } else {
                // Reached when the first object's model class is none of the listed entities. The
                // exception is thrown before any helper has received an object, so nothing from
                // the collection is handed on.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the method ends here, so j is called only when at least
            // one more object remains. For a single User, only n8_2.i runs.
            if (!iterator.hasNext()) {
                return;
            }
            // The iterator given to j has already moved past the first object, so j sees elements
            // two through n and never the first one again. Only the first object's class is
            // checked in this method. In a collection that mixes Video and User objects, the User
            // objects also go to t8_2.j.
            if (clazz.equals(Video.class)) {
                // The map given here is the same instance that was given to t8_2.i for the first
                // Video, so both calls share it.
                t8_2.j(realm, iterator, cache);
            } else if (clazz.equals(Versions.class)) {
                r8_2.j(realm, iterator, cache);
            } else if (clazz.equals(Usp.class)) {
                p8.j(realm, iterator, cache);
            } else if (clazz.equals(UserDomicile.class)) {
                l8_2.j(realm, iterator, cache);
            } else if (clazz.equals(UserAdditionalInfo.class)) {
                j8_2.j(realm, iterator, cache);
            } else if (clazz.equals(User.class)) {
                n8_2.j(realm, iterator, cache);
            } else if (clazz.equals(TotalCredit.class)) {
                h8_2.j(realm, iterator, cache);
            } else if (clazz.equals(Tax.class)) {
                f8_2.j(realm, iterator, cache);
            } else if (clazz.equals(SuggestedMoment.class)) {
                d8.j(realm, iterator, cache);
            } else if (clazz.equals(SortType.class)) {
                b8_2.j(realm, iterator, cache);
            } else if (clazz.equals(Session.class)) {
                z7_2.j(realm, iterator, cache);
            } else if (clazz.equals(SEConfig.class)) {
                x7_2.j(realm, iterator, cache);
            } else if (clazz.equals(Region.class)) {
                v7_2.j(realm, iterator, cache);
            } else if (clazz.equals(RecentViewed.class)) {
                t7_2.j(realm, iterator, cache);
            } else if (clazz.equals(RecentSearch.class)) {
                r7_2.j(realm, iterator, cache);
            } else if (clazz.equals(RealmString.class)) {
                p7_2.j(realm, iterator, cache);
            } else if (clazz.equals(Rating.class)) {
                n7_2.j(realm, iterator, cache);
            } else if (clazz.equals(PromotionDetail.class)) {
                j7_2.j(realm, iterator, cache);
            } else if (clazz.equals(PromotionCity.class)) {
                h7_2.j(realm, iterator, cache);
            } else if (clazz.equals(Promotion.class)) {
                l7_2.j(realm, iterator, cache);
            } else if (clazz.equals(PromoBanner.class)) {
                f7_2.j(realm, iterator, cache);
            } else if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
                d7_2.j(realm, iterator, cache);
            } else if (clazz.equals(ProfileAdditionalInfoOption.class)) {
                b7_2.j(realm, iterator, cache);
            } else if (clazz.equals(ProductOffers.class)) {
                z6_2.j(realm, iterator, cache);
            } else if (clazz.equals(ProductOffer.class)) {
                x6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintType.class)) {
                v6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintRecipient.class)) {
                t6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintProvince.class)) {
                r6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintPhoto.class)) {
                p6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintOrderDetail.class)) {
                l6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintOrder.class)) {
                n6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintDistrict.class)) {
                j6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintCountry.class)) {
                h6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PrintCity.class)) {
                f6_2.j(realm, iterator, cache);
            } else if (clazz.equals(Portfolio.class)) {
                d6_2.j(realm, iterator, cache);
            } else if (clazz.equals(PhotographerProfile.class)) {
                z5_2.j(realm, iterator, cache);
            } else if (clazz.equals(PhotographerGuarantee.class)) {
                x5_2.j(realm, iterator, cache);
            } else if (clazz.equals(Photographer.class)) {
                // Second half of the Photographer pairing. b6_2 must match the helper used for
                // Photographer in the first chain.
                b6_2.j(realm, iterator, cache);
            } else if (clazz.equals(SyreBexPhoto.class)) {
                t5_2.j(realm, iterator, cache);
            } else if (clazz.equals(SyreBex.class)) {
                v5_2.j(realm, iterator, cache);
            } else if (clazz.equals(PhotoCover.class)) {
                p5_2.j(realm, iterator, cache);
            } else if (clazz.equals(PhotoAlbumDetail.class)) {
                n5_2.j(realm, iterator, cache);
            } else if (clazz.equals(Photo.class)) {
                r5_2.j(realm, iterator, cache);
            } else if (clazz.equals(PendingInvitation.class)) {
                l5.j(realm, iterator, cache);
            } else if (clazz.equals(Owner.class)) {
                j5.j(realm, iterator, cache);
            } else if (clazz.equals(Nationality.class)) {
                h5.j(realm, iterator, cache);
            } else if (clazz.equals(MomentShotSection.class)) {
                f5.j(realm, iterator, cache);
            } else if (clazz.equals(MomentShotPhoto.class)) {
                b5_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentShot.class)) {
                d5_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentGroup.class)) {
                x4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentDetailPhoto.class)) {
                t4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentDetailLimitedOffer.class)) {
                r4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentDetailCover.class)) {
                p4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentDetail.class)) {
                v4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentAlbumSection.class)) {
                n4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentAlbumPhoto.class)) {
                j4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MomentAlbum.class)) {
                l4_2.j(realm, iterator, cache);
            } else if (clazz.equals(Moment.class)) {
                // Completes the Moment trace: z4_2.j receives the iterator after z4_2.i has
                // handled the first Moment.
                z4_2.j(realm, iterator, cache);
            } else if (clazz.equals(MeetingLocation.class)) {
                h4_2.j(realm, iterator, cache);
            } else if (clazz.equals(LimitedOffer.class)) {
                f4_2.j(realm, iterator, cache);
            } else if (clazz.equals(Image.class)) {
                d4_2.j(realm, iterator, cache);
            } else if (clazz.equals(HomeBanner.class)) {
                b4_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCardTemplateList.class)) {
                x3_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
                t3_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
                r3_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCardTemplateDetail.class)) {
                v3_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCardTemplate.class)) {
                z3_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCardBanner.class)) {
                n3_2.j(realm, iterator, cache);
            } else if (clazz.equals(GreetingCard.class)) {
                p3_2.j(realm, iterator, cache);
            } else if (clazz.equals(Friend.class)) {
                l3_2.j(realm, iterator, cache);
            } else if (clazz.equals(FilterType.class)) {
                j3_2.j(realm, iterator, cache);
            } else if (clazz.equals(FilterOption.class)) {
                h3_2.j(realm, iterator, cache);
            } else if (clazz.equals(FeaturedPromotion.class)) {
                f3_2.j(realm, iterator, cache);
            } else if (clazz.equals(FeaturedSyreBexCity.class)) {
                b3_2.j(realm, iterator, cache);
            } else if (clazz.equals(FeaturedSyreBex.class)) {
                d3_2.j(realm, iterator, cache);
            } else if (clazz.equals(FeaturedMomentGroup.class)) {
                x2_2.j(realm, iterator, cache);
            } else if (clazz.equals(FeaturedMoment.class)) {
                z2_2.j(realm, iterator, cache);
            } else if (clazz.equals(FeaturedDestination.class)) {
                v2_2.j(realm, iterator, cache);
            } else if (clazz.equals(JalriNix.class)) {
                t2_2.j(realm, iterator, cache);
            } else if (clazz.equals(ExtraPhotoDetail.class)) {
                r2_2.j(realm, iterator, cache);
            } else if (clazz.equals(EscapeVoucher.class)) {
                p2_2.j(realm, iterator, cache);
            } else if (clazz.equals(EscapeSessionPackage.class)) {
                n2_2.j(realm, iterator, cache);
            } else if (clazz.equals(EscapeRequestOrders.class)) {
                l2_2.j(realm, iterator, cache);
            } else if (clazz.equals(EscapeMoment.class)) {
                h2_2.j(realm, iterator, cache);
            } else if (clazz.equals(Escape.class)) {
                j2_2.j(realm, iterator, cache);
            } else if (clazz.equals(Credit.class)) {
                // Credit's partner here is f2_2, the same as in the first chain.
                f2_2.j(realm, iterator, cache);
            } else if (clazz.equals(Country.class)) {
                d2_2.j(realm, iterator, cache);
            } else if (clazz.equals(CityPhotographer.class)) {
                z1_2.j(realm, iterator, cache);
            } else if (clazz.equals(CityNearby.class)) {
                x1_2.j(realm, iterator, cache);
            } else if (clazz.equals(CityFilterResult.class)) {
                v1_2.j(realm, iterator, cache);
            } else if (clazz.equals(CityFilter.class)) {
                t1_2.j(realm, iterator, cache);
            } else if (clazz.equals(CityDetail.class)) {
                r1_2.j(realm, iterator, cache);
            } else if (clazz.equals(QuaviNixPhoto.class)) {
                n1_2.j(realm, iterator, cache);
            } else if (clazz.equals(QuaviNix.class)) {
                p1_2.j(realm, iterator, cache);
            } else if (clazz.equals(City.class)) {
                // City again goes to b2_2. Its placement after CityDetail and QuaviNix mirrors the
                // first chain, so the two chains can be compared line by line.
                b2_2.j(realm, iterator, cache);
            } else if (clazz.equals(BabyDetail.class)) {
                l1_2.j(realm, iterator, cache);
            } else if (clazz.equals(Amount.class)) {
                j1_2.j(realm, iterator, cache);
            } else if (clazz.equals(AdditionalOrderDetail.class)) {
                f1_2.j(realm, iterator, cache);
            } else if (clazz.equals(AdditionalOrder.class)) {
                h1_2.j(realm, iterator, cache);
            } else {
                // Both chains list the same classes, and any class missing from the first chain
                // has already thrown. This else runs only if the chains stop matching, for example
                // when a class is added to the first chain but not the second. In that case the
                // first object has already gone to i, and the exception is raised for the
                // remainder.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

}
