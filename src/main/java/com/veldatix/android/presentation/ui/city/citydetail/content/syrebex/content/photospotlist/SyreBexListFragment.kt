/*
 * Shows a two-column grid of photo spots for a city and keeps the parent screen in step with the
 * result. Loading starts either from the arguments set by newInstance or from a parent calling
 * loadPhotos. PhotoSpotListViewModel then emits a list, an empty signal or a gallery request. A
 * list builds a new adapter and asks a parent SyreBexGuideFragment to show itself. An empty signal
 * asks that parent to hide, or, inside CityGalleryActivity, scrolls to the "Photospots" tab.
 * Scrolling posts a ShowCheckAvailabilityEvent on the default EventBus.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.content.photospotlist

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldatix.android.R
import com.veldatix.android.core.extension.isBottom
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.content.syrebex.SyreBexGuideFragment
import com.veldatix.android.presentation.ui.city.citygallery.CityGalleryActivity
import com.veldatix.android.presentation.ui.photospotgallery.SyreBexGalleryActivity
import com.veldatix.commonlibrary.utils.ViewUtils
import app.decor.GridSpacingDecoration
import app.checkavailability.ShowCheckAvailabilityEvent
import app.model.PhotoSpotEntity
import org.greenrobot.eventbus.EventBus
import spot.GridBottomSpacingDecoration
import spot.PhotoSpotAdapter
import spot.PhotoSpotViewHolder

class SyreBexListFragment : BaseViewModelFragment<PhotoSpotListViewModel>(),
    PhotoSpotViewHolder.OnPhotoSpotClickListener {

    /*This view receives photospots by cityId and populates a recyclerview */
    override fun layoutResource(): Int = R.layout.fragment_syrebex_list

    private lateinit var mAdapter: PhotoSpotAdapter

    companion object Factory {
        /**
         * Stores cityId and source under the keys that onViewCreated reads back; a fragment
         * created without this factory has no arguments and loads nothing by itself.
         */
        fun newInstance(cityId: Int, source: String): SyreBexListFragment {
            val fragment = SyreBexListFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_CITY_ID", cityId)
            bundle.putString("EXTRA_SOURCE", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * setupRecyclerView and initObservers run before the load starts, so the grid and the
     * observers are ready when the first event arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObservers()

        arguments?.let {
            val cityId = it.getInt("EXTRA_CITY_ID")
            val source = it.getString("EXTRA_SOURCE", "")
            // Passing Int.MAX_VALUE as the size asks for every spot, and it also makes loadPhotos
            // add the bottom spacing decoration.
            cityId.safeLet(source) { cityId, source -> loadPhotos(
                cityId,
                Int.MAX_VALUE,
                source
            ) }
        }
    }

    override fun onPhotoSpotClick(position: Int, photoSpot: PhotoSpotEntity) {
        mViewModel.onPhotoSpotSelected(photoSpot)
    }

    private fun closeFromParent() {
        //if it's a photoSpotGuideFragment
        if (parentFragment is SyreBexGuideFragment)
            (parentFragment as SyreBexGuideFragment).hideGuideAndShowPhotos()
        else // it's on the citygallery activity
            if (activity is CityGalleryActivity)
                (activity as CityGalleryActivity).scrollToTab("Photospots")
    }

    private fun initObservers() {
        mViewModel.photoSpotsEvent.nonNullObserve(viewLifecycleOwner) {
            // A new adapter is created for each emitted list and attached to the RecyclerView
            // before submitList is called.
            if(context != null) {
                mAdapter = PhotoSpotAdapter(this@SyreBexListFragment)
                view?.findViewById<RecyclerView>(R.id.rv_syrebex)
                    ?.apply {
                        adapter = mAdapter
                    }
                mAdapter.submitList(it)
                refreshParentGuide()
            }
        }

        // The emitted value is ignored; any emission closes the section through the parent.
        mViewModel.emptyEvent.observe(viewLifecycleOwner, { closeFromParent() })

        mViewModel.shareEvent.nonNullObserve(viewLifecycleOwner) { shareUrl ->
            ViewUtils.showShareContent(context, false, "", shareUrl)
        }

        mViewModel.galleryEvent.nonNullObserve(viewLifecycleOwner) {
            // Opens the gallery with the city, the spot's id, name and type, and the source that
            // the view model stored at load time.
            SyreBexGalleryActivity.start(activity, it.cityId, it.photoSpot.id, it.photoSpot.name, it.photoSpot.type, it.source)
        }
    }

    fun loadPhotos(cityId: Int, size: Int, source: String) {
        mViewModel.loadPhotoSpotsFrom(cityId, size, source)

        // Only the full-list request gets GridBottomSpacingDecoration; the guide's four-item
        // preview does not.
        if (size == Int.MAX_VALUE) {
            context?.let {
                view?.findViewById<RecyclerView>(R.id.rv_syrebex)!!
                    .addItemDecoration(GridBottomSpacingDecoration(it, 2))
            }
        }
    }

    private fun setupRecyclerView() {
        context?.let {
            view?.findViewById<RecyclerView>(R.id.rv_syrebex)
                ?.apply {
                    setHasFixedSize(true)
                    addItemDecoration(GridSpacingDecoration(it))
                    layoutManager = GridLayoutManager(it, 2)
                    addOnScrollListener(ScrollListener())
                }
        }
    }

    private fun refreshParentGuide() {
        //take the parent guide fragment, if it exists, show the guide again
        if (parentFragment is SyreBexGuideFragment)
            (parentFragment as SyreBexGuideFragment).showGuide()
    }

    class ScrollListener: RecyclerView.OnScrollListener() {
        /**
         * Posts an event on every scroll callback. When isBottom() reports true, it posts (true,
         * true). Otherwise it posts dy <= 0, so scrolling down by dy = 12 gives false, while
         * scrolling up by dy = -5 or a zero dy gives true.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val canScrollDown = recyclerView.isBottom()
            if (canScrollDown) {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(true, true))
            } else {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(dy <= 0))
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
