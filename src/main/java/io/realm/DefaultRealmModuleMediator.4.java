package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/** An OR Mapping Mediator that manages the Model to Proxy mapping layer. **/
@RealmModule
/* package */ class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model object to its per-class handler, one branch per model class this module covers,
     * and returns the result typed as the caller's E. The depth and cache arguments go to that
     * handler as they arrive. A class this module does not list always ends in the exception at
     * the bottom, never in a null return. A null realmObject fails with a NullPointerException at
     * getClass before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject and the retrieved class have to be the same type.
        Class<E> clazz = (Class<E>) ((Object) realmObject.getClass().getSuperclass());
        // clazz is the parent of the runtime class, not the runtime class itself. So only an
        // object whose runtime class directly extends one of the model classes below can match. An
        // instance whose runtime class is itself one of the listed models yields that model's own
        // parent type instead. That type matches no branch unless it is also listed, and otherwise
        // ends in the exception. Each test uses equals, not isAssignableFrom, so a subclass of a
        // model never matches its parent's branch. That also means the order of the branches
        // cannot change which one is taken, because every class is listed once. A new model class
        // needs its own branch here, or copying it throws.
        if (clazz.equals(com.veldatix.android.data.local.entity.Video.class)) {
            // The literal 0 is passed as the current depth, together with the caller's maxDepth
            // unchanged. The cache map is handed over by reference, so entries it receives during
            // this call stay in the caller's map afterwards. clazz.cast is the only checked cast
            // on this path, because the (E) cast is unchecked under erasure. If the returned value
            // is not an instance of clazz, a ClassCastException is raised here, and a null result
            // passes through as null. The same pattern, with the same 0 and the same shared cache,
            // repeats in every branch below.
            return (E) clazz.cast(t8_2.f((com.veldatix.android.data.local.entity.Video) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Versions.class)) {
            return (E) clazz.cast(r8_2.f((com.veldatix.android.data.local.entity.Versions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Usp.class)) {
            return (E) clazz.cast(p8.f((com.veldatix.android.data.local.entity.Usp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.UserDomicile.class)) {
            return (E) clazz.cast(l8_2.f((com.veldatix.android.data.local.entity.UserDomicile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.UserAdditionalInfo.class)) {
            return (E) clazz.cast(j8_2.f((com.veldatix.android.data.local.entity.UserAdditionalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.User.class)) {
            return (E) clazz.cast(n8_2.f((com.veldatix.android.data.local.entity.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.TotalCredit.class)) {
            return (E) clazz.cast(h8_2.f((com.veldatix.android.data.local.entity.TotalCredit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Tax.class)) {
            return (E) clazz.cast(f8_2.f((com.veldatix.android.data.local.entity.Tax) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SuggestedMoment.class)) {
            return (E) clazz.cast(d8.f((com.veldatix.android.data.local.entity.SuggestedMoment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SortType.class)) {
            return (E) clazz.cast(b8_2.f((com.veldatix.android.data.local.entity.SortType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Session.class)) {
            return (E) clazz.cast(z7_2.f((com.veldatix.android.data.local.entity.Session) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SEConfig.class)) {
            return (E) clazz.cast(x7_2.f((com.veldatix.android.data.local.entity.SEConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Region.class)) {
            return (E) clazz.cast(v7_2.f((com.veldatix.android.data.local.entity.Region) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.RecentViewed.class)) {
            return (E) clazz.cast(t7_2.f((com.veldatix.android.data.local.entity.RecentViewed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.RecentSearch.class)) {
            return (E) clazz.cast(r7_2.f((com.veldatix.android.data.local.entity.RecentSearch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.RealmString.class)) {
            return (E) clazz.cast(p7_2.f((com.veldatix.android.data.local.entity.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Rating.class)) {
            return (E) clazz.cast(n7_2.f((com.veldatix.android.data.local.entity.Rating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromotionDetail.class)) {
            return (E) clazz.cast(j7_2.f((com.veldatix.android.data.local.entity.PromotionDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromotionCity.class)) {
            return (E) clazz.cast(h7_2.f((com.veldatix.android.data.local.entity.PromotionCity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Promotion.class)) {
            // Promotion is tested after PromotionDetail and PromotionCity. Since each test is an
            // exact class match, this order does not let the earlier branches take a Promotion
            // object.
            return (E) clazz.cast(l7_2.f((com.veldatix.android.data.local.entity.Promotion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromoBanner.class)) {
            return (E) clazz.cast(f7_2.f((com.veldatix.android.data.local.entity.PromoBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion.class)) {
            return (E) clazz.cast(d7_2.f((com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption.class)) {
            return (E) clazz.cast(b7_2.f((com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProductOffers.class)) {
            return (E) clazz.cast(z6_2.f((com.veldatix.android.data.local.entity.ProductOffers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProductOffer.class)) {
            return (E) clazz.cast(x6_2.f((com.veldatix.android.data.local.entity.ProductOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintType.class)) {
            return (E) clazz.cast(v6_2.f((com.veldatix.android.data.local.entity.PrintType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintRecipient.class)) {
            return (E) clazz.cast(t6_2.f((com.veldatix.android.data.local.entity.PrintRecipient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintProvince.class)) {
            return (E) clazz.cast(r6_2.f((com.veldatix.android.data.local.entity.PrintProvince) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintPhoto.class)) {
            return (E) clazz.cast(p6_2.f((com.veldatix.android.data.local.entity.PrintPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintOrderDetail.class)) {
            return (E) clazz.cast(l6_2.f((com.veldatix.android.data.local.entity.PrintOrderDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintOrder.class)) {
            return (E) clazz.cast(n6_2.f((com.veldatix.android.data.local.entity.PrintOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintDistrict.class)) {
            return (E) clazz.cast(j6_2.f((com.veldatix.android.data.local.entity.PrintDistrict) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintCountry.class)) {
            return (E) clazz.cast(h6_2.f((com.veldatix.android.data.local.entity.PrintCountry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintCity.class)) {
            return (E) clazz.cast(f6_2.f((com.veldatix.android.data.local.entity.PrintCity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Portfolio.class)) {
            return (E) clazz.cast(d6_2.f((com.veldatix.android.data.local.entity.Portfolio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotographerProfile.class)) {
            return (E) clazz.cast(z5_2.f((com.veldatix.android.data.local.entity.PhotographerProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotographerGuarantee.class)) {
            return (E) clazz.cast(x5_2.f((com.veldatix.android.data.local.entity.PhotographerGuarantee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Photographer.class)) {
            // Photographer follows PhotographerProfile and PhotographerGuarantee. As with every
            // branch here, the exact equals test makes the placement irrelevant to which branch
            // runs.
            return (E) clazz.cast(b6_2.f((com.veldatix.android.data.local.entity.Photographer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SyreBexPhoto.class)) {
            return (E) clazz.cast(t5_2.f((com.veldatix.android.data.local.entity.SyreBexPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SyreBex.class)) {
            return (E) clazz.cast(v5_2.f((com.veldatix.android.data.local.entity.SyreBex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotoCover.class)) {
            return (E) clazz.cast(p5_2.f((com.veldatix.android.data.local.entity.PhotoCover) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotoAlbumDetail.class)) {
            return (E) clazz.cast(n5_2.f((com.veldatix.android.data.local.entity.PhotoAlbumDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Photo.class)) {
            return (E) clazz.cast(r5_2.f((com.veldatix.android.data.local.entity.Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PendingInvitation.class)) {
            return (E) clazz.cast(l5.f((com.veldatix.android.data.local.entity.PendingInvitation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Owner.class)) {
            return (E) clazz.cast(j5.f((com.veldatix.android.data.local.entity.Owner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Nationality.class)) {
            return (E) clazz.cast(h5.f((com.veldatix.android.data.local.entity.Nationality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentShotSection.class)) {
            return (E) clazz.cast(f5.f((com.veldatix.android.data.local.entity.MomentShotSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentShotPhoto.class)) {
            return (E) clazz.cast(b5_2.f((com.veldatix.android.data.local.entity.MomentShotPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentShot.class)) {
            return (E) clazz.cast(d5_2.f((com.veldatix.android.data.local.entity.MomentShot) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentGroup.class)) {
            return (E) clazz.cast(x4_2.f((com.veldatix.android.data.local.entity.MomentGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetailPhoto.class)) {
            return (E) clazz.cast(t4_2.f((com.veldatix.android.data.local.entity.MomentDetailPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetailLimitedOffer.class)) {
            return (E) clazz.cast(r4_2.f((com.veldatix.android.data.local.entity.MomentDetailLimitedOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetailCover.class)) {
            return (E) clazz.cast(p4_2.f((com.veldatix.android.data.local.entity.MomentDetailCover) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetail.class)) {
            return (E) clazz.cast(v4_2.f((com.veldatix.android.data.local.entity.MomentDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbumSection.class)) {
            return (E) clazz.cast(n4_2.f((com.veldatix.android.data.local.entity.MomentAlbumSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbumPhoto.class)) {
            return (E) clazz.cast(j4_2.f((com.veldatix.android.data.local.entity.MomentAlbumPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbum.class)) {
            return (E) clazz.cast(l4_2.f((com.veldatix.android.data.local.entity.MomentAlbum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Moment.class)) {
            // Moment is tested only after all the Moment-prefixed classes. The exact match keeps
            // those earlier branches from catching it, so moving this branch up or down changes
            // nothing.
            return (E) clazz.cast(z4_2.f((com.veldatix.android.data.local.entity.Moment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MeetingLocation.class)) {
            return (E) clazz.cast(h4_2.f((com.veldatix.android.data.local.entity.MeetingLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.LimitedOffer.class)) {
            return (E) clazz.cast(f4_2.f((com.veldatix.android.data.local.entity.LimitedOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Image.class)) {
            return (E) clazz.cast(d4_2.f((com.veldatix.android.data.local.entity.Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.HomeBanner.class)) {
            return (E) clazz.cast(b4_2.f((com.veldatix.android.data.local.entity.HomeBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateList.class)) {
            return (E) clazz.cast(x3_2.f((com.veldatix.android.data.local.entity.GreetingCardTemplateList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame.class)) {
            return (E) clazz.cast(t3_2.f((com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent.class)) {
            return (E) clazz.cast(r3_2.f((com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateDetail.class)) {
            return (E) clazz.cast(v3_2.f((com.veldatix.android.data.local.entity.GreetingCardTemplateDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplate.class)) {
            return (E) clazz.cast(z3_2.f((com.veldatix.android.data.local.entity.GreetingCardTemplate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardBanner.class)) {
            return (E) clazz.cast(n3_2.f((com.veldatix.android.data.local.entity.GreetingCardBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCard.class)) {
            return (E) clazz.cast(p3_2.f((com.veldatix.android.data.local.entity.GreetingCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Friend.class)) {
            return (E) clazz.cast(l3_2.f((com.veldatix.android.data.local.entity.Friend) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FilterType.class)) {
            return (E) clazz.cast(j3_2.f((com.veldatix.android.data.local.entity.FilterType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FilterOption.class)) {
            return (E) clazz.cast(h3_2.f((com.veldatix.android.data.local.entity.FilterOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedPromotion.class)) {
            return (E) clazz.cast(f3_2.f((com.veldatix.android.data.local.entity.FeaturedPromotion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedSyreBexCity.class)) {
            return (E) clazz.cast(b3_2.f((com.veldatix.android.data.local.entity.FeaturedSyreBexCity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedSyreBex.class)) {
            return (E) clazz.cast(d3_2.f((com.veldatix.android.data.local.entity.FeaturedSyreBex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedMomentGroup.class)) {
            return (E) clazz.cast(x2_2.f((com.veldatix.android.data.local.entity.FeaturedMomentGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedMoment.class)) {
            return (E) clazz.cast(z2_2.f((com.veldatix.android.data.local.entity.FeaturedMoment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedDestination.class)) {
            return (E) clazz.cast(v2_2.f((com.veldatix.android.data.local.entity.FeaturedDestination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.JalriNix.class)) {
            return (E) clazz.cast(t2_2.f((com.veldatix.android.data.local.entity.JalriNix) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ExtraPhotoDetail.class)) {
            return (E) clazz.cast(r2_2.f((com.veldatix.android.data.local.entity.ExtraPhotoDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeVoucher.class)) {
            return (E) clazz.cast(p2_2.f((com.veldatix.android.data.local.entity.EscapeVoucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeSessionPackage.class)) {
            return (E) clazz.cast(n2_2.f((com.veldatix.android.data.local.entity.EscapeSessionPackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeRequestOrders.class)) {
            return (E) clazz.cast(l2_2.f((com.veldatix.android.data.local.entity.EscapeRequestOrders) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeMoment.class)) {
            return (E) clazz.cast(h2_2.f((com.veldatix.android.data.local.entity.EscapeMoment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Escape.class)) {
            return (E) clazz.cast(j2_2.f((com.veldatix.android.data.local.entity.Escape) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Credit.class)) {
            return (E) clazz.cast(f2_2.f((com.veldatix.android.data.local.entity.Credit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Country.class)) {
            return (E) clazz.cast(d2_2.f((com.veldatix.android.data.local.entity.Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityPhotographer.class)) {
            return (E) clazz.cast(z1_2.f((com.veldatix.android.data.local.entity.CityPhotographer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityNearby.class)) {
            return (E) clazz.cast(x1_2.f((com.veldatix.android.data.local.entity.CityNearby) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityFilterResult.class)) {
            return (E) clazz.cast(v1_2.f((com.veldatix.android.data.local.entity.CityFilterResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityFilter.class)) {
            return (E) clazz.cast(t1_2.f((com.veldatix.android.data.local.entity.CityFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityDetail.class)) {
            return (E) clazz.cast(r1_2.f((com.veldatix.android.data.local.entity.CityDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.QuaviNixPhoto.class)) {
            return (E) clazz.cast(n1_2.f((com.veldatix.android.data.local.entity.QuaviNixPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.QuaviNix.class)) {
            return (E) clazz.cast(p1_2.f((com.veldatix.android.data.local.entity.QuaviNix) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.City.class)) {
            // City comes after the City-prefixed classes. Like the other pairs, it relies on exact
            // class equality rather than on branch order.
            return (E) clazz.cast(b2_2.f((com.veldatix.android.data.local.entity.City) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.BabyDetail.class)) {
            return (E) clazz.cast(l1_2.f((com.veldatix.android.data.local.entity.BabyDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Amount.class)) {
            return (E) clazz.cast(j1_2.f((com.veldatix.android.data.local.entity.Amount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.AdditionalOrderDetail.class)) {
            return (E) clazz.cast(f1_2.f((com.veldatix.android.data.local.entity.AdditionalOrderDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.AdditionalOrder.class)) {
            return (E) clazz.cast(h1_2.f((com.veldatix.android.data.local.entity.AdditionalOrder) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached for any class not listed above. That includes a model that belongs
            // to a different module, and a parent type obtained from an object that is not a
            // subclass of a listed model. The exception comes from the inherited
            // getMissingProxyClassException and is built from clazz, so it names the parent type,
            // not the runtime class of realmObject.
            throw getMissingProxyClassException(clazz);
        }
    }
}
