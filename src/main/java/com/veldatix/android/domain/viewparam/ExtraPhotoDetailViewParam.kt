/*
 * Holds extra-photo pricing and promo data for display and moves it through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: two doubles, two strings,
 * then a presence flag followed by the nested promo package only when that flag is 1. create
 * copies an entity's fields into a new instance.
 */
package com.veldatix.android.domain.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.ExtraPhotoDetailEntity
import app.model.ExtraPhotoPromoPackageEntity

data class ExtraPhotoDetailViewParam(
    var price: Double = 0.0,
    var localPrice: Double = 0.0,
    var localCurrency: String = "",
    var promoBannerText: String = "",
    var extraPhotoPromoPackage: ExtraPhotoPromoPackageViewParam? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeDouble(price)
            it.writeDouble(localPrice)
            it.writeString(localCurrency)
            it.writeString(promoBannerText)

            // A leading int marks whether the package follows: 0 means absent, 1 means the
            // package's own fields come next in the same parcel.
            extraPhotoPromoPackage.let { pack ->
                if (pack == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    pack.writeToParcel(parcel, flags)
                }
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraPhotoDetailViewParam> {
            // The reads mirror the write order exactly, and reading a null string here throws
            // through the non-null assertions.
            override fun createFromParcel(parcel: Parcel) = ExtraPhotoDetailViewParam(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                when (parcel.readInt()) {
                    // Any flag value other than 0 is read as present.
                    0 -> null
                    else -> ExtraPhotoPromoPackageViewParam.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<ExtraPhotoDetailViewParam?> {
                return arrayOfNulls(size)
            }
        }

        fun create(entity: ExtraPhotoDetailEntity): ExtraPhotoDetailViewParam {
            return ExtraPhotoDetailViewParam().apply {
                this.price = entity.price
                this.localPrice = entity.localPrice
                this.localCurrency = entity.localCurrency
                this.promoBannerText = entity.promoBannerText
                // A missing entity package is replaced by a default entity, so a view param built
                // here always has a non-null package.
                this.extraPhotoPromoPackage =
                    ExtraPhotoPromoPackageViewParam.create(entity.extraPhotoPromoPackage?:ExtraPhotoPromoPackageEntity())
            }
        }
    }
}
