/*
 * Copies a Realm model object into an open Realm, or updates it there, by passing the object to a
 * routine chosen by its model class. copyOrUpdate first reduces the object to its model class. It
 * then walks a chain of exact class comparisons. The first match casts the object to that model,
 * fetches the model's column info from realm.getSchema(), and calls the static d of the class
 * paired with that model, passing realm, update, cache and flags on unchanged. The result is
 * narrowed back to the caller's type with Class.cast, and a class that matches no branch ends in
 * the exception from RealmProxyMediator.getMissingProxyClassException, so a model is only
 * supported once it has a branch here.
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
import java.util.Map;
import java.util.Set;

// Copy-or-update dispatch: finds the real model class of an object and hands the object
// to the copy-or-update method of that model's proxy.
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Returns whatever the paired d returns for the object's model class, cast to E. A
     * RealmObjectProxy instance contributes its superclass and anything else contributes its own
     * runtime class, so an object that is neither a proxy nor exactly a model class, such as an
     * instance of a further subclass of a model, matches no branch and reaches the final throw. A
     * null obj fails with NullPointerException at getClass before any branch runs. Exactly one
     * branch runs per call, and the cache map is handed on as the same reference the caller passed
     * in.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel
            , io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // obj is either a proxy, whose superclass is the model class, or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches are tried top to bottom and the first equal class wins. Class.equals is
        // identity, so no two branches can both match, and reordering them changes only how many
        // comparisons a model costs, not which branch it gets. Example: a Video proxy yields clazz
        // = Video.class and matches on this first test, while a plain Tax instance fails the seven
        // tests from Video to TotalCredit and matches on the eighth.
        if (clazz.equals(Video.class)) {
            // The column info is looked up by the Video class literal rather than by clazz; here
            // the two are the same object. A copied branch that kept a stale literal would hand
            // over another model's column info, and the cast to t8_2.a_2 would throw
            // ClassCastException. clazz.cast checks the returned object against Video at run time
            // and passes null through unchanged.
            return clazz.cast(t8_2.d(realm, (t8_2.a_2) realm.getSchema().getColumnInfo(Video.class), (Video) obj, update, cache, flags));
        }
        else if (clazz.equals(Versions.class)) {
            // Each branch ties one model to one class name, here Versions to r8_2. The nested a_2
            // type, the model cast and the schema lookup must all name that same pair, or the
            // column info cast fails at run time.
            return clazz.cast(r8_2.d(realm, (r8_2.a_2) realm.getSchema().getColumnInfo(Versions.class), (Versions) obj, update, cache, flags));
        }
        else if (clazz.equals(Usp.class)) {
            // Usp is paired with p8, a name without the _2 suffix most neighbours carry. The
            // suffix is part of each name as it stands, so editing only the letter and digit of a
            // copied line would name a different class, or none.
            return clazz.cast(p8.d(realm, (p8.a_2) realm.getSchema().getColumnInfo(Usp.class), (Usp) obj, update, cache, flags));
        }
        else if (clazz.equals(UserDomicile.class)) {
            // UserDomicile is tested before User, but with exact matching that order carries no
            // meaning; a User object passes this test and reaches its own branch below.
            return clazz.cast(l8_2.d(realm, (l8_2.a_2) realm.getSchema().getColumnInfo(UserDomicile.class), (UserDomicile) obj, update, cache, flags));
        }
        else if (clazz.equals(UserAdditionalInfo.class)) {
            return clazz.cast(j8_2.d(realm, (j8_2.a_2) realm.getSchema().getColumnInfo(UserAdditionalInfo.class), (UserAdditionalInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(User.class)) {
            // User is paired with n8_2, while the two User-prefixed models above use l8_2 and
            // j8_2. The class letters do not follow the test order, so read each pairing from its
            // own line rather than inferring it from a neighbour.
            return clazz.cast(n8_2.d(realm, (n8_2.a_2) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        }
        else if (clazz.equals(TotalCredit.class)) {
            // TotalCredit and Credit, further down with f2_2, are separate models with separate
            // branches. A Credit object never lands here, because the comparison is exact, not by
            // name or by subtype.
            return clazz.cast(h8_2.d(realm, (h8_2.a_2) realm.getSchema().getColumnInfo(TotalCredit.class), (TotalCredit) obj, update, cache, flags));
        }
        else if (clazz.equals(Tax.class)) {
            return clazz.cast(f8_2.d(realm, (f8_2.a_2) realm.getSchema().getColumnInfo(Tax.class), (Tax) obj, update, cache, flags));
        }
        else if (clazz.equals(SuggestedMoment.class)) {
            // SuggestedMoment uses d8, another name without the _2 suffix, and it has its own
            // branch apart from Moment, so the (SuggestedMoment) cast here only ever sees objects
            // whose model class is SuggestedMoment.
            return clazz.cast(d8.d(realm, (d8.a_2) realm.getSchema().getColumnInfo(SuggestedMoment.class), (SuggestedMoment) obj, update, cache, flags));
        }
        else if (clazz.equals(SortType.class)) {
            return clazz.cast(b8_2.d(realm, (b8_2.a_2) realm.getSchema().getColumnInfo(SortType.class), (SortType) obj, update, cache, flags));
        }
        else if (clazz.equals(Session.class)) {
            // Session objects take the same route as every other model. The update flag decides
            // inside z7_2.d whether existing data is updated, and nothing in this method looks at
            // it.
            return clazz.cast(z7_2.d(realm, (z7_2.a_2) realm.getSchema().getColumnInfo(Session.class), (Session) obj, update, cache, flags));
        }
        else if (clazz.equals(SEConfig.class)) {
            return clazz.cast(x7_2.d(realm, (x7_2.a_2) realm.getSchema().getColumnInfo(SEConfig.class), (SEConfig) obj, update, cache, flags));
        }
        else if (clazz.equals(Region.class)) {
            return clazz.cast(v7_2.d(realm, (v7_2.a_2) realm.getSchema().getColumnInfo(Region.class), (Region) obj, update, cache, flags));
        }
        else if (clazz.equals(RecentViewed.class)) {
            return clazz.cast(t7_2.d(realm, (t7_2.a_2) realm.getSchema().getColumnInfo(RecentViewed.class), (RecentViewed) obj, update, cache, flags));
        }
        else if (clazz.equals(RecentSearch.class)) {
            return clazz.cast(r7_2.d(realm, (r7_2.a_2) realm.getSchema().getColumnInfo(RecentSearch.class), (RecentSearch) obj, update, cache, flags));
        }
        else if (clazz.equals(RealmString.class)) {
            // RealmString objects get no special treatment in this method. They reach p7_2.d with
            // the same realm, update flag, cache and flags as any other model.
            return clazz.cast(p7_2.d(realm, (p7_2.a_2) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        }
        else if (clazz.equals(Rating.class)) {
            return clazz.cast(n7_2.d(realm, (n7_2.a_2) realm.getSchema().getColumnInfo(Rating.class), (Rating) obj, update, cache, flags));
        }
        else if (clazz.equals(PromotionDetail.class)) {
            // PromotionDetail is tested before Promotion. With Class.equals the shared prefix
            // cannot pull a Promotion into this branch.
            return clazz.cast(j7_2.d(realm, (j7_2.a_2) realm.getSchema().getColumnInfo(PromotionDetail.class), (PromotionDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(PromotionCity.class)) {
            return clazz.cast(h7_2.d(realm, (h7_2.a_2) realm.getSchema().getColumnInfo(PromotionCity.class), (PromotionCity) obj, update, cache, flags));
        }
        else if (clazz.equals(Promotion.class)) {
            // Promotion comes after PromotionDetail and PromotionCity yet is paired with l7_2, a
            // letter past both of theirs (j7_2, h7_2). The order is harmless, but the pairings
            // must not be shuffled along with the branches.
            return clazz.cast(l7_2.d(realm, (l7_2.a_2) realm.getSchema().getColumnInfo(Promotion.class), (Promotion) obj, update, cache, flags));
        }
        else if (clazz.equals(PromoBanner.class)) {
            return clazz.cast(f7_2.d(realm, (f7_2.a_2) realm.getSchema().getColumnInfo(PromoBanner.class), (PromoBanner) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfileAdditionalInfoQuestion.class)) {
            return clazz.cast(d7_2.d(realm, (d7_2.a_2) realm.getSchema().getColumnInfo(ProfileAdditionalInfoQuestion.class), (ProfileAdditionalInfoQuestion) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfileAdditionalInfoOption.class)) {
            return clazz.cast(b7_2.d(realm, (b7_2.a_2) realm.getSchema().getColumnInfo(ProfileAdditionalInfoOption.class), (ProfileAdditionalInfoOption) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductOffers.class)) {
            // ProductOffers and ProductOffer differ by one letter. Class.equals keeps them apart,
            // so each keeps its own pair, z6_2 here and x6_2 below, and neither branch can take
            // the other's objects.
            return clazz.cast(z6_2.d(realm, (z6_2.a_2) realm.getSchema().getColumnInfo(ProductOffers.class), (ProductOffers) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductOffer.class)) {
            return clazz.cast(x6_2.d(realm, (x6_2.a_2) realm.getSchema().getColumnInfo(ProductOffer.class), (ProductOffer) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintType.class)) {
            return clazz.cast(v6_2.d(realm, (v6_2.a_2) realm.getSchema().getColumnInfo(PrintType.class), (PrintType) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintRecipient.class)) {
            return clazz.cast(t6_2.d(realm, (t6_2.a_2) realm.getSchema().getColumnInfo(PrintRecipient.class), (PrintRecipient) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintProvince.class)) {
            return clazz.cast(r6_2.d(realm, (r6_2.a_2) realm.getSchema().getColumnInfo(PrintProvince.class), (PrintProvince) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintPhoto.class)) {
            return clazz.cast(p6_2.d(realm, (p6_2.a_2) realm.getSchema().getColumnInfo(PrintPhoto.class), (PrintPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintOrderDetail.class)) {
            // PrintOrderDetail uses l6_2 and PrintOrder below uses n6_2. Swapping the model names
            // between the two branches would make the a_2 cast fail, because l6_2.a_2 and n6_2.a_2
            // are distinct nested types.
            return clazz.cast(l6_2.d(realm, (l6_2.a_2) realm.getSchema().getColumnInfo(PrintOrderDetail.class), (PrintOrderDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintOrder.class)) {
            // PrintOrder is tested after its detail model. A PrintOrder proxy reaches this line
            // only after failing every comparison above it, including PrintOrderDetail's.
            return clazz.cast(n6_2.d(realm, (n6_2.a_2) realm.getSchema().getColumnInfo(PrintOrder.class), (PrintOrder) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintDistrict.class)) {
            return clazz.cast(j6_2.d(realm, (j6_2.a_2) realm.getSchema().getColumnInfo(PrintDistrict.class), (PrintDistrict) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintCountry.class)) {
            // PrintCountry and Country, later paired with d2_2, are distinct models. A Country
            // object never stops here and never reaches h6_2.
            return clazz.cast(h6_2.d(realm, (h6_2.a_2) realm.getSchema().getColumnInfo(PrintCountry.class), (PrintCountry) obj, update, cache, flags));
        }
        else if (clazz.equals(PrintCity.class)) {
            return clazz.cast(f6_2.d(realm, (f6_2.a_2) realm.getSchema().getColumnInfo(PrintCity.class), (PrintCity) obj, update, cache, flags));
        }
        else if (clazz.equals(Portfolio.class)) {
            return clazz.cast(d6_2.d(realm, (d6_2.a_2) realm.getSchema().getColumnInfo(Portfolio.class), (Portfolio) obj, update, cache, flags));
        }
        else if (clazz.equals(PhotographerProfile.class)) {
            return clazz.cast(z5_2.d(realm, (z5_2.a_2) realm.getSchema().getColumnInfo(PhotographerProfile.class), (PhotographerProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(PhotographerGuarantee.class)) {
            return clazz.cast(x5_2.d(realm, (x5_2.a_2) realm.getSchema().getColumnInfo(PhotographerGuarantee.class), (PhotographerGuarantee) obj, update, cache, flags));
        }
        else if (clazz.equals(Photographer.class)) {
            // Photographer is paired with b6_2 although it is tested after PhotographerProfile
            // (z5_2) and PhotographerGuarantee (x5_2). The position of a branch says nothing about
            // the name of its paired class.
            return clazz.cast(b6_2.d(realm, (b6_2.a_2) realm.getSchema().getColumnInfo(Photographer.class), (Photographer) obj, update, cache, flags));
        }
        else if (clazz.equals(SyreBexPhoto.class)) {
            return clazz.cast(t5_2.d(realm, (t5_2.a_2) realm.getSchema().getColumnInfo(SyreBexPhoto.class), (SyreBexPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(SyreBex.class)) {
            // SyreBex uses v5_2, while SyreBexPhoto just above uses t5_2. Both casts and the
            // schema lookup in this line must keep naming SyreBex for the column info to match
            // v5_2.a_2.
            return clazz.cast(v5_2.d(realm, (v5_2.a_2) realm.getSchema().getColumnInfo(SyreBex.class), (SyreBex) obj, update, cache, flags));
        }
        else if (clazz.equals(PhotoCover.class)) {
            return clazz.cast(p5_2.d(realm, (p5_2.a_2) realm.getSchema().getColumnInfo(PhotoCover.class), (PhotoCover) obj, update, cache, flags));
        }
        else if (clazz.equals(PhotoAlbumDetail.class)) {
            return clazz.cast(n5_2.d(realm, (n5_2.a_2) realm.getSchema().getColumnInfo(PhotoAlbumDetail.class), (PhotoAlbumDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Photo.class)) {
            // Photo is tested after PhotoCover and PhotoAlbumDetail and uses r5_2. Exact matching
            // keeps objects of those longer-named models out of this branch.
            return clazz.cast(r5_2.d(realm, (r5_2.a_2) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        }
        else if (clazz.equals(PendingInvitation.class)) {
            // From here through MomentShotSection, four branches name classes without the _2
            // suffix: l5, j5, h5 and f5. They are written exactly as they stand.
            return clazz.cast(l5.d(realm, (l5.a_2) realm.getSchema().getColumnInfo(PendingInvitation.class), (PendingInvitation) obj, update, cache, flags));
        }
        else if (clazz.equals(Owner.class)) {
            return clazz.cast(j5.d(realm, (j5.a_2) realm.getSchema().getColumnInfo(Owner.class), (Owner) obj, update, cache, flags));
        }
        else if (clazz.equals(Nationality.class)) {
            return clazz.cast(h5.d(realm, (h5.a_2) realm.getSchema().getColumnInfo(Nationality.class), (Nationality) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentShotSection.class)) {
            return clazz.cast(f5.d(realm, (f5.a_2) realm.getSchema().getColumnInfo(MomentShotSection.class), (MomentShotSection) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentShotPhoto.class)) {
            return clazz.cast(b5_2.d(realm, (b5_2.a_2) realm.getSchema().getColumnInfo(MomentShotPhoto.class), (MomentShotPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentShot.class)) {
            // MomentShot uses d5_2, while its section and photo models use f5 and b5_2. The three
            // are reached only by their own exact class.
            return clazz.cast(d5_2.d(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(MomentShot.class), (MomentShot) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentGroup.class)) {
            return clazz.cast(x4_2.d(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(MomentGroup.class), (MomentGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentDetailPhoto.class)) {
            return clazz.cast(t4_2.d(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailPhoto.class), (MomentDetailPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentDetailLimitedOffer.class)) {
            return clazz.cast(r4_2.d(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailLimitedOffer.class), (MomentDetailLimitedOffer) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentDetailCover.class)) {
            return clazz.cast(p4_2.d(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailCover.class), (MomentDetailCover) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentDetail.class)) {
            // MomentDetail is paired with v4_2, a letter past the p4_2, r4_2 and t4_2 used by its
            // cover, limited offer and photo models above.
            return clazz.cast(v4_2.d(realm, (v4_2.a_2) realm.getSchema().getColumnInfo(MomentDetail.class), (MomentDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentAlbumSection.class)) {
            return clazz.cast(n4_2.d(realm, (n4_2.a_2) realm.getSchema().getColumnInfo(MomentAlbumSection.class), (MomentAlbumSection) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentAlbumPhoto.class)) {
            return clazz.cast(j4_2.d(realm, (j4_2.a_2) realm.getSchema().getColumnInfo(MomentAlbumPhoto.class), (MomentAlbumPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(MomentAlbum.class)) {
            // MomentAlbum uses l4_2, between the j4_2 of MomentAlbumPhoto and the n4_2 of
            // MomentAlbumSection.
            return clazz.cast(l4_2.d(realm, (l4_2.a_2) realm.getSchema().getColumnInfo(MomentAlbum.class), (MomentAlbum) obj, update, cache, flags));
        }
        else if (clazz.equals(Moment.class)) {
            // Moment is tested after every Moment-prefixed model shown above and uses z4_2. The
            // shared prefixes never collide, because clazz must be the very same Class object as
            // Moment.class.
            return clazz.cast(z4_2.d(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(Moment.class), (Moment) obj, update, cache, flags));
        }
        else if (clazz.equals(MeetingLocation.class)) {
            return clazz.cast(h4_2.d(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(MeetingLocation.class), (MeetingLocation) obj, update, cache, flags));
        }
        else if (clazz.equals(LimitedOffer.class)) {
            // LimitedOffer and MomentDetailLimitedOffer are separate models. The latter stopped at
            // r4_2 above, so only exact LimitedOffer objects reach f4_2.
            return clazz.cast(f4_2.d(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(LimitedOffer.class), (LimitedOffer) obj, update, cache, flags));
        }
        else if (clazz.equals(Image.class)) {
            // Image objects go to d4_2. If the schema's column info for Image is not a d4_2.a_2,
            // the cast throws before d is called.
            return clazz.cast(d4_2.d(realm, (d4_2.a_2) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        }
        else if (clazz.equals(HomeBanner.class)) {
            return clazz.cast(b4_2.d(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(HomeBanner.class), (HomeBanner) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCardTemplateList.class)) {
            return clazz.cast(x3_2.d(realm, (x3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplateList.class), (GreetingCardTemplateList) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCardTemplateDetailFrame.class)) {
            return clazz.cast(t3_2.d(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplateDetailFrame.class), (GreetingCardTemplateDetailFrame) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCardTemplateDetailContent.class)) {
            return clazz.cast(r3_2.d(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplateDetailContent.class), (GreetingCardTemplateDetailContent) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCardTemplateDetail.class)) {
            return clazz.cast(v3_2.d(realm, (v3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplateDetail.class), (GreetingCardTemplateDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCardTemplate.class)) {
            // GreetingCardTemplate uses z3_2, while its detail, content, frame and list models use
            // v3_2, r3_2, t3_2 and x3_2. Each pairing is read from its own line, not from any
            // alphabetical pattern.
            return clazz.cast(z3_2.d(realm, (z3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardTemplate.class), (GreetingCardTemplate) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCardBanner.class)) {
            return clazz.cast(n3_2.d(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(GreetingCardBanner.class), (GreetingCardBanner) obj, update, cache, flags));
        }
        else if (clazz.equals(GreetingCard.class)) {
            // GreetingCard uses p3_2, while GreetingCardBanner, tested just before it, uses n3_2.
            // Exact matching keeps banner objects from reaching this branch.
            return clazz.cast(p3_2.d(realm, (p3_2.a_2) realm.getSchema().getColumnInfo(GreetingCard.class), (GreetingCard) obj, update, cache, flags));
        }
        else if (clazz.equals(Friend.class)) {
            return clazz.cast(l3_2.d(realm, (l3_2.a_2) realm.getSchema().getColumnInfo(Friend.class), (Friend) obj, update, cache, flags));
        }
        else if (clazz.equals(FilterType.class)) {
            return clazz.cast(j3_2.d(realm, (j3_2.a_2) realm.getSchema().getColumnInfo(FilterType.class), (FilterType) obj, update, cache, flags));
        }
        else if (clazz.equals(FilterOption.class)) {
            return clazz.cast(h3_2.d(realm, (h3_2.a_2) realm.getSchema().getColumnInfo(FilterOption.class), (FilterOption) obj, update, cache, flags));
        }
        else if (clazz.equals(FeaturedPromotion.class)) {
            return clazz.cast(f3_2.d(realm, (f3_2.a_2) realm.getSchema().getColumnInfo(FeaturedPromotion.class), (FeaturedPromotion) obj, update, cache, flags));
        }
        else if (clazz.equals(FeaturedSyreBexCity.class)) {
            return clazz.cast(b3_2.d(realm, (b3_2.a_2) realm.getSchema().getColumnInfo(FeaturedSyreBexCity.class), (FeaturedSyreBexCity) obj, update, cache, flags));
        }
        else if (clazz.equals(FeaturedSyreBex.class)) {
            // FeaturedSyreBex uses d3_2, while FeaturedSyreBexCity above uses b3_2. Each takes
            // only objects of its own exact class.
            return clazz.cast(d3_2.d(realm, (d3_2.a_2) realm.getSchema().getColumnInfo(FeaturedSyreBex.class), (FeaturedSyreBex) obj, update, cache, flags));
        }
        else if (clazz.equals(FeaturedMomentGroup.class)) {
            return clazz.cast(x2_2.d(realm, (x2_2.a_2) realm.getSchema().getColumnInfo(FeaturedMomentGroup.class), (FeaturedMomentGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(FeaturedMoment.class)) {
            // FeaturedMoment uses z2_2 and FeaturedMomentGroup above uses x2_2. A group object has
            // already returned before this test.
            return clazz.cast(z2_2.d(realm, (z2_2.a_2) realm.getSchema().getColumnInfo(FeaturedMoment.class), (FeaturedMoment) obj, update, cache, flags));
        }
        else if (clazz.equals(FeaturedDestination.class)) {
            return clazz.cast(v2_2.d(realm, (v2_2.a_2) realm.getSchema().getColumnInfo(FeaturedDestination.class), (FeaturedDestination) obj, update, cache, flags));
        }
        else if (clazz.equals(JalriNix.class)) {
            // JalriNix sits among the E and F models rather than by its own initial. Position
            // affects only how many comparisons it costs, never which branch matches.
            return clazz.cast(t2_2.d(realm, (t2_2.a_2) realm.getSchema().getColumnInfo(JalriNix.class), (JalriNix) obj, update, cache, flags));
        }
        else if (clazz.equals(ExtraPhotoDetail.class)) {
            return clazz.cast(r2_2.d(realm, (r2_2.a_2) realm.getSchema().getColumnInfo(ExtraPhotoDetail.class), (ExtraPhotoDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(EscapeVoucher.class)) {
            return clazz.cast(p2_2.d(realm, (p2_2.a_2) realm.getSchema().getColumnInfo(EscapeVoucher.class), (EscapeVoucher) obj, update, cache, flags));
        }
        else if (clazz.equals(EscapeSessionPackage.class)) {
            return clazz.cast(n2_2.d(realm, (n2_2.a_2) realm.getSchema().getColumnInfo(EscapeSessionPackage.class), (EscapeSessionPackage) obj, update, cache, flags));
        }
        else if (clazz.equals(EscapeRequestOrders.class)) {
            return clazz.cast(l2_2.d(realm, (l2_2.a_2) realm.getSchema().getColumnInfo(EscapeRequestOrders.class), (EscapeRequestOrders) obj, update, cache, flags));
        }
        else if (clazz.equals(EscapeMoment.class)) {
            return clazz.cast(h2_2.d(realm, (h2_2.a_2) realm.getSchema().getColumnInfo(EscapeMoment.class), (EscapeMoment) obj, update, cache, flags));
        }
        else if (clazz.equals(Escape.class)) {
            // Escape uses j2_2, between the h2_2 of EscapeMoment and the l2_2 of
            // EscapeRequestOrders. It is tested after all Escape-prefixed models, with no effect
            // on matching.
            return clazz.cast(j2_2.d(realm, (j2_2.a_2) realm.getSchema().getColumnInfo(Escape.class), (Escape) obj, update, cache, flags));
        }
        else if (clazz.equals(Credit.class)) {
            return clazz.cast(f2_2.d(realm, (f2_2.a_2) realm.getSchema().getColumnInfo(Credit.class), (Credit) obj, update, cache, flags));
        }
        else if (clazz.equals(Country.class)) {
            // Country is reached after CityPhotographer and the other later-tested models have
            // failed their comparisons. A Country object therefore makes many failed comparisons
            // before it is copied.
            return clazz.cast(d2_2.d(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        }
        else if (clazz.equals(CityPhotographer.class)) {
            return clazz.cast(z1_2.d(realm, (z1_2.a_2) realm.getSchema().getColumnInfo(CityPhotographer.class), (CityPhotographer) obj, update, cache, flags));
        }
        else if (clazz.equals(CityNearby.class)) {
            return clazz.cast(x1_2.d(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(CityNearby.class), (CityNearby) obj, update, cache, flags));
        }
        else if (clazz.equals(CityFilterResult.class)) {
            return clazz.cast(v1_2.d(realm, (v1_2.a_2) realm.getSchema().getColumnInfo(CityFilterResult.class), (CityFilterResult) obj, update, cache, flags));
        }
        else if (clazz.equals(CityFilter.class)) {
            return clazz.cast(t1_2.d(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(CityFilter.class), (CityFilter) obj, update, cache, flags));
        }
        else if (clazz.equals(CityDetail.class)) {
            // CityDetail, CityFilter, CityFilterResult, CityNearby and CityPhotographer each have
            // their own pair. None of them absorbs a plain City object, which is handled further
            // down.
            return clazz.cast(r1_2.d(realm, (r1_2.a_2) realm.getSchema().getColumnInfo(CityDetail.class), (CityDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(QuaviNixPhoto.class)) {
            return clazz.cast(n1_2.d(realm, (n1_2.a_2) realm.getSchema().getColumnInfo(QuaviNixPhoto.class), (QuaviNixPhoto) obj, update, cache, flags));
        }
        else if (clazz.equals(QuaviNix.class)) {
            // QuaviNix uses p1_2 and QuaviNixPhoto above uses n1_2. Equals keeps a
            // QuaviNixPhoto from matching QuaviNix even though one name starts with the other.
            return clazz.cast(p1_2.d(realm, (p1_2.a_2) realm.getSchema().getColumnInfo(QuaviNix.class), (QuaviNix) obj, update, cache, flags));
        }
        else if (clazz.equals(City.class)) {
            // City uses b2_2 and is tested after QuaviNix (p1_2) and the other City* models.
            // Because the match is exact, City objects never fall into a City* branch, whatever
            // the order.
            return clazz.cast(b2_2.d(realm, (b2_2.a_2) realm.getSchema().getColumnInfo(City.class), (City) obj, update, cache, flags));
        }
        else if (clazz.equals(BabyDetail.class)) {
            // BabyDetail uses l1_2. Like every branch, it passes the caller's cache map on
            // unchanged, so entries the called method adds are visible to the caller afterwards.
            return clazz.cast(l1_2.d(realm, (l1_2.a_2) realm.getSchema().getColumnInfo(BabyDetail.class), (BabyDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Amount.class)) {
            return clazz.cast(j1_2.d(realm, (j1_2.a_2) realm.getSchema().getColumnInfo(Amount.class), (Amount) obj, update, cache, flags));
        }
        else if (clazz.equals(AdditionalOrderDetail.class)) {
            // AdditionalOrderDetail uses f1_2 and is tested just before AdditionalOrder. Exact
            // matching keeps their objects apart.
            return clazz.cast(f1_2.d(realm, (f1_2.a_2) realm.getSchema().getColumnInfo(AdditionalOrderDetail.class), (AdditionalOrderDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(AdditionalOrder.class)) {
            // AdditionalOrder is the last model tested, so it costs a comparison against every
            // model above it. It uses h1_2, while AdditionalOrderDetail just above uses f1_2.
            return clazz.cast(h1_2.d(realm, (h1_2.a_2) realm.getSchema().getColumnInfo(AdditionalOrder.class), (AdditionalOrder) obj, update, cache, flags));
        }
        else {
            // Reached only when clazz equals none of the models above. The exception built from
            // clazz is thrown, not returned, so the method never answers null for an unknown
            // class, and a model class with no branch here fails at this line on every call.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
