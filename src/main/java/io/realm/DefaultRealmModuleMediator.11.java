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
import java.util.Set;

/**
 * The annotation marks this mediator as a Realm module covering the entity classes imported above.
 * The class is package-private, so only code in io.realm can reach it directly. Its methods
 * dispatch on the model class, and a class left out of the chain below is treated as unknown
 * rather than as one of the module's classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path through this method ends in a throw, so it never returns normally and callers
     * cannot rely on any update having been applied. A null newRealmObject fails with a
     * NullPointerException at getClass, before any branch is tested. There are 99 branches, one
     * per entity class imported above, plus the final else.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the module's classes is embedded, so every known class is rejected.
        Class realmClass = newRealmObject.getClass().getSuperclass();
        // Each test is exact class equality against the superclass taken above. It matches only
        // when newRealmObject's runtime class is a direct subclass of an entity class, such as a
        // generated proxy. An instance whose runtime class is the entity itself resolves to that
        // entity's parent and falls through to the final else, and so does a subclass two levels
        // down.
        if (realmClass.equals(Video.class)) {
            // This string is the fully qualified name of the class tested in the condition just
            // above it. Keep the two in step: when an entity is renamed or moved to another
            // package, the compiler checks the class literal but not this text. A stale name here
            // would still compile and would only surface in the thrown message.
            throw l("com.veldatix.android.data.local.entity.Video");
        } else if (realmClass.equals(Versions.class)) {
            throw l("com.veldatix.android.data.local.entity.Versions");
        } else if (realmClass.equals(Usp.class)) {
            throw l("com.veldatix.android.data.local.entity.Usp");
        } else if (realmClass.equals(UserDomicile.class)) {
            throw l("com.veldatix.android.data.local.entity.UserDomicile");
        } else if (realmClass.equals(UserAdditionalInfo.class)) {
            throw l("com.veldatix.android.data.local.entity.UserAdditionalInfo");
        } else if (realmClass.equals(User.class)) {
            throw l("com.veldatix.android.data.local.entity.User");
        } else if (realmClass.equals(TotalCredit.class)) {
            throw l("com.veldatix.android.data.local.entity.TotalCredit");
        } else if (realmClass.equals(Tax.class)) {
            throw l("com.veldatix.android.data.local.entity.Tax");
        } else if (realmClass.equals(SuggestedMoment.class)) {
            throw l("com.veldatix.android.data.local.entity.SuggestedMoment");
        } else if (realmClass.equals(SortType.class)) {
            throw l("com.veldatix.android.data.local.entity.SortType");
        } else if (realmClass.equals(Session.class)) {
            throw l("com.veldatix.android.data.local.entity.Session");
        } else if (realmClass.equals(SEConfig.class)) {
            throw l("com.veldatix.android.data.local.entity.SEConfig");
        } else if (realmClass.equals(Region.class)) {
            throw l("com.veldatix.android.data.local.entity.Region");
        } else if (realmClass.equals(RecentViewed.class)) {
            throw l("com.veldatix.android.data.local.entity.RecentViewed");
        } else if (realmClass.equals(RecentSearch.class)) {
            throw l("com.veldatix.android.data.local.entity.RecentSearch");
        } else if (realmClass.equals(RealmString.class)) {
            throw l("com.veldatix.android.data.local.entity.RealmString");
        } else if (realmClass.equals(Rating.class)) {
            throw l("com.veldatix.android.data.local.entity.Rating");
        } else if (realmClass.equals(PromotionDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.PromotionDetail");
        } else if (realmClass.equals(PromotionCity.class)) {
            throw l("com.veldatix.android.data.local.entity.PromotionCity");
        } else if (realmClass.equals(Promotion.class)) {
            throw l("com.veldatix.android.data.local.entity.Promotion");
        } else if (realmClass.equals(PromoBanner.class)) {
            throw l("com.veldatix.android.data.local.entity.PromoBanner");
        } else if (realmClass.equals(ProfileAdditionalInfoQuestion.class)) {
            throw l("com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion");
        } else if (realmClass.equals(ProfileAdditionalInfoOption.class)) {
            throw l("com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption");
        } else if (realmClass.equals(ProductOffers.class)) {
            throw l("com.veldatix.android.data.local.entity.ProductOffers");
        } else if (realmClass.equals(ProductOffer.class)) {
            throw l("com.veldatix.android.data.local.entity.ProductOffer");
        } else if (realmClass.equals(PrintType.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintType");
        } else if (realmClass.equals(PrintRecipient.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintRecipient");
        } else if (realmClass.equals(PrintProvince.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintProvince");
        } else if (realmClass.equals(PrintPhoto.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintPhoto");
        } else if (realmClass.equals(PrintOrderDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintOrderDetail");
        } else if (realmClass.equals(PrintOrder.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintOrder");
        } else if (realmClass.equals(PrintDistrict.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintDistrict");
        } else if (realmClass.equals(PrintCountry.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintCountry");
        } else if (realmClass.equals(PrintCity.class)) {
            throw l("com.veldatix.android.data.local.entity.PrintCity");
        } else if (realmClass.equals(Portfolio.class)) {
            throw l("com.veldatix.android.data.local.entity.Portfolio");
        } else if (realmClass.equals(PhotographerProfile.class)) {
            throw l("com.veldatix.android.data.local.entity.PhotographerProfile");
        } else if (realmClass.equals(PhotographerGuarantee.class)) {
            throw l("com.veldatix.android.data.local.entity.PhotographerGuarantee");
        } else if (realmClass.equals(Photographer.class)) {
            throw l("com.veldatix.android.data.local.entity.Photographer");
        } else if (realmClass.equals(SyreBexPhoto.class)) {
            throw l("com.veldatix.android.data.local.entity.SyreBexPhoto");
        } else if (realmClass.equals(SyreBex.class)) {
            throw l("com.veldatix.android.data.local.entity.SyreBex");
        } else if (realmClass.equals(PhotoCover.class)) {
            throw l("com.veldatix.android.data.local.entity.PhotoCover");
        } else if (realmClass.equals(PhotoAlbumDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.PhotoAlbumDetail");
        } else if (realmClass.equals(Photo.class)) {
            throw l("com.veldatix.android.data.local.entity.Photo");
        } else if (realmClass.equals(PendingInvitation.class)) {
            throw l("com.veldatix.android.data.local.entity.PendingInvitation");
        } else if (realmClass.equals(Owner.class)) {
            throw l("com.veldatix.android.data.local.entity.Owner");
        } else if (realmClass.equals(Nationality.class)) {
            throw l("com.veldatix.android.data.local.entity.Nationality");
        } else if (realmClass.equals(MomentShotSection.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentShotSection");
        } else if (realmClass.equals(MomentShotPhoto.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentShotPhoto");
        } else if (realmClass.equals(MomentShot.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentShot");
        } else if (realmClass.equals(MomentGroup.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentGroup");
        } else if (realmClass.equals(MomentDetailPhoto.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentDetailPhoto");
        } else if (realmClass.equals(MomentDetailLimitedOffer.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentDetailLimitedOffer");
        } else if (realmClass.equals(MomentDetailCover.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentDetailCover");
        } else if (realmClass.equals(MomentDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentDetail");
        } else if (realmClass.equals(MomentAlbumSection.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentAlbumSection");
        } else if (realmClass.equals(MomentAlbumPhoto.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentAlbumPhoto");
        } else if (realmClass.equals(MomentAlbum.class)) {
            throw l("com.veldatix.android.data.local.entity.MomentAlbum");
        } else if (realmClass.equals(Moment.class)) {
            throw l("com.veldatix.android.data.local.entity.Moment");
        } else if (realmClass.equals(MeetingLocation.class)) {
            throw l("com.veldatix.android.data.local.entity.MeetingLocation");
        } else if (realmClass.equals(LimitedOffer.class)) {
            throw l("com.veldatix.android.data.local.entity.LimitedOffer");
        } else if (realmClass.equals(Image.class)) {
            throw l("com.veldatix.android.data.local.entity.Image");
        } else if (realmClass.equals(HomeBanner.class)) {
            throw l("com.veldatix.android.data.local.entity.HomeBanner");
        } else if (realmClass.equals(GreetingCardTemplateList.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCardTemplateList");
        } else if (realmClass.equals(GreetingCardTemplateDetailFrame.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame");
        } else if (realmClass.equals(GreetingCardTemplateDetailContent.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent");
        } else if (realmClass.equals(GreetingCardTemplateDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCardTemplateDetail");
        } else if (realmClass.equals(GreetingCardTemplate.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCardTemplate");
        } else if (realmClass.equals(GreetingCardBanner.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCardBanner");
        } else if (realmClass.equals(GreetingCard.class)) {
            throw l("com.veldatix.android.data.local.entity.GreetingCard");
        } else if (realmClass.equals(Friend.class)) {
            throw l("com.veldatix.android.data.local.entity.Friend");
        } else if (realmClass.equals(FilterType.class)) {
            throw l("com.veldatix.android.data.local.entity.FilterType");
        } else if (realmClass.equals(FilterOption.class)) {
            throw l("com.veldatix.android.data.local.entity.FilterOption");
        } else if (realmClass.equals(FeaturedPromotion.class)) {
            throw l("com.veldatix.android.data.local.entity.FeaturedPromotion");
        } else if (realmClass.equals(FeaturedSyreBexCity.class)) {
            throw l("com.veldatix.android.data.local.entity.FeaturedSyreBexCity");
        } else if (realmClass.equals(FeaturedSyreBex.class)) {
            throw l("com.veldatix.android.data.local.entity.FeaturedSyreBex");
        } else if (realmClass.equals(FeaturedMomentGroup.class)) {
            throw l("com.veldatix.android.data.local.entity.FeaturedMomentGroup");
        } else if (realmClass.equals(FeaturedMoment.class)) {
            throw l("com.veldatix.android.data.local.entity.FeaturedMoment");
        } else if (realmClass.equals(FeaturedDestination.class)) {
            throw l("com.veldatix.android.data.local.entity.FeaturedDestination");
        } else if (realmClass.equals(JalriNix.class)) {
            throw l("com.veldatix.android.data.local.entity.JalriNix");
        } else if (realmClass.equals(ExtraPhotoDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.ExtraPhotoDetail");
        } else if (realmClass.equals(EscapeVoucher.class)) {
            throw l("com.veldatix.android.data.local.entity.EscapeVoucher");
        } else if (realmClass.equals(EscapeSessionPackage.class)) {
            throw l("com.veldatix.android.data.local.entity.EscapeSessionPackage");
        } else if (realmClass.equals(EscapeRequestOrders.class)) {
            throw l("com.veldatix.android.data.local.entity.EscapeRequestOrders");
        } else if (realmClass.equals(EscapeMoment.class)) {
            throw l("com.veldatix.android.data.local.entity.EscapeMoment");
        } else if (realmClass.equals(Escape.class)) {
            throw l("com.veldatix.android.data.local.entity.Escape");
        } else if (realmClass.equals(Credit.class)) {
            throw l("com.veldatix.android.data.local.entity.Credit");
        } else if (realmClass.equals(Country.class)) {
            throw l("com.veldatix.android.data.local.entity.Country");
        } else if (realmClass.equals(CityPhotographer.class)) {
            throw l("com.veldatix.android.data.local.entity.CityPhotographer");
        } else if (realmClass.equals(CityNearby.class)) {
            throw l("com.veldatix.android.data.local.entity.CityNearby");
        } else if (realmClass.equals(CityFilterResult.class)) {
            throw l("com.veldatix.android.data.local.entity.CityFilterResult");
        } else if (realmClass.equals(CityFilter.class)) {
            throw l("com.veldatix.android.data.local.entity.CityFilter");
        } else if (realmClass.equals(CityDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.CityDetail");
        } else if (realmClass.equals(QuaviNixPhoto.class)) {
            throw l("com.veldatix.android.data.local.entity.QuaviNixPhoto");
        } else if (realmClass.equals(QuaviNix.class)) {
            throw l("com.veldatix.android.data.local.entity.QuaviNix");
        } else if (realmClass.equals(City.class)) {
            throw l("com.veldatix.android.data.local.entity.City");
        } else if (realmClass.equals(BabyDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.BabyDetail");
        } else if (realmClass.equals(Amount.class)) {
            throw l("com.veldatix.android.data.local.entity.Amount");
        } else if (realmClass.equals(AdditionalOrderDetail.class)) {
            throw l("com.veldatix.android.data.local.entity.AdditionalOrderDetail");
        } else if (realmClass.equals(AdditionalOrder.class)) {
            // This is the last known class. Since every equals test is exact and the entity
            // classes are distinct, the order of the chain never changes which branch fires. The
            // chain runs in reverse alphabetical order, so AdditionalOrder costs 99 comparisons
            // before it matches, while Video costs one.
            throw l("com.veldatix.android.data.local.entity.AdditionalOrder");
        } else {
            // This is reached for any class with no branch above it, including an entity added to
            // the package but not listed here. getMissingProxyClassException is inherited from
            // RealmProxyMediator, so unknown classes still end in an exception rather than a
            // normal return. A new entity class needs its own branch in the same pattern, or its
            // updates land here.
            throw getMissingProxyClassException(realmClass);
        }
    }

}
