/*
 * Shows suggested countries as a three-column grid whose section stays hidden until the view model
 * delivers a list, and opens a country's cities when one is tapped. A caller passes a slug to
 * selectCountry, which collapses the grid and asks the view model to load. The loading flag then
 * swaps the progress bar and grid, while the list and empty signals show or hide the section.
 * Collapsing and expanding the grid share the per-column width and a cached expanded height.
 */
package com.veldatix.android.presentation.ui.city.allcities.explorecountry

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citiesbycountry.CitiesByCountryActivity
import com.veldatix.commonlibrary.extensions.calculateViewHeight
import com.veldatix.commonlibrary.extensions.collapse
import com.veldatix.commonlibrary.extensions.expand
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.explore.MomentExploreAdapter
import app.explore.SpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_explore_by_country.*

class ExploreByCountryFragment : BaseViewModelFragment<ExploreByCountryViewModel>(), MomentExploreAdapter.CountryClickListener {
    companion object {}

    override fun layoutResource(): Int {
        return R.layout.fragment_explore_by_country
    }

    private val adapter = MomentExploreAdapter(this)
    private var selectedSlug: String = ""
    private val spanCount = 3
    private var itemWidth : Int = 0
    // Cached full height of the grid; 0 means it has not been measured since the last collapse.
    private var expandedHeight = 0

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to keep
        // the destroyed RecyclerView from staying attached to it.
        rv_explore_country?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llSuggestedCountries?.gone()
        setupRecyclerView()
        // Width of one column, e.g. a 1080 px screen with 24 px padding on each side gives (1080 -
        // 48) / 3 = 344.
        itemWidth = (this.getScreenWidth() - (rv_explore_country.run { paddingStart + paddingEnd }))/spanCount
        observeViewModel()
    }

    private fun observeViewModel() {
        // A delivered list reveals the suggested section and replaces the grid contents.
        mViewModel.countriesLiveData.nonNullObserve(viewLifecycleOwner) {
            llSuggestedCountries?.visible()
            adapter.submitList(it)
        }

        // Failures and lists that are too short both arrive here and hide the whole section.
        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            llSuggestedCountries?.gone()
        }

        mViewModel.loadingLiveData.nonNullObserve(viewLifecycleOwner) {
            if(it) showLoading() else showContent()
        }
    }

    private fun setupRecyclerView() {
        context?.let {
            rv_explore_country?.apply {
                layoutManager = GridLayoutManager(activity, spanCount)
                addItemDecoration(SpacingItemDecoration(it))
                adapter = this@ExploreByCountryFragment.adapter
            }

            // The toggle's boolean is passed straight through, and these are never treated as the
            // initial state.
            tvDescription.setClickListener { expand ->
                setListExpanded(expand, false)
            }
        }
    }

    // "expand" comes from the description toggle: true collapses the list, false expands it
    private fun setListExpanded(expand: Boolean, isInitialState: Boolean) {
        when(expand) {
            true -> {
                rv_explore_country.collapse(itemWidth, isInitialState)
                // Resetting forces a fresh measurement on the next expand, so a newly loaded list
                // of a different length gets its own height.
                expandedHeight = 0
            }
            false -> {
                // Measured only once per collapse cycle; repeated expands reuse the cached value.
                if(expandedHeight == 0){
                    expandedHeight = rv_explore_country.calculateViewHeight()
                }
                rv_explore_country.expand(itemWidth, expandedHeight)
            }
        }
    }

    private fun getScreenWidth(): Int {
        val metrics = DisplayMetrics()
        val windowManager = activity?.windowManager
        val display = windowManager?.defaultDisplay

        // Without an attached activity the metrics are never filled, so the width comes back as 0.
        display?.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun selectCountry(slug: String) {
        // Collapses in initial-state mode and syncs the description toggle so the two agree before
        // the new data arrives.
        setListExpanded(true, true)
        tvDescription.setCollapsedExpanded(true)
        selectedSlug = slug
        mViewModel.loadCountries(selectedSlug)
    }

    override fun onCountryClick(slug: String, name: String) {
        // The last argument tags the screen that opened the cities list.
        CitiesByCountryActivity.startFromFragment(this, slug, name, "explore_by_country")
    }

    private fun showLoading() {
        rv_explore_country?.gone()
        progressBar?.visible()
    }

    private fun showContent() {
        progressBar?.gone()
        rv_explore_country?.visible()
    }
}
