/*
 * Tells Realm, for a fixed group of entity classes, which model classes exist, how to make a
 * detached copy of an object, whether a class is embedded, and how to update an embedded object.
 * The only shared state is the static class set, filled once while the class is initialized and
 * exposed read-only afterwards. Each dispatch method walks an if/else chain of exact Class
 * comparisons in the same order in which the set is filled. The first match decides the result,
 * and a class that matches no branch falls through to a thrown exception. Copying is handed to a
 * per-class helper, while the embedded questions are answered inline: no class is embedded, and
 * every update request is refused.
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
import java.util.Map;
import java.util.Set;

/**
 * Lists every model class this mediator covers. The set is built once, when the class is
 * initialized, and is never changed afterwards.
 *
 * This is the {@link RealmProxyMediator} used by the {@code default}-module.
 *
 * An OR Mapping Mediator that manages the Model to Proxy mapping layer.
 *
 * Package-private mediator that answers per-model-class questions for the classes it lists. The
 * branches in each method must cover the same set of classes, or a class known in one place will
 * fail in another.
 *
 * The annotation marks this mediator as a Realm module covering the entity classes imported above.
 * The class is package-private, so only code in io.realm can reach it directly. Its methods
 * dispatch on the model class, and a class left out of the chain below is treated as unknown
 * rather than as one of the module's classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Model classes known to this module.
     *
     * This field is read-only: any add, remove or clear through it throws
     * UnsupportedOperationException. It is assigned exactly once, in the static block below. The
     * JVM's class-initialization rules therefore make the complete set visible to every thread
     * that can see this class.
     */
    public static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument is only an initial capacity, and HashSet grows past it, so adding or
        // removing a class needs no edit here. HashSet keeps no insertion order, so the order of
        // the adds below does not carry into iteration over the set; only membership matters to
        // anyone reading getModelClasses. This local variable is the only reference to the backing
        // set.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(99);
        // The adds follow the same class order as the branches of the three dispatch methods
        // below, so the nth add lines up with the nth branch of each chain: Video is first
        // everywhere and AdditionalOrder is last. A class added twice is kept once without any
        // error, so a duplicated line here would never show up at run time.
        modelClasses.add(com.veldatix.android.data.local.entity.Video.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Versions.class);
        modelClasses.add(com.veldatix.android.data.local.entity.Usp.class);
        modelClasses.add(com.veldatix.android.data.local.entity.UserDomicile.class);
        modelClasses.add(com.veldatix.android.data.local.entity.UserAdditionalInfo.class);
        // User is sixth in this order, so in any chain below a User lookup succeeds on its sixth
        // equality test. Position changes only how many comparisons run, never the result, because
        // at most one listed Class can equal a given Class.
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
        // RealmString is registered exactly like every other entry and gets its own branch in each
        // chain. The set holds classes only, so nothing here depends on what a RealmString object
        // contains.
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
        // MomentDetail is the fifty-fourth entry. The three classes whose names extend it, added
        // just before, are separate entries. Membership is by exact class, so registering
        // MomentDetail does not register any class that extends it, and registering those does not
        // register MomentDetail.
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
        // JalriNix sits between FeaturedDestination and ExtraPhotoDetail here and holds the same
        // slot in every chain. For the set alone a new class could go anywhere. Putting it at one
        // matching slot in every chain keeps the side-by-side comparison workable.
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
        // AdditionalOrder is the ninety-ninth and last add, matching the last branch of each
        // chain. A class that reaches that branch has already failed ninety-eight comparisons, and
        // a class missing from this list fails all ninety-nine before an exception is thrown.
        modelClasses.add(com.veldatix.android.data.local.entity.AdditionalOrder.class);
        // The wrapper forwards reads to the HashSet built above and rejects writes. That HashSet
        // is referenced only by the local variable, which goes out of scope when this block ends.
        // Its contents therefore stay exactly as filled here for as long as the class is loaded.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Holds no instance state. Every answer comes from the static set or from the branch chains,
     * so any number of instances give identical answers and need no setup before use.
     */
    public DefaultRealmModuleMediator() {}

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared static view itself, not a copy. Every call therefore yields the same
        // object at no cost, and a caller that needs a mutable collection has to copy it first.
        return MODEL_CLASSES;
    }


    @Override
    public boolean transformerApplied() {
        // Returns a fixed true that depends on no model class and no state. It never passes
        // through the class chains, so adding or removing an entity class leaves this answer
        // unchanged.
        return true;
    }

    /**
     * Hands a detached copy off to the per-class helper for the object's model class. The model
     * class is the superclass of realmObject's runtime class, and it is compared by exact equality
     * against each listed class in turn. The matching branch downcasts realmObject, calls that
     * class's helper with 0, maxDepth and cache, and checks the result against the model class
     * before returning it. A null realmObject fails with NullPointerException at getClass before
     * any branch runs.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject and the retrieved class have to be the same type.
        Class<E> clazz = (Class<E>) ((Object) realmObject.getClass().getSuperclass());
        // Worked trace for an object whose class extends Video. clazz equals Video.class on the
        // first test, so realmObject is downcast to Video. That downcast cannot fail, because the
        // object's class has Video as its superclass. t8_2.f then receives the object together
        // with 0, maxDepth and cache.
        if (clazz.equals(com.veldatix.android.data.local.entity.Video.class)) {
            // clazz.cast returns the helper's result unchanged if it is null or an instance of
            // clazz, and throws ClassCastException otherwise. The outer (E) is an unchecked cast
            // that performs no check at run time, so clazz.cast is the only run-time type check on
            // the returned value.
            return (E) clazz.cast(t8_2.f((com.veldatix.android.data.local.entity.Video) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Versions.class)) {
            return (E) clazz.cast(r8_2.f((com.veldatix.android.data.local.entity.Versions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Usp.class)) {
            // Usp is paired with p8, and later branches pair classes with d8, l5, j5, h5 and f5,
            // all without the suffix that most neighbouring helpers carry. No pairing of class and
            // helper can be worked out from position or spelling, so each branch has to keep the
            // helper it names exactly as written.
            return (E) clazz.cast(p8.f((com.veldatix.android.data.local.entity.Usp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.UserDomicile.class)) {
            return (E) clazz.cast(l8_2.f((com.veldatix.android.data.local.entity.UserDomicile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.UserAdditionalInfo.class)) {
            return (E) clazz.cast(j8_2.f((com.veldatix.android.data.local.entity.UserAdditionalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.User.class)) {
            // The maxDepth the caller supplied reaches n8_2.f unchanged. This method neither
            // bounds nor inspects it, so the value a caller chooses is passed straight through to
            // the helper.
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
            // cache is the same map instance the caller passed in, and every branch passes that
            // instance on. Whatever a helper puts into the map, if anything, is therefore visible
            // to the caller after the call returns.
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
            // Every branch passes the literal 0 as the second argument and never a value taken
            // from the caller. Only maxDepth and cache vary from one call to the next.
            return (E) clazz.cast(p7_2.f((com.veldatix.android.data.local.entity.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Rating.class)) {
            return (E) clazz.cast(n7_2.f((com.veldatix.android.data.local.entity.Rating) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromotionDetail.class)) {
            return (E) clazz.cast(j7_2.f((com.veldatix.android.data.local.entity.PromotionDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.PromotionCity.class)) {
            return (E) clazz.cast(h7_2.f((com.veldatix.android.data.local.entity.PromotionCity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Promotion.class)) {
            // Promotion uses l7_2, while PromotionDetail and PromotionCity, tested just before it,
            // use j7_2 and h7_2. Helper names do not follow branch order, so when a nearby branch
            // is copied as a template for a new class, its helper name has to be replaced rather
            // than guessed.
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
            // PrintOrder is paired with n6_2, and PrintOrderDetail, tested before it, is paired
            // with l6_2. Each object still lands only in its own branch, because the test is exact
            // class equality and not a prefix or name match.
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
            // Photographer is tested after PhotographerProfile and PhotographerGuarantee, yet its
            // helper b6_2 is not next to theirs. Because equality on Class is identity, a
            // Photographer object never matches either earlier branch, even though the names share
            // a prefix.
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
            // MomentShot is tested after MomentShotSection and MomentShotPhoto and uses d5_2,
            // while MomentShotPhoto uses b5_2. Reordering these branches would change only the
            // number of comparisons, since no two branches can match the same class.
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
            // MomentDetail is the fifty-fourth test, so an object of a class extending
            // MomentDetail runs fifty-four equality checks before v4_2.f is called. Classes near
            // the end of the chain cost the most comparisons, and AdditionalOrder needs all
            // ninety-nine.
            return (E) clazz.cast(v4_2.f((com.veldatix.android.data.local.entity.MomentDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbumSection.class)) {
            return (E) clazz.cast(n4_2.f((com.veldatix.android.data.local.entity.MomentAlbumSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbumPhoto.class)) {
            return (E) clazz.cast(j4_2.f((com.veldatix.android.data.local.entity.MomentAlbumPhoto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.MomentAlbum.class)) {
            return (E) clazz.cast(l4_2.f((com.veldatix.android.data.local.entity.MomentAlbum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Moment.class)) {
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
            // FeaturedSyreBex is tested after FeaturedSyreBexCity. The longer name being first has
            // no effect on matching, because each test compares whole Class objects and not names.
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
            // Escape comes after the four classes whose names start with Escape, and it uses j2_2
            // while EscapeMoment uses h2_2. An Escape object reaches this branch only after all
            // four have been ruled out by exact comparison.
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
            // City is tested after the two QuaviNix classes and uses b2_2, a name out of step with
            // the helpers around it. Like every branch, it is taken only when clazz is exactly
            // City.class.
            return (E) clazz.cast(b2_2.f((com.veldatix.android.data.local.entity.City) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.BabyDetail.class)) {
            return (E) clazz.cast(l1_2.f((com.veldatix.android.data.local.entity.BabyDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.Amount.class)) {
            return (E) clazz.cast(j1_2.f((com.veldatix.android.data.local.entity.Amount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.AdditionalOrderDetail.class)) {
            return (E) clazz.cast(f1_2.f((com.veldatix.android.data.local.entity.AdditionalOrderDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.veldatix.android.data.local.entity.AdditionalOrder.class)) {
            // This is the last known class. When clazz matched nothing above, control goes to the
            // else below and no helper is called.
            return (E) clazz.cast(h1_2.f((com.veldatix.android.data.local.entity.AdditionalOrder) realmObject, 0, maxDepth, cache));
        } else {
            // The exception is built by the inherited helper from the unmatched class, and
            // throwing it ends the method without a value. An object whose runtime class does not
            // directly extend a listed class reaches this line after all ninety-nine comparisons
            // fail.
            throw getMissingProxyClassException(clazz);
        }
    }

    // None of the known model classes is embedded; an unknown class is an error.
    @Override
    public <E extends RealmModel> boolean isEmbedded(java.lang.Class<E> clazz) {
        // Unlike the two methods that take an object, this one compares clazz itself and not a
        // superclass, so it must be given the model class. isEmbedded(Video.class) returns false
        // on the first test. Passing the runtime class of an object whose class extends Video
        // matches no branch and throws. A null clazz fails with NullPointerException at the first
        // equals call.
        if (clazz.equals(com.veldatix.android.data.local.entity.Video.class)) {
            // The false answer here and the refusal in updateEmbeddedObject line up for each
            // class. Changing the answer for one class in only one of the two methods would leave
            // them disagreeing about that class.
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
            // Every branch returns the same constant. Apart from giving that answer, the chain
            // only separates listed classes from unlisted ones, which throw instead of returning
            // false.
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
            // The answer needs only the class and no object, so it can be asked before any
            // instance of PrintPhoto exists. Nothing here reads the set or any other state.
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
            // Subclass relations play no part in this chain. Moment and each class whose name
            // begins with Moment need their own branch, because equals on Class is identity and
            // nothing here walks superclasses.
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
            // AdditionalOrder is the last class that gets false. After ninety-nine failed tests
            // the call reaches the throw below.
            return false;
        } else {
            // Here the static helper is named through RealmProxyMediator. The unqualified calls in
            // the other two methods reach it through inheritance, because this class declares no
            // method of that name.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Refuses every request. Each known-class branch throws the value that l returns for that
     * class's name, and an unknown class throws the missing-proxy exception, so the method never
     * returns normally and writes nothing. The class is taken from newRealmObject through its
     * runtime class's superclass, as in createDetachedCopy. A null newRealmObject fails with
     * NullPointerException at getClass.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the module's classes is embedded, so every known class is rejected.
        Class realmClass = newRealmObject.getClass().getSuperclass();
        // The simple names in these tests resolve to the entity classes imported at the top, which
        // are the same classes the other chains name in full. realmClass is a raw Class, and
        // equals accepts any Object, so these comparisons need no generic casts.
        if (realmClass.equals(Video.class)) {
            // The string passed to l is the fully qualified name of the class this branch tested,
            // written as a literal. Nothing ties the literal to the class, so renaming or moving
            // an entity class leaves the old name here until it is edited by hand.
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
            // The order matches the set and the other chains. A User object fails five tests and
            // is refused on the sixth, with l given the User class name.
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
            // Photographer is refused here under its own name. An object whose class extends
            // PhotographerProfile or PhotographerGuarantee is refused earlier under those names,
            // because each test is exact.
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
            // A Photo object is refused only after its class has been compared with the forty-two
            // classes tested earlier. The number of tests never changes the outcome, which for
            // every listed class is a throw.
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
            // JalriNix is refused with its own literal name, like every other branch. Only the
            // literal differs from branch to branch, so a typo in it changes the value passed to l
            // without any compile error.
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
            // This is the last known class. A class that fails all ninety-nine tests falls through
            // to the missing-proxy exception instead of the value from l.
            throw l("com.veldatix.android.data.local.entity.AdditionalOrder");
        } else {
            // realmClass is raw and is passed to the helper as it is. This is the only outcome in
            // the method that names the class through a Class object rather than a string literal.
            throw getMissingProxyClassException(realmClass);
        }
    }

}
