/*
 * Fills one cart row from a photo entity and wires its thumbnail and quantity picker back to a
 * PhotoListener. The price shown is quantity times unit price, cut to a whole number and placed in
 * the format_dollar string. Picker changes write the new quantity into the entity itself and
 * reprice the row. Dropping below the minimum opens a confirm dialog whose Remove button asks the
 * listener to drop the photo, and each bind ends by reporting a quantity update.
 */
package com.veldatix.android.presentation.ui.printorder.printcartquantity.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ConfirmDialog
import app.printcart.PrintCartPhotoEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.QuantityPicker

class PrintCartQuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

    }

    @SuppressLint("SetTextI18n")
    fun bindData(
        photo: PrintCartPhotoEntity,
        unitPrice: Double,
        listener: PhotoListener?
    ) {
        // Truncates rather than rounds: 3 prints at 2.5 give 7.5, shown as 7.
        itemView.findViewById<TextView>(ViewIds.priceText)?.let { priceText ->
            priceText.text = itemView.context.getString(R.string.format_dollar).format((photo.quantity * unitPrice).toInt())
        }

        // To load photo thumbnail
        ImageLoader.loadBitmap(
            itemView.context,
            photo.imageThumbnail,
            itemView.findViewById(ViewIds.thumbnail),
            R.drawable.placeholder_photo_thumbnail_layer,
            true,
            null
        )

        // To open the photo preview when thumbnail clicked
        itemView.findViewById<ImageView>(ViewIds.thumbnail)?.setOnClickListener {
            listener?.onThumbnailClick(photo.imagePreview)
        }

        // To adjust photo quantity
        itemView.findViewById<QuantityPicker>(ViewIds.quantityPicker)?.setOnQuantityChangeListener(object : QuantityPicker.OnQuantityChangeListener {
            override fun onQuantityUpdated() {
                listener?.onQuantityUpdated()
            }

            override fun onQuantityChanged(quantity: Int) {
                // Writing into the shared entity is what lets the adapter's total see the change
                // without any list update.
                photo.quantity = quantity
                itemView.findViewById<TextView>(ViewIds.priceText)?.let { priceText ->
                    priceText.text = itemView.context.getString(R.string.format_dollar).format((quantity * unitPrice).toInt())
                }
                listener?.onQuantityUpdated()
            }

            override fun onBelowMinQuantityReached() {
                // When quantity below minimum, show dialog for user to confirm to remove item
                ConfirmDialog().apply {
                    setTitle(itemView.context.getString(R.string.general_remove_item))
                    setDesc(itemView.context.getString(R.string.print_cart_quantity_dialog_remove_desc))
                    setCancelText(itemView.context.getString(R.string.general_cancel))
                    setConfirmText(itemView.context.getString(R.string.general_remove))
                    // Only the confirm button reaches the listener. The removal is followed by a
                    // quantity update so that the reported total no longer counts the removed
                    // photo.
                    setConfirmListener {
                        // When "Remove" clicked, remove item from the cart
                        listener?.onPhotoRemove(photo)
                        listener?.onQuantityUpdated()
                    }
                }.show((itemView.context as FragmentActivity).supportFragmentManager, "REMOVE_ITEM")
            }
        })
        itemView.findViewById<QuantityPicker>(ViewIds.quantityPicker)?.let { quantityPicker ->
            quantityPicker.setMinQuantity(1)
            quantityPicker.setMaxQuantity(0)
            quantityPicker.setQuantity(photo.quantity)
        }

        // Every bind, including the rebinds that follow a removal, triggers the listener's total
        // report.
        listener?.onQuantityUpdated()
    }

    interface PhotoListener {
        fun onPhotoRemove(photo: PrintCartPhotoEntity)
        fun onQuantityUpdated()
        fun onThumbnailClick(imageUrl: String)
    }

}
