/*
 * Looks up the column information for one Realm model class, handling the 99 entity classes
 * imported above. The single method first hands the class to the inherited checkClass. It then
 * runs a fixed chain of exact class comparisons, and the first match passes the caller's
 * OsSchemaInfo to that entity's e helper and returns the ColumnInfo it produces, unchanged. The
 * shown class holds no fields, so each call repeats the whole lookup, and the only input shared
 * across branches is the schema description the caller supplies. A class that matches no branch
 * ends in the exception built by the inherited getMissingProxyClassException.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * A RealmProxyMediator that dispatches to the proxy classes of the entities in this Realm module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The result depends only on which branch matches and on schemaInfo, which this method never
     * reads or changes and forwards as is to the chosen helper. Callers receive exactly what that
     * helper returns, so any checks on the value belong to the caller or the helper. Lookup cost
     * grows with the branch's position: the class tested first needs one comparison, and the class
     * tested last needs 99.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison so the inherited validation sees the class first. Every test
        // below calls equals on clazz itself, so a null clazz that got past this point would throw
        // a NullPointerException at the first test rather than reach the exception at the end.
        checkClass(clazz);

        // Class.equals is an identity test, so only the exact listed class matches, and a subclass
        // of a listed class matches none of these branches and falls through to the throw. Worked
        // example: Video.class matches here on the first comparison, and its ColumnInfo comes from
        // t8_2.e(schemaInfo).
        if (clazz.equals(Video.class)) {
            return t8_2.e(schemaInfo);
        }
        if (clazz.equals(Versions.class)) {
            return r8_2.e(schemaInfo);
        }
        if (clazz.equals(Usp.class)) {
            return p8.e(schemaInfo);
        }
        if (clazz.equals(UserDomicile.class)) {
            return l8_2.e(schemaInfo);
        }
        if (clazz.equals(UserAdditionalInfo.class)) {
            return j8_2.e(schemaInfo);
        }
        // User is tested after UserDomicile and UserAdditionalInfo. Because every test is an exact
        // match, the order among classes that share a name prefix never changes which branch is
        // taken, only how many comparisons run before it.
        if (clazz.equals(User.class)) {
            return n8_2.e(schemaInfo);
        }
        if (clazz.equals(TotalCredit.class)) {
            return h8_2.e(schemaInfo);
        }
        if (clazz.equals(Tax.class)) {
            return f8_2.e(schemaInfo);
        }
        if (clazz.equals(SuggestedMoment.class)) {
            return d8.e(schemaInfo);
        }
        if (clazz.equals(SortType.class)) {
            return b8_2.e(schemaInfo);
        }
        if (clazz.equals(Session.class)) {
            return z7_2.e(schemaInfo);
        }
        if (clazz.equals(SEConfig.class)) {
            return x7_2.e(schemaInfo);
        }
        if (clazz.equals(Region.class)) {
            return v7_2.e(schemaInfo);
        }
        if (clazz.equals(RecentViewed.class)) {
            return t7_2.e(schemaInfo);
        }
        if (clazz.equals(RecentSearch.class)) {
            return r7_2.e(schemaInfo);
        }
        if (clazz.equals(RealmString.class)) {
            return p7_2.e(schemaInfo);
        }
        if (clazz.equals(Rating.class)) {
            return n7_2.e(schemaInfo);
        }
        if (clazz.equals(PromotionDetail.class)) {
            return j7_2.e(schemaInfo);
        }
        if (clazz.equals(PromotionCity.class)) {
            return h7_2.e(schemaInfo);
        }
        // The helper for a class cannot be inferred from neighbouring branches. Promotion uses
        // l7_2 although it is tested after PromotionCity (h7_2) and PromotionDetail (j7_2), so any
        // branch that is added or moved must be paired with its helper individually.
        if (clazz.equals(Promotion.class)) {
            return l7_2.e(schemaInfo);
        }
        if (clazz.equals(PromoBanner.class)) {
            return f7_2.e(schemaInfo);
        }
        if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
            return d7_2.e(schemaInfo);
        }
        if (clazz.equals(ProfileAdditionalInfoOption.class)) {
            return b7_2.e(schemaInfo);
        }
        if (clazz.equals(ProductOffers.class)) {
            return z6_2.e(schemaInfo);
        }
        if (clazz.equals(ProductOffer.class)) {
            return x6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintType.class)) {
            return v6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintRecipient.class)) {
            return t6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintProvince.class)) {
            return r6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintPhoto.class)) {
            return p6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintOrderDetail.class)) {
            return l6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintOrder.class)) {
            return n6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintDistrict.class)) {
            return j6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintCountry.class)) {
            return h6_2.e(schemaInfo);
        }
        if (clazz.equals(PrintCity.class)) {
            return f6_2.e(schemaInfo);
        }
        if (clazz.equals(Portfolio.class)) {
            return d6_2.e(schemaInfo);
        }
        if (clazz.equals(PhotographerProfile.class)) {
            return z5_2.e(schemaInfo);
        }
        if (clazz.equals(PhotographerGuarantee.class)) {
            return x5_2.e(schemaInfo);
        }
        if (clazz.equals(Photographer.class)) {
            return b6_2.e(schemaInfo);
        }
        // SyreBexPhoto and SyreBex sit between the Photographer and PhotoCover tests rather than
        // in name order. Their position affects only the cost of reaching them, since matching is
        // by exact class.
        if (clazz.equals(SyreBexPhoto.class)) {
            return t5_2.e(schemaInfo);
        }
        if (clazz.equals(SyreBex.class)) {
            return v5_2.e(schemaInfo);
        }
        if (clazz.equals(PhotoCover.class)) {
            return p5_2.e(schemaInfo);
        }
        if (clazz.equals(PhotoAlbumDetail.class)) {
            return n5_2.e(schemaInfo);
        }
        if (clazz.equals(Photo.class)) {
            return r5_2.e(schemaInfo);
        }
        if (clazz.equals(PendingInvitation.class)) {
            // Some branches call helpers without the _2 suffix, such as l5, j5, h5 and f5 here and
            // p8 and d8 earlier. They are called the same way, with the schema description passed
            // straight through.
            return l5.e(schemaInfo);
        }
        if (clazz.equals(Owner.class)) {
            return j5.e(schemaInfo);
        }
        if (clazz.equals(Nationality.class)) {
            return h5.e(schemaInfo);
        }
        if (clazz.equals(MomentShotSection.class)) {
            return f5.e(schemaInfo);
        }
        if (clazz.equals(MomentShotPhoto.class)) {
            return b5_2.e(schemaInfo);
        }
        // MomentShot maps to d5_2, while MomentShotPhoto, tested just before it, maps to b5_2.
        // This is another pair where adjacent classes do not share a helper pattern.
        if (clazz.equals(MomentShot.class)) {
            return d5_2.e(schemaInfo);
        }
        if (clazz.equals(MomentGroup.class)) {
            return x4_2.e(schemaInfo);
        }
        if (clazz.equals(MomentDetailPhoto.class)) {
            return t4_2.e(schemaInfo);
        }
        if (clazz.equals(MomentDetailLimitedOffer.class)) {
            return r4_2.e(
                    schemaInfo);
        }
        if (clazz.equals(MomentDetailCover.class)) {
            return p4_2.e(schemaInfo);
        }
        if (clazz.equals(MomentDetail.class)) {
            return v4_2.e(schemaInfo);
        }
        if (clazz.equals(MomentAlbumSection.class)) {
            return n4_2.e(schemaInfo);
        }
        if (clazz.equals(MomentAlbumPhoto.class)) {
            return j4_2.e(schemaInfo);
        }
        if (clazz.equals(MomentAlbum.class)) {
            return l4_2.e(schemaInfo);
        }
        // Worked example: Moment.class is matched by the 58th comparison, after every longer
        // Moment-prefixed class, so each lookup for it first makes 57 failed equals calls.
        if (clazz.equals(Moment.class)) {
            return z4_2.e(schemaInfo);
        }
        if (clazz.equals(MeetingLocation.class)) {
            return h4_2.e(schemaInfo);
        }
        if (clazz.equals(LimitedOffer.class)) {
            return f4_2.e(schemaInfo);
        }
        if (clazz.equals(Image.class)) {
            return d4_2.e(schemaInfo);
        }
        if (clazz.equals(HomeBanner.class)) {
            return b4_2.e(schemaInfo);
        }
        if (clazz.equals(GreetingCardTemplateList.class)) {
            // Wrapping the argument onto its own line changes nothing here or in the other wrapped
            // calls. The helper still receives the same schemaInfo as in every other branch.
            return x3_2.e(
                    schemaInfo);
        }
        if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
            return t3_2.e(
                    schemaInfo);
        }
        if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
            return r3_2.e(
                    schemaInfo);
        }
        if (clazz.equals(GreetingCardTemplateDetail.class)) {
            return v3_2.e(schemaInfo);
        }
        if (clazz.equals(GreetingCardTemplate.class)) {
            return z3_2.e(schemaInfo);
        }
        if (clazz.equals(GreetingCardBanner.class)) {
            return n3_2.e(schemaInfo);
        }
        if (clazz.equals(GreetingCard.class)) {
            return p3_2.e(schemaInfo);
        }
        if (clazz.equals(Friend.class)) {
            return l3_2.e(schemaInfo);
        }
        if (clazz.equals(FilterType.class)) {
            return j3_2.e(schemaInfo);
        }
        if (clazz.equals(FilterOption.class)) {
            return h3_2.e(schemaInfo);
        }
        if (clazz.equals(FeaturedPromotion.class)) {
            return f3_2.e(schemaInfo);
        }
        if (clazz.equals(FeaturedSyreBexCity.class)) {
            return b3_2.e(
                    schemaInfo);
        }
        if (clazz.equals(FeaturedSyreBex.class)) {
            return d3_2.e(schemaInfo);
        }
        if (clazz.equals(FeaturedMomentGroup.class)) {
            return x2_2.e(schemaInfo);
        }
        if (clazz.equals(FeaturedMoment.class)) {
            return z2_2.e(schemaInfo);
        }
        if (clazz.equals(FeaturedDestination.class)) {
            return v2_2.e(schemaInfo);
        }
        if (clazz.equals(JalriNix.class)) {
            return t2_2.e(schemaInfo);
        }
        if (clazz.equals(ExtraPhotoDetail.class)) {
            return r2_2.e(schemaInfo);
        }
        if (clazz.equals(EscapeVoucher.class)) {
            return p2_2.e(schemaInfo);
        }
        if (clazz.equals(EscapeSessionPackage.class)) {
            return n2_2.e(schemaInfo);
        }
        if (clazz.equals(EscapeRequestOrders.class)) {
            return l2_2.e(schemaInfo);
        }
        if (clazz.equals(EscapeMoment.class)) {
            return h2_2.e(schemaInfo);
        }
        // Escape is matched after its five Escape-prefixed relatives and maps to j2_2, while
        // EscapeMoment, tested just before it, maps to h2_2. Swapping these two calls would build
        // column information for the wrong class without any error at this point.
        if (clazz.equals(Escape.class)) {
            return j2_2.e(schemaInfo);
        }
        if (clazz.equals(Credit.class)) {
            return f2_2.e(schemaInfo);
        }
        if (clazz.equals(Country.class)) {
            return d2_2.e(schemaInfo);
        }
        if (clazz.equals(CityPhotographer.class)) {
            return z1_2.e(schemaInfo);
        }
        if (clazz.equals(CityNearby.class)) {
            return x1_2.e(schemaInfo);
        }
        if (clazz.equals(CityFilterResult.class)) {
            return v1_2.e(schemaInfo);
        }
        if (clazz.equals(CityFilter.class)) {
            return t1_2.e(schemaInfo);
        }
        if (clazz.equals(CityDetail.class)) {
            return r1_2.e(schemaInfo);
        }
        if (clazz.equals(QuaviNixPhoto.class)) {
            return n1_2.e(schemaInfo);
        }
        if (clazz.equals(QuaviNix.class)) {
            return p1_2.e(schemaInfo);
        }
        // City maps to b2_2 although it is tested after CityDetail (r1_2) and the QuaviNix pair.
        // Because each test compares one class against clazz, no earlier City-prefixed branch can
        // capture City.class.
        if (clazz.equals(City.class)) {
            return b2_2.e(schemaInfo);
        }
        if (clazz.equals(BabyDetail.class)) {
            return l1_2.e(schemaInfo);
        }
        if (clazz.equals(Amount.class)) {
            return j1_2.e(schemaInfo);
        }
        if (clazz.equals(AdditionalOrderDetail.class)) {
            return f1_2.e(schemaInfo);
        }
        // AdditionalOrder is the 99th and last test. A class reaching this line has already failed
        // 98 comparisons, and if this one also fails, control falls through to the throw below.
        if (clazz.equals(AdditionalOrder.class)) {
            return h1_2.e(schemaInfo);
        }
        // No default ColumnInfo is returned for an unlisted class. The inherited helper builds the
        // exception and this method throws it, after all 99 comparisons have failed. As a result,
        // a model class added to the schema without a matching branch here fails on its first
        // lookup instead of proceeding without column information.
        throw getMissingProxyClassException(clazz);
    }

}
