/*
 * Shows a cancellation and refund card whose styling and buttons are driven by one-shot events
 * from its view model. setupPage hands the title and three flags to the view model, which fires
 * the events that the observers registered in onViewCreated apply to the views. Each button tap
 * makes the view model publish a policy URL, which opens in a web view, and then an event that
 * logs the open with the stored page name.
 */
package com.veldatix.android.presentation.ui.mainorder.component.cancelationrefund

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.expandOrCollapse
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import kotlinx.android.synthetic.main.fragment_cancellation_refund.*

class CancellationRefundFragment : BaseViewModelFragment<CancellationRefundViewModel>() {
    override fun layoutResource(): Int = R.layout.fragment_cancellation_refund
    // Stays null until setupPage runs, and while it is null both tracking methods skip their
    // analytics call.
    private var pageName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initClickListeners()
    }

    fun initObservers() {
        mViewModel.title.nonNullObserve(viewLifecycleOwner) {
            titleText?.text = it
        }

        mViewModel.primaryEvent.observe(viewLifecycleOwner) {
            activity?.let {
                val color = ContextCompat.getColor(it, R.color.black)
                titleText?.setTextColor(color)
            }
        }

        mViewModel.secondaryEvent.observe(viewLifecycleOwner) {
            contentText?.visible()
            placeholder?.gone()
        }

        mViewModel.tertiaryEvent.observe(viewLifecycleOwner) {
            // Casts the fragment's root view, so this works only when the layout's root is a
            // CardView; zero elevation and radius remove the card's shadow and rounded corners.
            val linearLayout = view as CardView
            linearLayout.elevation = 0f
            linearLayout.radius = 0f
        }

        mViewModel.rescheduleUrl.nonNullObserve(viewLifecycleOwner) {
            displayWebView(it)
        }

        mViewModel.cancellationUrl.nonNullObserve(viewLifecycleOwner) {
            displayWebView(it)
        }

        mViewModel.rescheduleEvent.observe(viewLifecycleOwner) {
            trackPageExit()
        }

        mViewModel.cancellationEvent.observe(viewLifecycleOwner) {
            trackPageView()
        }
    }

    fun initClickListeners() {
        expandToggle?.setOnClickListener {
            expandLayout?.expandOrCollapse()
            // Adding 180 on each tap flips the arrow along with the panel: it goes from 0 to 180
            // on the first tap and to 360 on the second.
            arrowIcon.rotation = arrowIcon.rotation + 180f
        }

        rescheduleButton?.setOnClickListener {
            mViewModel.requestReschedulePolicy()
        }

        cancelButton?.setOnClickListener {
            mViewModel.requestCancellationPolicy()
        }
    }

    fun trackPageView() {
        pageName?.let {
            SEAnalytics.onOpenCancellationPolicy(it)
        }
    }

    fun trackPageExit() {
        pageName?.let {
            SEAnalytics.onOpenReschedulePolicy(it)
        }
    }

    // The three flags go to the view model unchanged, and pageName is kept here only for the
    // analytics calls made after a button tap.
    fun setupPage(title: String, first: Boolean, second: Boolean, third: Boolean, pageName: String) {
        mViewModel.setup(title, first, second, third)
        this.pageName = pageName
    }
}
