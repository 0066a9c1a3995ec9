/*
 * Maps the persisted entity types to their schema information for the Realm database layer.
 * getClazzImpl turns a simple class-name string into the matching entity Class by testing it
 * against 99 literal names in turn, and throws the base mediator's missing-proxy exception when
 * none matches. getExpectedObjectSchemaInfoMap builds a new HashMap from each of the same 99
 * entity classes to the OsObjectSchemaInfo returned by that entity's proxy class. The two methods
 * share no state and agree only because both list the same entities in the same order. An entity
 * added to one list therefore has to be added to the other, or name lookup and schema stop lining
 * up.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * The annotation marks this class as a Realm module, and it extends RealmProxyMediator, so the
 * library calls these overrides through the base type. The class is package-private and declares
 * no fields, so each call works out its answer afresh from string literals and the proxies' static
 * methods.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a simple entity name to its Class by running exact, case-sensitive String.equals
     * tests from top to bottom and returning at the first hit. Because the whole string must
     * match, no entry can shadow another. For example, "Moment" does not stop at
     * "MomentShotSection" and is matched only at the 58th test, after 57 misses. A name that is
     * absent from the chain, such as "video" in lower case, fails all 99 tests and reaches the
     * throw at the end.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base class's check runs before any comparison. The equals calls below would throw
        // NullPointerException if className were null, so this call has to come first, and the
        // tests after it assume it returned normally.
        checkClassName(className);
        // The cost of a lookup grows with the name's position in the chain. "Video" resolves at
        // the first comparison, while "AdditionalOrder" at the end takes all 99. Reordering the
        // tests changes only that cost, never the result, because every literal in the chain is
        // different.
        if (className.equals("Video")) {
            return Video.class;
        }
        if (className.equals("Versions")) {
            return Versions.class;
        }
        if (className.equals("Usp")) {
            return Usp.class;
        }
        if (className.equals("UserDomicile")) {
            return UserDomicile.class;
        }
        if (className.equals("UserAdditionalInfo")) {
            return UserAdditionalInfo.class;
        }
        if (className.equals("User")) {
            return User.class;
        }
        if (className.equals("TotalCredit")) {
            return TotalCredit.class;
        }
        if (className.equals("Tax")) {
            return Tax.class;
        }
        if (className.equals("SuggestedMoment")) {
            return SuggestedMoment.class;
        }
        if (className.equals("SortType")) {
            return SortType.class;
        }
        if (className.equals("Session")) {
            return Session.class;
        }
        if (className.equals("SEConfig")) {
            return SEConfig.class;
        }
        if (className.equals("Region")) {
            return Region.class;
        }
        if (className.equals("RecentViewed")) {
            return RecentViewed.class;
        }
        if (className.equals("RecentSearch")) {
            return RecentSearch.class;
        }
        // Each literal equals the simple name of the class it returns, so the caller must pass the
        // bare name with no package prefix. A fully qualified name such as the one in the import
        // list would miss every test and end in the exception.
        if (className.equals("RealmString")) {
            return RealmString.class;
        }
        if (className.equals("Rating")) {
            return Rating.class;
        }
        if (className.equals("PromotionDetail")) {
            return PromotionDetail.class;
        }
        if (className.equals("PromotionCity")) {
            return PromotionCity.class;
        }
        if (className.equals("Promotion")) {
            return Promotion.class;
        }
        if (className.equals("PromoBanner")) {
            return PromoBanner.class;
        }
        if (className.equals("ProfileAdditionalInfoQuestion")) {
            return ProfileAdditionalInfoQuestion.class;
        }
        if (className.equals("ProfileAdditionalInfoOption")) {
            return ProfileAdditionalInfoOption.class;
        }
        if (className.equals("ProductOffers")) {
            return ProductOffers.class;
        }
        if (className.equals("ProductOffer")) {
            return ProductOffer.class;
        }
        if (className.equals("PrintType")) {
            return PrintType.class;
        }
        if (className.equals("PrintRecipient")) {
            return PrintRecipient.class;
        }
        if (className.equals("PrintProvince")) {
            return PrintProvince.class;
        }
        if (className.equals("PrintPhoto")) {
            return PrintPhoto.class;
        }
        if (className.equals("PrintOrderDetail")) {
            return PrintOrderDetail.class;
        }
        if (className.equals("PrintOrder")) {
            return PrintOrder.class;
        }
        if (className.equals("PrintDistrict")) {
            return PrintDistrict.class;
        }
        if (className.equals("PrintCountry")) {
            return PrintCountry.class;
        }
        if (className.equals("PrintCity")) {
            return PrintCity.class;
        }
        if (className.equals("Portfolio")) {
            return Portfolio.class;
        }
        if (className.equals("PhotographerProfile")) {
            return PhotographerProfile.class;
        }
        if (className.equals("PhotographerGuarantee")) {
            return PhotographerGuarantee.class;
        }
        if (className.equals("Photographer")) {
            return Photographer.class;
        }
        // SyreBexPhoto is tested before SyreBex here. Since equals needs identical length and
        // characters, the order of such prefix pairs has no effect on which class is returned.
        if (className.equals("SyreBexPhoto")) {
            return SyreBexPhoto.class;
        }
        if (className.equals("SyreBex")) {
            return SyreBex.class;
        }
        if (className.equals("PhotoCover")) {
            return PhotoCover.class;
        }
        if (className.equals("PhotoAlbumDetail")) {
            return PhotoAlbumDetail.class;
        }
        if (className.equals("Photo")) {
            return Photo.class;
        }
        if (className.equals("PendingInvitation")) {
            return PendingInvitation.class;
        }
        if (className.equals("Owner")) {
            return Owner.class;
        }
        if (className.equals("Nationality")) {
            return Nationality.class;
        }
        if (className.equals("MomentShotSection")) {
            return MomentShotSection.class;
        }
        if (className.equals("MomentShotPhoto")) {
            return MomentShotPhoto.class;
        }
        if (className.equals("MomentShot")) {
            return MomentShot.class;
        }
        if (className.equals("MomentGroup")) {
            return MomentGroup.class;
        }
        if (className.equals("MomentDetailPhoto")) {
            return MomentDetailPhoto.class;
        }
        if (className.equals("MomentDetailLimitedOffer")) {
            return MomentDetailLimitedOffer.class;
        }
        if (className.equals("MomentDetailCover")) {
            return MomentDetailCover.class;
        }
        if (className.equals("MomentDetail")) {
            return MomentDetail.class;
        }
        if (className.equals("MomentAlbumSection")) {
            return MomentAlbumSection.class;
        }
        if (className.equals("MomentAlbumPhoto")) {
            return MomentAlbumPhoto.class;
        }
        if (className.equals("MomentAlbum")) {
            return MomentAlbum.class;
        }
        if (className.equals("Moment")) {
            return Moment.class;
        }
        if (className.equals("MeetingLocation")) {
            return MeetingLocation.class;
        }
        if (className.equals("LimitedOffer")) {
            return LimitedOffer.class;
        }
        if (className.equals("Image")) {
            return Image.class;
        }
        if (className.equals("HomeBanner")) {
            return HomeBanner.class;
        }
        if (className.equals("GreetingCardTemplateList")) {
            return GreetingCardTemplateList.class;
        }
        if (className.equals("GreetingCardTemplateDetailFrame")) {
            return GreetingCardTemplateDetailFrame.class;
        }
        if (className.equals("GreetingCardTemplateDetailContent")) {
            return GreetingCardTemplateDetailContent.class;
        }
        if (className.equals("GreetingCardTemplateDetail")) {
            return GreetingCardTemplateDetail.class;
        }
        if (className.equals("GreetingCardTemplate")) {
            return GreetingCardTemplate.class;
        }
        if (className.equals("GreetingCardBanner")) {
            return GreetingCardBanner.class;
        }
        // The value returned is the entity class itself, which is the type callers use to query.
        // The proxy classes appear only as sources of schema in the map built below.
        if (className.equals("GreetingCard")) {
            return GreetingCard.class;
        }
        if (className.equals("Friend")) {
            return Friend.class;
        }
        if (className.equals("FilterType")) {
            return FilterType.class;
        }
        if (className.equals("FilterOption")) {
            return FilterOption.class;
        }
        if (className.equals("FeaturedPromotion")) {
            return FeaturedPromotion.class;
        }
        if (className.equals("FeaturedSyreBexCity")) {
            return FeaturedSyreBexCity.class;
        }
        if (className.equals("FeaturedSyreBex")) {
            return FeaturedSyreBex.class;
        }
        if (className.equals("FeaturedMomentGroup")) {
            return FeaturedMomentGroup.class;
        }
        if (className.equals("FeaturedMoment")) {
            return FeaturedMoment.class;
        }
        if (className.equals("FeaturedDestination")) {
            return FeaturedDestination.class;
        }
        if (className.equals("JalriNix")) {
            return JalriNix.class;
        }
        if (className.equals("ExtraPhotoDetail")) {
            return ExtraPhotoDetail.class;
        }
        if (className.equals("EscapeVoucher")) {
            return EscapeVoucher.class;
        }
        if (className.equals("EscapeSessionPackage")) {
            return EscapeSessionPackage.class;
        }
        if (className.equals("EscapeRequestOrders")) {
            return EscapeRequestOrders.class;
        }
        if (className.equals("EscapeMoment")) {
            return EscapeMoment.class;
        }
        if (className.equals("Escape")) {
            return Escape.class;
        }
        if (className.equals("Credit")) {
            return Credit.class;
        }
        if (className.equals("Country")) {
            return Country.class;
        }
        if (className.equals("CityPhotographer")) {
            return CityPhotographer.class;
        }
        if (className.equals("CityNearby")) {
            return CityNearby.class;
        }
        if (className.equals("CityFilterResult")) {
            return CityFilterResult.class;
        }
        if (className.equals("CityFilter")) {
            return CityFilter.class;
        }
        if (className.equals("CityDetail")) {
            return CityDetail.class;
        }
        if (className.equals("QuaviNixPhoto")) {
            return QuaviNixPhoto.class;
        }
        if (className.equals("QuaviNix")) {
            return QuaviNix.class;
        }
        if (className.equals("City")) {
            return City.class;
        }
        if (className.equals("BabyDetail")) {
            return BabyDetail.class;
        }
        if (className.equals("Amount")) {
            return Amount.class;
        }
        if (className.equals("AdditionalOrderDetail")) {
            return AdditionalOrderDetail.class;
        }
        // With this last test the chain has covered 99 literals, one for each key put into the
        // schema map below. Keeping those two counts and their members equal is what keeps name
        // lookup and schema in step.
        if (className.equals("AdditionalOrder")) {
            return AdditionalOrder.class;
        }
        // This line is reached only when all 99 tests miss. The base mediator's helper builds the
        // exception and this method throws it, so an unknown name gives the caller an exception
        // rather than a null Class.
        throw getMissingProxyClassException(className);
    }

    /**
     * Builds a new map on every call, pairing each entity class with the expected schema returned
     * by the static getExpectedObjectSchemaInfo of that entity's proxy. Nothing is cached in this
     * class, so each caller gets its own instance. Keys are Class objects, so a second put with
     * the same class would replace the earlier value rather than add an entry. With 99 distinct
     * keys the map ends with 99 entries.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The 99 is a capacity hint, not a size. HashMap rounds it up to a table of 128 slots with
        // a threshold of 96 at the default 0.75 load factor, so the 97th put grows the table to
        // 256 slots. The final contents are the same either way.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(99);
        // The order of these puts does not carry into the map. HashMap iteration follows hashing,
        // not insertion, so code that reads this map cannot rely on Video coming first or on
        // matching the order of the name chain above.
        infoMap.put(Video.class, VideoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Versions.class, VersionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Usp.class, UspRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserDomicile.class, UserDomicileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserAdditionalInfo.class, UserAdditionalInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TotalCredit.class, TotalCreditRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tax.class, TaxRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuggestedMoment.class, SuggestedMomentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SortType.class, SortTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Session.class, SessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SEConfig.class, SEConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Region.class, RegionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecentViewed.class, RecentViewedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecentSearch.class, RecentSearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rating.class, RatingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromotionDetail.class, PromotionDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromotionCity.class, PromotionCityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Promotion.class, PromotionRealmProxy.getExpectedObjectSchemaInfo());
        // Proxy class names are not uniform: this one and several others end in Proxy, while most
        // end in RealmProxy. Each line must name the exact proxy class that exists for its entity.
        // A name that does not resolve stops compilation rather than failing at run time.
        infoMap.put(PromoBanner.class, PromoBannerProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileAdditionalInfoQuestion.class, ProfileAdditionalInfoQuestionProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileAdditionalInfoOption.class, ProfileAdditionalInfoOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductOffers.class, ProductOffersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductOffer.class, ProductOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintType.class, PrintTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintRecipient.class, PrintRecipientProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintProvince.class, PrintProvinceProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintPhoto.class, PrintPhotoProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintOrderDetail.class, PrintOrderDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintOrder.class, PrintOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintDistrict.class, PrintDistrictRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintCountry.class, PrintCountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrintCity.class, PrintCityProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Portfolio.class, PortfolioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotographerProfile.class, PhotographerProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotographerGuarantee.class, PhotographerGuaranteeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photographer.class, PhotographerRealmProxy.getExpectedObjectSchemaInfo());
        // Every value has the same OsObjectSchemaInfo type, so pairing a key with another entity's
        // proxy would still compile and would silently attach the wrong schema. The entity name in
        // the key and the prefix of the proxy on each line have to be kept in step by hand.
        infoMap.put(SyreBexPhoto.class, SyreBexPhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SyreBex.class, SyreBexRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoCover.class, PhotoCoverProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PhotoAlbumDetail.class, PhotoAlbumDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingInvitation.class, PendingInvitationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Owner.class, OwnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Nationality.class, NationalityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentShotSection.class, MomentShotSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentShotPhoto.class, MomentShotPhotoProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentShot.class, MomentShotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentGroup.class, MomentGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentDetailPhoto.class, MomentDetailPhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentDetailLimitedOffer.class, MomentDetailLimitedOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentDetailCover.class, MomentDetailCoverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentDetail.class, MomentDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentAlbumSection.class, MomentAlbumSectionProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentAlbumPhoto.class, MomentAlbumPhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MomentAlbum.class, MomentAlbumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Moment.class, MomentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MeetingLocation.class, MeetingLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LimitedOffer.class, LimitedOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeBanner.class, HomeBannerProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCardTemplateList.class, GreetingCardTemplateListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCardTemplateDetailFrame.class, GreetingCardTemplateDetailFrameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCardTemplateDetailContent.class, GreetingCardTemplateDetailContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCardTemplateDetail.class, GreetingCardTemplateDetailProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCardTemplate.class, GreetingCardTemplateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCardBanner.class, GreetingCardBannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GreetingCard.class, GreetingCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Friend.class, FriendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FilterType.class, FilterTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FilterOption.class, FilterOptionProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeaturedPromotion.class, FeaturedPromotionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeaturedSyreBexCity.class, FeaturedSyreBexCityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeaturedSyreBex.class, FeaturedSyreBexRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeaturedMomentGroup.class, FeaturedMomentGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeaturedMoment.class, FeaturedMomentProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FeaturedDestination.class, FeaturedDestinationProxy.getExpectedObjectSchemaInfo());
        // This entity, like every other entry here, also appears as a literal in getClazzImpl.
        // Removing the line here while leaving its name in the chain would let the name resolve to
        // a class that has no entry in this map.
        infoMap.put(JalriNix.class, JalriNixRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExtraPhotoDetail.class, ExtraPhotoDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EscapeVoucher.class, EscapeVoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EscapeSessionPackage.class, EscapeSessionPackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EscapeRequestOrders.class, EscapeRequestOrdersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EscapeMoment.class, EscapeMomentProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Escape.class, EscapeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Credit.class, CreditRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityPhotographer.class, CityPhotographerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityNearby.class, CityNearbyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityFilterResult.class, CityFilterResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityFilter.class, CityFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityDetail.class, CityDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuaviNixPhoto.class, QuaviNixPhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuaviNix.class, QuaviNixRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(City.class, CityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BabyDetail.class, BabyDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Amount.class, AmountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdditionalOrderDetail.class, AdditionalOrderDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdditionalOrder.class, AdditionalOrderRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the mutable HashMap itself. A caller that changes it alters only the map from
        // this call, because the next call builds a new one from the proxies again.
        return infoMap;
    }

}
