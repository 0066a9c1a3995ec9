/*
 * Holds the payment-request order detail that Gson decodes, and converts it to the app's entity,
 * turning any missing string into an empty one.
 */
package com.veldatix.android.data.remote.response

import app.model.PaymentRequestOrderDetailEntity
import com.google.gson.annotations.SerializedName

/**
 * Only photographerName is declared nullable, yet toEntity applies orEmpty to every field.
 */
data class PaymentRequestOrderDetailResponse(
    @SerializedName("photographer_name")
    val photographerName: String?,
    @SerializedName("order_number")
    val orderNumber: String,
    @SerializedName("photo_location")
    val photoLocation: String,
    @SerializedName("photo_date")
    val photoDate: String,
    @SerializedName("photo_time")
    val photoTime: String,
) {
    // Gson may leave non-null fields unset, so they are still defaulted here
    fun toEntity() = PaymentRequestOrderDetailEntity(
        photographerName.orEmpty(), orderNumber.orEmpty(), photoLocation.orEmpty(), photoDate.orEmpty(), photoTime.orEmpty()
    )
}
