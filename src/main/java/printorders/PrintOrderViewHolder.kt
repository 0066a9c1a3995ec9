/*
 * Binds one print-order row: it loads the cover image, shows the order code and formatted date,
 * styles a status badge and forwards clicks as the order code. The adapter calls `bind`, which
 * finishes with `setStatus`; that method picks a background and a text colour from the raw status
 * string and shows the separate display name. Views are looked up on each bind, and a click
 * listener is attached each time.
 */
package printorders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.PrintOrderEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.utils.DateUtils

class PrintOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private fun onItemClick(
      listener: OnPrintOrderClickListener?,
      data: PrintOrderEntity,
      it: View
  ) {
    // Only the order code leaves this row; the listener receives neither the view nor the whole
    // entity.
    listener?.onOrderClicked(data.orderCode)
  }

  fun bind(
      printOrder: PrintOrderEntity,
      listener: OnPrintOrderClickListener?
  ) {
    // The placeholder drawable shows until the cover loads; the remaining two arguments are passed
    // as `false` and `null`.
    ImageLoader.loadBitmap(
        itemView.context,
        printOrder.cover,
        itemView.findViewById<ImageView>(ViewIds.ivPrintCover),
        R.drawable.placeholder_photo_thumbnail_layer,
        false,
        null
    )
    itemView.findViewById<TextView>(ViewIds.tvOrderCode)?.text = printOrder.orderCode
    // The date text comes from `orderDateAsDate`, formatted as day, month and year for the item's
    // context.
    itemView.findViewById<TextView>(ViewIds.tvOrderDate)?.text =
        DateUtils.getDateMonthYear(itemView.context, printOrder.orderDateAsDate)

    setStatus(printOrder.status, printOrder.statusName)

    // Each bind replaces the click listener, so a recycled row reports the order it now shows and
    // not the one it showed before.
    itemView.setOnClickListener {
      onItemClick(listener, printOrder, it)
    }
  }

  private fun setStatus(
      status: String,
      statusName: String
  ) {
    val drawable: Drawable?
    val color: Int
    // Matching is exact and case-sensitive on the raw status string, so "Paid" falls to the else
    // branch.
    when (status) {
      "processed" -> {
        drawable = ContextCompat.getDrawable(
            itemView.context, R.drawable.bg_print_order_grey
        )
        color = ContextCompat.getColor(
            itemView.context, R.color.print_order_status_grey
        )
      }
      "paid" -> {
        drawable = ContextCompat.getDrawable(
            itemView.context, R.drawable.bg_print_order_green
        )
        color = ContextCompat.getColor(
            itemView.context, R.color.print_order_status_green
        )
      }
      "shipped" -> {
        drawable = ContextCompat.getDrawable(
            itemView.context, R.drawable.bg_print_order_orange
        )
        color = ContextCompat.getColor(
            itemView.context, R.color.print_order_status_orange
        )
      }
      "completed" -> {
        drawable = ContextCompat.getDrawable(
            itemView.context, R.drawable.bg_print_order_teal
        )
        color = ContextCompat.getColor(
            itemView.context, R.color.print_order_status_white
        )
      }
      else -> {
        // Unknown statuses look the same as "completed": a teal background with white text.
        drawable = ContextCompat.getDrawable(
            itemView.context, R.drawable.bg_print_order_teal
        )
        color = ContextCompat.getColor(
            itemView.context, R.color.print_order_status_white
        )
      }
    }

    // The label is the separate `statusName`, so the shown wording can differ from the key that
    // chose the colours.
    itemView.findViewById<TextView>(ViewIds.tvOrderStatus)?.text =
        statusName

    itemView.findViewById<TextView>(ViewIds.tvOrderStatus)?.background =
        drawable
    itemView.findViewById<TextView>(ViewIds.tvOrderStatus)?.setTextColor(
        color
    )
  }

  interface OnPrintOrderClickListener {
    fun onOrderClicked(orderId: String)
  }
}
