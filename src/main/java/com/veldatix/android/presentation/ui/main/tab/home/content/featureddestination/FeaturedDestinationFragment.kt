/*
 * Shows a horizontal, snapping row of featured destinations and opens a city's detail screen when
 * one is tapped. onViewCreated first sets up the RecyclerView, then subscribes to the view model's
 * destinations and emptyState, then asks it to load, so the adapter is in place before any list
 * arrives. The adapter is a fragment field that outlives each view, which is why onDestroyView
 * detaches it.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featureddestination

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.commonlibrary.extensions.determineVisibility
import app.decor.HorizontalSpacingDecoration
import destinations.FeaturedDestinationAdapter
import destinations.FeaturedDestinationViewHolder
import app.model.FeaturedDestinationEntity
import app.widget.styles.ViewIds

class FeaturedDestinationFragment :
    BaseViewModelFragment<FeaturedDestinationViewModel>(),
    FeaturedDestinationViewHolder.Listener {

    override fun layoutResource(): Int = R.layout.fragment_featured_destination

    /**
     * Built once per fragment with this fragment as its click listener, so it survives view
     * recreation and is reattached to each new RecyclerView.
     */
    private val adapter = FeaturedDestinationAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeViewModel()
        // Runs on every view creation, so a recreated view triggers a fresh load.
        mViewModel.loadFeaturedDestination()
    }

    private fun setupRecyclerView() {
        view?.findViewById<RecyclerView?>(ViewIds.rv_featured_destinations)?.apply {
            addItemDecoration(HorizontalSpacingDecoration(context))
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FeaturedDestinationFragment.adapter
            CenterSnapHelper().attachToRecyclerView(this)
        }
    }

    private fun observeViewModel() {
        with(mViewModel) {
            // Passing viewLifecycleOwner ties these observers to the current view rather than to
            // the fragment as a whole.
            destinations.nonNullObserve(this@FeaturedDestinationFragment.viewLifecycleOwner, ::observeFeaturedDestinations)
            emptyState.nonNullObserve(this@FeaturedDestinationFragment.viewLifecycleOwner, ::observeEmptyState)
        }
    }

    private fun observeFeaturedDestinations(destinations: List<FeaturedDestinationEntity>) {
        adapter.submitList(destinations)
    }

    private fun observeEmptyState(isVisible: Boolean) {
        // The flag is true only after a non-empty list loaded, and it sets the visibility of this
        // fragment's whole root view, not just the list.
        view?.determineVisibility(isVisible)
    }

    override fun onCityClick(position: Int, city: FeaturedDestinationEntity) {
        // The navigation carries the "featured_destination" source tag, the tapped position and
        // the city's id.
        CityDetailActivity.startFromFragment(
            this,
            CityDetailActivity.NavigationState("featured_destination", position, city.cityId)
        )
    }

    override fun onDestroyView() {
        // Runs before super so the view can still be found, letting the long-lived adapter let go
        // of the RecyclerView it was attached to.
        view?.findViewById<RecyclerView?>(ViewIds.rv_featured_destinations)?.adapter = null
        super.onDestroyView()
    }
}
