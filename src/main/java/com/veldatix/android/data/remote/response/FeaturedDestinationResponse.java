/*
 * Describes one featured destination and converts it into a FeaturedDestinationEntity. It holds a
 * city id, name and slug, a country, a cover, a local price with its currency and formatted text,
 * and a visit_on string. The constructor sets every string to an empty string, and cityId and
 * localPrice start at 0 as primitives. The inner ListingResponse wraps the featured_destinations
 * array of such items. toEntity still replaces each null string with an empty string before
 * calling the entity's nine-argument constructor.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import app.model.FeaturedDestinationEntity;

import java.util.List;

public final class FeaturedDestinationResponse {
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private final String cityName;
    @SerializedName("city_slug")
    private final String citySlug;
    @SerializedName("country_name")
    private final String countryName;
    @SerializedName("cover")
    private final String cover;
    @SerializedName("formatted_price")
    private final String formattedPrice;
    @SerializedName("local_currency")
    private final String localCurrency;
    @SerializedName("local_price")
    private double localPrice;
    @SerializedName("visit_on")
    private final String visitOn;

    /**
     * Its list starts as null, not empty, until it is set or filled from JSON, so callers need a
     * null check.
     */
    public final class ListingResponse {
        @SerializedName("featured_destinations")
        private List<FeaturedDestinationResponse> featuredDestinations;

        public final List<FeaturedDestinationResponse> getFeaturedDestinations() {
            return this.featuredDestinations;
        }

        public final void setFeaturedDestinations(List<FeaturedDestinationResponse> featuredDestinations) {
            this.featuredDestinations = featuredDestinations;
        }
    }

    public FeaturedDestinationResponse() {
        this.countryName = "";
        this.cityName = "";
        this.citySlug = "";
        this.localCurrency = "";
        this.formattedPrice = "";
        this.cover = "";
        this.visitOn = "";
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCitySlug() {
        return this.citySlug;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final String getLocalCurrency() {
        return this.localCurrency;
    }

    public final double getLocalPrice() {
        return this.localPrice;
    }

    public final String getVisitOn() {
        return this.visitOn;
    }

    public final FeaturedDestinationEntity toEntity() {
        int cityId = this.cityId;
        String cityName = this.cityName;
        // Parsing can still set a string field to null despite the constructor default, so each
        // string is checked again here; for example, a null cover reaches the entity as an empty
        // string.
        if (cityName == null) {
            cityName = "";
        }
        String citySlug = this.citySlug;
        if (citySlug == null) {
            citySlug = "";
        }
        String countryName = this.countryName;
        if (countryName == null) {
            countryName = "";
        }
        String localCurrency = this.localCurrency;
        if (localCurrency == null) {
            localCurrency = "";
        }
        // localPrice is a primitive double, so it passes through with no fallback.
        double localPrice = this.localPrice;
        String formattedPrice = this.formattedPrice;
        if (formattedPrice == null) {
            formattedPrice = "";
        }
        String cover = this.cover;
        if (cover == null) {
            cover = "";
        }
        String visitOn = this.visitOn;
        if (visitOn == null) {
            visitOn = "";
        }
        // Arguments are positional: cityId, four strings, localPrice, then three strings, so two
        // adjacent strings swapped here would still compile.
        return new FeaturedDestinationEntity(cityId, cityName, citySlug, countryName, localCurrency, localPrice, formattedPrice, cover, visitOn);
    }
}
