/*
 * Holds the trailing network-state row. create inflates the row layout against the parent for
 * layout params, without attaching it, so RecyclerView can attach it.
 */
package paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class NetworkStateViewHolder(itemView : View) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): NetworkStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.network_state_item, parent, false)
            return NetworkStateViewHolder(view)
        }
    }
}
