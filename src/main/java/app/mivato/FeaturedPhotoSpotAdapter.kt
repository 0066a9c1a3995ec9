/*
 * Shows featured photo-spot cities and keeps one item highlighted at a time. A click reported by a
 * view holder moves the highlight and is passed to the outside listener only when the highlight
 * actually changes. Each submitted list moves the highlight back to position 0. Items count as the
 * same when their ids match, and their contents count as unchanged when the whole entities are
 * equal.
 */
package app.mivato

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

import app.decor.FractionWidthAdapter

import app.model.FeaturedPhotoSpotCityEntity

class FeaturedPhotoSpotAdapter :
    FractionWidthAdapter<FeaturedPhotoSpotCityEntity, FeaturedPhotoSpotViewHolder>(
        FeaturedPhotoSpotDiffCallback()
    ) {

    private var selectedPosition = RecyclerView.NO_POSITION
    private var listener: FeaturedPhotoSpotViewHolder.OnPhotoSpotClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedPhotoSpotViewHolder {
        val view = inflateItem(parent, R.layout.item_featured_photo_spot_city, 4.25f)
        return FeaturedPhotoSpotViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedPhotoSpotViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, object : FeaturedPhotoSpotViewHolder.OnPhotoSpotClickListener {
            override fun onPhotoSpotClick(clickedPosition: Int, photoSpot: FeaturedPhotoSpotCityEntity) {
                // A repeated tap on the item that is already selected is ignored, so the outside
                // listener is not called twice for the same item.
                if (selectedPosition != clickedPosition) {
                    setSelectedPosition(clickedPosition)
                    listener?.onPhotoSpotClick(clickedPosition, photoSpot)
                }
            }
        })

        // Views are recycled, so the selected or unselected style must be set on every bind, not
        // only after clicks.
        holder.setSelectedStyle(selectedPosition == position)
    }

    fun setOnPhotoSpotClickListener(mListener: FeaturedPhotoSpotViewHolder.OnPhotoSpotClickListener) {
        listener = mListener
    }

    /**
     * Rebinds both the old and the new position so that onBindViewHolder restyles each of them.
     * This method does not call the click listener.
     */
    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    override fun submitList(list: List<FeaturedPhotoSpotCityEntity>?) {
        super.submitList(list)
        // Reset selection when the list is updated so the first item becomes selected
        val oldSelectedPosition = selectedPosition
        // Clearing the selection first makes the old position rebind with the unselected style.
        selectedPosition = RecyclerView.NO_POSITION
        notifyItemChanged(oldSelectedPosition)
        // Selection goes to 0 after every submit without calling the click listener, so whoever
        // calls this must handle the first item's selection on its own.
        setSelectedPosition(0)
    }

    class FeaturedPhotoSpotDiffCallback : DiffUtil.ItemCallback<FeaturedPhotoSpotCityEntity>() {
        override fun areItemsTheSame(
            oldItem: FeaturedPhotoSpotCityEntity,
            newItem: FeaturedPhotoSpotCityEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FeaturedPhotoSpotCityEntity,
            newItem: FeaturedPhotoSpotCityEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
