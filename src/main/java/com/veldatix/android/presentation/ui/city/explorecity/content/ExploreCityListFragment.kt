/*
 * Shows a list of cities for a country or a region in one of two layouts, driven by
 * ExploreCityListFragmentViewModel. The host should call setTopFiveMode before loadCountry or
 * loadRegion, since the view model reads the flag when it builds the request. The view model then
 * sends modeEvent, which picks a snapping horizontal row or a two-column grid, and then cities or
 * emptyEvent, which show or hide the whole fragment view. Clicks on a city or on the footer go
 * back to the view model, which answers with events that open the city detail or the
 * cities-by-region screen.
 */
package com.veldatix.android.presentation.ui.city.explorecity.content

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.LinearSpacingDecoration
import app.decor.TwoColumnMarginDecoration
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import app.model.CityFilterEntity
import com.veldatix.android.presentation.ui.city.citiesbyregion.CitiesByRegionActivity
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity
import com.veldatix.android.presentation.ui.city.explorecity.content.adapter.ExploreCityAdapter
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

class ExploreCityListFragment :
    BaseViewModelFragment<ExploreCityListFragmentViewModel>(),
    ExploreCityAdapter.ExploreCityListener {

    /**
     * One adapter for the fragment's whole life, with the fragment as its click listener;
     * setupCityList and showCities attach it to whichever RecyclerView the current view holds.
     */
    private val adapter = ExploreCityAdapter(this)

    override fun layoutResource(): Int = R.layout.fragment_explore_city_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFooterClicked() {
        mViewModel.publishTitle()
    }

    private fun observeViewModel() {
        mViewModel.apply {
            modeEvent.nonNullObserve(viewLifecycleOwner) { setupCityList(it) }
            cities.nonNullObserve(viewLifecycleOwner) {
                showCities(it)
            }
            // emptyEvent carries no payload, so plain observe is used and hideView ignores its
            // argument.
            emptyEvent.observe(viewLifecycleOwner, ::hideView)
            titleEvent.nonNullObserve(viewLifecycleOwner) {
                CitiesByRegionActivity.launch(this@ExploreCityListFragment, it)
            }

            cityDetailEvent.nonNullObserve(viewLifecycleOwner) {
                CityDetailActivity.startForResult(activity, it)
            }
        }
    }

    /**
     * Does nothing while the fragment has no activity. Top-five mode hides the title and gives a
     * horizontal row with spacing and centre snapping; otherwise a two-column grid with margins
     * and a scroll listener that drives the host's floating button.
     */
    private fun setupCityList(topFiveMode: Boolean) {

        activity?.let { activity1 ->
            if (topFiveMode) {
                view?.findViewById<TextView>(R.id.tv_top_five)?.gone()
                view?.findViewById<RecyclerView>(R.id.rv_city_list)
                    ?.layoutManager =
                    LinearLayoutManager(activity1, RecyclerView.HORIZONTAL, false)
                view?.findViewById<RecyclerView>(R.id.rv_city_list)
                    ?.addItemDecoration(LinearSpacingDecoration(activity1))
                CenterSnapHelper().attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.rv_city_list))
            } else {
                val gridLayoutManager = GridLayoutManager(activity1, 2)
                // Items of view type 1 take both columns.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Every other view type takes one of the two columns, so two such items
                        // share a row.
                        return if (adapter.getItemViewType(position) == 1) 2 else 1
                    }
                }
                view?.findViewById<RecyclerView>(R.id.rv_city_list)
                    ?.layoutManager = gridLayoutManager

                view?.findViewById<RecyclerView>(R.id.rv_city_list)
                    ?.addItemDecoration(TwoColumnMarginDecoration(activity1))

                view?.findViewById<RecyclerView>(R.id.rv_city_list)
                    ?.addOnScrollListener(ScrollListener(gridLayoutManager, activity1))
            }
            view?.findViewById<RecyclerView>(R.id.rv_city_list)?.setHasFixedSize(true)
            view?.findViewById<RecyclerView>(R.id.rv_city_list)?.adapter = adapter
            // The footer exists only in grid mode; its click comes back through onFooterClicked.
            adapter.footerVisible = !topFiveMode
        }
    }

    override fun onCityClicked(position: Int, city: CityFilterEntity) {
        mViewModel.selectCity(city)
    }

    /**
     * Also makes the root view visible again, undoing an earlier hideView for the same view.
     */
    private fun showCities(cities: List<CityFilterEntity>) {
        // Detach and reattach the adapter before handing it the new items.
        view?.findViewById<RecyclerView>(R.id.rv_city_list)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.rv_city_list)?.adapter = adapter
        adapter.setItems(cities)
        view?.visible()
    }

    /**
     * Hides the entire fragment view, not only the list, so an empty or failed load removes the
     * section.
     */
    private fun hideView(o: Any?) {
        if (activity != null) {
            view?.gone()
        }
    }

    fun loadCountry(slug: String) {
        mViewModel.setCountryData(slug)
    }

    fun loadRegion(slug: String) {
        mViewModel.setRegionData(slug)
    }

    /**
     * setupCityList hides this text in top-five mode, so a title set after modeEvent makes it
     * visible again.
     */
    fun setTitle(title: String) {
        view?.findViewById<TextView>(R.id.tv_top_five)?.apply {
            text = title
            visible()
        }
    }

    fun setTopFiveMode(topFiveMode: Boolean) {
        mViewModel.setTopFive(topFiveMode)
    }

    fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rv_city_list)?.smoothScrollToPosition(0)
    }

    /**
     * Casts its activity to ExploreCityActivity, so it works only under that host. Example: first
     * fully visible position 0 hides the button; position 3, or -1 when no item is fully visible,
     * shows it.
     */
    class ScrollListener(private val manager: GridLayoutManager, private val activity: FragmentActivity) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                (activity as ExploreCityActivity).hideFloatingButton()
            } else {
                (activity as ExploreCityActivity).showFloatingButton()
            }
        }
    }
}
