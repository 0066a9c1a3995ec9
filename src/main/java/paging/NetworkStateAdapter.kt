/*
 * Adds one trailing row to a paged list adapter to show network state. The row exists while a
 * state is set that is not success. setNetworkState compares whether the row exists before and
 * after the update, then sends the matching insert, remove or change notification.
 */
package paging

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import network.NetworkState

abstract class NetworkStateAdapter<T, VH: RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : PagedListAdapter<T, VH>(diffCallback) {

    private var networkState: NetworkState? = null

    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val previousExtraRow = hasNetworkState()
        networkState = newNetworkState
        val newExtraRow = hasNetworkState()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // The row sat just after the paged items, so its index is the base count: with 20
                // items, row 20 is removed.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // The row stays but its state differs, for example loading to error. itemCount
            // includes the row, so itemCount - 1 is its index.
            notifyItemChanged(itemCount - 1)
        }
    }

    // An extra row is shown for any known state other than success
    fun hasNetworkState(): Boolean {
        return networkState != null && networkState != NetworkState.success()
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasNetworkState()) 1 else 0
    }
}
