/*
 * Maps each entity class of the local data layer to the name Realm stores it under, and reports
 * which of those classes have a primary key, acting as the proxy mediator for the module marked by
 * @RealmModule. getSimpleClassNameImpl hands the class to RealmProxyMediator.checkClass first. It
 * then walks a chain of exact equality tests and returns a string literal that spells the class's
 * simple name, throwing the exception from getMissingProxyClassException when nothing matches.
 * hasPrimaryKeyImpl runs its own chain of isAssignableFrom tests over part of the same classes and
 * answers false for everything else, including classes the first method would reject. The two
 * methods read no shared state, so they can be called in any order.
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

/**
 * The class declares no fields, so each answer depends only on the Class argument passed in, and
 * repeated calls with the same class give the same result.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns the stored name for a model class. For example, Usp.class fails the Video and
     * Versions tests and returns "Usp" at the third test. A subclass of one of these entities does
     * not equal the entity's Class object, so it matches nothing here and reaches the throw at the
     * end of the method.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base class check is applied before any comparison below. The chain compares Class
        // objects by identity and returns hard-coded literals, so renaming an entity class leaves
        // its stored name as written here until the literal is edited too.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);
        // The branches run in reverse alphabetical order of class name. Since each test is an
        // exact equals on a distinct class, the order has no effect on the result. A class such as
        // City cannot be matched early by QuaviNix or CityDetail.
        if (clazz.equals(Video.class)) {
            // Video is also the first class tested in hasPrimaryKeyImpl, where it answers true;
            // both chains start from the end of the alphabet.
            return "Video";
        }
        if (clazz.equals(Versions.class)) {
            // Versions has no branch in hasPrimaryKeyImpl, so for this class the name lookup
            // succeeds while the primary-key query falls through to false.
            return "Versions";
        }
        if (clazz.equals(Usp.class)) {
            return "Usp";
        }
        if (clazz.equals(UserDomicile.class)) {
            return "UserDomicile";
        }
        if (clazz.equals(UserAdditionalInfo.class)) {
            return "UserAdditionalInfo";
        }
        if (clazz.equals(User.class)) {
            // User answers true in hasPrimaryKeyImpl, while UserDomicile and UserAdditionalInfo,
            // matched just above, have no branch there and answer false.
            return "User";
        }
        if (clazz.equals(TotalCredit.class)) {
            return "TotalCredit";
        }
        if (clazz.equals(Tax.class)) {
            return "Tax";
        }
        if (clazz.equals(SuggestedMoment.class)) {
            return "SuggestedMoment";
        }
        if (clazz.equals(SortType.class)) {
            return "SortType";
        }
        if (clazz.equals(Session.class)) {
            // Session is the only class between SuggestedMoment and Region that hasPrimaryKeyImpl
            // lists; SortType, SEConfig and the others nearby report no primary key.
            return "Session";
        }
        if (clazz.equals(SEConfig.class)) {
            return "SEConfig";
        }
        if (clazz.equals(Region.class)) {
            return "Region";
        }
        if (clazz.equals(RecentViewed.class)) {
            return "RecentViewed";
        }
        if (clazz.equals(RecentSearch.class)) {
            return "RecentSearch";
        }
        if (clazz.equals(RealmString.class)) {
            // RealmString is named here like any other entity, but hasPrimaryKeyImpl lists no
            // branch for it, so it is reported as having no primary key.
            return "RealmString";
        }
        if (clazz.equals(Rating.class)) {
            return "Rating";
        }
        if (clazz.equals(PromotionDetail.class)) {
            return "PromotionDetail";
        }
        if (clazz.equals(PromotionCity.class)) {
            return "PromotionCity";
        }
        if (clazz.equals(Promotion.class)) {
            // Promotion is tested after PromotionDetail and PromotionCity; exact equality keeps
            // the shorter name from being returned for them. In hasPrimaryKeyImpl only the two
            // longer names answer true.
            return "Promotion";
        }
        if (clazz.equals(PromoBanner.class)) {
            return "PromoBanner";
        }
        if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
            return "ProfileAdditionalInfoQuestion";
        }
        if (clazz.equals(ProfileAdditionalInfoOption.class)) {
            return "ProfileAdditionalInfoOption";
        }
        if (clazz.equals(ProductOffers.class)) {
            return "ProductOffers";
        }
        if (clazz.equals(ProductOffer.class)) {
            return "ProductOffer";
        }
        if (clazz.equals(PrintType.class)) {
            return "PrintType";
        }
        if (clazz.equals(PrintRecipient.class)) {
            return "PrintRecipient";
        }
        if (clazz.equals(PrintProvince.class)) {
            return "PrintProvince";
        }
        if (clazz.equals(PrintPhoto.class)) {
            // Among the Print classes, PrintPhoto and PrintOrderDetail are the ones with no branch
            // in hasPrimaryKeyImpl; every other Print type answers true there.
            return "PrintPhoto";
        }
        if (clazz.equals(PrintOrderDetail.class)) {
            return "PrintOrderDetail";
        }
        if (clazz.equals(PrintOrder.class)) {
            return "PrintOrder";
        }
        if (clazz.equals(PrintDistrict.class)) {
            return "PrintDistrict";
        }
        if (clazz.equals(PrintCountry.class)) {
            return "PrintCountry";
        }
        if (clazz.equals(PrintCity.class)) {
            return "PrintCity";
        }
        if (clazz.equals(Portfolio.class)) {
            return "Portfolio";
        }
        if (clazz.equals(PhotographerProfile.class)) {
            return "PhotographerProfile";
        }
        if (clazz.equals(PhotographerGuarantee.class)) {
            return "PhotographerGuarantee";
        }
        if (clazz.equals(Photographer.class)) {
            // Photographer and PhotographerProfile answer true in hasPrimaryKeyImpl, whereas
            // PhotographerGuarantee and Portfolio are absent there and answer false.
            return "Photographer";
        }
        if (clazz.equals(SyreBexPhoto.class)) {
            return "SyreBexPhoto";
        }
        if (clazz.equals(SyreBex.class)) {
            // Neither SyreBex nor SyreBexPhoto appears in hasPrimaryKeyImpl, so both get a name
            // here but report no primary key.
            return "SyreBex";
        }
        if (clazz.equals(PhotoCover.class)) {
            return "PhotoCover";
        }
        if (clazz.equals(PhotoAlbumDetail.class)) {
            return "PhotoAlbumDetail";
        }
        if (clazz.equals(Photo.class)) {
            return "Photo";
        }
        if (clazz.equals(PendingInvitation.class)) {
            return "PendingInvitation";
        }
        if (clazz.equals(Owner.class)) {
            return "Owner";
        }
        if (clazz.equals(Nationality.class)) {
            return "Nationality";
        }
        if (clazz.equals(MomentShotSection.class)) {
            return "MomentShotSection";
        }
        if (clazz.equals(MomentShotPhoto.class)) {
            return "MomentShotPhoto";
        }
        if (clazz.equals(MomentShot.class)) {
            // MomentShot and MomentShotSection answer true in hasPrimaryKeyImpl, but
            // MomentShotPhoto, matched just above, does not.
            return "MomentShot";
        }
        if (clazz.equals(MomentGroup.class)) {
            return "MomentGroup";
        }
        if (clazz.equals(MomentDetailPhoto.class)) {
            return "MomentDetailPhoto";
        }
        if (clazz.equals(MomentDetailLimitedOffer.class)) {
            return "MomentDetailLimitedOffer";
        }
        if (clazz.equals(MomentDetailCover.class)) {
            return "MomentDetailCover";
        }
        if (clazz.equals(MomentDetail.class)) {
            return "MomentDetail";
        }
        if (clazz.equals(MomentAlbumSection.class)) {
            return "MomentAlbumSection";
        }
        if (clazz.equals(MomentAlbumPhoto.class)) {
            return "MomentAlbumPhoto";
        }
        if (clazz.equals(MomentAlbum.class)) {
            // MomentAlbum follows the reverse pattern of MomentShot: hasPrimaryKeyImpl lists
            // MomentAlbumPhoto but not MomentAlbumSection.
            return "MomentAlbum";
        }
        if (clazz.equals(Moment.class)) {
            return "Moment";
        }
        if (clazz.equals(MeetingLocation.class)) {
            return "MeetingLocation";
        }
        if (clazz.equals(LimitedOffer.class)) {
            return "LimitedOffer";
        }
        if (clazz.equals(Image.class)) {
            return "Image";
        }
        if (clazz.equals(HomeBanner.class)) {
            return "HomeBanner";
        }
        if (clazz.equals(GreetingCardTemplateList.class)) {
            return "GreetingCardTemplateList";
        }
        if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
            return "GreetingCardTemplateDetailFrame";
        }
        if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
            return "GreetingCardTemplateDetailContent";
        }
        if (clazz.equals(GreetingCardTemplateDetail.class)) {
            return "GreetingCardTemplateDetail";
        }
        if (clazz.equals(GreetingCardTemplate.class)) {
            return "GreetingCardTemplate";
        }
        if (clazz.equals(GreetingCardBanner.class)) {
            return "GreetingCardBanner";
        }
        if (clazz.equals(GreetingCard.class)) {
            // Of the greeting card types, only the template list, template detail and template
            // answer true in hasPrimaryKeyImpl. GreetingCard, GreetingCardBanner and the detail
            // frame and content types answer false.
            return "GreetingCard";
        }
        if (clazz.equals(Friend.class)) {
            return "Friend";
        }
        if (clazz.equals(FilterType.class)) {
            return "FilterType";
        }
        if (clazz.equals(FilterOption.class)) {
            return "FilterOption";
        }
        if (clazz.equals(FeaturedPromotion.class)) {
            return "FeaturedPromotion";
        }
        if (clazz.equals(FeaturedSyreBexCity.class)) {
            return "FeaturedSyreBexCity";
        }
        if (clazz.equals(FeaturedSyreBex.class)) {
            // FeaturedSyreBex has no branch in hasPrimaryKeyImpl, while FeaturedSyreBexCity does,
            // so the two similar names give different answers there.
            return "FeaturedSyreBex";
        }
        if (clazz.equals(FeaturedMomentGroup.class)) {
            return "FeaturedMomentGroup";
        }
        if (clazz.equals(FeaturedMoment.class)) {
            return "FeaturedMoment";
        }
        if (clazz.equals(FeaturedDestination.class)) {
            return "FeaturedDestination";
        }
        if (clazz.equals(JalriNix.class)) {
            return "JalriNix";
        }
        if (clazz.equals(ExtraPhotoDetail.class)) {
            return "ExtraPhotoDetail";
        }
        if (clazz.equals(EscapeVoucher.class)) {
            return "EscapeVoucher";
        }
        if (clazz.equals(EscapeSessionPackage.class)) {
            return "EscapeSessionPackage";
        }
        if (clazz.equals(EscapeRequestOrders.class)) {
            return "EscapeRequestOrders";
        }
        if (clazz.equals(EscapeMoment.class)) {
            return "EscapeMoment";
        }
        if (clazz.equals(Escape.class)) {
            // Escape and EscapeRequestOrders answer true in hasPrimaryKeyImpl; EscapeVoucher,
            // EscapeSessionPackage and EscapeMoment answer false.
            return "Escape";
        }
        if (clazz.equals(Credit.class)) {
            return "Credit";
        }
        if (clazz.equals(Country.class)) {
            return "Country";
        }
        if (clazz.equals(CityPhotographer.class)) {
            return "CityPhotographer";
        }
        if (clazz.equals(CityNearby.class)) {
            return "CityNearby";
        }
        if (clazz.equals(CityFilterResult.class)) {
            return "CityFilterResult";
        }
        if (clazz.equals(CityFilter.class)) {
            // CityFilter, CityFilterResult and CityNearby have no branch in hasPrimaryKeyImpl,
            // unlike City, CityDetail and CityPhotographer.
            return "CityFilter";
        }
        if (clazz.equals(CityDetail.class)) {
            return "CityDetail";
        }
        if (clazz.equals(QuaviNixPhoto.class)) {
            return "QuaviNixPhoto";
        }
        if (clazz.equals(QuaviNix.class)) {
            return "QuaviNix";
        }
        // City is tested last among the City types because of the alphabetical order. With exact
        // equals that position carries no meaning, and QuaviNix or CityNearby cannot be mistaken
        // for it.
        if (clazz.equals(City.class)) {
            return "City";
        }
        if (clazz.equals(BabyDetail.class)) {
            return "BabyDetail";
        }
        if (clazz.equals(Amount.class)) {
            // Amount is the last class in this chain without a primary key; BabyDetail and both
            // AdditionalOrder types below it answer true in hasPrimaryKeyImpl.
            return "Amount";
        }
        if (clazz.equals(AdditionalOrderDetail.class)) {
            return "AdditionalOrderDetail";
        }
        if (clazz.equals(AdditionalOrder.class)) {
            // AdditionalOrder is the final test, so a class that gets past it matched none of the
            // entity classes known to this module.
            return "AdditionalOrder";
        }
        // Unknown classes end here with the exception from getMissingProxyClassException rather
        // than a default name. hasPrimaryKeyImpl has no such throw and returns false for them.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Answers whether the class is one of the entities this module treats as keyed.
     * isAssignableFrom also accepts any subclass of a listed entity, unlike the exact match in
     * getSimpleClassNameImpl. For example, Photo.class fails every test from Video through
     * PhotoAlbumDetail and matches at the Photo test, returning true, while RealmString.class
     * matches no test and gets false. Every branch returns the same value, so their order does not
     * change the answer.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // No checkClass call comes before this chain, and a null clazz reaches
        // Class.isAssignableFrom, which throws NullPointerException for a null argument.
        if (Video.class.isAssignableFrom(clazz)) {
            return true;
        } else if (User.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Session.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PromotionDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PromotionCity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ProfileAdditionalInfoQuestion.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ProfileAdditionalInfoOption.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrintType.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrintRecipient.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrintProvince.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrintOrder.class.isAssignableFrom(clazz)) {
            // PrintOrder answers true here, but PrintOrderDetail has no branch of its own in this
            // chain.
            return true;
        } else if (PrintDistrict.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrintCountry.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrintCity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PhotographerProfile.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Photographer.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PhotoCover.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PhotoAlbumDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Photo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PendingInvitation.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Owner.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Nationality.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentShotSection.class.isAssignableFrom(clazz)) {
            // MomentShotSection is listed here while MomentShotPhoto is not; adding a primary key
            // to an entity means adding a branch like this one.
            return true;
        } else if (MomentShot.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentGroup.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentDetailPhoto.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentDetailLimitedOffer.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentDetailCover.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentAlbumPhoto.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MomentAlbum.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Moment.class.isAssignableFrom(clazz)) {
            return true;
        } else if (LimitedOffer.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Image.class.isAssignableFrom(clazz)) {
            return true;
        } else if (GreetingCardTemplateList.class.isAssignableFrom(clazz)) {
            // Only three greeting card types have branches here: the template list, the template
            // detail and the template.
            return true;
        } else if (GreetingCardTemplateDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (GreetingCardTemplate.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Friend.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FeaturedSyreBexCity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FeaturedMoment.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FeaturedDestination.class.isAssignableFrom(clazz)) {
            return true;
        } else if (JalriNix.class.isAssignableFrom(clazz)) {
            return true;
        } else if (EscapeRequestOrders.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Escape.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Credit.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Country.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CityPhotographer.class.isAssignableFrom(clazz)) {
            // CityPhotographer, CityDetail and City are the City types listed; CityNearby,
            // CityFilter and CityFilterResult fall through to the else branch.
            return true;
        } else if (CityDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (QuaviNixPhoto.class.isAssignableFrom(clazz)) {
            return true;
        } else if (QuaviNix.class.isAssignableFrom(clazz)) {
            return true;
        } else if (City.class.isAssignableFrom(clazz)) {
            return true;
        } else if (BabyDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AdditionalOrderDetail.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AdditionalOrder.class.isAssignableFrom(clazz)) {
            // AdditionalOrder is the last keyed class tested; any class not accepted by now gets
            // false.
            return true;
        } else {
            // Reached by every class without a branch above, whether or not it belongs to this
            // module. Unlike getSimpleClassNameImpl, this path does not throw for an unknown
            // class.
            return false;
        }
    }

}
