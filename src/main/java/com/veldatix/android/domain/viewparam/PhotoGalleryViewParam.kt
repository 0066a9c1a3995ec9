/*
 * Carries a gallery item's id, title, and preview and thumbnail image strings between components
 * as a Parcelable. The Parcel constructor reads the four fields in the order writeToParcel writes
 * them.
 */
package com.veldatix.android.domain.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.PhotoGalleryEntity

data class PhotoGalleryViewParam(val id: Int = 0, val title: String, val imagePreview: String, val imageThumbnail: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            writeString(imagePreview)
            writeString(imageThumbnail)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoGalleryViewParam> = object : Parcelable.Creator<PhotoGalleryViewParam> {
            override fun createFromParcel(parcel: Parcel): PhotoGalleryViewParam {
                return PhotoGalleryViewParam(parcel)
            }

            override fun newArray(size: Int): Array<PhotoGalleryViewParam?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createFromPhotoGalleryEntity(item: PhotoGalleryEntity): PhotoGalleryViewParam {
            return PhotoGalleryViewParam(
                0,
                item.title,
                item.imagePreview,
                item.imageThumbnail
            )
        }
    }
}
