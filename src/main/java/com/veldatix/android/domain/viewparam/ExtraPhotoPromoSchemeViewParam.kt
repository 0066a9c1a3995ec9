/*
 * Carries one extra-photo promo scheme (id, minimum photo count, value, local price and currency,
 * and an optional buy-all flag) between components as a Parcelable. The companion's create copies
 * each field from an ExtraPhotoPromoSchemeEntity. writeToParcel and the Parcel constructor must
 * handle the six fields in the same order, and the nullable flag is encoded with a marker int.
 */
package com.veldatix.android.domain.viewparam

import android.os.Parcel
import android.os.Parcelable
import app.model.ExtraPhotoPromoSchemeEntity

data class ExtraPhotoPromoSchemeViewParam(
    var id: Int = 0,
    var minPhotos: Int = 0,
    var value: Double = 0.0,
    var localPrice: Double = 0.0,
    var localCurrency: String = "",
    var requireToBuyAll: Boolean? = false
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A leading 0 for the flag means null; any other value
     * means a second int follows, where nonzero is true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(minPhotos)
            writeDouble(value)
            writeDouble(localPrice)
            writeString(localCurrency)
            // A null flag is written as a single 0; otherwise 1 followed by the value
            requireToBuyAll?.let { writeInt(1) }
            // When the flag is null, this int is the lone 0 marker. When the flag is set, this int
            // follows the 1 and holds true as 1 and false as 0.
            writeInt(if (requireToBuyAll == true) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraPhotoPromoSchemeViewParam> = object : Parcelable.Creator<ExtraPhotoPromoSchemeViewParam> {
            override fun createFromParcel(parcel: Parcel): ExtraPhotoPromoSchemeViewParam {
                return ExtraPhotoPromoSchemeViewParam(parcel)
            }

            override fun newArray(size: Int): Array<ExtraPhotoPromoSchemeViewParam?> {
                return arrayOfNulls(size)
            }
        }

        fun create(entity: ExtraPhotoPromoSchemeEntity): ExtraPhotoPromoSchemeViewParam {
            return ExtraPhotoPromoSchemeViewParam(
                id = entity.id,
                minPhotos = entity.minPhotos,
                value = entity.value,
                localPrice = entity.localPrice,
                localCurrency = entity.localCurrency,
                requireToBuyAll = entity.requireToBuyAll
            )
        }
    }
}
