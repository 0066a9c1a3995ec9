/*
 * Shows a city's photo gallery as a tabbed ViewPager, with a share button and an embedded
 * check-availability fragment. Launcher.start packs the city id, photo list, start position, tab
 * name and two flags into intent extras. onCreate reads them back, builds the pager and the
 * fragment, registers observers, passes the arguments to CityGalleryViewModel and asks it to load
 * the city. The view model's events then fill the adapter, select the starting tab, set the title
 * and reveal the share button. Each tab change posts a TabSelectedEvent screen name on the default
 * EventBus.
 */
package com.veldatix.android.presentation.ui.city.citygallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.checkavailability.TabSelectedEvent
import app.elnotra.PhotoPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam
import com.veldatix.android.presentation.ui.city.citydetail.content.checkavailability.CityCheckAvailabilityFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import org.greenrobot.eventbus.EventBus
import app.widget.styles.ViewIds

internal class CityGalleryActivity : BaseViewModelActivity<CityGalleryViewModel>() {

    override fun layoutResource(): Int = R.layout.activity_city_gallery

    /**
     * Created in setupViewPager and null until then, so every use goes through a safe call.
     */
    private var adapter: PhotoPagerAdapter? = null
    /**
     * Tab name to open on. It is replaced by the EXTRA_SELECT_TAB extra when present and is passed
     * to the view model as the tab to publish after loading.
     */
    var selectedTab = "Photos"

    companion object Launcher {
        fun start(
            context: Context?,
            cityId: Int,
            photos: List<PhotoGalleryViewParam>,
            currentPosition: Int,
            selectTab: String,
            excludePhotoSpot: Boolean,
            excludeAlbum: Boolean,
        ) {
            val intent = Intent(context, CityGalleryActivity::class.java)
            intent.putExtra("EXTRA_CITY_ID", cityId)
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type, and
            // the items must be Parcelable.
            intent.putParcelableArrayListExtra("EXTRA_PHOTOS", ArrayList(photos))
            intent.putExtra("EXTRA_CURRENT_POSITION", currentPosition)
            intent.putExtra("EXTRA_SELECT_TAB", selectTab)
            intent.putExtra("EXTRA_EXCLUDE_SYREBEX", excludePhotoSpot)
            intent.putExtra("EXTRA_EXCLUDE_ALBUM", excludeAlbum)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Read before the extras block below so the view model receives the launch tab rather than
        // the default.
        intent?.extras?.getString("EXTRA_SELECT_TAB")?.let {
            selectedTab = it
        }
        // Order matters here. setupContent creates the adapter, so the two flag setters after it
        // would otherwise act on null. Observers are registered before loadCity so results
        // delivered during that call are seen. Without extras nothing is set up or loaded.
        intent?.extras?.let {
            setupContent(it.getInt("EXTRA_CITY_ID", 0))
            initObservers()
            adapter?.setHasPhotoSpots(it.getBoolean("EXTRA_EXCLUDE_SYREBEX", false))
            adapter?.setHasAlbums(it.getBoolean("EXTRA_EXCLUDE_ALBUM", false))
            mViewModel.setGalleryArgs(
                it.getParcelableArrayList("EXTRA_PHOTOS"),
                it.getInt("EXTRA_CURRENT_POSITION", 0),
                selectedTab
            )
            mViewModel.loadCity(it.getInt("EXTRA_CITY_ID", 0))
        }
    }

    private fun initObservers() = mViewModel.run {
        // Fires only after a successful load, so the share button appears once the view model has
        // a city to share.
        contentReadyEvent.observe(this@CityGalleryActivity) {
            findViewById<ImageView>(ViewIds.shareButton)?.visible()
        }
        headerData.nonNullObserve(this@CityGalleryActivity) {
            // Any start position past the first photo collapses the app bar with animation:
            // position 4 collapses it, while position 0 leaves it open.
            it.photosPosition.let { position ->
                if (position > 0) {
                    findViewById<AppBarLayout>(ViewIds.appBar)?.setExpanded(
                        false,
                        true
                    )
                }
            }
            adapter?.populate(it.id, it.slug, it.photos, it.photosPosition)
        }
        title.nonNullObserve(this@CityGalleryActivity) {
            findViewById<TextView>(ViewIds.titleText)
                ?.text = resources.getString(com.veldatix.android.R.string.syrebex_page_title, it)
        }
        shareContent.nonNullObserve(this@CityGalleryActivity) {
            ViewUtils.showShareContent(this@CityGalleryActivity, false, "", it)
        }
        cityDetailData.nonNullObserve(this@CityGalleryActivity) {
            SEAnalytics.onShareCityPage(it)
        }
        tabSelection.nonNullObserve(this@CityGalleryActivity) {
            selectTabAndTrack(it)
        }
    }

    private fun setupViewPager() {
        adapter = PhotoPagerAdapter(supportFragmentManager)

        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments.
        findViewById<ViewPager>(ViewIds.viewPager)?.offscreenPageLimit = 3
        findViewById<ViewPager>(ViewIds.viewPager)?.adapter = adapter
        findViewById<ViewPager>(ViewIds.viewPager)?.addOnPageChangeListener(TabSelectionListener())
        // The tabs take their titles and count from the pager's adapter, so the adapter is set
        // first.
        findViewById<TabLayout>(ViewIds.tabLayout)!!.setupWithViewPager(findViewById<ViewPager>(ViewIds.viewPager))
        findViewById<TabLayout>(ViewIds.tabLayout)!!.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    private fun setupContent(cityId: Int) {
        setupViewPager()
        findViewById<ImageView>(ViewIds.shareButton)?.setOnClickListener {
            mViewModel.prepareShare()
        }

        // After recreation the fragment manager restores the fragment itself, and this check keeps
        // a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.v_check_availability_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.v_check_availability_container,
                    CityCheckAvailabilityFragment.newInstance(cityId),
                    "CHECK_AVAILABILITY_TAG"
                )
                .commit()
        }
    }

    /**
     * Jumps to the tab without animation, then posts its screen name, so "Photospots" gives
     * "syrebex_list" and an unknown name posts an empty string. If the jump changes the page,
     * TabSelectionListener also posts for the new index.
     */
    private fun selectTabAndTrack(s: String) {
        adapter?.run {
            getTabIndex(s).let {
                findViewById<ViewPager>(ViewIds.viewPager)?.setCurrentItem(it, false)
            }
        }
        // Screen name reported for the selected tab
        val tabType = when (s) {
            "Photos" -> {
                "photos_vertical_view"
            }
            "Photospots" -> {
                "syrebex_list"
            }
            "Albums" -> {
                "album_list"
            }
            else -> {
                ""
            }
        }

        EventBus.getDefault().post(TabSelectedEvent(tabType))
    }

    fun scrollToTab(tab: String) {
        adapter?.run {
            val tabId = getTabIndex(tab)
            removeTab(tabId)
        }
    }

    /**
     * A nested class rather than an inner one, so it has no access to the activity and maps pages
     * to screen names by index alone.
     */
    class TabSelectionListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        /**
         * Indexes 0, 1 and 2 give photos_vertical_view, syrebex_list and album_list, and any other
         * index posts an empty string.
         */
        override fun onPageSelected(position: Int) {

            val tabType = when (position) {
                0 -> {
                    "photos_vertical_view"
                }
                1 -> {
                    "syrebex_list"
                }
                2 -> {
                    "album_list"
                }
                else -> {
                    ""
                }
            }
            EventBus.getDefault().post(TabSelectedEvent(tabType))
        }
    }
}
