/*
 * Hosts a city album photo gallery above a check-availability panel. The companion start puts four
 * extras into the Intent. onCreate reads them back, adds the availability fragment and registers
 * observers on the view model's LiveData, and only then hands the ids, title and source to
 * setCityArgs. From there the view model drives the screen: photo lists swap in a new
 * PhotoListViewerFragment, titles go to that fragment, loading toggles an overlay, city info goes
 * to analytics, and the city name goes to ViewUtils.showShareContent.
 */
package com.veldatix.android.presentation.ui.cityalbumgallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.city.citydetail.content.checkavailability.CityCheckAvailabilityFragment
import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import app.widget.styles.ViewIds

class QuaviNixGalleryActivity : BaseViewModelActivity<CityAlbumGalleryViewModel>() {
    private var photoFragment: PhotoListViewerFragment? = null

    override fun layoutResource(): Int = R.layout.activity_photo_spot_gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no extras at all, none of the setup below runs, so there is no fragment, no
        // observers and no arguments. A missing single key falls back to 0 or an empty string.
        intent.extras?.let {
            showCheckAvailability(it.getInt(EXTRA_CITY_ID, 0))

            initObserver()
            mViewModel.setCityArgs(
                cityDetailId = it.getInt(EXTRA_CITY_ID, 0),
                cityId = it.getInt(EXTRA_ALBUM_ID, 0),
                title = it.getString(EXTRA_TITLE, ""),
                source = it.getString(EXTRA_SOURCE, "")
            )
        }
    }

    private fun initObserver() {
        // A tap on the share icon calls updateCityName. Each emission here passes the name to
        // ViewUtils.showShareContent.
        mViewModel.getCityNameLiveData().nonNullObserve(this) {
            ViewUtils.showShareContent(this, false, "", it)
        }

        mViewModel.getPhotosLiveData().nonNullObserve(this) {
            // Every photo list emission builds a new fragment that takes the container's place and
            // keeps it in photoFragment, so later titles go to the newest one.
            photoFragment = PhotoListViewerFragment.newInstance(
                it.photoList,
                hideIcon = true
            )
            supportFragmentManager.beginTransaction().replace(
                R.id.v_container,
                photoFragment!!,
                PhotoListViewerFragment::class.java.simpleName
            ).commit()
        }

        // A title emitted while photoFragment is still null, before the first photo list arrives,
        // is not applied.
        mViewModel.getTitleLiveData().nonNullObserve(this) { title ->
            photoFragment?.setTitles(title, "")
        }

        mViewModel.getLoadingLiveData().nonNullObserve(this) { isLoading ->
            if (isLoading) {
                findViewById<FrameLayout>(ViewIds.fl_loading)?.visible()
            } else {
                findViewById<FrameLayout>(ViewIds.fl_loading)?.gone()
            }
        }

        mViewModel.getCityInfoLiveData().nonNullObserve(this) {
            SEAnalytics.onOpenCityAlbumDetailPage(it)
        }
    }

    private fun showCheckAvailability(cityId: Int) {
        findViewById<ImageView>(ViewIds.iv_share)?.setOnClickListener { mViewModel.updateCityName() }
        // After a configuration change the FragmentManager restores the fragment already in this
        // container, so this check stops a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.v_check_availability_container) != null) return
        supportFragmentManager.beginTransaction().add(
            R.id.v_check_availability_container,
            CityCheckAvailabilityFragment.newInstance(
                cityId = cityId,
                source = "album_vertical_view"
            ),
            PhotoListViewerFragment::class.java.simpleName
        ).commit()
    }

    companion object {
        private const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        private const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        fun start(
            context: Context?,
            cityId: Int,
            albumId: Int,
            title: String,
            source: String
        ) {
            // Uses the same private keys that onCreate reads, so callers never need to know them.
            val intent = Intent(context, QuaviNixGalleryActivity::class.java)
            intent.putExtra(EXTRA_CITY_ID, cityId)
            intent.putExtra(EXTRA_ALBUM_ID, albumId)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SOURCE, source)
            context?.startActivity(intent)
        }
    }
}
