/*
 * Holds a limited offer's icon, title and end_at time. It converts them, under an id supplied by
 * the caller, into either a local LimitedOffer object (toDao) or a domain LimitedOfferEntity
 * (toEntity). Both methods replace a null icon or title with an empty string.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;
import com.veldatix.android.data.local.entity.LimitedOffer;

import app.model.LimitedOfferEntity;

public final class LimitedOfferResponse {
    @SerializedName("end_at")
    private long endAt;
    private final String icon;
    private final String title;

    public LimitedOfferResponse() {
        this.icon = "";
        this.title = "";
    }

    public final long getEndAt() {
        return this.endAt;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final LimitedOffer toDao(int id) {
        LimitedOffer limitedOffer = new LimitedOffer();
        limitedOffer.setId(id);
        String icon = this.icon;
        if (icon == null) {
            icon = "";
        }
        limitedOffer.setIcon(icon);
        String title = this.title;
        if (title == null) {
            title = "";
        }
        limitedOffer.setTitle(title);
        // endAt is a primitive long, so it is 0 when the JSON lacks end_at.
        limitedOffer.setEndAt(this.endAt);
        return limitedOffer;
    }

    public final LimitedOfferEntity toEntity(int id) {
        LimitedOfferEntity limitedOfferEntity = new LimitedOfferEntity(id);
        String icon = this.icon;
        if (icon == null) {
            icon = "";
        }
        // The entity uses different names: icon goes to label, title to subtitle and endAt to
        // expiryTime.
        limitedOfferEntity.setLabel(icon);
        String title = this.title;
        if (title == null) {
            title = "";
        }
        limitedOfferEntity.setSubtitle(title);
        limitedOfferEntity.setExpiryTime(this.endAt);
        return limitedOfferEntity;
    }
}
