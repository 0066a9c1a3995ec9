/*
 * Shows a booking footer for one city that slides up from the bottom, shows its prices and opens
 * the select-moment screen when its button is tapped. On view creation it wires click listeners,
 * observes the view model's event streams and asks the view model to load the city from the
 * "EXTRA_CITY_ID" argument. Loading values from the view model are throttled to the last one per
 * 200 ms on the main thread, and they slide the footer in when true and out when false. Event-bus
 * events, received only between onStart and onStop, can force a slide-in or change the loading
 * flag and the source.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.checkavailability

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.mainorder.selectmoment.MainOrderSelectMomentActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.checkavailability.ShowCheckAvailabilityEvent
import app.checkavailability.TabSelectedEvent
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.widget.styles.ViewIds
import util.roundUp
import io.reactivex.rxkotlin.addTo

class CityCheckAvailabilityFragment : BaseViewModelFragment<CityCheckAvailabilityViewModel>() {

    /**
     * Flips when an animation starts, not when it ends, so a repeat call made while the same slide
     * is still running is ignored.
     */
    private var isBarVisible = false

    /**
     * Kept apart from compositeDisposable's other entries so onDestroyView can drop just this
     * subscription, since each view creation makes a new one.
     */
    private var loadingDisposable: Disposable? = null

    override fun layoutResource(): Int = R.layout.view_booking_footer

    override fun onStart() {
        super.onStart()
        // Registering only while started means the @Subscribe handlers below never run for a
        // stopped fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        // A missing arguments bundle or key falls back to city id 0.
        mViewModel.loadCity(arguments?.getInt("EXTRA_CITY_ID", 0) ?: 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showView(data: ShowCheckAvailabilityEvent) {
        // Only a forced show slides in at once; every other event, even a forced hide, goes
        // through setLoading and so through the throttled loading stream.
        if (data.show && data.force) {
            slideIn()
        } else {
            mViewModel.setLoading(data.show)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showView(data: TabSelectedEvent) {
        mViewModel.setSource(data.source)
    }

    private fun initViews() {
        // An empty source, which newInstance passes by default, leaves the view model's source as
        // it is.
        arguments?.getString("EXTRA_SOURCE")?.let {
            if (it.isNotEmpty()) mViewModel.setSource(it)
        }
        view?.findViewById<ImageView>(ViewIds.taxInfoIcon)?.setOnClickListener {
            DialogHelper.showMessageDialog(
                    childFragmentManager,
                    getString(R.string.exclude_tax_info_title),
                    getString(R.string.exclude_tax_info_body),
                    getString(R.string.general_got_it))
        }

        requireView().findViewById<TextView>(ViewIds.actionButton).setOnClickListener {
            mViewModel.emitSelectMoment()
        }

        // Slides in before any city data arrives, so the loading = true that loadCity emits later
        // finds isBarVisible set and does nothing.
        slideIn()
    }

    private fun initObserver() {
        mViewModel.selectMoment.nonNullObserve(viewLifecycleOwner){
            MainOrderSelectMomentActivity.start(activity, it)
        }
        // A by-request city shows the request label; any other status shows the availability
        // label.
        mViewModel.byRequest.nonNullObserve(viewLifecycleOwner) { isByRequest ->
            view?.findViewById<TextView>(ViewIds.actionButton)?.text = when {
                isByRequest -> getString(R.string.general_request)
                else -> getString(R.string.footer_availability_action)
            }
        }
        mViewModel.hasDeposit.nonNullObserve(viewLifecycleOwner) {
            when {
                it -> view?.findViewById<ImageView>(ViewIds.taxInfoIcon)?.visible()
                else -> view?.findViewById<ImageView>(ViewIds.taxInfoIcon)?.gone()
            }

        }
        // Only emitted when the local price is positive, so otherwise this text keeps its layout's
        // default visibility.
        mViewModel.approxPrice.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.approxPriceText)?.visible()
            view?.findViewById<TextView>(ViewIds.approxPriceText)?.text = getString(R.string.format_approx_price, it)
        }
        // Only emitted when a flash discount applies: the pre-discount price is shown struck
        // through and the current price turns red.
        mViewModel.usdPrice.nonNullObserve(viewLifecycleOwner){
            view?.findViewById<TextView>(ViewIds.originalPriceText)?.visible()
            view?.findViewById<TextView>(ViewIds.originalPriceText)?.text = getString(R.string.format_usd,it)
            view?.findViewById<TextView>(ViewIds.originalPriceText)?.paintFlags = requireView().findViewById<TextView>(ViewIds.originalPriceText).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            context?.let {
                view?.findViewById<TextView>(ViewIds.priceText)?.setTextColor(ContextCompat.getColor(it,R.color.price_red))
            }
        }

        mViewModel.priceAmount.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.priceText)?.text = getString(R.string.format_usd, it.roundUp())
        }

        mViewModel.analyticsEvent.nonNullObserve(viewLifecycleOwner) {
            context?.let { context ->
                SEAnalytics.onSessionBookingDefaults(it.city, source = it.source)
            }
        }

        // Relays loading state changes, at most one per 200 ms, to slide the footer in or out
        loadingDisposable = Observable.create<Boolean> { subscriber ->
            val owner = viewLifecycleOwner
            // Each loading value is forwarded into the Observable for as long as this view
            // lifecycle owner is alive.
            mViewModel.loading.nonNullObserve(owner) {
                subscriber.onNext(it)
            }
            // loading wraps each observer it is given, so the observer is removed by its owner.
            subscriber.setCancellable { mViewModel.loading.removeObservers(owner) }
        }
                .throttleLast(200, TimeUnit.MILLISECONDS, Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
                .subscribe {
                    // Both branches check isBarVisible, so a repeated true or false changes
                    // nothing.
                    if (it) {
                        slideIn()
                    } else {
                        slideOut()
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun slideOut() {
        if (isBarVisible) {
            view?.let {
                it.visible()
                isBarVisible = false
                // Moves the view from its place down by its own height; fillAfter holds it there
                // until onAnimationEnd removes it from layout.
                val animate = TranslateAnimation(
                        0f,
                        0f,
                        0f,
                        it.height.toFloat())
                animate.duration = 200
                animate.fillAfter = true
                animate.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // gone takes the footer out of layout once it has slid off, so it no
                        // longer takes space or touches.
                        it.gone()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                it.startAnimation(animate)
            }
        }

    }

    private fun slideIn() {
        if (!isBarVisible) {
            view?.let {
                // Made visible before animating so the slide-up can be seen even after slideOut
                // has set it gone.
                it.visible()
                // Starts one view height below its place and ends at its place, for example 0 to
                // 120 px up for a 120 px tall footer.
                val animate = TranslateAnimation(
                        0f,  // fromXDelta
                        0f,  // toXDelta
                        it.height.toFloat(),  // fromYDelta
                        0f)                // toYDelta
                isBarVisible = true
                animate.duration = 200
                animate.fillAfter = true
                animate.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Nothing to do here.
                    }

                    override fun onAnimationEnd(animation: Animation) {

                            it.visible()

                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // Nothing to do here.
                    }
                })
                it.startAnimation(animate)
            }
        }
    }

    /**
     * The loading Observable captured this view lifecycle owner, so its subscription must end with
     * the view.
     */
    override fun onDestroyView() {
        // CompositeDisposable.remove also disposes, which runs the cancellable that removes the
        // loading observers for this view's owner.
        loadingDisposable?.let { compositeDisposable.remove(it) }
        loadingDisposable = null
        super.onDestroyView()
    }

    companion object {

        /**
         * The default empty source is ignored by initViews, so the view model keeps its own
         * source.
         */
        fun newInstance(cityId: Int, source: String = ""): CityCheckAvailabilityFragment {
            return CityCheckAvailabilityFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_CITY_ID", cityId)
                    putString("EXTRA_SOURCE", source)
                }
            }
        }
    }
}
