/*
 * Holds an order record from a remote response with every field nullable, and maps it to a
 * non-null entity.
 */
package com.veldatix.android.data.remote.response.order

import app.model.EscapeRequestOrdersEntity

data class EscapeRequestOrdersResponse(
    var id: Int?,
    var code: String?,
    var status: String?,
    var name: String?,
    var price: Double?
) {
    /**
     * Each null becomes 0, 0.0 or an empty string.
     */
    fun toEntity() = EscapeRequestOrdersEntity(
        id ?: 0,
        code ?: "",
        status ?: "",
        name ?: "",
        price ?: 0.0
    )
}
