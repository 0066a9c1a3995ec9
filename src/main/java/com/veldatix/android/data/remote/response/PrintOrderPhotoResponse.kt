/*
 * Holds one photo of a print order and converts it positionally into a PrintPhotoEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintPhotoEntity

data class PrintOrderPhotoResponse(
    var normal: String = "",
    var thumb: String = "",
    var quantity: Int = 0
) {
    fun toEntity() = PrintPhotoEntity(normal, thumb, quantity)
}
