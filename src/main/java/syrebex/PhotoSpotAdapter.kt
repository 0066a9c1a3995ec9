/*
 * Shows photo spot entities as rows, giving each bound row the click listener set through
 * setOnSpotClickListener; the diff callback matches rows by id and redraws one when its entity no
 * longer equals the old one.
 */
package syrebex

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.decor.FractionWidthAdapter
import app.model.PhotoSpotEntity
import com.veldatix.android.R

class PhotoSpotAdapter : FractionWidthAdapter<PhotoSpotEntity, PhotoSpotViewHolder>(PhotoSpotDiffCallback()) {

    /**
     * Null until setOnSpotClickListener runs; setting it later does not rebind rows already shown.
     */
    private var listener: PhotoSpotViewHolder.OnSpotClickListener? = null

    override fun onBindViewHolder(holder: PhotoSpotViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoSpotViewHolder {
        return PhotoSpotViewHolder(inflateItem(parent, R.layout.item_featured_photo_spot, ASPECT_RATIO))
    }

    fun setOnSpotClickListener(mListener: PhotoSpotViewHolder.OnSpotClickListener) {
        listener = mListener
    }

    private class PhotoSpotDiffCallback : DiffUtil.ItemCallback<PhotoSpotEntity>() {
        override fun areItemsTheSame(oldItem: PhotoSpotEntity, newItem: PhotoSpotEntity): Boolean {
            // Same id means same row, so a changed spot updates in place rather than being removed
            // and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PhotoSpotEntity, newItem: PhotoSpotEntity): Boolean {
            // Relies on the entity's equals.
            return oldItem == newItem
        }
    }

    companion object {
        private const val ASPECT_RATIO = 2.25F
    }
}
