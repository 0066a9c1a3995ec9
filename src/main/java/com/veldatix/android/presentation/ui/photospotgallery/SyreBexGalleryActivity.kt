/*
 * Hosts the photo spot gallery screen, which is built from launch extras and driven by the view
 * model's events. start packs the city id, spot id, title, subtitle and source into an Intent, and
 * onCreate reads them back. onCreate sets up the views, registers the observers and only then
 * calls initialize, so every event raised by the loads has a listener. The observers open the
 * share sheet, attach or reuse the photo viewer fragment and pass titles to it. They also toggle
 * the loading container and report shares and spot openings to analytics. When the Intent has no
 * extras, none of this is set up.
 */
package com.veldatix.android.presentation.ui.photospotgallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.citydetail.content.checkavailability.CityCheckAvailabilityFragment
import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.utils.ViewUtils
import app.widget.styles.ViewIds

class SyreBexGalleryActivity : BaseViewModelActivity<PhotoSpotGalleryViewModel>() {

    /**
     * This is looked up by tag before one is created, so an activity recreated with a restored
     * fragment reuses it instead of adding a second one.
     */
    private var viewerFragment: PhotoListViewerFragment? = null

    companion object {
        const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        const val EXTRA_PHOTO_SPOT_ID = "EXTRA_PHOTO_SPOT_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /**
         * With a null context the Intent is built but no activity starts.
         */
        fun start(context: Context?, cityId: Int, photoSpotId: Int, title: String, subtitle: String, source: String) {
            val intent = Intent(context, SyreBexGalleryActivity::class.java)
            intent.putExtra(EXTRA_CITY_ID, cityId)
            intent.putExtra(EXTRA_PHOTO_SPOT_ID, photoSpotId)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SUBTITLE, subtitle)
            intent.putExtra(EXTRA_SOURCE, source)
            context?.startActivity(intent)
        }
    }

    override fun layoutResource(): Int = R.layout.activity_photo_spot_gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Absent keys fall back to 0 or "", so a missing spot id requests gallery 0.
        intent.extras?.let {
            initViews(it.getInt(EXTRA_CITY_ID, 0))
            // The observers must exist before initialize, because the loads it starts emit
            // one-shot events.
            initObserver()
            mViewModel.initialize(
                    it.getInt(EXTRA_CITY_ID, 0),
                    it.getInt(EXTRA_PHOTO_SPOT_ID, 0),
                    it.getString(EXTRA_TITLE, ""),
                    it.getString(EXTRA_SUBTITLE, ""),
                    it.getString(EXTRA_SOURCE, "")
            )
        }
    }

    /**
     * The view argument only matches the click listener's shape.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onShareClick(view: View) {
        mViewModel.share()
    }

    private fun initObserver() {
        with(mViewModel) {
            getShareContentEvent().nonNullObserve(this@SyreBexGalleryActivity) {
                ViewUtils.showShareContent(this@SyreBexGalleryActivity, false, "", it)
            }
            // Only the first photo list builds the fragment. Later emissions find viewerFragment
            // set and do not push their photoList to it.
            getPhotoListEvent().nonNullObserve(this@SyreBexGalleryActivity) {
                if (viewerFragment == null) {
                    viewerFragment = supportFragmentManager.findFragmentByTag(PhotoListViewerFragment::class.java.simpleName) as? PhotoListViewerFragment
                }
                if (viewerFragment == null) {
                    viewerFragment = PhotoListViewerFragment.newInstance(
                            it.photoList
                    )
                    supportFragmentManager.beginTransaction()
                            .add(R.id.v_container, viewerFragment!!, PhotoListViewerFragment::class.java.simpleName)
                            .commit()
                }
            }
            getTitleEvent().nonNullObserve(this@SyreBexGalleryActivity) {
                // The view model emits titles after the photo list, so the fragment normally
                // exists here. Otherwise the safe call drops the titles.
                viewerFragment?.setTitles(it.title, it.subtitle)
            }
            getLoadingEvent().nonNullObserve(this@SyreBexGalleryActivity) {
                // true shows the loading container and false hides it. Nothing happens if the
                // layout lacks the container.
                findViewById<FrameLayout>(ViewIds.loadingContainer)?.determineVisibility(it)
            }
            getCityDetailEvent().nonNullObserve(this@SyreBexGalleryActivity) {
                SEAnalytics.onShareCityPage(it)
            }
            getShareDataEvent().nonNullObserve(this@SyreBexGalleryActivity) {
                SEAnalytics.onOpenPhotoSpotDetail(it.city, it.photoSpot, it.source)
            }
        }
    }

    private fun initViews(cityId: Int) {
        // If the layout has no share button, share() is never reached.
        findViewById<ImageView>(ViewIds.shareButton)?.setOnClickListener { onShareClick(it) }

        // Added on onCreate with extras when the container does not already hold a restored one.
        if (supportFragmentManager.findFragmentById(R.id.v_check_availability_container) == null) {
            // The city id and a fixed source label go to the check-availability fragment, which is
            // tagged by its class's simple name.
            supportFragmentManager.beginTransaction()
                    .add(R.id.v_check_availability_container, CityCheckAvailabilityFragment.newInstance(cityId, "syrebex_vertical_view"), CityCheckAvailabilityFragment::class.java.simpleName)
                    .commit()
        }
    }
}
