/*
 * Shows featured albums in two horizontal RecyclerViews, a main list and a thumbnail list, both
 * fed the same list from the view model. Scrolling the thumbnail list drives the selection in the
 * main list's adapter. The fragment is the click listener for both adapter types: onAlbumClick
 * scrolls the thumbnails, and onAlbumClick2 opens the gallery activity. The whole fragment view is
 * shown or hidden from visibleLiveData. setupRecyclers must run before the observers fire, because
 * both the scroll listener and submitList depend on the layout managers and adapters being
 * attached.
 */
package com.veldatix.android.presentation.ui.main.tab.home.content.jalrinix

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.decor.FeaturedSnapHelper
import app.jalrinix.FeaturedAlbumAdapter as FeaturedAlbumAdapter2
import app.jalrinix.FeaturedAlbumViewHolder
import app.jalrinix.SpacingItemDecoration
import app.model.FeaturedAlbumEntity
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.cityalbumgallery.QuaviNixGalleryActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import ui.featured.FeaturedAlbumAdapter
import ui.featured.FeaturedAlbumSpacingDecoration

class JalriNixFragment : BaseViewModelFragment<FeaturedAlbumViewModel>(),
    FeaturedAlbumViewHolder.OnAlbumClickListener,
    ui.featured.FeaturedAlbumViewHolder.OnAlbumClickListener {
    /**
     * The adapters are created with the fragment and outlive each view. onDestroyView detaches
     * them from the RecyclerViews.
     */
    private var albumAdapter: FeaturedAlbumAdapter = FeaturedAlbumAdapter(this)
    private var thumbAdapter: FeaturedAlbumAdapter2 = FeaturedAlbumAdapter2(this)
    /**
     * Both layout managers are assigned in setupRecyclers. The thumbnail scroll listener reads
     * thumbLayoutManager, so it must be initialised first.
     */
    private lateinit var albumLayoutManager: LinearLayoutManager
    private lateinit var thumbLayoutManager: LinearLayoutManager

    override fun layoutResource(): Int =
        R.layout.fragment_featured_album


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclers()
        observeViewModel()
        // The load is triggered after the observers are registered, so the first result is
        // received.
        mViewModel.loadFeaturedAlbum()
    }

    private fun observeViewModel() {
        mViewModel.albumsLiveData.nonNullObserve(viewLifecycleOwner) {
            albumAdapter.submitList(it)
            thumbAdapter.submitList(it)
            // Only a non-empty list resets the selection to the first album. An empty list leaves
            // the previous selection untouched.
            if (it.isNotEmpty()) {
                albumAdapter.updateSelection(0)
            }
        }

        mViewModel.visibleLiveData.nonNullObserve(viewLifecycleOwner) {
            if (it) {
                view?.visible()
            } else {
                view?.gone()
            }
        }
    }

    private fun setupRecyclers() {
        albumLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        thumbLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Setup top horizontal RecyclerView
        val albumRecyclerView = requireView().findViewById<RecyclerView>(ViewIds.jalriNixList)
        albumRecyclerView?.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            addItemDecoration(FeaturedAlbumSpacingDecoration(context))

            layoutManager = albumLayoutManager
            adapter = albumAdapter
            CenterSnapHelper().attachToRecyclerView(this)
        }

        // Setup thumbnail RecyclerView
        val thumbRecyclerView = requireView().findViewById<RecyclerView>(ViewIds.jalriNixThumbnailList)
        thumbRecyclerView?.apply {
            addItemDecoration(SpacingItemDecoration(context))

            layoutManager = thumbLayoutManager
            adapter = thumbAdapter
            FeaturedSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // No need to handle scroll state changes here
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This returns -1 when no item is fully visible, which the check below filters
                    // out. For example, if thumbnail 3 is the first fully visible item, album
                    // selection moves to 3.
                    val position = thumbLayoutManager.findFirstCompletelyVisibleItemPosition()

                    if (position >= 0) {
                        // Only once scrolling has settled is the list nudged to align that
                        // position.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            requireView().findViewById<RecyclerView>(ViewIds.jalriNixThumbnailList).smoothScrollToPosition(position)
                        }
                        albumAdapter.updateSelection(position)
                    }
                }
            })
        }
    }


    /**
     * Adapters are cleared while the view still exists, before super tears it down, so the
     * RecyclerViews no longer reference adapters that outlive them.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(ViewIds.jalriNixList)?.adapter = null
        view?.findViewById<RecyclerView>(ViewIds.jalriNixThumbnailList)?.adapter = null
        super.onDestroyView()
    }

    override fun onAlbumClick(position: Int, album: FeaturedAlbumEntity) {
        // Scrolling the thumbnail list fires the scroll listener, which in turn updates the main
        // list's selection to this position.
        requireView().findViewById<RecyclerView>(ViewIds.jalriNixThumbnailList).smoothScrollToPosition(position)

    }

    override fun onAlbumClick2(position: Int, album: FeaturedAlbumEntity) {
        // Opens the gallery for the clicked album's city and id, passing the title and a fixed
        // string argument.
        QuaviNixGalleryActivity.start(
            activity,
            album.cityId,
            album.id,
            album.title,
            "homepage_album"
        )
    }
}
