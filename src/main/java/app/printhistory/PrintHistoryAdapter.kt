/*
 * Shows print history photos in a RecyclerView. updateItems replaces the whole list and redraws
 * every row. Each bind hands the current listener to the view holder, which reports clicked rows
 * by adapter position.
 */
package app.printhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import app.model.PrintPhotoEntity

class PrintHistoryAdapter : RecyclerView.Adapter<PrintHistoryViewHolder>() {
    var listener: PrintHistoryViewHolder.PrintHistoryClickListener? = null
    var items: List<PrintPhotoEntity> = ArrayList()

    fun setClickListener(mListener: PrintHistoryViewHolder.PrintHistoryClickListener) {
        listener = mListener
    }

    fun updateItems(photoViewParams: List<PrintPhotoEntity>) {
        // The given list is stored by reference. notifyDataSetChanged rebinds all rows without
        // diffing, so an empty list simply clears the view.
        items = photoViewParams
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PrintHistoryViewHolder, position: Int) {
        // Each row keeps the listener it was bound with, so a listener set later only reaches rows
        // bound after that.
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintHistoryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_print_history_detail, parent, false)
        return PrintHistoryViewHolder(itemView)
    }
}
