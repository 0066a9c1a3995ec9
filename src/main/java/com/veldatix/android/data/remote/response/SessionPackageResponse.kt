/*
 * Holds one session package as Gson reads it from JSON and turns it into the app-model
 * SessionPackageEntity through toEntity, while ListResponse carries the array found under
 * "session_packages".
 */
package com.veldatix.android.data.remote.response

import app.model.SessionPackageEntity
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor and
 * any key absent from the JSON keeps the value given here.
 */
data class SessionPackageResponse(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("hour_duration")
    var hourDuration: Int = 0,

    @SerializedName("edited_photos")
    var editedPhotos: Int = 0,

    @SerializedName("downloadable_photos")
    var downloadablePhotos: Int = 0,

    @SerializedName("currency")
    var currency: String = "",

    @SerializedName("is_best_value")
    var isBestValue: Boolean = false,

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("price_without_flash_discount")
    var priceWithoutFlashDiscount: Double = 0.0,

    @SerializedName("tax_included")
    var taxIncluded: Boolean = true,

    @SerializedName("local_currency")
    var localCurrency: String? = "",

    @SerializedName("local_price")
    var localPrice: Double = 0.0,

    @SerializedName("pax_limit")
    var paxLimit: Int? = null
) {

    inner class ListResponse {

        @SerializedName("session_packages")
        var sessionPackages: ArrayList<SessionPackageResponse>? = null
    }

    /**
     * Arguments are positional, so their order must follow the SessionPackageEntity constructor;
     * isBestValue comes before currency here, unlike the field order above, and a null
     * localCurrency becomes an empty string.
     */
    fun toEntity() = SessionPackageEntity(
        id,
        name,
        hourDuration,
        editedPhotos,
        downloadablePhotos,
        isBestValue,
        currency,
        price,
        priceWithoutFlashDiscount,
        taxIncluded,
        localCurrency ?: "",
        localPrice,
        paxLimit
    )
}
