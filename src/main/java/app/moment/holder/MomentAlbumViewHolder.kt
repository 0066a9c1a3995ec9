/*
 * Binds a featured moment group as an album card. It sets position-based accessibility
 * descriptions, the title, the short description and the thumbnail. A tap reports the card's
 * position and the group's first moment to the listener.
 */
package app.moment.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.FeaturedMomentGroupEntity
import app.moments.FeaturedMomentAdapter
import app.widget.styles.ViewIds
import com.veldatix.android.presentation.util.ImageLoader

class MomentAlbumViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        data: FeaturedMomentGroupEntity,
        listener: FeaturedMomentAdapter.Listener?
    ) {
        itemView.apply {
            // adapterPosition is read once here for the descriptions, and again inside the click
            // handler at tap time.
            setItemDescriptions(adapterPosition)
            findViewById<TextView>(ViewIds.tvMomentTitle)?.text = data.title
            findViewById<TextView>(ViewIds.tvMomentDesc)?.text = data.shortDescription

            ImageLoader.loadImage(
                context,
                data.thumbnail,
                findViewById(ViewIds.ivMomentThumbnail)
            )

            setOnClickListener {
                listener?.onGroupClicked(adapterPosition, data.moments[0])
            }
        }
    }

    private fun setItemDescriptions(position: Int){
        itemView.apply {
            contentDescription = ("item_moment_" + position)
            // Labels take the form tv_moment_title_2 for the card at position 2, so each card's
            // views get distinct descriptions.
            findViewById<TextView>(ViewIds.tvMomentTitle)?.contentDescription = ("tv_moment_title_" + position)
            findViewById<TextView>(ViewIds.tvMomentDesc)?.contentDescription = ("tv_moment_desc_" + position)
        }
    }
}
