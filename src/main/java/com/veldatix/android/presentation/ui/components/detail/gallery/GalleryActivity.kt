/*
 * Shows a moment's media gallery as tabbed pages, with a check-availability fragment and a share
 * action. start packs the arguments into intent extras. onCreate builds the pager and the
 * fragment, registers observers and then passes the extras to GalleryViewModel. The view model's
 * events then fill the tabs, set the title, jump to the requested tab and reveal the share icon
 * once the moment has loaded. A programmatic tab jump and a swipe both post a TabSelectedEvent on
 * the EventBus, carrying a tracking category for the tab shown.
 */
package com.veldatix.android.presentation.ui.components.detail.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.moment.checkavailability.MomentCheckAvailabilityFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import app.checkavailability.TabSelectedEvent
import kotlinx.android.synthetic.main.activity_city_gallery.*
import app.moment.gallery.MomentPagerAdapter
import org.greenrobot.eventbus.EventBus

class GalleryActivity : BaseViewModelActivity<GalleryViewModel>() {

    override fun layoutResource(): Int {
        return R.layout.activity_city_gallery
    }

    /**
     * Created in setupViewPager and null until showCheckAvailability has run, so every use goes
     * through a safe call.
     */
    private var pagerAdapter: MomentPagerAdapter? = null

    /**
     * Tab to open first: "Photos" unless the caller supplies EXTRA_SELECT_TAB.
     */
    private var selectedTab = "Photos"

    private fun initObserver() {
        // The share icon appears only after the moment detail has loaded, since requestShare does
        // nothing before that.
        mViewModel.momentLoadedEvent.observe(this, Observer {
            shareIcon?.visible()
        })

        mViewModel.galleryDataLiveData.nonNullObserve(this) { model ->
            if (model.photosPosition > 0) {
                findViewById<AppBarLayout>(R.id.appBar)?.setExpanded(false, true)
            }
            // Tabs are built from the loaded slug and the caller's photos, together with the
            // starting position.
            pagerAdapter?.addAllTabs(model.slug, model.photos, model.photosPosition)
        }

        mViewModel.titleLiveData.nonNullObserve(this) { title ->
            titleText?.text = resources.getString(R.string.syrebex_page_title, title)
        }

        mViewModel.shareTitleLiveData.nonNullObserve(this) { title ->
            ViewUtils.showShareContent(this, false, "", title)
        }

        mViewModel.shareEntityLiveData.nonNullObserve(this) { entity ->
            SEAnalytics.onShareMomentPage(entity)
        }

        mViewModel.selectedTabLiveData.nonNullObserve(this) { tab ->
            selectTabWithEvent(tab)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val extras = intent?.extras
        extras?.getString(EXTRA_SELECT_TAB)?.let {
            selectedTab = it
        }

        // Without extras nothing is set up: no pager, no observers and no load.
        intent?.extras?.let { extras ->
            showCheckAvailability(extras.getString(EXTRA_MOMENT_SLUG, ""))
            // Observers are registered before setupGallery starts the load, so its results reach
            // the screen.
            initObserver()
            pagerAdapter?.hasMomentShots = extras.getBoolean(EXTRA_EXCLUDE_PHOTO_SPOT, false)
            pagerAdapter?.hasAlbums = extras.getBoolean(EXTRA_EXCLUDE_ALBUM, false)
            // The photo list may be absent from the extras, in which case null is passed and
            // stored as is.
            mViewModel.setupGallery(
                    momentSlug = extras.getString(EXTRA_MOMENT_SLUG, ""),
                    photos = extras.getParcelableArrayList(EXTRA_PHOTOS),
                    currentPosition = extras.getInt(EXTRA_CURRENT_POSITION, 0),
                    tab = selectedTab
                )
        }
    }

    private fun setupViewPager() {
        pagerAdapter = MomentPagerAdapter(supportFragmentManager)
        // Keeps pages within three of the current one alive, so moving between tabs does not
        // rebuild them.
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = pagerAdapter
        // Reports swipes between pages; programmatic jumps report through selectTabWithEvent
        // instead.
        viewPager?.addOnPageChangeListener(TabPageChangeListener())
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    private fun showCheckAvailability(momentSlug: String) {
        setupViewPager()
        shareIcon?.setOnClickListener { mViewModel.requestShare() }

        // After recreation the fragment manager restores the fragment itself, so adding only into
        // an empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.v_check_availability_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.v_check_availability_container,
                    MomentCheckAvailabilityFragment.create(momentSlug),
                    CHECK_AVAILABILITY_TAG).commit()
        }
    }

    private fun selectTabWithEvent(tab: String) {
        // An unknown tab name leaves the pager where it is; a known one is jumped to without
        // animation.
        pagerAdapter?.getTabIndex(tab)?.let {
            viewPager?.setCurrentItem(it, false)
        }

        // A tab name other than the three below keeps the category empty, and the event is still
        // posted.
        var category = ""
        when (tab) {
            "Photos" -> {
                category = "moment_photos_vertical_view"
            }
            "Moment Shots" -> {
                category = "moment_shot_list"
            }
            "Albums" -> {
                category = "moment_album_list"
            }
        }

        // Reports the tracking screen of the shown tab
        EventBus.getDefault().post(TabSelectedEvent(category))
    }

    fun selectTab(tab: String) {
        pagerAdapter?.getTabIndex(tab)?.let {
            pagerAdapter?.removeTab(it)
        }
    }

    companion object {
        private const val EXTRA_MOMENT_SLUG = "EXTRA_MOMENT_SLUG"
        private const val EXTRA_PHOTOS = "EXTRA_PHOTOS"
        private const val EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION"
        private const val EXTRA_SELECT_TAB = "EXTRA_SELECT_TAB"
        private const val EXTRA_EXCLUDE_PHOTO_SPOT = "EXTRA_EXCLUDE_SYREBEX"
        private const val EXTRA_EXCLUDE_ALBUM = "EXTRA_EXCLUDE_ALBUM"
        private const val CHECK_AVAILABILITY_TAG = "CHECK_AVAILABILITY_TAG"

        /**
         * The photos are copied into an ArrayList because parcelable list extras require one. With
         * a null context the intent is built but nothing is started.
         */
        fun start(context: Context?,
                  momentSlug: String,
                  photos: List<PhotoGalleryViewParam>,
                  currentPosition: Int,
                  selectTab: String,
                  excludePhotoSpot: Boolean,
                  excludeAlbum: Boolean) {

            val intent = Intent(context, GalleryActivity::class.java).apply {
                putExtra(EXTRA_MOMENT_SLUG, momentSlug)
                putParcelableArrayListExtra(EXTRA_PHOTOS, ArrayList(photos))
                putExtra(EXTRA_CURRENT_POSITION, currentPosition)
                putExtra(EXTRA_SELECT_TAB, selectTab)
                putExtra(EXTRA_EXCLUDE_PHOTO_SPOT, excludePhotoSpot)
                putExtra(EXTRA_EXCLUDE_ALBUM, excludeAlbum)
            }

            context?.startActivity(intent)
        }
    }
}
