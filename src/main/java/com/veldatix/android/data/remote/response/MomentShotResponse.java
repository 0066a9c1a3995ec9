/*
 * Holds a moment shot's id, name, slug, type and thumbnail, plus an error string, and copies the
 * five shot fields into a MomentShotEntity. Strings start empty and id starts at 0, and toEntity
 * replaces any null with 0 or an empty string. The error field is reachable only through getError
 * and is not carried into the entity.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import app.model.MomentShotEntity;

public final class MomentShotResponse {
    private final String error;
    @SerializedName("id")
    private final Integer id = 0;
    @SerializedName("name")
    private final String name;
    @SerializedName("slug")
    private final String slug;
    @SerializedName("type")
    private final String type;
    @SerializedName("thumbnail")
    private final String thumbnail;

    public MomentShotResponse() {
        this.name = "";
        this.slug = "";
        this.type = "";
        this.thumbnail = "";
        this.error = "";
    }

    public final String getError() {
        return this.error;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getType() {
        return this.type;
    }

    public final MomentShotEntity toEntity() {
        Integer id = this.id;
        MomentShotEntity momentShotEntity = new MomentShotEntity();
        // A null id, for example from an explicit JSON null, becomes 0.
        momentShotEntity.setId(id != null ? id.intValue() : 0);
        String name = this.name;
        if (name == null) {
            name = "";
        }
        momentShotEntity.setName(name);
        String slug = this.slug;
        if (slug == null) {
            slug = "";
        }
        momentShotEntity.setSlug(slug);
        String type = this.type;
        if (type == null) {
            type = "";
        }
        momentShotEntity.setType(type);
        String thumbnail = this.thumbnail;
        if (thumbnail == null) {
            thumbnail = "";
        }
        momentShotEntity.setThumbnail(thumbnail);
        return momentShotEntity;
    }
}
