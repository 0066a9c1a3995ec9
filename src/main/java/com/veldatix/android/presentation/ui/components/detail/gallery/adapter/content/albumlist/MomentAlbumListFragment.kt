/*
 * Shows a moment's albums in a vertical list and passes user actions to MomentAlbumListViewModel.
 * The slug comes from the arguments bundle built by newInstance. onViewCreated wires the
 * RecyclerView and the observers first, then hands the slug to the view model, which starts the
 * load. Loaded albums go to the AlbumAdapter. An empty or failed load switches a GalleryActivity
 * host to its "Albums" tab, and a selected album opens MomentAlbumGalleryActivity. Scrolling posts
 * ShowCheckAvailabilityEvent on the default EventBus.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.AlbumItemDecoration
import app.albumlist.AlbumAdapter
import app.checkavailability.ShowCheckAvailabilityEvent
import com.veldatix.android.R
import com.veldatix.android.core.extension.isBottom
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.components.detail.gallery.GalleryActivity
import com.veldatix.android.presentation.ui.moment.albumgallery.MomentAlbumGalleryActivity
import org.greenrobot.eventbus.EventBus

class MomentAlbumListFragment : BaseViewModelFragment<MomentAlbumListViewModel>(), AlbumAdapter.OnAlbumClickListener {
    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * list.
     */
    private val presenter = AlbumAdapter(this)

    override fun layoutResource() = R.layout.fragment_city_album_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()
        // The adapter and observers are set before the slug is passed, so the albums from the load
        // reach a list that is already wired.
        arguments?.getString("EXTRA_SLUG")?.let {
            mViewModel.updateSlug(it)
        }
    }

    private fun initObserver() {
        // Fires for both an empty result and a load error; only a GalleryActivity host reacts.
        mViewModel.emptyEvent.observe(viewLifecycleOwner) {
            if (activity is GalleryActivity) {
                (activity as GalleryActivity).selectTab("Albums")
            }
        }
        mViewModel.albums.nonNullObserve(viewLifecycleOwner) { presenter.submitList(it) }
        mViewModel.navigateEvent.nonNullObserve(viewLifecycleOwner) {
            // Skipped when the fragment is no longer attached to an activity.
            activity?.let { activity ->
                MomentAlbumGalleryActivity.start(activity, it)
            }
        }
    }

    override fun onItemClick(position: Int) {
        mViewModel.selectAlbum(position)
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is torn down, so the RecyclerView lets go of the
        // adapter that the fragment keeps.
        view?.findViewById<RecyclerView>(R.id.rv_album_list)?.adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // Returns without wiring the list when the fragment has no context.
        val context = context ?: return
        view?.findViewById<RecyclerView>(R.id.rv_album_list)?.let { recyclerView ->
            recyclerView.addItemDecoration(AlbumItemDecoration(context))
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = presenter
            recyclerView.addOnScrollListener(ScrollListener())
        }
    }


    class ScrollListener : RecyclerView.OnScrollListener() {
        // Posts the scroll direction and whether the list reached the bottom.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.isBottom()) {
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(true, true))
            } else {
                // At the bottom both flags are true; otherwise the flag is dy <= 0, so dy = 12
                // (scrolling down) posts false and dy = -5 or 0 posts true.
                EventBus.getDefault().post(ShowCheckAvailabilityEvent(dy <= 0))
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }
    }

    companion object {
        fun newInstance(slug: String): MomentAlbumListFragment {
            val args = Bundle()
            val fragment = MomentAlbumListFragment()
            // The key must match the one onViewCreated reads, or the slug never reaches the view
            // model.
            args.putString("EXTRA_SLUG", slug)
            fragment.arguments = args
            return fragment
        }
    }
}
