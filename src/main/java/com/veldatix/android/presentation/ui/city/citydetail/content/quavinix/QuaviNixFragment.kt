/*
 * Shows the album strip inside the city detail screen and reacts to CityAlbumViewModel's events.
 * The host calls loadCity, which passes the city to the view model, and onViewCreated sets up the
 * horizontal list before it registers observers on the view lifecycle. Loaded albums fill the
 * adapter, show the view and add an album tab to the host activity. An empty or failed load hides
 * the view, removes that tab and re-enables paging. Item clicks and the view-all link go back
 * through the view model, whose events then open the gallery activity, switch tabs or log
 * analytics.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.quavinix

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quavinix.CityAlbumAdapter
import app.decor.HorizontalSpacingDecoration
import app.model.CityAlbumEntity
import app.model.CityDetailEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.cityalbumgallery.QuaviNixGalleryActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

class QuaviNixFragment : BaseViewModelFragment<CityAlbumViewModel>(), CityAlbumAdapter.AlbumClickListener {

    fun loadCity(city: CityDetailEntity) {
        mViewModel.loadCity(city)
    }

    override fun layoutResource(): Int =
        R.layout.fragment_city_album

    /**
     * Created with the fragment rather than its view, so it outlives view recreation; this
     * fragment receives its item clicks.
     */
    private val adapter =
        CityAlbumAdapter(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()
    }

    private fun initObserver() {

        mViewModel.cityName.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.tvAlbumHeader)?.text =
                getString(R.string.city_album_header, it)
        }

        mViewModel.albumsEvent.nonNullObserve(viewLifecycleOwner) {
            showAlbums(it)
            showAlbumTab()
        }

        // Uses observe instead of nonNullObserve, so hideAlbums runs whatever value the event
        // carries.
        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            hideAlbums()
        }

        mViewModel.galleryEvent.nonNullObserve(viewLifecycleOwner) { nav ->
            QuaviNixGalleryActivity.start(
                context = activity,
                cityId = nav.cityId,
                albumId = nav.albumId,
                title = nav.title,
                source = nav.source
            )
        }

        // The host activity must be a CityDetailActivity for this cast and for the casts in
        // hideAlbums and showAlbumTab.
        mViewModel.observeViewAllEvent().observe(viewLifecycleOwner) {
            (activity as CityDetailActivity).onSelectedTab("Albums")
        }
        mViewModel.observeAnalyticsEvent().nonNullObserve(viewLifecycleOwner) {
            // Analytics is sent only while the fragment has a context.
            if (context != null) {
                SEAnalytics.onOpenCityAlbumList(
                    it,
                )
            }
        }

    }

    private fun setupRecyclerView() {

        // View All click
        view?.findViewById<TextView>(
            ViewIds.tvViewAllAlbums
        )?.setOnClickListener {
            mViewModel.openAllAlbums()
        }

        // Without a context, the view-all listener above is still set, but the whole list setup
        // below is skipped.
        val ctx = context ?: return

        view?.findViewById<RecyclerView>(
            ViewIds.rvAlbums
        )?.addItemDecoration(
            HorizontalSpacingDecoration(ctx)
        )

        view?.findViewById<RecyclerView>(
            ViewIds.rvAlbums
        )?.layoutManager =

            LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
        view?.findViewById<RecyclerView>(
            ViewIds.rvAlbums
        )?.adapter = adapter

        // Clears any existing fling listener so that the snap helper attached below can install
        // its own.
        view?.findViewById<RecyclerView>(
            ViewIds.rvAlbums
        )?.onFlingListener = null

        view?.findViewById<RecyclerView>(
            ViewIds.rvAlbums
        )?.setHasFixedSize(true)

        CenterSnapHelper().attachToRecyclerView(
            view?.findViewById<RecyclerView>(
                ViewIds.rvAlbums
            )
        )
    }

    private fun hideAlbums() {
        // Hides the whole fragment view, not only the list.
        view?.gone()
        (activity as CityDetailActivity).removeTabByTag("album")
        (activity as CityDetailActivity).enablePaging()
    }

    private fun showAlbums(
        albums: List<CityAlbumEntity>
    ) {
        adapter.submitList(albums)
        view?.visible()
        view?.findViewById<LinearLayout>(ViewIds.layoutAlbums)?.visible()
    }

    private fun showAlbumTab() {

        // Nothing is added when there is no view. The last argument "album" is the same tag that
        // hideAlbums removes.
        view?.let {

            (activity as CityDetailActivity).addTabView(

                it,
                getString(
                    R.string.label_albums
                ),
                3,
                "tab_album",
                "album"
            )
        }
    }

    override fun onItemClick(albumId: Int) =
        mViewModel.selectAlbum(albumId)
}
