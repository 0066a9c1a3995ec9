/*
 * Runs the moment shot gallery screen. The companion's start packs a slug, shot id, title,
 * subtitle and source into an Intent, and onCreate reads them back, places the check-availability
 * fragment, subscribes to the view model's events and then hands the values to the view model.
 * Gallery events place a PhotoListViewerFragment, and title events label it. Further events toggle
 * the loading overlay, open the share sheet and send analytics. Observers are attached before
 * initialize is called, so they are in place when loading starts.
 */
package com.veldatix.android.presentation.ui.moment.momentshotgallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.veldatix.android.R
import app.widget.styles.ViewIds
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment
import com.veldatix.android.presentation.ui.moment.checkavailability.MomentCheckAvailabilityFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.utils.ViewUtils

class MomentShotGalleryActivity :
        BaseViewModelActivity<MomentShotGalleryViewModel>() {

    /**
     * Kept so that later title events can reach the viewer; it stays null until the first gallery
     * event arrives.
     */
    private var fragment: PhotoListViewerFragment? = null

    /**
     * The share tap only asks the view model to emit. Nothing happens until the moment detail has
     * loaded.
     */
    private fun onActionClick(view: View) {
        mViewModel.emitTitleAndDetail()
    }

    private fun initObserver() {
        mViewModel.run {
            shareContentLiveData.nonNullObserve(this@MomentShotGalleryActivity) {
                // Opens the share sheet with the moment's share URL.
                ViewUtils.showShareContent(this@MomentShotGalleryActivity, false, "", it)
            }
            fragmentLiveData.nonNullObserve(this@MomentShotGalleryActivity) {
                // Each gallery event builds a new viewer that starts at photo 0 and replaces
                // whatever is in v_container. The !! on the next line holds because the field was
                // just assigned.
                fragment = PhotoListViewerFragment.newInstance(it.photoList, 0, false, true)
                supportFragmentManager.beginTransaction().replace(R.id.v_container, fragment!!, PhotoListViewerFragment::class.java.simpleName).commit()
            }

            photoPositionLiveData.nonNullObserve(this@MomentShotGalleryActivity) {
                // The view model emits titles right after the gallery state, so the fragment is
                // normally set by then. If it is not, the titles are dropped.
                fragment?.setTitles(it.title, it.subtitle)
            }

            loadingLiveData.nonNullObserve(this@MomentShotGalleryActivity) {
                // If the layout has no loading container, the call does nothing.
                findViewById<FrameLayout>(ViewIds.loadingContainer)?.determineVisibility(it)
            }
            momentDetailLiveData.nonNullObserve(this@MomentShotGalleryActivity) {
                // Fires on a share tap, together with the share sheet.
                SEAnalytics.onShareMomentPage(it)
            }
            shareLiveData.nonNullObserve(this@MomentShotGalleryActivity) {
                // Fires once the moment detail request completes.
                SEAnalytics.onOpenMomentShotDetail(it)
            }
        }
    }

    private fun showCheckAvailability(city: String) {
        // The share button is wired only here, so it exists only when the intent has extras.
        findViewById<ImageView>(ViewIds.iv_share)?.setOnClickListener { onActionClick(it) }
        supportFragmentManager.beginTransaction()
            .replace(
              R.id.v_check_availability_container,
                MomentCheckAvailabilityFragment.create(city, "moment_shot_vertical_view"), PhotoListViewerFragment::class.java.simpleName
            ).commit()
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without extras nothing is set up: no fragments, no observers and no loading. Missing
        // values fall back to "" or 0.
        intent.extras?.let { bundle ->
            val city = bundle.getString(EXTRA_MOMENT_SLUG, "")
            showCheckAvailability(city)
            initObserver()
            mViewModel.initialize(
                slug = city,
                momentShotId = bundle.getInt(EXTRA_MOMENT_SHOT_ID, 0),
                title = bundle.getString(EXTRA_TITLE, ""),
                subtitle = bundle.getString(EXTRA_SUBTITLE, ""),
                source = bundle.getString(EXTRA_SOURCE, ""))
        }
    }

    override fun layoutResource() = R.layout.activity_photo_spot_gallery

    companion object {
        /**
         * The key string differs from the constant's name, but start and onCreate both use the
         * constant, so they match.
         */
        private const val EXTRA_MOMENT_SLUG = "EXTRA_CITY_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_MOMENT_SHOT_ID = "EXTRA_MOMENT_SHOT_ID"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /**
         * These values come back in onCreate. The slug is stored under EXTRA_MOMENT_SLUG.
         */
        fun start(context: Context?, momentSlug: String, momentShotId: Int, title: String, subtitle: String, source: String) {
            val intent = Intent(context, MomentShotGalleryActivity::class.java)
                .apply {
                    putExtra(EXTRA_MOMENT_SLUG, momentSlug)
                    putExtra(EXTRA_MOMENT_SHOT_ID, momentShotId)
                    putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_SUBTITLE, subtitle)
                    putExtra(EXTRA_SOURCE, source)
                }
            context?.startActivity(intent)
        }
    }
}
