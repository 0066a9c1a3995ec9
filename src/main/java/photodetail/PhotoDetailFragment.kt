/*
 * Shows one zoomable photo inside a pager-based zoom screen. The URL and placeholder arrive as
 * fragment arguments from newInstance. onViewCreated stores the URL in the view model, and
 * onResume loads it through Glide with a progress bar and an error or fallback state. Pinch-zoom
 * callbacks hide or show the host activity's toolbar and lock or unlock its pager. Taps toggle the
 * host's overlay or toolbar, depending on which activity hosts the fragment.
 */
package photodetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseActivity
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.imagezoom.ImageZoomActivity
import com.veldatix.android.presentation.ui.myphotoalbum.photozoom.PhotoZoomActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.FullScreenImageView
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible

internal class PhotoDetailFragment : BaseViewModelFragment<PhotoDetailViewModel>() {

    override fun layoutResource(): Int = R.layout.fragment_photo_detail

    /**
     * Zero means no placeholder was requested. On a load failure it then shows the error icon
     * instead of the fallback image.
     */
    private var placeholder: Int = 0

    override fun onResume() {
        super.onResume()
        // The image reloads on every resume, so a failed load is retried when the user comes back
        // to the screen.
        loadImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.also {
            it.getString(EXTRA_DATA)?.let { urlPath ->
                mViewModel.setPhotoUrl(urlPath)
            }
        }

        // Defaults to 0 when there are no arguments, which selects the error-icon path on failure.
        placeholder = arguments?.getInt(EXTRA_PLACEHOLDER, 0) ?: 0

        requireView().findViewById<FullScreenImageView>(ViewIds.iv_photo)?.setScaleChangeListener { _, toScale ->
            onScaleChanged(toScale)
        }

        bindImageClick()
    }

    private fun bindImageClick() {
        // A detached fragment gets no click listener at all.
        val act = activity ?: return

        requireView().findViewById<FullScreenImageView>(ViewIds.iv_photo)?.setOnClickListener { onImageClicked(act,
            it
        ) }
    }

    /**
     * PhotoZoomActivity toggles its overlay, and ImageZoomActivity toggles its toolbar. Any other
     * host ignores the tap.
     */
    private fun onImageClicked(act: FragmentActivity, view: View) {
        if (act is PhotoZoomActivity) {
            act.toggleOverlay()
        } else {
            (act as? ImageZoomActivity)?.toggleToolbar()
        }
    }

    /**
     * The host must be a BaseActivity, because the hard cast below throws otherwise.
     */
    private fun hideToolbar() {
        val act = activity ?: return

        (act as BaseActivity).animateToolbarHide()
        (act as? PhotoZoomActivity)?.hideBottomBar()
    }

    private fun showToolbar() {
        val act = activity ?: return

        (act as BaseActivity).animateToolbarShow()
        (act as? PhotoZoomActivity)?.showBottomBar()
    }

    private fun lockPager() {
        val act = activity ?: return
        if (act is ImageZoomActivity) {
            act.lockViewPager()
        } else if (act is PhotoZoomActivity) {
            act.lockViewPager()
        }
    }

    private fun unlockPager() {
        val act = activity ?: return
        if (act is ImageZoomActivity) {
            act.unlockViewPager()
        } else if (act is PhotoZoomActivity) {
            act.unlockViewPager()
        }
    }

    private fun onScaleChanged(toScale: Float) {
        // Only an exact scale of 1 counts as unzoomed. Any zoom hides the chrome and locks the
        // pager, so drags pan the image instead of turning pages.
        if (toScale != 1f) {
            hideToolbar()
            lockPager()
        } else {
            showToolbar()
            unlockPager()
        }
    }

    private fun loadImage() {
        // mPhoto is lateinit, so this needs onViewCreated to have stored a URL from EXTRA_DATA
        // first.
        val photoUrl = mViewModel.getPhotoUrl()
        // Each attempt starts in the loading state and clears any error left from an earlier
        // failure.
        requireView().findViewById<ProgressBar>(ViewIds.pb_loading).visible()
        view?.findViewById<ImageView>(ViewIds.iv_error)?.gone()

        ImageLoader.loadBitmapIntoCustomTarget(
            activity,
            photoUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    view?.findViewById<ProgressBar>(ViewIds.pb_loading)?.gone()
                    view?.findViewById<FullScreenImageView>(ViewIds.iv_photo)?.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            },
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    view?.findViewById<ProgressBar>(ViewIds.pb_loading)?.gone()

                    // A non-zero placeholder swaps the error icon for the fixed fallback drawable,
                    // drawn into the same image view.
                    if (placeholder != 0) {
                        view?.findViewById<ImageView>(ViewIds.iv_error)?.gone()

                        // fixed fallback drawable shown when a placeholder was requested
                        val drawable = ContextCompat.getDrawable(
                            context ?: throw IllegalStateException("Fragment not attached"),
                            R.drawable.photo_fallback
                        )
                        view?.findViewById<FullScreenImageView>(ViewIds.iv_photo)
                            ?.setImageBitmap(ImageLoader.drawableToBitmap(drawable))
                    } else {
                        view?.findViewById<ImageView>(ViewIds.iv_error)?.visible()
                    }

                    // Returning false tells Glide the failure is not consumed, so the target's own
                    // failure callback still runs.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // False lets Glide deliver the bitmap to the CustomTarget above, which hides
                    // the progress bar and shows it.
                    return false
                }
            },
            placeholder,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_PLACEHOLDER = "EXTRA_PLACEHOLDER"

        /**
         * Both values go into the arguments Bundle, which onViewCreated reads back under the same
         * keys.
         */
        fun newInstance(photo: String, placeholder: Int): Fragment {
            val arguments = Bundle()
            arguments.putString(EXTRA_DATA, photo)
            arguments.putInt(EXTRA_PLACEHOLDER, placeholder)

            val fragment = PhotoDetailFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
