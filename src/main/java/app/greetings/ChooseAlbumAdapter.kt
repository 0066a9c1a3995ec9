/*
 * Shows a list of ScheduleEntry items in a RecyclerView by inflating item_choose_album rows and
 * giving each row to an EscapeViewHolder, which binds the entry and the click listener held here.
 * Callers supply the list through setEscapes and the listener through setListener.
 */
package app.greetings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ScheduleEntry
import com.veldatix.android.R

class ChooseAlbumAdapter : RecyclerView.Adapter<EscapeViewHolder>() {

    private var escapes: List<ScheduleEntry> = emptyList()
    private var listener: EscapeViewHolder.EscapeClickListener? = null

    override fun onBindViewHolder(holder: EscapeViewHolder, position: Int) {
        holder.bind(escapes[position])
        // The listener is passed on every bind, so a listener set after rows exist reaches each
        // row when it next rebinds.
        holder.setAdapter(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EscapeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_album, parent, false)
        return EscapeViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return escapes.size
    }

    fun setEscapes(escapes: List<ScheduleEntry>) {
        this.escapes = escapes
    }

    fun setListener(listener: EscapeViewHolder.EscapeClickListener) {
        this.listener = listener
    }
}
