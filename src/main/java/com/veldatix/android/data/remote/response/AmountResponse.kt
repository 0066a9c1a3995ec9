/*
 * Holds an amount with its local-currency counterpart and converts it to an entity.
 */
package com.veldatix.android.data.remote.response

import app.model.AmountEntity
import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @SerializedName("local_currency")
    val localCurrency: String? = "",
    @SerializedName("local_amount")
    val localAmount: Double? = 0.0
) {
    /**
     * A field sent as JSON null stays null despite the defaults, so nulls become 0.0 or an empty
     * string here.
     */
    fun toEntity() =
        AmountEntity(
            amount = amount ?: 0.0,
            localCurrency = localCurrency ?: "",
            localAmount = localAmount ?: 0.0
        )
}
