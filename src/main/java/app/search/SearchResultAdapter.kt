/*
 * Lists search results and passes each row the current search term, the source string given at
 * construction and the optional click listener. Data arrives only through updateItems, which swaps
 * in a new list and term together.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.SearchEntity
import com.veldatix.android.R

class SearchResultAdapter(
    private val mSource: String
) : RecyclerView.Adapter<SearchResultViewHolder>() {

    private val items = mutableListOf<SearchEntity>()
    private var searchTerm = ""
    var listener: SearchResultViewHolder.OnSearchResultClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false)
        return SearchResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        holder.bind(searchTerm, items[position], mSource, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(data: List<SearchEntity>, text: String) {
        this.items.clear()
        this.items.addAll(data)
        this.searchTerm = text
        // Every row is rebound, because the term that decides the bold highlight may have changed
        // even for unchanged items.
        notifyDataSetChanged()
    }

    fun setSearchListener(mSearchListener: SearchResultViewHolder.OnSearchResultClickListener) {
        // Same effect as assigning listener directly; rows pick it up on their next bind.
        this.listener = mSearchListener
    }

}
