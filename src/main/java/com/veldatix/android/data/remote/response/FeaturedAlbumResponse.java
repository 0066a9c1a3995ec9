/*
 * Gson model of a featured album, turned into a FeaturedAlbumEntity by toEntity. Gson fills the
 * fields by reflection under their SerializedName keys, after the no-arg constructor has set the
 * defaults. Getters and setters are plain field access. A null from JSON or from a setter stays in
 * the field, and only toEntity replaces it.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import app.model.FeaturedAlbumEntity;

import java.util.List;

/**
 * Featured album card. Strings default to empty and the photo count to 0 when their keys are
 * absent.
 */
public final class FeaturedAlbumResponse {
    /**
     * cityId and id are primitives, so an absent key leaves 0.
     */
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("city_slug")
    private String citySlug;
    @SerializedName("id")
    private int id;
    /**
     * Boxed Integer, unlike the int ids, so an explicit JSON null stores null here.
     */
    @SerializedName("number_of_photos")
    private Integer numberOfPhotos;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("testimony")
    private String testimony;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("title")
    private String title;

    /**
     * Wrapper for the album list, bound to the JSON key "albums" by field name.
     */
    public final class ListResponse {
        /**
         * Has no default. If the albums key is missing, the field stays null and getAlbums returns
         * null.
         */
        private List<FeaturedAlbumResponse> albums;

        public final List<FeaturedAlbumResponse> getAlbums() {
            return this.albums;
        }

        public final void setAlbums(List<FeaturedAlbumResponse> albums) {
            this.albums = albums;
        }
    }

    /**
     * Gson calls this no-arg constructor, so these values survive for any key the JSON leaves out.
     * An explicit null still overwrites them.
     */
    public FeaturedAlbumResponse() {
        this.title = "";
        this.testimony = "";
        this.numberOfPhotos = 0;
        this.profilePicture = "";
        this.cityName = "";
        this.citySlug = "";
        this.thumbnail = "";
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

    public final int getId() {
        return this.id;
    }

    /**
     * May return null when the JSON held an explicit null. toEntity gives the null-safe value.
     */
    public final Integer getNumberOfPhotos() {
        return this.numberOfPhotos;
    }

    public final String getProfilePicture() {
        return this.profilePicture;
    }

    public final String getTestimony() {
        return this.testimony;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCitySlug(String citySlug) {
        this.citySlug = citySlug;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts null, which toEntity later turns into 0.
     */
    public final void setNumberOfPhotos(Integer numberOfPhotos) {
        this.numberOfPhotos = numberOfPhotos;
    }

    public final void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public final void setTestimony(String testimony) {
        this.testimony = testimony;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces null strings with empty and a null photo count with 0, because a JSON null
     * overrides the constructor defaults.
     */
    public final FeaturedAlbumEntity toEntity() {
        // id and cityId are primitives, so they need no null check.
        int id = this.id;
        String title = this.title;
        if (title == null) {
            title = "";
        }
        String testimony = this.testimony;
        if (testimony == null) {
            testimony = "";
        }
        String thumbnail = this.thumbnail;
        if (thumbnail == null) {
            thumbnail = "";
        }
        Integer numberOfPhotos = this.numberOfPhotos;
        // The count is unboxed only when it is non-null. A null count becomes 0 instead of
        // throwing a NullPointerException.
        int photoCount = numberOfPhotos != null ? numberOfPhotos.intValue() : 0;
        String profilePicture = this.profilePicture;
        if (profilePicture == null) {
            profilePicture = "";
        }
        int cityId = this.cityId;
        String cityName = this.cityName;
        if (cityName == null) {
            cityName = "";
        }
        String citySlug = this.citySlug;
        if (citySlug == null) {
            citySlug = "";
        }
        // Arguments are positional and the int and String slots repeat, so a reorder compiles but
        // misplaces values.
        return new FeaturedAlbumEntity(id, title, testimony, thumbnail, photoCount, profilePicture, cityId, cityName, citySlug);
    }
}
