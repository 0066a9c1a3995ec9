/*
 * Shows a list of session packages in a RecyclerView. Each row inflates item_session_package, and
 * the view holder's bind fills it, passing in the one listener given at construction. ListAdapter
 * diffs each submitted list on its own.
 */
package ui.sessionpackage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.veldatix.android.R
import app.model.SessionPackageEntity

class SessionPackageAdapter(val mListener: SessionPackageViewHolder.SessionPackageListener) :
    ListAdapter<SessionPackageEntity, SessionPackageViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: SessionPackageViewHolder, position: Int) {
        holder.bind(getItem(position), mListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionPackageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_session_package, parent, false)
        return SessionPackageViewHolder(view)
    }

    /**
     * Both checks use full equality, so a changed field makes the item count as a different one,
     * which is removed and reinserted rather than updated in place.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<SessionPackageEntity>() {
        override fun areItemsTheSame(oldItem: SessionPackageEntity, newItem: SessionPackageEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SessionPackageEntity, newItem: SessionPackageEntity): Boolean {
            return oldItem == newItem
        }
    }
}
