/*
 * Shows a bottom-sheet dialog summarising a photo booking: title, detail, date, time, session
 * duration, edited and downloadable photo counts, and pax. Callers fill the private fields through
 * the setters and then call show. setupDialog inflates the layout, copies those fields into the
 * views through populateViews, and then sizes the sheet through setupBottomSheet. Values are read
 * only at that moment, so setters called after the dialog is set up do not change what is
 * displayed. The sheet takes the full display height and dismisses the fragment when it is dragged
 * to the hidden state.
 */
package com.veldatix.android.presentation.ui.mainorder.paymentconfirmation.content

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import pricing.Voucher
import app.widget.styles.ViewIds

class BookingDetailsBottomSheet : BottomSheetDialogFragment() {

    private var origin: String = "city_detail"
    private var title: String = ""
    private var detail: String = ""
    private var photoDate: String = ""
    private var photoTime: String = ""
    private var paxValue: String = ""
    private var sessionPackage: MainOrderCartSessionPackage? = null

    private var photoSummary: Voucher? = null

    private var rootView: View? = null

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN, so swiping the sheet away also
     * closes the dialog; every other state is ignored.
     */
    private val stateCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    else -> {
                        // no op
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no op
            }
        }

    fun setDetail(detail: String) {
        this.detail = detail
    }

    /**
     * Reads the behavior from the CoordinatorLayout params of the sheet container, which is
     * rootView's parent, so rootView must already be inflated and attached through setContentView.
     */
    private fun setupBottomSheet() {
        val parentView = rootView?.parent as View
        val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(stateCallback)
        }
        rootView?.parent?.let {
            (it as View).apply {
                fitsSystemWindows = true

                val bottomSheetBehavior = BottomSheetBehavior.from(this)
                rootView?.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )

                activity?.let {
                    val displayMetrics = DisplayMetrics()
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels

                    // Peek height and layout height both take the full display height in pixels.
                    // On a screen 2340 pixels tall, both become 2340, so the sheet opens at screen
                    // height rather than partly peeked.
                    bottomSheetBehavior.setPeekHeight(height)
                    if (params.behavior is BottomSheetBehavior<*>) {
                        (params.behavior as BottomSheetBehavior<*>).setBottomSheetCallback(stateCallback)
                    }
                    params.height = height
                    layoutParams = params
                }
            }
        }
    }

    fun setOrigin(origin: String) {
        this.origin = origin
    }

    fun setSessionPackage(sp: MainOrderCartSessionPackage) {
        this.sessionPackage = sp
    }

    fun setPaxValue(value: String) {
        this.paxValue = value
    }

    fun setPhotoDate(photoDate: String) {
        this.photoDate = photoDate
    }

    fun setPhotoTime(photoTime: String) {
        this.photoTime = photoTime
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A zero dim amount leaves the content behind the sheet undimmed, and the animation style
        // applies to the dialog window's enter and exit.
        dialog?.window?.apply {
            attributes.windowAnimations = R.style.BottomSheetAnimation
            attributes.dimAmount = 0f
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Order matters: populateViews and setupBottomSheet both use rootView, which exists only
        // after this inflate, and the sizing needs the view attached to the dialog so that it has
        // a parent.
        rootView = View.inflate(context, R.layout.bottomsheet_booking_details, null)
        dialog.setContentView(rootView!!)
        populateViews()
        setupBottomSheet()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a second show while the fragment is already added, such as on a quick double tap,
        // instead of adding it to the manager twice.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    private fun populateViews() {
        setupBottomSheet()
        rootView?.apply {
            findViewById<ImageView>(ViewIds.iv_close)?.setOnClickListener {
                this@BookingDetailsBottomSheet.dismissOnClick(it)
            }
            // A blank detail hides the subtitle label, the subtitle and its divider; the subtitle
            // text is still assigned below but stays invisible.
            if (detail.isBlank()) {
                findViewById<TextView>(ViewIds.tv_booking_detail_subtitle_title)?.gone()
                findViewById<TextView>(ViewIds.tv_booking_detail_subtitle)?.gone()
                findViewById<View>(ViewIds.v_detail_divider)?.gone()
            }
            // Only the origin "moment_detail" labels the subtitle as photo location; every other
            // origin, including the default "city_detail", labels it as moments.
            if (origin == "moment_detail") {
                findViewById<TextView>(ViewIds.tv_booking_detail_subtitle_title)?.setText(R.string.general_photo_location)
            } else {
                findViewById<TextView>(ViewIds.tv_booking_detail_subtitle_title)?.setText(R.string.general_moments)
            }
            findViewById<TextView>(ViewIds.tv_booking_detail_title)?.text = title
            findViewById<TextView>(ViewIds.tv_booking_detail_subtitle)?.text = detail
            findViewById<TextView>(ViewIds.tv_booking_detail_date)?.text = photoDate
            findViewById<TextView>(ViewIds.tv_booking_detail_time)?.text = photoTime
            // A duration of exactly one hour uses the singular format; any other duration, or a
            // null package, uses the plural format.
            findViewById<TextView>(ViewIds.tv_session_duration)?.text =
                if (sessionPackage?.hourDuration == 1) {
                    getString(R.string.session_package_format_hour_duration, sessionPackage?.hourDuration)
                } else {
                    getString(R.string.session_package_format_hours_duration, sessionPackage?.hourDuration)
                }
            findViewById<TextView>(ViewIds.tv_edited_photos)?.text = getString(R.string.session_package_format_edited_photos, sessionPackage?.editedPhotos)
            // Adds package photos and voucher extras, each counting as 0 when absent. For example,
            // 20 + 5 = 25 shows the formatted count, while 0 + 0 hides the view.
            val totalDownloadablePhotos: Int = (sessionPackage?.downloadablePhotos ?: 0) + (photoSummary?.extraPhotos ?: 0)
            val textView6 = findViewById<TextView>(ViewIds.tv_downloadable_photos)
            textView6.determineVisibility(totalDownloadablePhotos > 0)
            // 5000 or more is shown as "all photos downloadable"
            findViewById<TextView>(ViewIds.tv_downloadable_photos).text =
                if (totalDownloadablePhotos >= 5000) {
                    context.getString(R.string.label_all_downloadable_photos)
                } else {
                    context.getString(R.string.session_package_format_downloadable_photos, totalDownloadablePhotos.toString())
                }
            // The green text marks that voucher extras are included in the count.
            if ((photoSummary?.extraPhotos ?: 0) > 0) {
                findViewById<TextView>(ViewIds.tv_downloadable_photos)?.setTextColor(ContextCompat.getColor(context, R.color.secondary_green))
            }

            // A pax string that contains "null" anywhere hides both the pax label and its value.
            // Otherwise both are made visible explicitly with the value set, so the result does
            // not depend on the layout's default visibility.
            if (paxValue.contains("null")) {
                findViewById<TextView>(ViewIds.lbl_pax).gone()
                findViewById<TextView>(ViewIds.tv_pax).gone()
            } else {
                findViewById<TextView>(ViewIds.lbl_pax).visible()
                findViewById<TextView>(ViewIds.tv_pax).visible()
                findViewById<TextView>(ViewIds.tv_pax).text = paxValue
            }
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setPhotoSummary(photoSummary: Voucher?) {
        this.photoSummary = photoSummary
    }
}
