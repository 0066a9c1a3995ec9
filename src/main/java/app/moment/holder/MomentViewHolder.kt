/*
 * Binds a featured moment group as a card with a thumbnail, a title and up to three clickable
 * sub-moment labels. bind first resets all three labels to GONE. bindSubItem then fills and shows
 * one label per moment in list order, so a recycled holder never keeps labels from an earlier
 * group. Tapping the card reports the whole group through onItemClicked, while tapping a label
 * reports only that moment through onGroupClicked.
 */
package app.moment.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedMomentEntity
import app.model.FeaturedMomentGroupEntity
import app.moments.FeaturedMomentAdapter
import app.widget.styles.ViewIds
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.extensions.visible

class MomentViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        data: FeaturedMomentGroupEntity,
        listener: FeaturedMomentAdapter.Listener?
    ) {
        itemView.apply {
            // absoluteAdapterPosition counts within the whole RecyclerView adapter, which differs
            // from bindingAdapterPosition when this adapter sits inside a ConcatAdapter.
            setItemDescriptions(absoluteAdapterPosition)

            ImageLoader.loadImage(
                context,
                data.thumbnail,
                findViewById(ViewIds.ivMomentThumbnail)
            )

            // Only the first three moments fill a slot; index 3 and above match no branch and are
            // skipped. bindSubItem only shows a slot, so all three are hidden first.
            findViewById<TextView>(ViewIds.tvSubMoment1)?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvSubMoment2)?.visibility = View.GONE
            findViewById<TextView>(ViewIds.tvSubMoment3)?.visibility = View.GONE
            var momentIndex = 0
            val momentSize = data.moments.size
            // A group with two moments fills slots 1 and 2 and leaves slot 3 hidden, while a group
            // with five fills all three slots.
            while (momentIndex < momentSize) {
                val moment = data.moments[momentIndex]
                when (momentIndex) {
                    0 -> bindSubItem(findViewById(ViewIds.tvSubMoment1), moment, listener)
                    1 -> bindSubItem(findViewById(ViewIds.tvSubMoment2), moment, listener)
                    2 -> {
                        bindSubItem(findViewById(ViewIds.tvSubMoment3), moment, listener)
                    }
                }
                momentIndex++
            }

            findViewById<TextView>(ViewIds.tvMomentTitle)?.text = data.title

            setOnClickListener {
                // The position is read again at tap time, so it follows later moves; it is
                // NO_POSITION, -1, once the item has been removed.
                listener?.onItemClicked(absoluteAdapterPosition, data)
            }
        }
    }

    private fun setItemDescriptions(position: Int){
        itemView.apply {
            contentDescription = ("item_moment_" + position)
            findViewById<TextView>(ViewIds.tvMomentTitle)?.contentDescription = ("tv_moment_title_" + position)
            findViewById<TextView>(ViewIds.tvSubMoment1)?.contentDescription = ("tv_sub_moment_1_" + position)
            findViewById<TextView>(ViewIds.tvSubMoment2)?.contentDescription = ("tv_sub_moment_2_" + position)
            findViewById<TextView>(ViewIds.tvSubMoment3)?.contentDescription = ("tv_sub_moment_3_" + position)
        }
    }

    private fun bindSubItem(
        textView: TextView?,
        moment: FeaturedMomentEntity,
        listener: FeaturedMomentAdapter.Listener?
    ) {
        textView?.apply {
            text = moment.name
            visible()
            // Each bind replaces the label's earlier listener, so a recycled label reports the
            // newly bound moment.
            setOnClickListener {
                listener?.onGroupClicked(absoluteAdapterPosition, moment)
            }
        }
    }
}
