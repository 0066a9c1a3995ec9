/*
 * Shows featured moment groups followed by one "more" footer, through a ListAdapter that diffs
 * each new list against the current one. submitFeaturedList appends the footer placeholder before
 * submitting, and getItemViewType then treats the last position as the footer. It picks the album
 * layout for groups with at most one moment and the group layout for the rest. onBindViewHolder
 * hands each holder its group and the listener from setListener, which stays null until that
 * setter is called.
 */
package app.moments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R

import app.model.FeaturedMomentEntity
import app.model.FeaturedMomentGroupEntity

import app.moment.holder.MomentAlbumViewHolder
import app.moment.holder.MomentFooterViewHolder
import app.moment.holder.MomentViewHolder

class FeaturedMomentAdapter :
    ListAdapter<FeaturedMomentGroupEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val VIEW_TYPE_MOMENT = 1
        private const val VIEW_TYPE_ALBUM = 2
        private const val VIEW_TYPE_MORE = 3
    }
    private var listener: Listener? = null

    /**
     * Always submit through this method: getItemViewType treats the final position as the footer,
     * so a list passed straight to submitList would show its last real group as the footer. Empty
     * data yields only the footer.
     */
    fun submitFeaturedList(data: List<FeaturedMomentGroupEntity>) {
        val items: MutableList<FeaturedMomentGroupEntity> = ArrayList()
        items.addAll(data)

        // trailing placeholder item, shown as the "more" footer
        items.add(FeaturedMomentGroupEntity())
        submitList(items)
    }

    fun setListener(mListener: Listener) {
        listener = mListener
    }

    /**
     * The footer check comes first because the placeholder's moments are never read; position 0 of
     * a list holding only the footer is also the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount - 1 -> {
                VIEW_TYPE_MORE
            }
            getItem(position).moments.size <= 1 -> {
                VIEW_TYPE_ALBUM
            }
            else -> {
                VIEW_TYPE_MOMENT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featuredMomentGroup = getItem(position)
        when (holder) {
            is MomentViewHolder -> {
                holder.bind(featuredMomentGroup, listener)
            }
            is MomentAlbumViewHolder -> {
                holder.bind(featuredMomentGroup, listener)
            }
            is MomentFooterViewHolder -> {
                holder.bind(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than group or footer, album included, inflates the album layout.
        return when (viewType) {
            VIEW_TYPE_MOMENT -> MomentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_featured_moment_group, parent, false)
            )

            VIEW_TYPE_MORE -> MomentFooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_featured_moment_more, parent, false)
            )

            else -> MomentAlbumViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_featured_moment, parent, false)
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FeaturedMomentGroupEntity>() {
        override fun areItemsTheSame(
            oldItem: FeaturedMomentGroupEntity,
            newItem: FeaturedMomentGroupEntity): Boolean {
            // Identity is the group id alone; a group whose id stays the same but whose fields
            // change is treated as the same row and redrawn.
            return oldItem.momentGroupId == newItem.momentGroupId
        }

        /**
         * Note that in kotlin, == checking on data classes compares all contents, but in Java,
         * typically you'll implement Object#equals, and use it to compare object contents.
         */
        override fun areContentsTheSame(
            oldItem: FeaturedMomentGroupEntity,
            newItem: FeaturedMomentGroupEntity): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Callbacks implemented by the host; the same instance, or null, is passed to each view holder
     * when it is bound.
     */
    interface Listener {

        fun onItemClicked(adapterPosition: Int, momentGroup: FeaturedMomentGroupEntity)

        fun onMoreClicked()

        fun onGroupClicked(adapterPosition: Int, featuredMoment: FeaturedMomentEntity)
    }
}
