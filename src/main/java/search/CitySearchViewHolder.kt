/*
 * Binds one city search row: it builds a "name, country" label, bolds the first match of the
 * search term and forwards clicks with the whole `CityEntity`. `bind` first sets position-based
 * content descriptions, then builds the spannable label and attaches the click listener.
 */
package search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CityEntity
import app.widget.styles.ViewIds
import java.util.Locale

class CitySearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private fun onItemClick(
      listener: OnCityClickListener?,
      data: CityEntity,
      it: View
  ) {
    listener?.onCityClicked(data)
  }

  fun bind(
      searchTerm: String,
      city: CityEntity,
      listener: OnCityClickListener?
  ) {
    // The descriptions are refreshed on every bind because a recycled holder may now sit at a
    // different position.
    updateContentDescription()

    val text = "${city.name}, ${city.countryName}"
    // Matching runs against the lowercased label, so `searchTerm` must already be lowercase to
    // match. For example, with "Paris, France" and the term "fra", the index is 7.
    val query = text.lowercase(Locale.getDefault())
        .indexOf(searchTerm)
    val htmlCityText: Spannable = SpannableStringBuilder(text)
    // Bold the part of the label that matches the search term
    if (query > -1) {
      // The span covers only the first match; in the example above, indices 7 to 10 bold "Fra". An
      // empty term gives index 0 and a zero-length span, so nothing is bolded.
      htmlCityText.setSpan(
          StyleSpan(Typeface.BOLD), query,
          query + searchTerm.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    itemView.findViewById<TextView>(ViewIds.tvSearchText)?.text = htmlCityText
    itemView.setOnClickListener {
      onItemClick(listener, city, it)
    }
  }

  private fun updateContentDescription() {
    val beginIndex = adapterPosition
    // For example, a row at position 3 gets "item_search_3" and its text view gets
    // "tv_search_text_3".
    itemView.contentDescription = "item_search_$beginIndex"
    val itemText = itemView.findViewById<TextView>(ViewIds.tvSearchText)
    itemText?.contentDescription = "tv_search_text_$beginIndex"
  }

  interface OnCityClickListener {
    fun onCityClicked(data: CityEntity)
  }
}
