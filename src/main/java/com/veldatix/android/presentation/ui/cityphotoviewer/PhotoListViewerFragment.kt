/*
 * Shows a set of photos in one RecyclerView that switches between a vertical list, using
 * SpeedyLinearLayoutManager, and a two-column staggered grid whenever the adapter's mode-switch
 * row reports a choice. onViewCreated reads the arguments packed by newInstance, and initView then
 * wires the adapter, the show-more button and a scroll listener. Next, showPhotos loads the data
 * and, for a non-zero start position, keeps scrolling toward it. While scrolling, the listener
 * posts ShowCheckAvailabilityEvent on the default EventBus and toggles the show-more button. The
 * fields active and scrollOffset are shared between the mode callbacks and that listener.
 */
package com.veldatix.android.presentation.ui.cityphotoviewer

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.checkavailability.ShowCheckAvailabilityEvent
import com.veldatix.android.R
import com.veldatix.android.core.extension.isBottom
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailActivity
import com.veldatix.android.presentation.widget.ShowMoreButton
import photogallery.ModeSwitchViewHolder
import photogallery.PhotoGalleryAdapter
import photogallery.PhotoListDecoration
import photogallery.PhotoSpacingDecoration
import org.greenrobot.eventbus.EventBus
import ui.util.ScreenDialogs

class PhotoListViewerFragment : BaseFragment(), ModeSwitchViewHolder.ModeChangeListener {

    /**
     * Adapter position to scroll to. When changeModeAllowed is true, showPhotos adds one for the
     * header row, so photo 3 becomes position 4.
     */
    private var targetPosition = 0
    /**
     * Running sum of every dy seen by the scroll listener. A value of zero or less is treated as
     * being at the top of the list.
     */
    private var scrollOffset = 0
    /**
     * Set by each mode switch. While it is true, the scroll listener posts an event only at the
     * bottom, and the next downward scroll clears it.
     */
    private var active = false
    private var changeModeAllowed = true
    private val adapter = PhotoGalleryAdapter()
    private var photos: List<PhotoGalleryViewParam> = listOf()
    /**
     * Layout manager for list mode. Smooth scrolls through it go via SpeedScroller, and
     * scrollToLastVisible and the retry in showPhotos read its visible positions.
     */
    private var linearLayoutManager = SpeedyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private var gridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    private val gridDecoration by lazy { PhotoSpacingDecoration(context) }
    /**
     * Created lazily, so it gets the changeModeAllowed value at first use, which is in showPhotos
     * after that flag has been assigned.
     */
    private val listDecoration by lazy { PhotoListDecoration(context, changeModeAllowed) }

    override fun layoutResource(): Int = R.layout.fragment_photo_list_viewer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments come from newInstance. Whatever safeLet passes to the block replaces the
        // field defaults before initView uses them.
        arguments?.getParcelableArrayList<PhotoGalleryViewParam>(EXTRA_PHOTOS).safeLet(
            arguments?.getInt(EXTRA_CURRENT_POSITION),
            arguments?.getBoolean(EXTRA_IS_CHANGE_MODE_ALLOWED),
        ) { photos, currentPosition, changeModeAllowed ->
            this.photos = photos
            targetPosition = currentPosition
            this.changeModeAllowed = changeModeAllowed
        }

        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onListSelected() {
        active = true
        // viewMode 0 is list mode. The scroll listener's show-more rule and the retry in
        // showPhotos only act in this mode.
        adapter.viewMode = 0
        view?.findViewById<RecyclerView>(R.id.rv_photo_list)?.run {
            layoutManager = linearLayoutManager
            updateItemDecoration(listDecoration)
            setPaddingRelative(0, 0, 0, 0)
            // Brings the show-more button back only when the summed scroll offset says the list is
            // at its top.
            if (scrollOffset <= 0) {
                requireView().findViewById<ShowMoreButton>(R.id.containerMoreButton).show()
            }
        }
    }

    override fun onGridSelected() {
        active = true
        activity?.let { activity ->

            val spacingRc = ScreenDialogs.dpToPx(activity, 4)
            adapter.viewMode = 1
            view?.findViewById<RecyclerView>(R.id.rv_photo_list)?.run {
                layoutManager = gridLayoutManager
                updateItemDecoration(gridDecoration)
                setPaddingRelative(spacingRc, 0, spacingRc, 0)
                requireView().findViewById<ShowMoreButton>(R.id.containerMoreButton).hide()
            }
        }
    }

    /**
     * Removes decorations by index, then adds the one for the current mode.
     */
    private fun updateItemDecoration(decoration: RecyclerView.ItemDecoration){
        val rc = requireView().findViewById<RecyclerView>(R.id.rv_photo_list)
        for (i in 0 until rc.itemDecorationCount) {
            rc.removeItemDecorationAt(i)
        }
        view?.findViewById<RecyclerView>(R.id.rv_photo_list)?.addItemDecoration(decoration)
    }

