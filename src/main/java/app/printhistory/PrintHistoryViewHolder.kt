/*
 * Binds one print history photo to a row by loading its thumbnail with a placeholder layer and
 * showing its quantity through a format string. Row clicks are forwarded as the holder's adapter
 * position.
 */
package app.printhistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.presentation.util.ImageLoader
import app.model.PrintPhotoEntity
import app.widget.styles.ViewIds

class PrintHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(data: PrintPhotoEntity, listener: PrintHistoryClickListener?) {
        ImageLoader.loadBitmap(itemView.context, data.thumb, itemView.findViewById(ViewIds.printThumbnail), R.drawable.placeholder_photo_thumbnail_layer, false, null)
        itemView.findViewById<TextView>(ViewIds.printQuantity)?.text = itemView.context.getString(R.string.print_format_quantity, data.quantity)
        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, so it follows moves. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            listener?.onPositionClicked(adapterPosition)
        }
    }

    interface PrintHistoryClickListener {
        fun onPositionClicked(position: Int)
    }
}
