/*
 * Holds one print order detail as Gson reads it from JSON, with snake_case keys mapped to nullable
 * fields. It converts to a PrintOrderDetailEntity in which each missing scalar becomes an empty
 * string or zero.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.model.PrintOrderDetailEntity

data class PrintOrderDetailResponse(
    @SerializedName("print_type")
    var printType: String?,
    @SerializedName("print_type_price")
    var printTypePrice: Double?,
    @SerializedName("print_type_total_price")
    var printTypeTotalPrice: Double?,
    @SerializedName("photos_quantity")
    var photosQuantity: Int?,
    var photos: List<PrintOrderPhotoResponse> = listOf()
) {
    fun toEntity(): PrintOrderDetailEntity {
        return PrintOrderDetailEntity(
            printType = printType ?: "",
            printTypePrice = printTypePrice ?: 0.0,
            printTypeTotalPrice = printTypeTotalPrice ?: 0.0,
            photosQuantity = photosQuantity ?: 0,
            photos.map {
                // Each photo is converted by its own toEntity, and the list is passed as the fifth
                // positional argument.
                it.toEntity()
            }
        )
    }
}