    private fun initView() {

        activity?.let { activity ->
            adapter.setOnModeChangeListener(this@PhotoListViewerFragment)
            // Falls back to false when there are no arguments.
            adapter.hideBadge = arguments?.getBoolean(EXTRA_HIDE_ICON) ?: false
            adapter.setOnItemClickListener { photos, position ->
                PhotoGalleryDetailActivity.start(
                        activity,
                        photos,
                        position,
                        true
                )
            }

            requireView().findViewById<ShowMoreButton>(R.id.containerMoreButton).run {
                setAdditionalBottomMargin(
                        resources.getDimension(R.dimen.check_availability_height).toInt()
                )

                // A tap scrolls at least past the header and the first photo; see
                // scrollToLastVisible.
                setButtonClickListener { scrollToLastVisible() }
            }

            view?.findViewById<RecyclerView>(R.id.rv_photo_list)?.run {

                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                adapter = this@PhotoListViewerFragment.adapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                        // At the bottom the event always carries (true, true). Elsewhere, unless a
                        // mode switch just happened, it carries dy <= 0, so upward scrolls report
                        // true and downward ones false. After a switch, the first downward scroll
                        // only clears active.
                        if (recyclerView.isBottom()) {
                            EventBus.getDefault().post(ShowCheckAvailabilityEvent(true, true))
                        } else if (!active) {
                            EventBus.getDefault().post(ShowCheckAvailabilityEvent(dy <= 0))
                        } else if (dy > 0) {
                            active = false
                        }
                        scrollOffset += dy

                        // For example, scrolls of +300 then -300 bring the offset back to 0 and
                        // show the button again, but only in list mode with photos loaded.
                        if (scrollOffset <= 0 && this@PhotoListViewerFragment.adapter.viewMode == 0 && photos.isNotEmpty()) {
                            requireView().findViewById<ShowMoreButton>(R.id.containerMoreButton).show()
                        } else {
                            requireView().findViewById<ShowMoreButton>(R.id.containerMoreButton).hide()
                        }
                    }
                })
            }
        }
        // Passes the stored argument position, which showPhotos shifts past the header row itself.
        showPhotos(photos, targetPosition, changeModeAllowed)
    }

    private fun scrollToLastVisible(){
        // For example, with the header row present, a last visible position of 0 scrolls to 2,
        // while a last visible position of 5 scrolls to 5.
        var rcPosition = if(changeModeAllowed) 2 else 1
        if (linearLayoutManager.findLastVisibleItemPosition() >= rcPosition) {
            rcPosition = linearLayoutManager.findLastVisibleItemPosition()
        }
        view?.findViewById<RecyclerView>(R.id.rv_photo_list)?.smoothScrollToPosition(rcPosition)
    }

    fun showPhotos(photos: List<PhotoGalleryViewParam>, position: Int, changeModeAllowed: Boolean) {
        this@PhotoListViewerFragment.photos = photos
        this@PhotoListViewerFragment.targetPosition = position.plus(if(changeModeAllowed) 1 else 0)
        this@PhotoListViewerFragment.changeModeAllowed = changeModeAllowed

        updateItemDecoration(listDecoration)

        // An empty list leaves the adapter's current content in place.
        if (this@PhotoListViewerFragment.photos.isNotEmpty()) {
            adapter.setPhotos(this@PhotoListViewerFragment.photos, hasHeader = changeModeAllowed)
        }
        // Checks the unshifted position, so starting at photo 0 never schedules a scroll, even
        // when there is a header.
        if (position > 0) {
            // Handler() binds to the Looper of the calling thread.
            val handler = Handler()
            // Keeps scrolling until the target item is visible
            val runnable = object : Runnable {
                override fun run() {
                    val rv = view?.findViewById<RecyclerView>(R.id.rv_photo_list) ?: return
                    if (adapter.viewMode != 0) return
                    rv.smoothScrollToPosition(targetPosition)
                    // Retries every DURATION_SCROLL ms. It stops once the target is visible, the
                    // view is gone or grid mode is in use.
                    if (targetPosition !in linearLayoutManager.findFirstVisibleItemPosition()..linearLayoutManager.findLastVisibleItemPosition()){
                        handler.postDelayed(this, DURATION_SCROLL.toLong())
                    }
                }
            }
            // The first attempt also waits DURATION_SCROLL before scrolling.
            handler.postDelayed(runnable, DURATION_SCROLL.toLong())
        }
    }

    fun setTitles(title: String, subtitle: String) {
        adapter.setHeader(title, subtitle)
    }

    companion object {

        /**
         * Delay between scroll attempts in showPhotos, in milliseconds.
         */
        private const val DURATION_SCROLL = 400

        private const val EXTRA_PHOTOS = "EXTRA_PHOTOS"
        private const val EXTRA_IS_CHANGE_MODE_ALLOWED = "EXTRA_IS_CHANGE_MODE_ALLOWED"
        private const val EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION"
        private const val EXTRA_HIDE_ICON = "EXTRA_HIDE_ICON"

        /**
         * currentPosition is a photo index without the header offset. The photos are copied into
         * an ArrayList because the Bundle stores a parcelable ArrayList.
         */
        fun newInstance(
            photos: List<PhotoGalleryViewParam> = listOf(),
            currentPosition: Int = 0,
            changeModeAllowed: Boolean = true,
            hideIcon: Boolean = false,
        ) = PhotoListViewerFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_PHOTOS, ArrayList(photos))
                putInt(EXTRA_CURRENT_POSITION, currentPosition)
                putBoolean(EXTRA_IS_CHANGE_MODE_ALLOWED, changeModeAllowed)
                putBoolean(EXTRA_HIDE_ICON, hideIcon)
            }
        }
    }

}
