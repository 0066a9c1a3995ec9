/*
 * A full-screen photo gallery pages through photos passed in the launch intent, showing a title,
 * an optional page counter and a bottom bar. Tapping the pager slides the toolbar and bottom bar
 * out of view and back. The activity hands the intent extras to its view model and then redraws
 * from the view model's events: the photo list with its start page, the current photo's title, the
 * counter's visibility and the counter text. Swiping to a page calls back into the view model,
 * which emits the new title and counter. The base class can lock and unlock swiping through the
 * overridden hooks.
 */
package com.veldatix.android.presentation.ui.photogallerydetail

import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.onVpPageSelected
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.ui.ZoomActivity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.components.NonSwipeableViewPager
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import gallery2.PhotoPagerAdapter
import app.widget.styles.ViewIds

class PhotoGalleryDetailActivity : ZoomActivity<PhotoGalleryDetailViewModel>() {

    private var pagerAdapter: PhotoPagerAdapter? = null
    /**
     * This is true while the toolbar and bottom bar are slid away. Only toggleControls changes it.
     */
    private var controlsHidden = false

    companion object Launcher {
        fun start(
            activity: FragmentActivity?,
            photos: List<PhotoGalleryViewParam>,
            currentPosition: Int,
            showPageNumber: Boolean = false
        ) {
            // The method returns without launching when activity is null. The extra keys must
            // match the ones read in onCreate, and the result comes back under request code 888.
            val intent = Intent(activity ?: return, PhotoGalleryDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putParcelableArrayListExtra("EXTRA_PHOTOS", ArrayList(photos))
            intent.putExtra("EXTRA_CURRENT_POSITION", currentPosition)
            intent.putExtra("EXTRA_SHOW_PAGE_NUMBER", showPageNumber)
            activity?.startActivityForResult(intent, 888)
        }
    }

    override fun layoutResource(): Int = R.layout.activity_photo_gallery_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_close_white)
        // The adapter is created before any event reaches the pageEvent observer, because that
        // observer skips the photo list when pagerAdapter is null.
        setupViewPager()
        observeViewModel()

        safeLet(
            intent.extras?.getParcelableArrayList<PhotoGalleryViewParam>("EXTRA_PHOTOS"),
            intent.extras?.getInt("EXTRA_CURRENT_POSITION", 0) ?: 0,
            intent.extras?.getBoolean("EXTRA_SHOW_PAGE_NUMBER", false)
        ) { photos, position, showPageNumber ->
            mViewModel.setPhotos(photos, position, showPageNumber)
        }

        // A click on the pager shows or hides the toolbar and bottom bar.
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.setOnClickListener {
            toggleControls()
        }
    }

    fun observeViewModel() {
        mViewModel.pageEvent.nonNullObserve(this) {
            // The photos are set before currentItem so the target index exists in the adapter.
            pagerAdapter?.setPhotos(it.photos)
            findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.currentItem =
                it.currentItem
        }
        mViewModel.currentPhoto.nonNullObserve(this) { item ->
            findViewById<TextView>(ViewIds.tvTitle)?.visible()
            findViewById<TextView>(ViewIds.tvTitle)?.text = item.title
        }
        mViewModel.showPageNumber.nonNullObserve(this) { shouldShow ->
            if (shouldShow) findViewById<TextView>(ViewIds.tvPageNumber)?.visible() else findViewById<TextView>(ViewIds.tvPageNumber)?.gone()
        }
        mViewModel.pageNumberText.nonNullObserve(this) { text ->
            findViewById<TextView>(ViewIds.tvPageNumber)?.text = text
        }
    }

    fun setupViewPager() {
        pagerAdapter = PhotoPagerAdapter(supportFragmentManager)
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.adapter = pagerAdapter
        // Keeps up to five pages on each side of the current one alive and leaves a 16 dp gap
        // between pages.
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.offscreenPageLimit = 5
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.pageMargin = ViewUtils.dpToPx(this, 16)
        // Each page change goes to the view model, which emits the matching title and counter
        // text.
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.onVpPageSelected { position ->
            mViewModel.selectPage(position)
        }
    }

    /**
     * This and unlockViewPager flip the same pager between non-swipeable and swipeable.
     */
    override fun lockViewPager() {
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.setSwipeAble(false)
    }

    override fun unlockViewPager() {
        findViewById<NonSwipeableViewPager>(ViewIds.vpPhotos)?.setSwipeAble(true)
    }

    /**
     * The controls are animated first and the flag is flipped afterwards, so the flag records the
     * state just entered.
     */
    fun toggleControls() {
        if (controlsHidden) {
            showControls()
        } else {
            hideControls()
        }
        controlsHidden = !controlsHidden
    }

    fun showControls() {
        animateToolbarShow()
        findViewById<RelativeLayout>(ViewIds.rlBottomBar)?.apply {
            animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f))
        }
    }

    fun hideControls() {
        animateToolbarHide()
        findViewById<RelativeLayout>(ViewIds.rlBottomBar)?.apply {
            // Moves the bar down by its own height plus 16 dp so it fully leaves the screen.
            // showControls moves it back to 0.
            animate().translationY((height + ViewUtils.dpToPx(this@PhotoGalleryDetailActivity, 16)).toFloat())
                .setInterpolator(AccelerateInterpolator(2f))
        }
    }
}
