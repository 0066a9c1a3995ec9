/*
 * Displays a news or cover image, still or animated, in a transparent full-width dialog with an
 * optional action button. The companion helpers load the image first and only then create the
 * dialog, fill it through the setters and show it under the NEWS_IMAGE tag. onViewCreated reads
 * those stored values, so the setters must run before show(). For news popups the popup type picks
 * the button label and the ActionCallback that opens the matching screen; a click dismisses the
 * dialog and then runs the callback.
 */
package app.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.model.NewsPopupEntity
import app.widget.styles.ViewIds
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.veldatix.android.R
import com.veldatix.android.core.ui.BaseDialogFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.greetingscard.GreetingsCardActivity
import com.veldatix.android.presentation.ui.promo.PromoActivity
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.presentation.widget.RatioImageView
import com.veldatix.commonlibrary.extensions.visible

class NewsImageDialog : BaseDialogFragment() {

    // -- Interface -----
    interface ActionCallback {
        fun onAction()
    }

    // -- Variables -----
    private var drawable: GifDrawable? = null
    /**
     * The helpers set either this or drawable, chosen by the cover's extension; if both were set,
     * the drawable is applied second and replaces the bitmap.
     */
    private var bitmap: Bitmap? = null
    private var actionText: String = ""

    private var callback: ActionCallback? = null

    // Listener
    private val onActionClick = View.OnClickListener {
        // Dismiss is requested before the callback starts the target screen.
        dismiss()
        callback?.onAction()
    }

    private val onCloseClick = View.OnClickListener {
        dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog window exists by then; the width fills the screen and
        // the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)

        bitmap?.let {
            requireView().findViewById<RatioImageView?>(ViewIds.newsImageView)?.setImageBitmap(it)
        }

        // The GIF is started before being attached, so it animates as soon as the view shows.
        drawable?.let {
            it.start()
            requireView().findViewById<RatioImageView?>(ViewIds.newsImageView)?.setImageDrawable(it)
        }

        // Without label text, the button's text and visibility are left as the layout defines
        // them, which is the case for showCoverImage and for unknown popup types.
        if(actionText.isNotBlank()) {
            requireView().findViewById<TextView?>(ViewIds.actionButton)?.text = actionText
            requireView().findViewById<TextView?>(ViewIds.actionButton)?.visible()
        }

        bindClickListeners()
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_image_news
    }

    // - Private methods -----
    private fun bindClickListeners() {
        requireView().apply {
            findViewById<TextView>(ViewIds.actionButton).setOnClickListener(onActionClick)
            findViewById<ImageView>(ViewIds.closeButton).setOnClickListener(onCloseClick)
        }
    }

    // - Public methods -----
    fun setActionText(type: String) {
        // Despite the parameter name, this is the button label, a string resource text chosen in
        // showNewsPopup.
        this.actionText = type
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    fun setDrawable(drawable: GifDrawable) {
        this.drawable = drawable
    }

    /**
     * Nullable so showNewsPopup can pass the null it holds for unknown popup types.
     */
    fun setCallback(callback: ActionCallback?) {
        this.callback = callback
    }

    companion object NewsPopupHelper {
        fun showNewsPopup(activity: FragmentActivity, newsPopup: NewsPopupEntity) {
            var type = ""
            var callback: ActionCallback? = null

            // Any other type leaves the label empty and the callback null, so the button label is
            // never set and a click on it only dismisses.
            when(newsPopup.type) {
                "greeting_card" -> {
                    type = activity.resources.getString(R.string.create_greetings_card_label)
                    callback = object: ActionCallback {
                        override fun onAction() {
                            GreetingsCardActivity.start(activity, "app_popup")
                        }
                    }
                }
                "city" -> {
                    type = activity.resources.getString(R.string.button_text_book_now)
                    callback = object: ActionCallback {
                        override fun onAction() {
                            // With no city in the popup, the click closes the dialog and starts
                            // nothing; the promo branch below behaves the same way.
                            newsPopup.city?.let {
                                CityDetailActivity.startForResult(
                                    activity,
                                    CityDetailActivity.NavigationState("app_popup", 0, it.id)
                                )
                            }
                        }
                    }
                }
                "featured_promotion" -> {
                    type = activity.resources.getString(R.string.action_learn_more)
                    callback = object: ActionCallback {
                        override fun onAction() {
                            newsPopup.promo?.let {
                                PromoActivity.startFromActivity(activity, it.id, "app_popup")
                            }
                        }
                    }
                }
            }

            // Takes the text after the last dot: "banners/summer.gif" gives "gif". With no dot,
            // lastIndexOf returns -1, substring(0) keeps the whole string and the bitmap branch
            // runs. The match is case-sensitive, so "GIF" also goes there.
            val extension = newsPopup.cover.substring(newsPopup.cover.lastIndexOf(".") + 1)
            if(extension == "gif") {
                // The dialog is built only in onResourceReady, so nothing is shown unless the
                // image actually loads.
                ImageLoader.loadGif(activity, newsPopup.cover, object: SimpleTarget<GifDrawable>() {
                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        NewsImageDialog().apply {
                            setCallback(callback)
                            setDrawable(resource)
                            setActionText(type)
                        }.also {
                            it.show(activity.supportFragmentManager, "NEWS_IMAGE")
                        }
                    }
                }, R.drawable.image_empty, false, null)
            } else {
                ImageLoader.loadBitmapIntoTarget(activity, newsPopup.cover, object: SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        NewsImageDialog().apply {
                            setCallback(callback)
                            setBitmap(resource)
                            setActionText(type)
                        }.also {
                            it.show(activity.supportFragmentManager, "NEWS_IMAGE")
                        }
                    }
                }, R.drawable.image_empty, false, null)
            }
        }

        /**
         * Same loading path as showNewsPopup, but with no callback or label, so only the image and
         * the close button matter.
         */
        fun showCoverImage(activity: AppCompatActivity, cover: String) {
            val extension = cover.substring(cover.lastIndexOf(".") + 1)
            if(extension == "gif") {
                ImageLoader.loadGif(activity, cover, object: SimpleTarget<GifDrawable>() {
                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                        NewsImageDialog().apply {
                            setDrawable(resource)
                        }.also {
                            it.show(activity.supportFragmentManager, "NEWS_IMAGE")
                        }
                    }
                }, R.drawable.image_empty, false, null)
            } else {
                ImageLoader.loadBitmapIntoTarget(activity, cover, object: SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        NewsImageDialog().apply {
                            setBitmap(resource)
                        }.also {
                            it.show(activity.supportFragmentManager, "NEWS_IMAGE")
                        }
                    }
                }, R.drawable.image_empty, false, null)
            }
        }
    }
}
