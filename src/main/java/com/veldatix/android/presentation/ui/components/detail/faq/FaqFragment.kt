/*
 * Shows expandable FAQ sections and sends their links through FaqViewModel. setupViews makes each
 * section header toggle its content and arrow, and adds a learn-more link to the reschedule and
 * cancellation texts. Those links and the FAQ button call the view model, and observeViewModel
 * turns its events into a web view, support-article launches and analytics calls tagged with
 * pageName. The fragment also registers its view as a tab when the host activity is a
 * WebTab.WebTabListener.
 */
package com.veldatix.android.presentation.ui.components.detail.faq

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.addSpanLink
import com.veldatix.android.core.extension.displayWebView
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.util.SupportArticles
import com.veldatix.android.presentation.util.webtab.WebTab
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.expandOrCollapse

class FaqFragment : BaseViewModelFragment<FaqViewModel>() {

    /**
     * While this is null, the tracking methods log nothing.
     */
    private var pageName: String? = null

    companion object {}

    override fun layoutResource() = R.layout.fragment_faq

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onViewCreated, so the view normally exists; the tab is added only when
        // the host activity implements the listener.
        view?.let {
            if (activity is WebTab.WebTabListener) {
                (activity as WebTab.WebTabListener).addTabView(it, getString(R.string.label_detail), 4, "tab_faq", "tab_faq")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    /**
     * Rebuilds the text as a plain string with a learn-more span in the accent colour, and a tap
     * on that span runs action. Any earlier spans are lost, and nothing happens while the fragment
     * has no activity.
     */
    private fun appendLearnMoreLink(view: TextView, action: () -> Unit) {
        activity?.let {
            view.text.toString().let { faq ->
                view.movementMethod = LinkMovementMethod.getInstance()
                view.text = faq.addSpanLink(
                    getString(R.string.general_learn_more),
                    ContextCompat.getColor(it, R.color.colorAccent)
                ) {
                    action()
                }
            }
        }
    }

    private fun toggleExpansion(view: View?, imageView: View) {
        view?.expandOrCollapse()
        // The turn is relative, so each tap flips the arrow and two taps bring it back to where it
        // started.
        imageView.rotation += 180f
    }

    /**
     * This must be called before a policy link is tapped, or that tap is not tracked.
     */
    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    private fun observeViewModel() {
        mViewModel.urlLiveData.nonNullObserve(viewLifecycleOwner) {
            displayWebView(it)
        }

        mViewModel.activityOneEvent.observe(viewLifecycleOwner) {
            activity?.let { SupportArticles.openSecondArticle(it) }
        }

        mViewModel.activityTwoEvent.observe(viewLifecycleOwner) {
            activity?.let { SupportArticles.openFirstArticle(it) }
        }

        mViewModel.trackSecondaryEvent.observe(viewLifecycleOwner) {
            trackSecondaryScreen()
        }

        mViewModel.trackPrimaryEvent.observe(viewLifecycleOwner) {
            trackPrimaryScreen()
        }

    }

     private fun setupViews() {
        requireView().findViewById<RelativeLayout?>(ViewIds.layout_reschedule)?.setOnClickListener {
            toggleExpansion(requireView().findViewById(ViewIds.tv_reschedule_content), requireView().findViewById(ViewIds.arrow_reschedule))
        }

        // Tapping the link asks the view model for the reschedule page, which also fires its
        // secondary tracking event.
        requireView().findViewById<TextView>(ViewIds.tv_reschedule_content).also {
            appendLearnMoreLink(it) { mViewModel.showReschedulePolicy() }
        }

        requireView().findViewById<RelativeLayout?>(ViewIds.layout_cancellation)?.setOnClickListener {
            toggleExpansion(requireView().findViewById(ViewIds.tv_cancellation_content), requireView().findViewById(ViewIds.arrow_cancellation))
        }

        requireView().findViewById<TextView>(ViewIds.tv_cancellation_content).also {
            appendLearnMoreLink(it) { mViewModel.showCancellationPolicy() }
        }

        // The photos and fee sections only expand and collapse; they get no link.
        requireView().findViewById<RelativeLayout>(ViewIds.layout_photos)?.setOnClickListener {
            toggleExpansion(requireView().findViewById(ViewIds.tv_photos_content), requireView().findViewById(ViewIds.arrow_photos))
        }

        requireView().findViewById<RelativeLayout>(ViewIds.layout_fee)?.setOnClickListener {
            toggleExpansion(requireView().findViewById(ViewIds.tv_fee_content), requireView().findViewById(ViewIds.arrow_fee))
        }

        requireView().findViewById<Button?>(ViewIds.btn_faq)?.setOnClickListener {
            mViewModel.showFaq()
        }
    }

    private fun trackPrimaryScreen() {
        pageName?.let {
            SEAnalytics.instance.onOpenCancellationPolicy(it)
        }
    }

    private fun trackSecondaryScreen() {
        pageName?.let {
            SEAnalytics.instance.onOpenReschedulePolicy(it)
        }
    }

}
