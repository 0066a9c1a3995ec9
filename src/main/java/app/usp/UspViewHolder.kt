/*
 * Binds one USP entry to a row. It first sets position-suffixed content descriptions, then fills
 * the title, description and icon. The learn-more view is shown only when the entry has an action
 * URL, and its clicks are sent to the listener with the bound entry.
 */
package app.usp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.model.UspEntity
import app.widget.styles.ViewIds

class UspViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {
    fun bind(usp: UspEntity, listener: UspClickListener) {
        // The descriptions use adapterPosition as of this bind, so a row moved without rebinding
        // keeps its old suffix.
        setContentDescriptions()
        view.findViewById<TextView>(ViewIds.uspTitle)?.text = usp.title
        view.findViewById<TextView>(ViewIds.uspDescription)?.text = usp.description
        // last argument is the placeholder drawable resource id
        ImageLoader.loadImageWithPlaceholder(
            view.context, usp.icon, view.findViewById(ViewIds.uspIcon), R.drawable.placeholder_image
        )
        // An empty actionUrl hides learn-more. Both branches set visibility, so a recycled row
        // never keeps the previous entry's state.
        if (usp.actionUrl.isEmpty()) {
            view.findViewById<TextView>(ViewIds.uspLearnMore)?.gone()
        } else {
            view.findViewById<TextView>(ViewIds.uspLearnMore)?.visible()
        }
        // Set even while the view is gone. The click captures this bind's usp, so a recycled row
        // reports its current entry.
        view.findViewById<TextView>(ViewIds.uspLearnMore)?.setOnClickListener {
            listener.onUspClicked(usp)
        }
    }

    fun setContentDescriptions() {
        // At position 3 this gives tv_usp_item_title_3, while the description gives
        // tv_usp_item_desc3.
        view.findViewById<TextView>(ViewIds.uspTitle)?.contentDescription = "tv_usp_item_title_$adapterPosition"
        view.findViewById<TextView>(ViewIds.uspDescription)?.contentDescription = "tv_usp_item_desc$adapterPosition"
        view.findViewById<ImageView>(ViewIds.uspIcon)?.contentDescription = "iv_usp_item_$adapterPosition"
        view.findViewById<TextView>(ViewIds.uspLearnMore)?.contentDescription = "btn_usp_item_learn_more_$adapterPosition"
    }

    interface UspClickListener {
        fun onUspClicked(uspEntity: UspEntity)
    }
}
