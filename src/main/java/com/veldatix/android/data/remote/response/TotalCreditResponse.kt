/*
 * Holds a credit balance read from JSON and converts it to either the app-model TotalCreditEntity
 * or the local TotalCredit entity; both paths copy the amounts and currency and parse the expiry
 * string into a date.
 */
package com.veldatix.android.data.remote.response

import app.model.TotalCreditEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.TotalCredit
import com.veldatix.commonlibrary.utils.DateUtils

class TotalCreditResponse(
    @SerializedName("total_credit")
    val totalCredit: Double = 0.0,

    @SerializedName("credit_expiry_amount")
    val expiringCredit: Double = 0.0,

    @SerializedName("currency")
    val creditCurrency: String = "USD",

    @SerializedName("credit_expiry_date")
    val expiryDate: String = ""
) {

    fun toEntity(): TotalCreditEntity {
        return TotalCreditEntity().also { entity ->
            entity.credit = totalCredit
            entity.expiringCredit = expiringCredit
            entity.currency = creditCurrency
            // Both converters parse expiryDate with the same "yyyy-MM-dd" pattern, so a change in
            // the server's date format has to be made in both places.
            entity.expiryDate =
                DateUtils.getDateFromString("yyyy-MM-dd", expiryDate)
        }
    }

    companion object {
        @JvmStatic
        fun toDao(data: TotalCreditResponse): TotalCredit {
            return TotalCredit().apply {
                credit = data.totalCredit
                currency = data.creditCurrency
                expiringCredit = data.expiringCredit
                expiryDate = DateUtils.getDateFromString("yyyy-MM-dd", data.expiryDate)
            }
        }
    }
}
