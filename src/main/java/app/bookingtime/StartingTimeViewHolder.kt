/*
 * Binds one selectable starting-time row and restyles it for selection. bind sets the label, the
 * disabled look for unavailable entries and the click callback. setSelectedState then applies
 * selected or deselected colors, but only while itemView reports enabled. Accessibility
 * descriptions encode the adapter position and a _selected suffix.
 */
package app.bookingtime

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.disable
import com.veldatix.commonlibrary.extensions.enable
import app.printcart.ScheduleEntity
import app.widget.styles.ViewIds

class StartingTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        photoTime: ScheduleEntity, listener: StartingTimeClickListener
    ) {
        // Resets the descriptions to the unselected form; setSelectedState adds the suffix later
        // when the row is selected.
        updateDescriptions(false)
        itemView.findViewById<TextView>(ViewIds.tvPhotoTime).apply {
            text = photoTime.getShortName()
        }
        // Only the unavailable branch sets colors here; available rows get their colors from
        // setSelectedState.
        if (!photoTime.isAvailable) {
            itemView.findViewById<TextView>(ViewIds.tvPhotoTime)
                .setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.text_grey_disabled)
                )
            itemView.findViewById<LinearLayout>(ViewIds.vgPhotoTime)
                .background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.border_starting_time_disabled
                )
            itemView.disable()
        } else {
            itemView.enable()
        }
        // adapterPosition is read at click time, so the callback gets the row's current position,
        // not the one it had when bound.
        itemView.setOnClickListener { listener.onTimeClicked(adapterPosition) }
    }

    private fun updateDescriptions(selected: Boolean) {
        // For adapter position 3 with selected true this gives item_photo_time_3_selected,
        // tv_photo_time_3_selected and vg_photo_time_3_selected.
        val state = if (selected) "_selected" else ""
        val position = adapterPosition
        itemView?.apply {
            contentDescription = "item_photo_time_$position$state"
        }
        itemView.findViewById<TextView>(ViewIds.tvPhotoTime)?.apply {
            contentDescription = "tv_photo_time_$position$state"
        }
        itemView.findViewById<LinearLayout>(ViewIds.vgPhotoTime)?.apply {
            contentDescription = "vg_photo_time_$position$state"
        }
    }

    fun setSelectedState(selected: Boolean) {
        // When itemView is not enabled, the disabled styling from bind is left untouched.
        if (itemView.isEnabled) {
            updateDescriptions(false)
            val textColor: Int
            val backgroundDrawable: Int
            if (selected) {
                updateDescriptions(true)
                textColor = R.color.primary_teal
                backgroundDrawable = R.drawable.border_starting_time_selected
                itemView.enable()
            } else {
                textColor = R.color.primary_black_cl
                backgroundDrawable = R.drawable.border_starting_time_deselected
            }
            itemView.findViewById<TextView>(ViewIds.tvPhotoTime)
                .setTextColor(
                    ContextCompat.getColor(itemView.context, textColor)
                )
            itemView.findViewById<LinearLayout>(ViewIds.vgPhotoTime)
                .background = ContextCompat.getDrawable(itemView.context, backgroundDrawable)
        }
    }

    interface StartingTimeClickListener {
        fun onTimeClicked(position: Int)
    }
}
