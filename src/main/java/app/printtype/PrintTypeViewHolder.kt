/*
 * Fills a print type row with a cover image, title, subtitle and price, and reports a click on the
 * row with its entity. The listener is captured at bind time. The click is forwarded only while
 * the holder still has a valid adapter position.
 */
package app.printtype

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.PrintTypeEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader

class PrintTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface PrintTypeClickListener {
        fun onPrintTypeClick(printType: PrintTypeEntity)
    }

    fun bindPrintType(printType: PrintTypeEntity, listener: PrintTypeClickListener?) = with(itemView) {
        // Only covers[0] is loaded. An empty covers list skips the load, so the index is never
        // read out of range.
        if (printType.covers.isNotEmpty()) {
            ImageLoader.loadBitmap(context, printType.covers[0], findViewById<ImageView>(ViewIds.printTypeImage),
                R.drawable.placeholder_image, false, null)
        }
        findViewById<TextView>(ViewIds.printTypeTitle)?.text = printType.title
        findViewById<TextView>(ViewIds.printTypeSubtitle)?.text = printType.subtitle
        // If price is fractional, toInt truncates it, so 12.99 fills the dollar format with 12.
        findViewById<TextView>(ViewIds.printTypePrice)?.text =
            context.getString(R.string.format_dollar, printType.price.toInt())
        setOnClickListener { dispatchClick(this@PrintTypeViewHolder, listener, printType, this) }
    }

    private fun dispatchClick(
        holder: PrintTypeViewHolder,
        listener: PrintTypeClickListener?,
        printType: PrintTypeEntity,
        view: View
    ) {
        // adapterPosition is -1 (RecyclerView's NO_POSITION) when the item has been removed or is
        // pending an update, so such clicks are dropped.
        if (holder.adapterPosition >= 0) {
            listener?.onPrintTypeClick(printType)
        }
    }
}
