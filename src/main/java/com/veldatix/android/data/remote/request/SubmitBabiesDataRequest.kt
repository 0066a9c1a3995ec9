/*
 * Pairs an order code with the list of babies' details, sent under the order_code and babies keys.
 */
package com.veldatix.android.data.remote.request

import com.google.gson.annotations.SerializedName

data class SubmitBabiesDataRequest(
    @SerializedName("order_code")
    var orderCode:String,
    @SerializedName("babies")
    var babies:List<BabyDetailRequest>
)
