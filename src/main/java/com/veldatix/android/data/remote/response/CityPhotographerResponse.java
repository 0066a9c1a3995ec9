/*
 * Holds a city photographer's cover, description, id and video URL and copies them into a local
 * CityPhotographer (toDao) or a domain CityPhotographerEntity (toEntity). Strings are passed on
 * unchanged, so nulls reach both targets.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;
import com.veldatix.android.data.local.entity.CityPhotographer;

import app.model.CityPhotographerEntity;

public final class CityPhotographerResponse {
    private String cover;
    private String description;
    private int id;
    @SerializedName("video_url")
    private String videoUrl;

    public final String getCover() {
        return this.cover;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The stored id comes from the argument and this.id is ignored, so toDao(7) stores 7 even when
     * the parsed id is 3; the caller picks the key.
     */
    public final CityPhotographer toDao(int id) {
        CityPhotographer cityPhotographer = new CityPhotographer();
        cityPhotographer.setId(id);
        cityPhotographer.setCover(this.cover);
        cityPhotographer.setVideoUrl(this.videoUrl);
        cityPhotographer.setDescription(this.description);
        return cityPhotographer;
    }

    /**
     * Here the parsed id is used; because id is a primitive int, it is 0 when the JSON had none.
     */
    public final CityPhotographerEntity toEntity() {
        CityPhotographerEntity cityPhotographerEntity = new CityPhotographerEntity();
        cityPhotographerEntity.setId(this.id);
        cityPhotographerEntity.setCover(this.cover);
        cityPhotographerEntity.setVideoUrl(this.videoUrl);
        cityPhotographerEntity.setDescription(this.description);
        return cityPhotographerEntity;
    }
}
