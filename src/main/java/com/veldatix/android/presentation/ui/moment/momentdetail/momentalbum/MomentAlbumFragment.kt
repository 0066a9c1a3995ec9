/*
 * Shows a horizontal, center-snapping strip of a moment's albums and keeps the host activity's tab
 * bar in step with whether any albums exist. The host calls loadAlbums with a slug and
 * setMomentDetail with the detail entity. The ViewModel then publishes titles, the album list and
 * events, and observeViewModel binds them to views. A non-empty list fills the adapter and adds
 * the album tab. An empty or null list, or a failed load, hides this view, removes that tab and
 * re-enables the moment option on the host.
 */
package com.veldatix.android.presentation.ui.moment.momentdetail.momentalbum

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quavinix.CityAlbumAdapter
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.moment.albumgallery.MomentAlbumGalleryActivity
import com.veldatix.android.presentation.ui.moment.momentdetail.MomentDetailActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.android.presentation.util.webtab.WebTab
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.visible
import app.decor.HorizontalSpacingDecoration
import kotlinx.android.synthetic.main.fragment_city_album.*
import app.model.CityAlbumEntity
import app.model.MomentDetailEntity

class MomentAlbumFragment : BaseViewModelFragment<MomentAlbumViewModel>(),
    CityAlbumAdapter.AlbumClickListener {

    /**
     * Built with this fragment as its click listener, so album taps arrive in onItemClick and are
     * passed on to the ViewModel.
     */
    private val adapter = CityAlbumAdapter(this)

    override fun layoutResource() = R.layout.fragment_city_album

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // The setup runs only while a context exists, because the spacing decoration needs one.
        context?.let { context ->
            rv_city_album?.apply {
                addItemDecoration(HorizontalSpacingDecoration(context))
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                this.adapter = this@MomentAlbumFragment.adapter
                // A SnapHelper throws when attached to a RecyclerView that already has a fling
                // listener, so the listener is cleared before CenterSnapHelper attaches below.
                onFlingListener = null
                setHasFixedSize(true)
            }
            CenterSnapHelper().attachToRecyclerView(rv_city_album)
        }
        tv_see_all_album?.setOnClickListener { mViewModel.openMomentDetail() }
    }

    private fun observeViewModel() {
        mViewModel.titleLiveData.nonNullObserve(viewLifecycleOwner) { text ->
            tv_album_title?.text = text
        }

        mViewModel.subtitleLiveData.nonNullObserve(viewLifecycleOwner) { text ->
            tv_album_subtitle?.text = text
        }

        // Only a non-empty list shows the strip and adds the tab; for example, a list of zero
        // albums goes straight to hideAlbumTab.
        mViewModel.albumsLiveData.nonNullObserve(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                hideAlbumTab()
            } else {
                showAlbums(it)
                highlightTab()
            }
        }

        mViewModel.hideTabEvent.observe(viewLifecycleOwner, Observer { hideAlbumTab() })

        mViewModel.navigateToGalleryEvent.nonNullObserve(viewLifecycleOwner) { navigateToAlbumGalleryState ->
            activity?.let { MomentAlbumGalleryActivity.start(it, navigateToAlbumGalleryState) }
        }

        // Fires from openMomentDetail, so tapping see-all switches the host to its Albums tab.
        mViewModel.tabEvent.observe(
            viewLifecycleOwner,
            Observer { (activity as MomentDetailActivity).onWebTabSelected("Albums") }
        )

        mViewModel.momentDetailLiveData.nonNullObserve(viewLifecycleOwner) {
            SEAnalytics.onOpenMomentAlbumList(it)
        }
    }

    /**
     * Called both for an empty list and for a failed load. The final cast requires the host to be
     * a MomentDetailActivity.
     */
    private fun hideAlbumTab() {
        view?.visibility = View.GONE
        if (activity is WebTab.WebTabListener) {
            (activity as WebTab.WebTabListener).removeTabByTag("tab_album")
        }
        (this.activity as MomentDetailActivity).enableMomentOption()
    }

    private fun showAlbums(albumList: List<CityAlbumEntity>) {
        adapter.submitList(albumList)
        view?.visible()
        ll_album?.visible()
    }

    fun setMomentDetail(momentDetail: MomentDetailEntity) {
        mViewModel.setMomentDetailValue(momentDetail)
    }

    /**
     * Adds this fragment's view as a tab at position 3 with tag tab_album, the same tag
     * hideAlbumTab removes. This is skipped when there is no view or the host is not a tab
     * listener.
     */
    private fun highlightTab() {
        val fragmentView = view
        if (fragmentView != null && activity is WebTab.WebTabListener) {
            (activity as MomentDetailActivity).addTabView(
                fragmentView,
                getString(
                    R.string.label_albums
                ),
                3,
                "tab_album",
                "tab_album"
            )
        }
    }

    override fun onItemClick(position: Int) {
        mViewModel.openAlbumGallery(position)
    }

    fun loadAlbums(slug: String) {
        mViewModel.setSlugAndLoad(slug)
    }

    companion object

}
