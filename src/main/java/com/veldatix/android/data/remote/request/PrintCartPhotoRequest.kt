/*
 * Describes one photo line of a print order: the photo id, its quantity and the print order type
 * id, written under snake_case keys.
 */
package com.veldatix.android.data.remote.request

import app.model.PrintTypeEntity
import app.printcart.PrintCartPhotoEntity
import com.google.gson.annotations.SerializedName

data class PrintCartPhotoRequest(
    @SerializedName("photo_id")
    var photoId: Int,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("print_order_type_id")
    var printOrderTypeId: Int
) {

    companion object {

        /**
         * Takes id and quantity from the cart photo but the type id from the separately passed
         * print type, so a caller can give every photo one type.
         */
        fun fromEntity(
            entity: PrintCartPhotoEntity,
            type: PrintTypeEntity
        ): PrintCartPhotoRequest {

            return PrintCartPhotoRequest(
                entity.id,
                entity.quantity,
                type.id
            )
        }
    }
}
