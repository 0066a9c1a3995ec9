/*
 * Holds one extra order item and turns it into an entity, with the status supplied by the caller.
 */
package com.veldatix.android.data.remote.response

import app.model.AdditionalOrderDetailEntity

data class AdditionalOrderDetailResponse(
    var id: Int = 0,
    var name: String = "",
    var price: Double = 0.0
) {

    fun toEntity(status: String) =
        AdditionalOrderDetailEntity(
            id = id,
            name = name,
            price = price,
            status = status
        )

}
