/*
 * Builds a new, typed object for a requested model class. The row and realm it needs are handed
 * over through a shared object context rather than through constructor arguments. newInstance
 * first fills that context with the realm, row, column info, default-value flag and excluded-field
 * list. It then checks the class and walks an if-else chain that compares the requested class with
 * each model class and constructs the paired class. The context is cleared on every way out of the
 * method, so anything read from it during construction sees only this call's values and nothing
 * stays behind once the method has returned or thrown.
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
import java.util.List;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    // Creates the proxy object for the given model class inside the thread-local object context.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                io.realm.internal.Row row,
                                                io.realm.internal.ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched once, before the try, so the set below and the clear in the
        // finally block act on the same object. The set overwrites whatever the previous call on
        // this context left in it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here. A value that is not a BaseRealm
            // throws ClassCastException inside the try, so the finally block still clears the
            // context. The other four arguments are passed on as given.
            objectContext.set((BaseRealm) baseRealm,
                               row,
                               columnInfo,
                               acceptDefaultValue,
                               excludeFields);
            // The class check runs only after the context has been filled. If it throws, no object
            // is built, and the context depends on the finally block to be emptied.
            checkClass(clazz);

            // Dispatch uses Class.equals, which on Class objects is identity, so only the exact
            // model class matches. A subclass of Video, for example, matches no branch and ends in
            // the exception below. For Video.class the first test succeeds, t8_2 is constructed,
            // and clazz.cast returns it typed as Video. The cast throws ClassCastException if the
            // constructed object is not an instance of clazz.
            if (clazz.equals(Video.class)) {
                // A new object is created on every call and nothing is cached, so two calls for
                // the same class return two distinct instances.
                return clazz.cast(new t8_2());
            } else if (clazz.equals(Versions.class)) {
                return clazz.cast(new r8_2());
            } else if (clazz.equals(Usp.class)) {
                // Usp pairs with p8, which lacks the _2 suffix the neighbouring branches carry.
                // SuggestedMoment, PendingInvitation, Owner, Nationality and MomentShotSection do
                // the same, so the suffix cannot be assumed when a branch is edited.
                return clazz.cast(new p8());
            } else if (clazz.equals(UserDomicile.class)) {
                return clazz.cast(new l8_2());
            } else if (clazz.equals(UserAdditionalInfo.class)) {
                return clazz.cast(new j8_2());
            } else if (clazz.equals(User.class)) {
                // User is tested after UserDomicile and UserAdditionalInfo, but the order does not
                // matter here: the exact comparison means a class whose name merely begins with
                // User never reaches this branch.
                return clazz.cast(new n8_2());
            } else if (clazz.equals(TotalCredit.class)) {
                return clazz.cast(new h8_2());
            } else if (clazz.equals(Tax.class)) {
                return clazz.cast(new f8_2());
            } else if (clazz.equals(SuggestedMoment.class)) {
                return clazz.cast(new d8());
            } else if (clazz.equals(SortType.class)) {
                return clazz.cast(new b8_2());
            } else if (clazz.equals(Session.class)) {
                return clazz.cast(new z7_2());
            } else if (clazz.equals(SEConfig.class)) {
                return clazz.cast(new x7_2());
            } else if (clazz.equals(Region.class)) {
                return clazz.cast(new v7_2());
            } else if (clazz.equals(RecentViewed.class)) {
                return clazz.cast(new t7_2());
            } else if (clazz.equals(RecentSearch.class)) {
                return clazz.cast(new r7_2());
            } else if (clazz.equals(RealmString.class)) {
                // RealmString gets its own branch like any other model class. A request for it
                // builds p7_2 just as a request for a richer entity builds its own paired class.
                return clazz.cast(new p7_2());
            } else if (clazz.equals(Rating.class)) {
                return clazz.cast(new n7_2());
            } else if (clazz.equals(PromotionDetail.class)) {
                return clazz.cast(new j7_2());
            } else if (clazz.equals(PromotionCity.class)) {
                return clazz.cast(new h7_2());
            } else if (clazz.equals(Promotion.class)) {
                // The constructed names do not follow the branch order. Promotion takes l7_2 while
                // PromotionDetail and PromotionCity, tested just before it, take j7_2 and h7_2.
                // The same happens for PrintOrder, Photographer, SyreBex and others. Each
                // pairing has to be read from its own line, never inferred from its neighbours.
                return clazz.cast(new l7_2());
            } else if (clazz.equals(PromoBanner.class)) {
                return clazz.cast(new f7_2());
            } else if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
                return clazz.cast(new d7_2());
            } else if (clazz.equals(ProfileAdditionalInfoOption.class)) {
                return clazz.cast(new b7_2());
            } else if (clazz.equals(ProductOffers.class)) {
                return clazz.cast(new z6_2());
            } else if (clazz.equals(ProductOffer.class)) {
                return clazz.cast(new x6_2());
            } else if (clazz.equals(PrintType.class)) {
                return clazz.cast(new v6_2());
            } else if (clazz.equals(PrintRecipient.class)) {
                return clazz.cast(new t6_2());
            } else if (clazz.equals(PrintProvince.class)) {
                return clazz.cast(new r6_2());
            } else if (clazz.equals(PrintPhoto.class)) {
                return clazz.cast(new p6_2());
            } else if (clazz.equals(PrintOrderDetail.class)) {
                // PrintOrderDetail is tested before PrintOrder and builds l6_2. Swapping the two
                // tests would not change the result, because each test is an exact match and no
                // class appears twice in the chain.
                return clazz.cast(new l6_2());
            } else if (clazz.equals(PrintOrder.class)) {
                return clazz.cast(new n6_2());
            } else if (clazz.equals(PrintDistrict.class)) {
                return clazz.cast(new j6_2());
            } else if (clazz.equals(PrintCountry.class)) {
                return clazz.cast(new h6_2());
            } else if (clazz.equals(PrintCity.class)) {
                return clazz.cast(new f6_2());
            } else if (clazz.equals(Portfolio.class)) {
                return clazz.cast(new d6_2());
            } else if (clazz.equals(PhotographerProfile.class)) {
                return clazz.cast(new z5_2());
            } else if (clazz.equals(PhotographerGuarantee.class)) {
                return clazz.cast(new x5_2());
            } else if (clazz.equals(Photographer.class)) {
                return clazz.cast(new b6_2());
            } else if (clazz.equals(SyreBexPhoto.class)) {
                return clazz.cast(new t5_2());
            } else if (clazz.equals(SyreBex.class)) {
                return clazz.cast(new v5_2());
            } else if (clazz.equals(PhotoCover.class)) {
                return clazz.cast(new p5_2());
            } else if (clazz.equals(PhotoAlbumDetail.class)) {
                return clazz.cast(new n5_2());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new r5_2());
            } else if (clazz.equals(PendingInvitation.class)) {
                return clazz.cast(new l5());
            } else if (clazz.equals(Owner.class)) {
                return clazz.cast(new j5());
            } else if (clazz.equals(Nationality.class)) {
                return clazz.cast(new h5());
            } else if (clazz.equals(MomentShotSection.class)) {
                return clazz.cast(new f5());
            } else if (clazz.equals(MomentShotPhoto.class)) {
                return clazz.cast(new b5_2());
            } else if (clazz.equals(MomentShot.class)) {
                return clazz.cast(new d5_2());
            } else if (clazz.equals(MomentGroup.class)) {
                return clazz.cast(new x4_2());
            } else if (clazz.equals(MomentDetailPhoto.class)) {
                return clazz.cast(new t4_2());
            } else if (clazz.equals(MomentDetailLimitedOffer.class)) {
                return clazz.cast(new r4_2());
            } else if (clazz.equals(MomentDetailCover.class)) {
                return clazz.cast(new p4_2());
            } else if (clazz.equals(MomentDetail.class)) {
                // MomentDetail builds v4_2, although the three MomentDetail classes tested just
                // before it take t4_2, r4_2 and p4_2. The related classes are separate branches,
                // so changing one pairing leaves the others untouched.
                return clazz.cast(new v4_2());
            } else if (clazz.equals(MomentAlbumSection.class)) {
                return clazz.cast(new n4_2());
            } else if (clazz.equals(MomentAlbumPhoto.class)) {
                return clazz.cast(new j4_2());
            } else if (clazz.equals(MomentAlbum.class)) {
                return clazz.cast(new l4_2());
            } else if (clazz.equals(Moment.class)) {
                // Moment is tested after every MomentAlbum, MomentDetail, MomentShot and
                // MomentGroup branch and builds z4_2. A request for Moment.class therefore fails
                // every one of those comparisons before it arrives here.
                return clazz.cast(new z4_2());
            } else if (clazz.equals(MeetingLocation.class)) {
                return clazz.cast(new h4_2());
            } else if (clazz.equals(LimitedOffer.class)) {
                return clazz.cast(new f4_2());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new d4_2());
            } else if (clazz.equals(HomeBanner.class)) {
                return clazz.cast(new b4_2());
            } else if (clazz.equals(GreetingCardTemplateList.class)) {
                return clazz.cast(new x3_2());
            } else if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
                return clazz.cast(new t3_2());
            } else if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
                return clazz.cast(new r3_2());
            } else if (clazz.equals(GreetingCardTemplateDetail.class)) {
                return clazz.cast(new v3_2());
            } else if (clazz.equals(GreetingCardTemplate.class)) {
                return clazz.cast(new z3_2());
            } else if (clazz.equals(GreetingCardBanner.class)) {
                return clazz.cast(new n3_2());
            } else if (clazz.equals(GreetingCard.class)) {
                // GreetingCard builds p3_2, one step past GreetingCardBanner's n3_2. The
                // GreetingCardTemplate family before it builds x3_2 through z3_2 in an order of
                // its own.
                return clazz.cast(new p3_2());
            } else if (clazz.equals(Friend.class)) {
                return clazz.cast(new l3_2());
            } else if (clazz.equals(FilterType.class)) {
                return clazz.cast(new j3_2());
            } else if (clazz.equals(FilterOption.class)) {
                return clazz.cast(new h3_2());
            } else if (clazz.equals(FeaturedPromotion.class)) {
                return clazz.cast(new f3_2());
            } else if (clazz.equals(FeaturedSyreBexCity.class)) {
                // FeaturedSyreBexCity is tested before FeaturedSyreBex and builds b3_2, while
                // FeaturedSyreBex builds d3_2. The two pairings must be kept apart if either model
                // class is renamed.
                return clazz.cast(new b3_2());
            } else if (clazz.equals(FeaturedSyreBex.class)) {
                return clazz.cast(new d3_2());
            } else if (clazz.equals(FeaturedMomentGroup.class)) {
                return clazz.cast(new x2_2());
            } else if (clazz.equals(FeaturedMoment.class)) {
                return clazz.cast(new z2_2());
            } else if (clazz.equals(FeaturedDestination.class)) {
                return clazz.cast(new v2_2());
            } else if (clazz.equals(JalriNix.class)) {
                return clazz.cast(new t2_2());
            } else if (clazz.equals(ExtraPhotoDetail.class)) {
                return clazz.cast(new r2_2());
            } else if (clazz.equals(EscapeVoucher.class)) {
                return clazz.cast(new p2_2());
            } else if (clazz.equals(EscapeSessionPackage.class)) {
                return clazz.cast(new n2_2());
            } else if (clazz.equals(EscapeRequestOrders.class)) {
                return clazz.cast(new l2_2());
            } else if (clazz.equals(EscapeMoment.class)) {
                return clazz.cast(new h2_2());
            } else if (clazz.equals(Escape.class)) {
                // Escape is tested after its four related Escape classes and builds j2_2, which
                // falls between the h2_2 of EscapeMoment and the l2_2 of EscapeRequestOrders.
                return clazz.cast(new j2_2());
            } else if (clazz.equals(Credit.class)) {
                return clazz.cast(new f2_2());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new d2_2());
            } else if (clazz.equals(CityPhotographer.class)) {
                return clazz.cast(new z1_2());
            } else if (clazz.equals(CityNearby.class)) {
                return clazz.cast(new x1_2());
            } else if (clazz.equals(CityFilterResult.class)) {
                return clazz.cast(new v1_2());
            } else if (clazz.equals(CityFilter.class)) {
                return clazz.cast(new t1_2());
            } else if (clazz.equals(CityDetail.class)) {
                return clazz.cast(new r1_2());
            } else if (clazz.equals(QuaviNixPhoto.class)) {
                // QuaviNixPhoto builds n1_2, and QuaviNix on the next test builds p1_2. The lower
                // suffix goes to the class tested first.
                return clazz.cast(new n1_2());
            } else if (clazz.equals(QuaviNix.class)) {
                return clazz.cast(new p1_2());
            } else if (clazz.equals(City.class)) {
                // City is tested after CityDetail, CityFilter and the other City classes, yet
                // builds b2_2, which sits just before Country's d2_2 rather than beside the r1_2
                // to z1_2 range those classes use.
                return clazz.cast(new b2_2());
            } else if (clazz.equals(BabyDetail.class)) {
                return clazz.cast(new l1_2());
            } else if (clazz.equals(Amount.class)) {
                return clazz.cast(new j1_2());
            } else if (clazz.equals(AdditionalOrderDetail.class)) {
                return clazz.cast(new f1_2());
            } else if (clazz.equals(AdditionalOrder.class)) {
                // As the last test, AdditionalOrder is reached only after every earlier comparison
                // has failed, so its lookup walks the whole chain. Position affects only the
                // number of comparisons, never which object is built, because no model class is
                // tested twice.
                return clazz.cast(new h1_2());
            } else {
                // Any class without a branch ends here, for example a model class that was added
                // to the imports but not to the chain. The exception comes from the inherited
                // getMissingProxyClassException and is thrown inside the try, so the context is
                // still cleared before it propagates.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // This also runs after a successful return. The object has already been constructed
            // and cast when the finally block executes, so the caller receives it with the context
            // already emptied. Without the clear, the realm, row and exclusion list of one call
            // would remain in the context until the next set replaced them.
            objectContext.clear();
        }
    }

}
