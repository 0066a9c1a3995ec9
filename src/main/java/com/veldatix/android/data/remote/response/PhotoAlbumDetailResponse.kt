/*
 * Carries an order's photo album summary from JSON, with its quota counts, download counts,
 * sessions and optional extra-photo details. toEntity turns it into a PhotoAlbumDetailEntity keyed
 * by an order code from the caller, since no field here holds it.
 */
package com.veldatix.android.data.remote.response

import app.model.ExtraPhotoDetailEntity
import app.model.PhotoAlbumDetailEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo

class PhotoAlbumDetailResponse {

    @SerializedName("basic_quota")
    var basicQuota: Int = 0

    @SerializedName("bonus_quota")
    var bonusQuota: Int = 0

    @SerializedName("photos_count")
    var photosCount: Int = 0

    @SerializedName("downloaded_photos_count")
    var downloadedPhotosCount: Int = 0

    @SerializedName("downloaded_main_order_photos_count")
    var downloadedMainOrderPhotosCount: Int = 0

    @SerializedName("sessions")
    var sessions: List<SessionResponse>? = emptyList()

    @SerializedName("extra_photo")
    var extraPhotoDetail: ExtraPhotoDetailResponse? = null

    @SerializedName("ignore_extra_photo_order_promos")
    var ignoreExtraPhotoOrderPromos: Boolean? = false

    /**
     * Nullable parts fall back in place: null sessions give an empty list, a missing extra_photo
     * gives a default ExtraPhotoDetailEntity, and a null promo flag reads as false.
     */
    fun toEntity(orderCode: String) = PhotoAlbumDetailEntity(
        orderCode,
        bonusQuota,
        basicQuota,
        photosCount,
        downloadedPhotosCount,
        downloadedMainOrderPhotosCount,
        sessions?.mapTo { it.toEntity() }.orEmpty(),
        extraPhotoDetail?.toEntity() ?: ExtraPhotoDetailEntity(),
        ignoreExtraPhotoOrderPromos ?: false
    )
}
