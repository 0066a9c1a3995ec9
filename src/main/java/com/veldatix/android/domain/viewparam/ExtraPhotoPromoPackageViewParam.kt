/*
 * Holds a promo package's text, flags and schemes and moves them through a Parcel. Booleans are
 * written as ints, and the scheme list is written as a count followed by each scheme in order,
 * which createFromParcel reads back in the same sequence. create copies an entity and converts
 * each of its schemes with ExtraPhotoPromoSchemeViewParam.create.
 */
package com.veldatix.android.domain.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.ExtraPhotoPromoPackageEntity
import com.veldatix.android.core.extension.mapTo

data class ExtraPhotoPromoPackageViewParam(
    var discountType: String = "",
    var title: String = "",
    var description: String = "",
    var showPopUp: Boolean = false,
    var showBanner: Boolean = false,
    var promoBannerText: String = "",
    var schemes: List<ExtraPhotoPromoSchemeViewParam> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(discountType)
            it.writeString(title)
            it.writeString(description)
            // Parcel booleans are stored as 1 or 0; on reading, any non-zero int becomes true.
            it.writeInt(if (showPopUp) 1 else 0)
            it.writeInt((if (showBanner) 1 else 0))
            it.writeString(promoBannerText)

            // The size comes before the schemes so the reader knows how many to read back; an
            // empty list writes only 0.
            it.writeInt(this.schemes.size)
            this.schemes.forEach { scheme: ExtraPhotoPromoSchemeViewParam ->
                scheme.writeToParcel(it, flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraPhotoPromoPackageViewParam> {
            override fun createFromParcel(parcel: Parcel) = ExtraPhotoPromoPackageViewParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    ExtraPhotoPromoSchemeViewParam.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<ExtraPhotoPromoPackageViewParam?> {
                return arrayOfNulls(size)
            }
        }

        fun create(entity: ExtraPhotoPromoPackageEntity): ExtraPhotoPromoPackageViewParam {
            return ExtraPhotoPromoPackageViewParam().apply {
                this.discountType = entity.discountType
                this.title = entity.title
                this.description = entity.description
                this.showPopUp = entity.showPopUp
                this.showBanner = entity.showBanner
                this.promoBannerText = entity.promoBannerText
                // Each entity scheme is converted by ExtraPhotoPromoSchemeViewParam.create through
                // the mapTo helper.
                this.schemes = entity.schemes.mapTo { schemes ->
                    ExtraPhotoPromoSchemeViewParam.create(schemes)
                }
            }
        }
    }
}
