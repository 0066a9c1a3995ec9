/*
 * Holds a voucher's code, extra photo count and value from the payload. It copies them unchanged
 * into an EscapeVoucher for storage or an EscapeVoucherEntity. Numbers missing from the payload
 * stay 0 and the code stays empty.
 */
package com.veldatix.android.data.remote.response

import app.model.EscapeVoucherEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.EscapeVoucher

class EscapeVoucherResponse {
    @SerializedName("extra_photos")
    var extraPhotos = 0
    @SerializedName("value")
    var value = 0
    @SerializedName("code")
    var code: String = ""

    fun toDao(): EscapeVoucher {
        val escapeVoucher = EscapeVoucher()
        escapeVoucher.code = code
        escapeVoucher.extraPhotos = extraPhotos
        escapeVoucher.value = value
        return escapeVoucher
    }

    fun toEntity() = EscapeVoucherEntity().also {
        it.code = code
        it.extraPhotos = extraPhotos
        it.value = value
    }

}
