/*
 * Shows one row per cart photo and keeps the cart's total print count in step with the rows. Each
 * bind gives the row holder a listener. That listener sends thumbnail clicks to the thumbnail
 * callback, removes a photo from the list and redraws all rows, or reports the summed quantity to
 * the quantity callback. The list passed to updatePhotos is kept by reference, so removals and
 * quantity edits show up in the caller's list as well.
 */
package com.veldatix.android.presentation.ui.printorder.printcartquantity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.printcart.PrintCartPhotoEntity
import com.veldatix.android.R

class PrintCartQuantityAdapter : RecyclerView.Adapter<PrintCartQuantityViewHolder>() {

    private var unitPrice: Double = 0.0
    private var photos: MutableList<PrintCartPhotoEntity> = mutableListOf()

    private var quantityChangeListener: ((totalQuantity: Int) -> Unit)? = null
    private var photoThumbnailClickListener: ((imageUrl: String) -> Unit)? = null

    override fun getItemCount() = photos.size

    override fun onBindViewHolder(holder: PrintCartQuantityViewHolder, position: Int) {
        holder.bindData(photos[position], unitPrice, listener = object : PrintCartQuantityViewHolder.PhotoListener {
            override fun onPhotoRemove(photo: PrintCartPhotoEntity) {
                // Removal matches the entity by equals. notifyDataSetChanged then rebinds every
                // row, and each bind reports the total again.
                photos.remove(photo)
                notifyDataSetChanged()
            }

            override fun onThumbnailClick(imageUrl: String) {
                photoThumbnailClickListener?.invoke(imageUrl)
            }

            override fun onQuantityUpdated() {
                quantityChangeListener?.invoke(getTotalQuantity())
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintCartQuantityViewHolder {
        return PrintCartQuantityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_print_cart_quantity, parent, false))
    }

    fun updatePhotos(list: MutableList<PrintCartPhotoEntity>, unitPrice: Double) {
        this.photos = list
        this.unitPrice = unitPrice
    }

    fun setPhotoThumbnailClickListener(photoThumbnailClickListener: (imageUrl: String) -> Unit) {
        this.photoThumbnailClickListener = photoThumbnailClickListener
    }

    fun setQuantityChangeListener(quantityChangeListener: (totalQuantity: Int) -> Unit) {
        this.quantityChangeListener = quantityChangeListener
    }

    fun getPhotoList(): List<PrintCartPhotoEntity> {
        return photos
    }

    /**
     * Sums quantity over all photos, so an empty list gives 0 and quantities 2 and 3 give 5.
     */
    fun getTotalQuantity(): Int {
        var total = 0
        photos.forEach {
            total += it.quantity
        }
        return total
    }

}
