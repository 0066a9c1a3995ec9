/*
 * Converts an additional order response into an entity, passing the order's own status into each
 * detail's conversion so every detail carries its parent's status.
 */
package com.veldatix.android.data.remote.response

import app.model.AdditionalOrderEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo

class AdditionalOrderResponse {

    var id: Int = 0
    var code: String = ""
    var status: String = ""

    @SerializedName("additional_order_details")
    var additionalOrderDetails: List<AdditionalOrderDetailResponse>? = null

    fun toEntity(): AdditionalOrderEntity {
        val entity = AdditionalOrderEntity()
        // A missing detail list becomes an empty list, so the entity never gets null details.
        val detail = additionalOrderDetails
            ?.let { it.mapTo {it.toEntity(status)} }
            ?: emptyList()

        entity.id = id
        entity.code = code
        entity.status = status
        entity.additionalOrderDetail = detail

        return entity
    }
}
