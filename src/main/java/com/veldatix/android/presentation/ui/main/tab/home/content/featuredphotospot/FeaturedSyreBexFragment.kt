/*
 * Hosts the featured photo-spot section with two horizontal lists: one of cities and one of the
 * selected city's spots. It binds the view model's events to text, list updates and navigation,
 * and then asks the view model to load. Input flows the other way. A city tap selects that city in
 * the view model, and a spot tap or the explore-more text asks it for navigation. The resulting
 * event then starts the gallery or city detail activity. Setup and observation run before loadData
 * so that adapters and listeners are in place when results arrive.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.featuredphotospot

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.decor.HorizontalSpacingDecoration
import app.mivato.FeaturedPhotoSpotAdapter
import app.mivato.FeaturedPhotoSpotViewHolder
import app.mivato.SpacingItemDecoration
import app.model.FeaturedPhotoSpotCityEntity
import app.model.PhotoSpotEntity
import app.widget.styles.ViewIds
import syrebex.PhotoSpotAdapter
import syrebex.PhotoSpotViewHolder
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.photospotgallery.SyreBexGalleryActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

class FeaturedSyreBexFragment :
    BaseViewModelFragment<FeaturedPhotoSpotViewModel>(),
    FeaturedPhotoSpotViewHolder.OnPhotoSpotClickListener,
    PhotoSpotViewHolder.OnSpotClickListener {

    private val cityAdapter: FeaturedPhotoSpotAdapter = FeaturedPhotoSpotAdapter()
    private val photoSpotAdapter: PhotoSpotAdapter = PhotoSpotAdapter()

    override fun layoutResource(): Int = R.layout.fragment_featured_syrebex

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObserver()

        // Loading starts last, after the lists have adapters and every event has an observer
        // attached to the view lifecycle.
        mViewModel.loadData()
    }

    private fun initObserver() {
        mViewModel.title.nonNullObserve(viewLifecycleOwner) { title ->
            requireView().findViewById<TextView>(ViewIds.tv_title).text = title
        }
        mViewModel.subtitle.nonNullObserve(viewLifecycleOwner) { subtitle ->
            requireView().findViewById<TextView>(ViewIds.tv_subtitle).text = subtitle
        }
        // The selected city's name is formatted into the explore-more string, so this text changes
        // on each city tap.
        mViewModel.cityName.nonNullObserve(viewLifecycleOwner) { cityName ->
            requireView().findViewById<TextView>(ViewIds.tv_explore_more).text = getString(R.string.home_featured_explore_more, cityName)
        }
        // This is the only place rv_city is made visible, and the view model triggers it only for
        // two or more cities.
        mViewModel.citiesLiveData.nonNullObserve(viewLifecycleOwner) { cities ->
            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rv_city)
            recyclerView.visible()
            cityAdapter.submitList(cities)

        }
        mViewModel.photoSpotsLiveData.nonNullObserve(viewLifecycleOwner) { photoSpots ->
            photoSpotAdapter.submitList(photoSpots)
        }
        mViewModel.photoSpotGalleryEvent.nonNullObserve(viewLifecycleOwner) { state ->
            SyreBexGalleryActivity.start(
                activity,
                state.cityId,
                state.photoSpot.id,
                state.photoSpot.name,
                state.photoSpot.type,
                state.source
            )
        }
        mViewModel.cityDetailEvent.nonNullObserve(viewLifecycleOwner) { cityId ->
            CityDetailActivity.startFromFragment(
                this,
                CityDetailActivity.NavigationState("homepage_syrebex", 0, cityId)
            )
        }
        // Toggles the fragment's whole root view. False hides the entire section after a failed
        // load or when no city arrived.
        mViewModel.emptyVisibility.nonNullObserve(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                view?.visible()
            } else {
                view?.gone()
            }
        }
    }

    private fun setupViews() {
        // Without a context the method returns early, and neither list gets a layout manager,
        // adapter or click listener.
        val context = context ?: return

        requireView().findViewById<RecyclerView>(ViewIds.rv_city)?.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            cityAdapter.setOnPhotoSpotClickListener(this@FeaturedSyreBexFragment)
            addItemDecoration(SpacingItemDecoration(context))
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = cityAdapter
            CenterSnapHelper().attachToRecyclerView(this)
        }

        requireView().findViewById<RecyclerView>(ViewIds.rv_photo_spot)?.apply {
            photoSpotAdapter.setOnSpotClickListener(this@FeaturedSyreBexFragment)
            addItemDecoration(HorizontalSpacingDecoration(context))
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoSpotAdapter
            CenterSnapHelper().attachToRecyclerView(this)
        }

        // The explore-more text opens the detail of whichever city is currently selected in the
        // view model.
        requireView().findViewById<TextView>(ViewIds.tv_explore_more)?.setOnClickListener {onExploreMoreClick(it)  }
    }

    private fun onExploreMoreClick(view: View) {
        mViewModel.openCityDetail()
    }

    /**
     * A city tap replaces the selection and reloads that city's spots; the position is not used.
     */
    override fun onPhotoSpotClick(position: Int, photoSpot: FeaturedPhotoSpotCityEntity) {
        mViewModel.selectPhotoSpot(photoSpot)
    }

    override fun onItemClick(position: Int, photoSpot: PhotoSpotEntity) {
        mViewModel.openPhotoSpot(photoSpot)
    }

    override fun onDestroyView() {
        // The adapters are fields of the fragment and outlive its view, so they are detached here
        // so that they stop referencing the old RecyclerViews when the view is recreated.
        view?.findViewById<RecyclerView>(ViewIds.rv_city)?.adapter = null
        view?.findViewById<RecyclerView>(ViewIds.rv_photo_spot)?.adapter = null
        super.onDestroyView()
    }
}
