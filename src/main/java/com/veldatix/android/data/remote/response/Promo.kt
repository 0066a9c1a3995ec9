/*
 * Mutable Gson model for a promo code with its name and period, each defaulting to an empty
 * string.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("periode")
    var periode: String? = "",
)
