/*
 * Holds a session package parsed by Gson and copies it into an EscapeSessionPackage for storage or
 * an EscapeSessionPackageEntity. The two conversions differ: toDao leaves out photoShootDuration
 * and includePrintVoucher. toEntity keeps both, turning null into an empty string and false.
 */
package com.veldatix.android.data.remote.response

import app.model.EscapeSessionPackageEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.EscapeSessionPackage

class EscapeSessionPackageResponse {
    @SerializedName("downloadable_photos")
    var downloadablePhotos = 0
    @SerializedName("edited_photos")
    var editedPhotos = 0
    @SerializedName("hour_duration")
    var hourDuration = 0
    @SerializedName("id")
    var id = 0
    @SerializedName("include_print_voucher")
    var includePrintVoucher: Boolean? = null
    @SerializedName("photoshoot_duration")
    var photoShootDuration: String? = null
    @SerializedName("price")
    var price = 0.0
    @SerializedName("price_without_flash_discount")
    var priceWithoutFlashDiscount = 0.0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("currency")
    var currency: String = "USD"

    fun toDao(): EscapeSessionPackage {
        val esp = EscapeSessionPackage()
        esp.id = id
        esp.name = name
        esp.hourDuration = hourDuration
        esp.editedPhotos = editedPhotos
        esp.downloadablePhotos = downloadablePhotos
        esp.price = price
        esp.priceWithoutFlashDiscount = priceWithoutFlashDiscount
        esp.currency = currency
        return esp
    }

    fun toEntity() = EscapeSessionPackageEntity().also {
        it.id = id
        it.name = name
        it.hourDuration = hourDuration
        it.photoShootDuration = photoShootDuration ?: ""
        it.editedPhotos = editedPhotos
        it.downloadablePhotos = downloadablePhotos
        it.price = price
        it.priceWithoutFlashDiscount = priceWithoutFlashDiscount
        it.currency = currency
        // A missing print voucher flag is treated as not included.
        it.includePrintVoucher = includePrintVoucher ?: false
    }
}
