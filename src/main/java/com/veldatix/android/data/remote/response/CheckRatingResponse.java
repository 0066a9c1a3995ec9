/*
 * Maps a rating check payload from its JSON keys onto seven fields and copies them into either the
 * domain RatingEntity (toEntity) or the local Rating object (toDao). The no-argument constructor
 * sets every string to an empty string and photoDate to the current time, so those values remain
 * for any key the JSON leaves out. Neither converter substitutes defaults for nulls; values are
 * copied as they are.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;
import com.veldatix.android.data.local.entity.Rating;

import app.model.RatingEntity;

import java.util.Date;

public final class CheckRatingResponse {
    @SerializedName("code")
    private final String code;
    @SerializedName("photo_date")
    private final Date photoDate;
    @SerializedName("photographer_name")
    private final String photographerName;
    @SerializedName("photographer_cover")
    private final String photographerCover;
    @SerializedName("cover_image")
    private final String coverImage;
    @SerializedName("city_name")
    private final String cityName;
    @SerializedName("country_name")
    private final String countryName;

    public CheckRatingResponse() {
        this.code = "";
        // A missing photo_date therefore reads as the time this object was created, not a fixed
        // date.
        this.photoDate = new Date();
        this.photographerName = "";
        this.photographerCover = "";
        this.coverImage = "";
        this.cityName = "";
        this.countryName = "";
    }

    public final String getCode() {
        return this.code;
    }

    public final RatingEntity toEntity() {
        RatingEntity ratingEntity = new RatingEntity();
        ratingEntity.setCode(this.code);
        ratingEntity.setPhotoDate(this.photoDate);
        ratingEntity.setPhotographerName(this.photographerName);
        ratingEntity.setPhotographerCover(this.photographerCover);
        ratingEntity.setCoverImage(this.coverImage);
        ratingEntity.setCityName(this.cityName);
        ratingEntity.setCountryName(this.countryName);
        return ratingEntity;
    }

    /**
     * Copies the same seven fields as toEntity, so a new field must be added to both methods.
     */
    public final Rating toDao() {
        Rating rating = new Rating();
        rating.setCode(this.code);
        rating.setPhotoDate(this.photoDate);
        rating.setPhotographerName(this.photographerName);
        rating.setPhotographerCover(this.photographerCover);
        rating.setCoverImage(this.coverImage);
        rating.setCityName(this.cityName);
        rating.setCountryName(this.countryName);
        return rating;
    }
}
