/*
 * Declares accessor pairs for a photo record: code, cover image, photoDate as a java.util.Date,
 * photographer name and cover, a pending flag, country and city names, ratings, free-text feedback
 * and agreement to marketing purposes.
 */
package io.realm;

import java.util.Date;

public interface o7_2 {

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$coverImage();

    void realmSet$coverImage(String value);


    Date realmGet$photoDate();

    void realmSet$photoDate(Date value);


    String realmGet$photographerName();

    void realmSet$photographerName(String value);


    String realmGet$photographerCover();

    void realmSet$photographerCover(String cover);

    boolean realmGet$isPending();

    void realmSet$isPending(boolean value);


    String realmGet$countryName();

    void realmSet$countryName(String value);


    String realmGet$cityName();

    void realmSet$cityName(String value);


    /**
     * The three ratings, for photographer experience, photo quality and wanting to repeat, are
     * plain ints; this interface enforces no range on them.
     */
    int realmGet$ratePhotographerExperience();

    void realmSet$ratePhotographerExperience(int value);


    int realmGet$ratePhotoQuality();

    void realmSet$ratePhotoQuality(int value);


    int realmGet$rateWantToRepeat();

    void realmSet$rateWantToRepeat(int value);


    String realmGet$feedback();

    void realmSet$feedback(String value);


    boolean realmGet$agreeMarketingPurposes();

    void realmSet$agreeMarketingPurposes(boolean value);

}
