/*
 * Holds an order's photo album counts and quotas and passes them between components as a
 * Parcelable. getAvailableDownload builds on getTotalQuota to find how many more photos may be
 * downloaded, given an extra quota from the caller. The companion's create converts a
 * PhotoAlbumDetailEntity, and the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.veldatix.android.domain.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.ExtraPhotoDetailEntity
import app.model.PhotoAlbumDetailEntity

data class PhotoAlbumDetailViewParam(
    var orderCode: String = "",
    var bonusQuota: Int = 0,
    var basicQuota: Int = 0,
    var photosCount: Int = 0,
    var downloadedPhotosCount: Int = 0,
    var downloadedMainOrderPhotosCount: Int = 0,
    var extraPhotoDetail: ExtraPhotoDetailViewParam? = null,
    var ignoreExtraPhotoOrderPromos: Boolean = false
) : Parcelable {
    /**
     * Adds the basic, caller-supplied extra and bonus quotas, floors the sum at 0 and caps it at
     * photosCount. For example, 10 + 5 + 0 with 12 photos gives 12, and a negative sum gives 0.
     */
    fun getTotalQuota(orderExtraQuota: Int): Int {
        val totalQuota = basicQuota + orderExtraQuota + bonusQuota
        return photosCount.coerceAtMost(totalQuota.coerceAtLeast(0))
    }

    fun getAvailableDownload(extraQuota: Int): Int {
        val totalAvailable = photosCount - downloadedPhotosCount
        val mainOrderAvailable = getTotalQuota(extraQuota) - downloadedMainOrderPhotosCount

        // Takes the smaller of the photos not yet downloaded and the quota left for the main
        // order. For example, 20 photos with 8 downloaded leaves 12, and a quota of 15 with 6
        // main-order downloads leaves 9, so 9 is returned.
        var available = if (mainOrderAvailable > totalAvailable) totalAvailable else mainOrderAvailable

        if (available < 0)
            available = 0

        return available
    }

    /**
     * A 0 flag before the extra photo detail means null. Otherwise the detail's own fields follow
     * inline and are read through its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ExtraPhotoDetailViewParam.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(orderCode)
            writeInt(bonusQuota)
            writeInt(basicQuota)
            writeInt(photosCount)
            writeInt(downloadedPhotosCount)
            writeInt(downloadedMainOrderPhotosCount)
            if (extraPhotoDetail == null)
                writeInt(0)
            else {
                writeInt(1)
                extraPhotoDetail!!.writeToParcel(parcel, flags)
            }
            writeInt(if (ignoreExtraPhotoOrderPromos) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoAlbumDetailViewParam> = object : Parcelable.Creator<PhotoAlbumDetailViewParam> {
            override fun createFromParcel(parcel: Parcel): PhotoAlbumDetailViewParam {
                return PhotoAlbumDetailViewParam(parcel)
            }

            override fun newArray(size: Int): Array<PhotoAlbumDetailViewParam?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A missing extraPhotoDetail on the entity is replaced by a default ExtraPhotoDetailEntity
         * before it goes through ExtraPhotoDetailViewParam.create.
         */
        fun create(entity: PhotoAlbumDetailEntity): PhotoAlbumDetailViewParam {
            return PhotoAlbumDetailViewParam(
                orderCode = entity.orderCode,
                bonusQuota = entity.bonusQuota,
                basicQuota = entity.basicQuota,
                photosCount = entity.photosCount,
                downloadedPhotosCount = entity.downloadedPhotosCount,
                downloadedMainOrderPhotosCount = entity.downloadedMainOrderPhotosCount,
                extraPhotoDetail = ExtraPhotoDetailViewParam.create(entity.extraPhotoDetail ?: ExtraPhotoDetailEntity()),
                ignoreExtraPhotoOrderPromos = entity.ignoreExtraPhotoOrderPromos
            )
        }
    }
}
