package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Lists every model class this mediator covers. The set is built once, when the class is
 * initialized, and is never changed afterwards.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * This field is read-only: any add, remove or clear through it throws
     * UnsupportedOperationException. It is assigned exactly once, in the static block below. The
     * JVM's class-initialization rules therefore make the complete set visible to every thread
     * that can see this class.
     */
    public static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 99 equals the number of classes added below. HashSet rounds it up to a
        // 128-slot table. With the default load factor of 0.75, the table grows once after its
        // 96th entry, and that does not change membership. If entries are added or removed, the
        // number here no longer matches the list.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(99);
        // The order of these adds has no effect. A HashSet keeps no insertion order, so iteration
        // order over MODEL_CLASSES is unspecified and must not be relied on. Adding the same class
        // twice leaves a single entry. Any model class not added here is absent from
        // MODEL_CLASSES.
        modelClasses.add(com.veldatix.android.data.local.entity.Video.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Versions.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Usp.class);
        modelClasses.add(com.veldatix.android.data.local.entity.UserDomicile.class);
        modelClasses.add(com.veldatix.android.data.local.entity.UserAdditionalInfo.class);
        modelClasses.add(com.veldatix.android.data.local.entity.User.class);
        modelClasses.add(com.veldatix.android.data.local.entity.TotalCredit.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Tax.class);
        modelClasses.add(com.veldatix.android.data.local.entity.SuggestedMoment.class);
        modelClasses.add(com.veldatix.android.data.local.entity.SortType.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Session.class);
        modelClasses.add(com.veldatix.android.data.local.entity.SEConfig.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Region.class);
        modelClasses.add(com.veldatix.android.data.local.entity.RecentViewed.class);
        modelClasses.add(com.veldatix.android.data.local.entity.RecentSearch.class);
        modelClasses.add(com.veldatix.android.data.local.entity.RealmString.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Rating.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PromotionDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PromotionCity.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Promotion.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PromoBanner.class);
        modelClasses.add(com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion.class);
        modelClasses.add(com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption.class);
        modelClasses.add(com.veldatix.android.data.local.entity.ProductOffers.class);
        modelClasses.add(com.veldatix.android.data.local.entity.ProductOffer.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintType.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintRecipient.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintProvince.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintPhoto.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintOrderDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintOrder.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintDistrict.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintCountry.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PrintCity.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Portfolio.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PhotographerProfile.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PhotographerGuarantee.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Photographer.class);
        modelClasses.add(com.veldatix.android.data.local.entity.SyreBexPhoto.class);
        modelClasses.add(com.veldatix.android.data.local.entity.SyreBex.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PhotoCover.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PhotoAlbumDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Photo.class);
        modelClasses.add(com.veldatix.android.data.local.entity.PendingInvitation.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Owner.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Nationality.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentShotSection.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentShotPhoto.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentShot.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentGroup.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentDetailPhoto.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentDetailLimitedOffer.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentDetailCover.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentAlbumSection.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentAlbumPhoto.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MomentAlbum.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Moment.class);
        modelClasses.add(com.veldatix.android.data.local.entity.MeetingLocation.class);
        modelClasses.add(com.veldatix.android.data.local.entity.LimitedOffer.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Image.class);
        modelClasses.add(com.veldatix.android.data.local.entity.HomeBanner.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCardTemplateList.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCardTemplateDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCardTemplate.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCardBanner.class);
        modelClasses.add(com.veldatix.android.data.local.entity.GreetingCard.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Friend.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FilterType.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FilterOption.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FeaturedPromotion.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FeaturedSyreBexCity.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FeaturedSyreBex.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FeaturedMomentGroup.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FeaturedMoment.class);
        modelClasses.add(com.veldatix.android.data.local.entity.FeaturedDestination.class);
        modelClasses.add(com.veldatix.android.data.local.entity.JalriNix.class);
        modelClasses.add(com.veldatix.android.data.local.entity.ExtraPhotoDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.EscapeVoucher.class);
        modelClasses.add(com.veldatix.android.data.local.entity.EscapeSessionPackage.class);
        modelClasses.add(com.veldatix.android.data.local.entity.EscapeRequestOrders.class);
        modelClasses.add(com.veldatix.android.data.local.entity.EscapeMoment.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Escape.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Credit.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Country.class);
        modelClasses.add(com.veldatix.android.data.local.entity.CityPhotographer.class);
        modelClasses.add(com.veldatix.android.data.local.entity.CityNearby.class);
        modelClasses.add(com.veldatix.android.data.local.entity.CityFilterResult.class);
        modelClasses.add(com.veldatix.android.data.local.entity.CityFilter.class);
        modelClasses.add(com.veldatix.android.data.local.entity.CityDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.QuaviNixPhoto.class);
        modelClasses.add(com.veldatix.android.data.local.entity.QuaviNix.class);
        modelClasses.add(com.veldatix.android.data.local.entity.City.class);
        modelClasses.add(com.veldatix.android.data.local.entity.BabyDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Amount.class);
        modelClasses.add(com.veldatix.android.data.local.entity.AdditionalOrderDetail.class);
        modelClasses.add(com.veldatix.android.data.local.entity.AdditionalOrder.class);
        // Only this unmodifiable view escapes, and the local set it wraps is referenced nowhere
        // else. So after this assignment the contents cannot change, either through the field or
        // behind it.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

}
