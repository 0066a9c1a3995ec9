/*
 * Shows a non-cancelable rating prompt with two buttons. Rate now opens the store page for the
 * app's package id, logs the event and calls the optional listener, while later only dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.utils.ViewUtils

class RatingDialog : DialogFragment() {

    /**
     * Optional; when unset, rate now still opens the store and logs.
     */
    private var storeRatingListener: ((() -> Unit)?) = null

    // Listeners
    private val onRateNowClick = View.OnClickListener {
        ViewUtils.navigateToPlayStoreIntent(context, "com.veldatix.android")
        dismiss()
        SEAnalytics.onOpenStoreRatingPage("popup_app_rating")
        storeRatingListener?.invoke()
    }

    private val onLaterClick = View.OnClickListener {
        dismiss()
    }

    // Public methods
    fun setStoreRatingListener(storeRatingListener: () -> Unit) {
        this.storeRatingListener = storeRatingListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_popup_rating, container, false)
        // Back presses and outside taps are ignored, so one of the two buttons must be used to
        // close the dialog.
        isCancelable = false
        view.apply {
            findViewById<TextView>(ViewIds.rateNowButton).setOnClickListener(onRateNowClick)
            findViewById<TextView>(ViewIds.rateLaterButton).setOnClickListener(onLaterClick)
        }
        return view
    }
}
