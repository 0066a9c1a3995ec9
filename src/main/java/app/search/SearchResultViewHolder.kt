/*
 * Renders one search result row with the first match of the term in bold and an icon chosen by
 * result type. A click goes to the listener method for that type. bind re-enables the row because
 * a click disables it before dispatch, so a reused row stays tappable. The source string is passed
 * unchanged to the listener.
 */
package app.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SearchEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.disable
import com.veldatix.commonlibrary.extensions.enable
import java.util.Locale

class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        searchTerm: String,
        data: SearchEntity,
        source: String,
        listener: OnSearchResultClickListener?
    ) {
        applyContentDescriptions()
        val text = data.getDisplayName()
        // The display name is lowercased before searching. For example, text "Paris" with term
        // "ar" gives index 1 and bolds characters 1 to 3, while -1 means nothing is bolded.
        val startIndex = text.lowercase(Locale.getDefault()).indexOf(searchTerm)
        // Bold the first occurrence of the search term
        val spannable = SpannableStringBuilder(text).apply {
            if (startIndex > -1) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, startIndex + searchTerm.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        itemView.findViewById<TextView>(ViewIds.textSearch)?.text =
            spannable
        // Type 1 gets the moment icon, and types 2 and 3 both get the city icon; other types set
        // no drawable here.
        when (data.type) {
            1 -> itemView.findViewById<TextView>(ViewIds.textSearch)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_search_moment,
                    0,
                    0,
                    0
                )

            2 -> itemView.findViewById<TextView>(ViewIds.textSearch)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_city, 0, 0, 0)

            3 -> itemView.findViewById<TextView>(ViewIds.textSearch)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_city, 0, 0, 0)
        }

        // Undoes the disable() called in handleItemClick.
        itemView.enable()
        itemView.setOnClickListener{handleItemClick(this, data, listener, source, it)}
    }

    private fun applyContentDescriptions() {
        itemView.contentDescription = "item_search_$adapterPosition"
        itemView.findViewById<TextView>(ViewIds.textSearch)?.contentDescription =
            "tv_search_text_$adapterPosition"
    }

    interface OnSearchResultClickListener {

        fun onCitySelected(data: SearchEntity, source: String)
        fun onPlaceSelected(data: SearchEntity, source: String)
        fun onMomentSelected(data: SearchEntity, source: String)

    }

    companion object {
        private fun handleItemClick(
            holder: SearchResultViewHolder,
            data: SearchEntity,
            listener: OnSearchResultClickListener?,
            source: String,
            it: View
        ) {
            // The row is disabled before dispatch. Type 1 goes to onMomentSelected, 2 to
            // onCitySelected and 3 to onPlaceSelected; a null listener or any other type does
            // nothing more.
            holder.itemView.disable()
            when (data.type) {
                1 -> listener?.onMomentSelected(data, source)
                2 -> listener?.onCitySelected(data, source)
                3 -> listener?.onPlaceSelected(data, source)
            }
        }
    }

}
