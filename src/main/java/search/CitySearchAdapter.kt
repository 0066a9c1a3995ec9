/*
 * Lists city search results with ListAdapter, remembering the current search term so each
 * `CitySearchViewHolder` can bold the matching text. `updateCities` stores the term and submits
 * the list; the diff callback treats cities with equal ids as the same item with the same
 * contents.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.model.CityEntity
import com.veldatix.android.R

class CitySearchAdapter : ListAdapter<CityEntity, CitySearchViewHolder>(CityDiffCallback()) {
  private var cityClickListener: CitySearchViewHolder.OnCityClickListener? = null
  /**
   * Starts empty and is replaced by each `updateCities` call; every bind reads it.
   */
  private var searchText = ""

  override fun onBindViewHolder(holder: CitySearchViewHolder, position: Int) {
    // Each row gets the current term, its city and the listener, so all three must be set before
    // binding to take effect.
    holder.bind(searchText, getItem(position), cityClickListener)
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): CitySearchViewHolder = CitySearchViewHolder(
      LayoutInflater.from(parent.context).inflate(
          R.layout.item_search,
          parent, false
      )
  )

  fun setOnCityClickListener(mSearchCityListener: CitySearchViewHolder.OnCityClickListener) {
    cityClickListener = mSearchCityListener
  }

  fun updateCities(
      data: List<CityEntity>,
      text: String
  ) {
    // The term is set before the list is submitted, so rows bound by this update highlight the new
    // term.
    searchText = text
    submitList(data)
    // The diff sees only ids, so a new term with the same cities would leave rows unbound; this
    // call rebinds them all to apply the new bolding.
    notifyDataSetChanged()
  }

  /**
   * Both checks compare only `id`, so a city whose name changed but whose id did not is kept
   * unchanged on screen.
   */
  class CityDiffCallback : DiffUtil.ItemCallback<CityEntity>() {
    override fun areContentsTheSame(
        oldItem: CityEntity,
        newItem: CityEntity
    ): Boolean = oldItem.id == newItem.id

    override fun areItemsTheSame(
        oldItem: CityEntity,
        newItem: CityEntity
    ): Boolean = oldItem.id == newItem.id
  }
}
