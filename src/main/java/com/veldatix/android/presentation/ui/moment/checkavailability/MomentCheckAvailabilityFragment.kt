/*
 * Shows a booking footer for a moment. It asks the view model to check availability for the slug
 * in its arguments, then fills in the price texts and slides the footer in or out. The view
 * model's loading flag is turned into an Rx stream, throttled, and decides whether the footer is
 * shown or hidden. EventBus events, received only between onStart and onStop, can force the footer
 * to show or can set the loading flag and the source. The continue button goes to the view model,
 * whose proceedEvent opens a text-input bottom sheet; the confirmed text goes back through
 * updateMomentOthers.
 */
package com.veldatix.android.presentation.ui.moment.checkavailability

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.mainorder.selectcity.MainOrderSelectCityActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.design.widget.bottomsheet.BottomSheetTextFieldFragment
import app.checkavailability.ShowCheckAvailabilityEvent
import app.checkavailability.TabSelectedEvent
import app.widget.styles.ViewIds
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentCheckAvailabilityFragment :
    BaseViewModelFragment<MomentCheckAvailabilityViewModel>() {

    companion object FragmentFactory {
        /**
         * An empty source is stored as is, but initView skips it, so the view model keeps whatever
         * source it already has.
         */
        fun create(momentSlug: String, source: String = ""): MomentCheckAvailabilityFragment {
            val args = Bundle()
            val fragment = MomentCheckAvailabilityFragment()
            args.putString("EXTRA_MOMENT_SLUG", momentSlug)
            args.putString("EXTRA_SOURCE", source)
            fragment.arguments = args
            return fragment
        }
    }

    private var bottomSheet: BottomSheetTextFieldFragment? = null

    /**
     * Flips when an animation starts, not when it ends, so a repeated show or hide call during the
     * 200 ms slide does nothing.
     */
    private var isShown = false

    override fun layoutResource(): Int = R.layout.view_booking_footer

    override fun onStart() {
        super.onStart()
        // EventBus delivers events only while the fragment is registered, so an event posted while
        // the fragment is stopped is not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        // A missing slug becomes an empty string and is still passed to checkAvailability.
        val momentSlug = arguments?.getString("EXTRA_MOMENT_SLUG", "") ?: ""
        mViewModel.checkAvailability(
            slug = momentSlug
        )
    }

    private fun initObservers() {
        mViewModel.cityCartEvent.nonNullObserve(viewLifecycleOwner) {
            activity?.let { activity -> MainOrderSelectCityActivity.start(activity, it) }
        }
        mViewModel.priceText.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.approxPriceText)?.visible()
            view?.findViewById<TextView>(ViewIds.approxPriceText)?.text =
                getString(R.string.format_approx_price, it)
        }
        // Once an original price arrives, it is struck through and the main price turns red; no
        // path here undoes either change.
        mViewModel.originalPrice.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.originalPriceText)?.visible()
            view?.findViewById<TextView>(ViewIds.originalPriceText)?.text = getString(R.string.format_usd, it)
            view?.findViewById<TextView>(ViewIds.originalPriceText)?.let { tv ->
                tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            context?.let { ctx ->
                view?.findViewById<TextView>(ViewIds.priceText)?.setTextColor(
                    ContextCompat.getColor(ctx, R.color.price_red)
                )
            }
        }
        mViewModel.price.nonNullObserve(viewLifecycleOwner) {
            // The price is rounded to the nearest whole number, so 12.5 shows as 13 and 12.4 as
            // 12.
            view?.findViewById<TextView>(ViewIds.priceText)?.text =
                getString(R.string.format_usd, it.roundToInt())
        }
        mViewModel.cartMoment.nonNullObserve(viewLifecycleOwner) {
            SEAnalytics.onSessionBookingDefaults(requestBooking = it.moment, source = it.source)
        }
        // Shows nothing if initView has not created the sheet or the fragment has no fragment
        // manager; the current text is prefilled and input is capped at 25 characters.
        mViewModel.proceedEvent.nonNullObserve(viewLifecycleOwner) { others ->
            fragmentManager?.let { fragManager ->
                bottomSheet?.let { sheet ->
                    sheet.initialText = others
                    sheet.maxLength = 25
                    sheet.showSheet(fragManager, "TextInputTag")
                }
            }
        }
        // Show or hide the footer as the loading state changes
        Observable.create(ObservableOnSubscribe(::forwardToSubscriber))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe { show ->
                if (show) {
                    // throttleFirst passes the first value and drops any value that arrives in the
                    // next 200 ms, even one that reverses it.
                    showSheet()
                } else {
                    hideSheet()
                }
            }.addTo(compositeDisposable)
    }

    /**
     * The emitter never completes; it is fed for as long as the view lifecycle observes loading,
     * and the subscription is disposed through compositeDisposable.
     */
    private fun forwardToSubscriber(subscriber: ObservableEmitter<Boolean>) {
        mViewModel.loading.nonNullObserve(viewLifecycleOwner, subscriber::onNext)
    }

    private fun initView() {
        arguments?.getString("EXTRA_SOURCE")?.let { source ->
            if (source.isNotEmpty()) {
                // Tab changes arriving later through TabSelectedEvent overwrite this source.
                mViewModel.setSource(source)
            }
        }

        // The click listener is given the clicked view; onTaxInfoClicked does not use it.
        requireView().findViewById<ImageView>(ViewIds.taxInfoIcon)?.setOnClickListener {
            onTaxInfoClicked(it)
        }
        requireView().findViewById<TextView>(ViewIds.actionButton)!!.setOnClickListener {
            onRetryClicked(it)
        }
        // Created once per view, so proceedEvent can reuse the same sheet instance with new text.
        bottomSheet = BottomSheetTextFieldFragment.create(
            titleRes = R.string.general_others,
            fieldTitleRes = R.string.explore_moments_others_input_title,
            hintRes = R.string.explore_moments_others_input_hint,
            buttonTextRes = R.string.general_next
        )
        bottomSheet?.setConfirmListener {
            mViewModel.updateMomentOthers(it)
        }
        // The footer is shown at once, before any loading value arrives.
        showSheet()
    }

    private fun showSheet() {
        if (!isShown) {
            view?.let { view ->
                view.visible()
                isShown = true
                // Slides up from one full view height below its place. If the view has not been
                // laid out yet, its height is 0 and the footer appears without moving.
                val animate = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
                animate.duration = 200
                // fillAfter keeps the view at the animation's end position after the animation
                // finishes.
                animate.fillAfter = true
                animate.setAnimationListener(ShowOnAnimationEndListener(view))
                view.startAnimation(animate)
            }
        }
    }

    private fun hideSheet() {
        if (isShown) {
            view?.let { view ->
                view.visible()
                isShown = false
                // Slides down by the view's own height, which moves it fully out of its slot.
                val animate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
                animate.duration = 200
                animate.fillAfter = true
                animate.setAnimationListener(HideOnAnimationEndListener(view))
                view.startAnimation(animate)
            }
        }
    }

    private fun onRetryClicked(view: View) {
        mViewModel.onContinue()
    }

    private fun onTaxInfoClicked(view: View) {
        DialogHelper.showMessageDialog(
            childFragmentManager,
            getString(R.string.exclude_tax_info_title),
            getString(R.string.exclude_tax_info_body),
            getString(R.string.general_got_it)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showView(data: ShowCheckAvailabilityEvent) {
        // Only a forced show skips the loading stream and its throttle; every other event, show or
        // hide, goes through setLoading.
        if (data.show && data.force) {
            showSheet()
        } else {
            mViewModel.setLoading(data.show)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showView(data: TabSelectedEvent) {
        mViewModel.setSource(data.source)
    }

    /**
     * When the slide-in ends, makes the view visible again so it stays shown even if it was hidden
     * during the animation.
     */
    private class ShowOnAnimationEndListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            view.visible()
        }

        override fun onAnimationStart(animation: Animation?) {
        }

    }

    /**
     * When the slide-out ends, sets the view to gone, so it no longer takes up layout space.
     */
    private class HideOnAnimationEndListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            view.gone()
        }

        override fun onAnimationStart(animation: Animation?) {
        }

    }
}
