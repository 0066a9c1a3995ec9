/*
 * Lists a city's albums vertically and opens an album gallery when one is tapped. newInstance
 * stores the slug and city id in the fragment arguments. onViewCreated reads them and starts the
 * load after the list and observers are set up. A tap goes to the view model, which answers with a
 * navigation event that this fragment turns into a gallery start. If no albums come back and the
 * host is CityGalleryActivity, the host scrolls to its "Albums" tab.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.quavinix.content

import app.album.AlbumItemDecoration
import app.album.AlbumListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkavailability.ShowCheckAvailabilityEvent
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citygallery.CityGalleryActivity
import com.veldatix.android.presentation.ui.cityalbumgallery.QuaviNixGalleryActivity
import org.greenrobot.eventbus.EventBus

class CityAlbumListFragment : BaseViewModelFragment<CityAlbumListViewModel>(),
    AlbumListAdapter.OnAlbumClickListener {

    companion object {

        fun newInstance(slug: String, cityId: Int): CityAlbumListFragment {
            val b = Bundle()
            val f = CityAlbumListFragment()
            // These keys must match the ones read in onViewCreated.
            b.putString("EXTRA_SLUG", slug)
            b.putInt("EXTRA_CITY_ID", cityId)
            f.arguments = b
            return f
        }
    }

    private val adapter = AlbumListAdapter(this)

    override fun layoutResource(): Int = R.layout.fragment_city_album_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()

        val args = arguments
        if (args != null) {

            // getInt returns 0 when the key is missing, so the city id falls back to 0 in that
            // case.
            safeLet(args.getString("EXTRA_SLUG"), args.getInt("EXTRA_CITY_ID")) { slug, cityId ->
                mViewModel.loadAlbums(slug, cityId)
            }
        }
    }

    private fun observeViewModel() {
        mViewModel.emptyLiveData.observe(viewLifecycleOwner) {
            // Hosts other than CityGalleryActivity ignore the empty event.
            when (activity) {
                is CityGalleryActivity -> {
                    (activity as CityGalleryActivity).scrollToTab("Albums")
                }
            }
        }
        mViewModel.albumsLiveData.nonNullObserve(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        mViewModel.galleryEvent.nonNullObserve(viewLifecycleOwner) {
            QuaviNixGalleryActivity.start(activity, it.cityId, it.albumId, it.title, it.source)
        }
    }

    override fun onAlbumClick(id: Int) {
        mViewModel.selectAlbum(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Shows the check-availability bar at the bottom of the list or while scrolling up
    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The end is reached when offset plus visible extent covers the whole range. With
            // range 2000 and extent 800, offset 1200 gives 2000 and posts the two-flag event.
            // Offset 500 gives 1300, so the event gets dy <= 0, and scrolling down with dy 30
            // sends false.
            val verticalScrollSize = recyclerView.computeVerticalScrollRange()
            val verticalScrollExtent = recyclerView.computeVerticalScrollExtent()
            val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            val currentScroll = verticalScrollOffset + verticalScrollExtent
            if (currentScroll >= verticalScrollSize) {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(true, true))
            } else {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(dy <= 0))
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
    }

    private fun setupRecyclerView() {
        context?.let { ctx ->
            view?.findViewById<RecyclerView>(R.id.rv_album_list)?.run {
                addItemDecoration(AlbumItemDecoration(ctx))
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // Inside run, adapter refers to the RecyclerView property, so the qualified
                // reference is needed to assign the fragment's adapter.
                adapter = this@CityAlbumListFragment.adapter
                addOnScrollListener(ScrollListener())
            }
        }
    }
}
