package io.realm;

/**
 * Package-private mediator that answers per-model-class questions for the classes it lists. The
 * branches in each method must cover the same set of classes, or a class known in one place will
 * fail in another.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // None of the known model classes is embedded; an unknown class is an error.
    @Override
    public <E extends RealmModel> boolean isEmbedded(java.lang.Class<E> clazz) {
        // The match is by exact class equality, so only the model class itself is recognised. A
        // subclass of any listed class falls through to the exception at the end. A null argument
        // throws a NullPointerException here, before any branch is tried.
        if (clazz.equals(com.veldatix.android.data.local.entity.Video.class)) {
            // False means Video objects stand on their own in the Realm rather than being owned by
            // a parent object. Changing this to true without also changing the model class itself
            // would make the two disagree.
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Versions.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Usp.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.UserDomicile.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.UserAdditionalInfo.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.User.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.TotalCredit.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Tax.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SuggestedMoment.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SortType.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Session.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SEConfig.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Region.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.RecentViewed.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.RecentSearch.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.RealmString.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Rating.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromotionDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromotionCity.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Promotion.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromoBanner.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProductOffers.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ProductOffer.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintType.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintRecipient.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintProvince.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintPhoto.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintOrderDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintOrder.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintDistrict.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintCountry.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PrintCity.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Portfolio.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotographerProfile.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotographerGuarantee.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Photographer.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SyreBexPhoto.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.SyreBex.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotoCover.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PhotoAlbumDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Photo.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PendingInvitation.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Owner.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Nationality.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentShotSection.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentShotPhoto.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentShot.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentGroup.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetailPhoto.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetailLimitedOffer.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetailCover.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbumSection.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbumPhoto.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbum.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Moment.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MeetingLocation.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.LimitedOffer.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Image.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.HomeBanner.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateList.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateDetailFrame.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateDetailContent.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplateDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardTemplate.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCardBanner.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.GreetingCard.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Friend.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FilterType.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FilterOption.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedPromotion.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedSyreBexCity.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedSyreBex.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedMomentGroup.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedMoment.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.FeaturedDestination.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.JalriNix.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.ExtraPhotoDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeVoucher.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeSessionPackage.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeRequestOrders.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.EscapeMoment.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Escape.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Credit.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Country.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityPhotographer.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityNearby.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityFilterResult.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityFilter.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.CityDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.QuaviNixPhoto.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.QuaviNix.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.City.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.BabyDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Amount.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.AdditionalOrderDetail.class)) {
            return false;
        } else if (clazz.equals(com.veldatix.android.data.local.entity.AdditionalOrder.class)) {
            return false;
        } else {
            // Every class not listed above ends here, so this method never returns normally for an
            // unlisted class. A model class added to the schema needs its own branch in this
            // chain, otherwise any call about it fails at runtime. The exception is built by the
            // base mediator and thrown rather than returned.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
