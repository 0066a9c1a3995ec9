/*
 * Builds the order body for a print cart: the recipient, one photo entry per cart item and the
 * use_credit flag. The companion's from reads the recipient and print type off the cart and fills
 * the request only when both exist, reusing PrintRecipientRequest and PrintCartPhotoRequest for
 * the nested parts.
 */
package com.veldatix.android.data.remote.request

import app.printcart.PrintCart
import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.safeLet

data class PrintCartRequest(
    @SerializedName("to")
    var to: PrintRecipientRequest,
    @SerializedName("photos")
    var photos: List<PrintCartPhotoRequest>,
    @SerializedName("use_credit")
    var useCredit: Boolean,
) {

    companion object {

        // Returns null when the cart has no recipient or no print type set
        fun from(entity: PrintCart, useCredit: Boolean): PrintCartRequest? {
            var model: PrintCartRequest? = null

            // printOptions is bound as the recipient and cartOptions as the print type; the item
            // map's keys are dropped and only its values become photo entries.
            safeLet(
                entity.printOptions,
                entity.cartOptions
            ) { recipient, printType ->

                model = PrintCartRequest(
                    PrintRecipientRequest.fromEntity(recipient),
                    entity.getItemMap().map { (_, value) ->
                        PrintCartPhotoRequest.fromEntity(value, printType)
                    },
                    useCredit
                )
            }

            // Still null here if the block above did not run.
            return model

        }
    }
}
