/*
 * Declares get/set accessor pairs for the stored properties of a package record: int, boolean,
 * double and String scalars, plus links to other entity types. Single-object links to
 * CityPhotographer, LimitedOffer, Tax and Video are typed by the entity class. The covers and
 * portfolios properties are RealmList collections of PhotoCover and Portfolio. Each setter takes
 * exactly the type its getter returns, so an implementer maps each pair onto one stored property.
 */
package io.realm;

import com.veldatix.android.data.local.entity.CityPhotographer;
import com.veldatix.android.data.local.entity.LimitedOffer;
import com.veldatix.android.data.local.entity.PhotoCover;
import com.veldatix.android.data.local.entity.Portfolio;
import com.veldatix.android.data.local.entity.Tax;
import com.veldatix.android.data.local.entity.Video;

public interface PackageRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$photoQuota();
    public void realmSet$photoQuota(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public int realmGet$totalEditedPhoto();
    public void realmSet$totalEditedPhoto(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    /**
     * price, priceWithoutFlashDiscount, localPrice, priceForTwoHour and extraPhotoPrice all use
     * double. localCurrency and status are plain String values, and nothing at the type level
     * restricts them.
     */
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$priceWithoutFlashDiscount();
    public void realmSet$priceWithoutFlashDiscount(double value);
    public boolean realmGet$isPopular();
    public void realmSet$isPopular(boolean value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$featuredCover();
    public void realmSet$featuredCover(String value);
    /**
     * covers and portfolios are to-many links, so each getter returns a RealmList, the Realm
     * library's list type, rather than a single object.
     */
    public RealmList<PhotoCover> realmGet$covers();
    public void realmSet$covers(RealmList<PhotoCover> value);
    /**
     * cityPhotographer, limitedOffer, tax and video are to-one links, each holding at most one
     * object of its entity type, or null.
     */
    public CityPhotographer realmGet$cityPhotographer();
    public void realmSet$cityPhotographer(CityPhotographer value);
    public LimitedOffer realmGet$limitedOffer();
    public void realmSet$limitedOffer(LimitedOffer value);
    public String realmGet$localCurrency();
    public void realmSet$localCurrency(String value);
    public double realmGet$localPrice();
    public void realmSet$localPrice(double value);
    public RealmList<Portfolio> realmGet$portfolios();
    public void realmSet$portfolios(RealmList<Portfolio> value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public Tax realmGet$tax();
    public void realmSet$tax(Tax value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$regionSlug();
    public void realmSet$regionSlug(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public double realmGet$priceForTwoHour();
    public void realmSet$priceForTwoHour(double value);
    public double realmGet$extraPhotoPrice();
    public void realmSet$extraPhotoPrice(double value);
    public Video realmGet$video();
    public void realmSet$video(Video value);
}
