/*
 * Shows a single photo, given as a string, inside a PhotoGalleryDetailActivity that pages between
 * photos and owns the on-screen controls. The photo comes in through the fragment arguments, is
 * stored in the view model in onViewCreated, and is loaded again on every onResume. A progress
 * indicator is shown while loading and an error holder on failure. Tapping the photo toggles the
 * host's controls. Zooming away from base scale 1.0 hides the controls and locks the pager. All
 * calls to the host use a type check, so under any other activity they do nothing.
 */
package app.host

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import kotlinx.android.synthetic.main.fragment_photo_detail.*

class PhotoGalleryDetailFragment : BaseViewModelFragment<PhotoGalleryDetailViewModel>() {

    override fun layoutResource(): Int {
        return R.layout.fragment_photo_detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Reloads on every resume. This relies on onViewCreated, which runs earlier, having stored the
    // photo.
    override fun onResume() {
        super.onResume()
        loadPhoto()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // newInstance always supplies this key. Without it, mPhoto stays uninitialized and
        // getPhoto throws when loadPhoto runs on resume.
        arguments?.getString("EXTRA_DATA")?.let {
            mViewModel.setPhoto(it)
        }
    }

    private fun setupListeners() {
        // The tap listener is registered only if the fragment is attached at setup time, and it
        // keeps that activity instance for onCloseClick.
        activity?.let {
            iv_photo?.setOnClickListener { view ->
                onCloseClick(it, view)
            }
        }

        // Both registrations use safe calls, so nothing is attached when the layout has no
        // iv_photo.
        iv_photo?.setScaleChangeListener { currentScale,
                                           baseScale ->
            onScaleChanged(currentScale, baseScale)
        }
    }

    private fun onCloseClick(
        activity: FragmentActivity,
        view: View
    ) {
        // Toggling happens only under PhotoGalleryDetailActivity; under any other host a tap has
        // no effect.
        if (activity is PhotoGalleryDetailActivity) {
            activity.toggleControls()
        }
    }
    private fun onScaleChanged(
        currentScale: Float,
        baseScale: Float,
    ) {
        // Controls are shown and paging is allowed only at scale 1.0
        if (baseScale == 1.0f) {
            showOverlay()
            unlockPager()
        } else {
            hideOverlay()
            lockPager()
        }
    }

    private fun loadPhoto() {
        val photo = mViewModel.getPhoto()
        // Showing progress and hiding any earlier error before each request means a reload on
        // resume starts from the loading state, not from a stale failure.
        pb_loading.visible()
        error_holder?.gone()
        ImageLoader.loadBitmapIntoCustomTarget(activity,
            photo,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    pb_loading?.gone()
                    iv_photo?.setImageBitmap(resource)
                }

                // Nothing happens on clear, so the last bitmap stays on iv_photo.
                override fun onLoadCleared(placeholder: Drawable?) {}
            },
            object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on and call the target's onResourceReady,
                    // which is where the bitmap is actually set.
                    return false
                }
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure hides the progress and shows the error holder. Returning false still
                    // lets Glide pass the failure on to the target.
                    pb_loading?.gone()
                    error_holder?.visible()
                    return false
                }
            },
            0,
            false)
    }

    private fun showOverlay() {
        (activity as? PhotoGalleryDetailActivity)?.showControls()
    }

    private fun hideOverlay() {
        (activity as? PhotoGalleryDetailActivity)?.hideControls()
    }

    private fun unlockPager() {
        (activity as? PhotoGalleryDetailActivity)?.unlockViewPager()
    }

    private fun lockPager() {
        (activity as? PhotoGalleryDetailActivity)?.lockViewPager()
    }

    companion object {
        /**
         * The photo is stored under the same "EXTRA_DATA" key that onViewCreated reads back.
         */
        fun newInstance(photo: String): Fragment {
            val fragment = PhotoGalleryDetailFragment()
            val args = Bundle()
            args.putString("EXTRA_DATA", photo)
            fragment.arguments = args
            return fragment
        }
    }
}
