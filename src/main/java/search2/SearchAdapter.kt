/*
 * Feeds a RecyclerView with address entries: replaceItems swaps the whole backing list,
 * onCreateViewHolder inflates item_search_list rows, and onBindViewHolder hands each row its entry
 * plus the current click listener. Set the listener before rows bind, since rows already bound
 * keep whatever listener they received at bind time.
 */
package search2

import address.PrintAddressViewParam
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R

class SearchAdapter :
    RecyclerView.Adapter<SearchViewHolder>() {
    private val items = arrayListOf<PrintAddressViewParam>()

    private var itemClickListener: SearchViewHolder.ItemClickListener? = null

    override fun onBindViewHolder(holderList: SearchViewHolder, position: Int) {
        holderList.bind(items[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_list, parent, false)
        return SearchViewHolder(itemLayoutView)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun replaceItems(data: List<PrintAddressViewParam>) {
        items.clear()
        items.addAll(data)
        // Redraws every row because no per-item change is computed.
        notifyDataSetChanged()
    }

    fun setItemClickListener(mItemClickListener: SearchViewHolder.ItemClickListener) {
        itemClickListener = mItemClickListener
    }
}
