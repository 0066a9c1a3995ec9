/*
 * Shows one Template as a tappable thumbnail. The image loads from thumbnailUrl into a
 * RatioImageView, with a placeholder, and a click reports the bound template to the listener that
 * the adapter sets on every bind.
 */
package app.greetings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.greetings2.Template
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView

class GreetingsCardTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var listener: TemplateClickListener? = null

    fun bind(template: Template) {
        val view = itemView
        ImageLoader.loadBitmap(
            view.context,
            template.thumbnailUrl,
            view.findViewById<RatioImageView>(ViewIds.templateImage),
            R.drawable.placeholder_image,
            true,
            null
        )
        // Reset on each bind, so a recycled row reports its newest template; with a null listener,
        // taps do nothing.
        view.setOnClickListener {
            listener?.onTemplateClick(template)
        }
    }

    fun setListener(listener: TemplateClickListener?) {
        this.listener = listener
    }

    interface TemplateClickListener {
        fun onTemplateClick(template: Template)
    }
}
