/*
 * Full-screen gallery for one album of a moment, driven by a view model that is started with
 * values from the launching intent. start packs a NavigateToAlbumGalleryState into extras, and
 * onCreate unpacks them, wires the share button and a check-availability fragment, registers
 * observers and then starts the view model. The observers swap in a photo viewer when photos
 * arrive, toggle a loading overlay, open the share sheet for an emitted URL and forward events to
 * analytics.
 */
package com.veldatix.android.presentation.ui.moment.albumgallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import app.widget.styles.ViewIds

import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.cityphotoviewer.PhotoListViewerFragment
import com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist.NavigateToAlbumGalleryState
import com.veldatix.android.presentation.ui.moment.checkavailability.MomentCheckAvailabilityFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils

class MomentAlbumGalleryActivity : BaseViewModelActivity<MomentAlbumGalleryViewModel>(){

    override fun layoutResource() = R.layout.activity_photo_spot_gallery

    companion object {
        private const val EXTRA_MOMENT_SLUG = "EXTRA_MOMENT_SLUG"
        private const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /**
         * The intent is always built, but nothing is launched when context is null because
         * startActivity is reached only through a safe call.
         */
        fun start(context: Context?, state: NavigateToAlbumGalleryState) {
            val intent = Intent(context, MomentAlbumGalleryActivity::class.java)
            intent.putExtra(EXTRA_MOMENT_SLUG, state.momentSlug)
            intent.putExtra(EXTRA_ALBUM_ID, state.albumId)
            intent.putExtra(EXTRA_TITLE, state.title)
            intent.putExtra(EXTRA_SOURCE, state.source)
            context?.startActivity(intent)
        }
    }

    /**
     * Created anew on each photos emission and null until the first one arrives, so the other
     * observers must handle its absence.
     */
    private var photoFragment: PhotoListViewerFragment? = null

    private fun initObserver() {
        mViewModel.run {
            shareUrl.nonNullObserve(this@MomentAlbumGalleryActivity) {
                ViewUtils.showShareContent(this@MomentAlbumGalleryActivity,
                    false, "", it)
            }
            // Each emission builds a new viewer, and replace, rather than add, keeps a single
            // viewer in v_container.
            photos.nonNullObserve(this@MomentAlbumGalleryActivity) {
                photoFragment =
                    PhotoListViewerFragment.newInstance(it, changeModeAllowed = false, hideIcon = true)

                supportFragmentManager.beginTransaction()
                    .replace(R.id.v_container, photoFragment!!,
                        PhotoListViewerFragment::class.java.simpleName)
                    .commit()
            }
            albumTitle.nonNullObserve(this@MomentAlbumGalleryActivity) {
                // A title emitted while no viewer exists yet is not applied here.
                photoFragment?.setTitles(it, "")
            }
            loading.nonNullObserve(this@MomentAlbumGalleryActivity) {
                if (it) {
                    // The lookup is null-safe, so a layout without loadingContainer ignores
                    // loading changes.
                    findViewById<FrameLayout>(ViewIds.loadingContainer)?.let { view ->
                        view.visible()
                    }
                } else {
                    findViewById<FrameLayout>(ViewIds.loadingContainer)?.let { view ->
                        view.gone()
                    }
                }
            }
            momentEvent.nonNullObserve(this@MomentAlbumGalleryActivity) {
                SEAnalytics.onShareMomentPage(
                    it,
                )
            }
            albumGalleryEvent.nonNullObserve(this@MomentAlbumGalleryActivity) { param ->
                SEAnalytics.onOpenMomentAlbumDetail(
                    param,
                )
            }
        }
    }

    private fun showCheckAvailability(momentSlug: String) {
        findViewById<ImageView>(ViewIds.iv_share)?.let {
            // Tapping share only asks the view model to publish; the share sheet opens from the
            // shareUrl observer once a URL is emitted.
            it.setOnClickListener {
                mViewModel.publishMoment()
            }
        }
        val fragment = MomentCheckAvailabilityFragment.create(momentSlug, "moment_album_vertical_view")
        supportFragmentManager.beginTransaction()
            .replace(R.id.v_check_availability_container, fragment,
                PhotoListViewerFragment::class.java.simpleName)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without extras nothing is set up: no share handler, no check-availability fragment, no
        // observers and no view model start. Missing keys fall back to empty strings and an album
        // id of 0.
        intent.extras?.let { extraValue ->
            val momentSlug = extraValue.getString(EXTRA_MOMENT_SLUG, "")
            showCheckAvailability(momentSlug)
            // Observers are registered before start, so the view model's first emissions already
            // have a listener on this activity.
            initObserver()
            mViewModel.start(
                extraValue.getString(EXTRA_MOMENT_SLUG, ""),
                extraValue.getInt(EXTRA_ALBUM_ID, 0),
                extraValue.getString(EXTRA_TITLE, ""),
                extraValue.getString(EXTRA_SOURCE, ""),
            )
        }
    }
}
