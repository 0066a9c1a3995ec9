/*
 * Shows the payment summary panel of a booking confirmation and gates the proceed button behind
 * accepting the terms. Subtotal, credit and breakdown data flow from LiveData on the view model
 * into the views and into two bottom sheets. The sheets are kept on the fragment and reused on
 * every show. The terms sheet reports its checkbox back through onTncCheckedChanged, which enables
 * the proceed button. Proceeding may first offer a location permission request, and every answer
 * then reaches the ProceedListener.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import pricing.OrderCalculationEntity
import pricing.Voucher
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.widget.BookingTermsandConditionsBottomSheet
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import app.decor.TermsClickableSpan
import kotlinx.android.synthetic.main.fragment_payment_summary.*

class NewPaymentSummaryFragment : BaseViewModelFragment<NewPaymentSummaryViewModel>(), TermsClickableSpan.TermsLinkListener, BookingTermsandConditionsBottomSheet.Listener {

    companion object {
        /**
         * The listener is held only on the instance, so after the system recreates the fragment
         * the host screen must implement ProceedListener to be reached.
         */
        fun create(termsVisibility: Int, listener: ProceedListener): NewPaymentSummaryFragment {
            return NewPaymentSummaryFragment().apply {
                arguments = bundleOf("termsVisibility" to termsVisibility)
                this.listener = listener
            }
        }
    }

    interface ProceedListener {
        fun onProceed()
    }

    // A fragment the system recreates has no listener set: it then reports to its host screen.
    private var listener: ProceedListener? = null
        get() = field ?: activity as? ProceedListener
    // A missing argument counts as 1, so only an explicit 0 hides the terms sentence.
    private val termsVisibility: Int get() = arguments?.getInt("termsVisibility", 1) ?: 1
    override fun layoutResource() = R.layout.fragment_payment_summary
    // Created once per fragment, so terms pushed in by the observer stay on the sheet between
    // shows.
    private val termsSheet = BookingTermsandConditionsBottomSheet()
    private val summarySheet = PaymentDetailsBottomSheet()
    // Registered in a property initializer, so registration happens while the fragment is being
    // constructed, before it starts.
    private val permissionLauncherProperty: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    // The proceed button starts disabled and stays so until the terms sheet reports a checked box.
    private fun setupViews() {
        setupTermsText()
        mViewModel.loadNewBookingTnC()
        tv_proceed?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.payment_action_proceeed_off))
        tv_proceed?.isEnabled = false
        vg_payment_summary?.setOnClickListener(::onPriceBreakdownClick)
        // Tapping the checkbox image does not toggle it; it opens the terms sheet, where the
        // choice is made.
        iv_tnc_check.setOnClickListener(::onTermsClick)
    }

    private fun setupTermsText() {
        // Any value other than 0 builds the sentence; with 0, vg_terms_conds is never made visible
        // here.
        if (termsVisibility != 0) {
            val mContext = context ?: return
            val termsText = resources.getString(R.string.general_terms_and_conditions)
            val finalTermsText = resources.getString(R.string.tnc_tap_agree_terms_and_conditions, termsText)
            // The spans cover only the embedded phrase. For example, if the phrase starts at 10
            // and is 20 characters long, the colour, bold and link spans run from 10 to 30.
            val termsStartIndex = finalTermsText.indexOf(termsText)
            val termsEndIndex = termsStartIndex + termsText.length

            val termsSpannable = SpannableStringBuilder(finalTermsText)
            termsSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent)), termsStartIndex, termsEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            termsSpannable.setSpan(StyleSpan(Typeface.BOLD), termsStartIndex, termsEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Without LinkMovementMethod the TermsClickableSpan would not receive taps.
            tv_terms_conds?.movementMethod = LinkMovementMethod.getInstance()
            termsSpannable.setSpan(TermsClickableSpan(this), termsStartIndex, termsEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv_terms_conds?.text = termsSpannable
            vg_terms_conds.visible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsSheet.setListener(this)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner so they detach when the view is destroyed, while the
        // fragment and its sheets live on.
        mViewModel.bookingTnC.nonNullObserve(viewLifecycleOwner) {
            termsSheet.setBookingTerms(it)
        }
        mViewModel.subtotal.nonNullObserve(viewLifecycleOwner) {
            tv_subtotal?.text = it
        }
        mViewModel.credit.nonNullObserve(viewLifecycleOwner) {
            tv_credit?.text = it
        }
        mViewModel.creditVisible.nonNullObserve(viewLifecycleOwner) {
            if (it) {
                tv_credit_label?.visible()
                tv_credit?.visible()
            } else {
                tv_credit_label?.gone()
                tv_credit?.gone()
            }
        }
        // Each emission both fills the breakdown sheet and shows it. A click only asks the view
        // model, and the sheet opens when this value arrives.
        mViewModel.paymentSummary.nonNullObserve(viewLifecycleOwner) {
            summarySheet.setPaymentDetails(it.paymentDetails, it.amount, it.localCurrency, it.rate)
            activity?.let { nonNullActivity ->
                summarySheet.show(nonNullActivity.supportFragmentManager, "PAYMENT_SUMMARY")
            }
        }
    }

    // Labels are resolved here because the view model receives them as plain strings. The credit
    // label is converted to title case first.
    private fun onPriceBreakdownClick(view: View) {
        val paymentSubtotal = getString(R.string.general_subtotal)
        val paymentVoucher = getString(R.string.general_voucher_discount)
        val savedCards = getString(R.string.general_gift_card_used)
        val creditLabel = StringUtils.toTitleCase(getString(R.string.general_credit_used))
        mViewModel.openPaymentDetails(paymentSubtotal, paymentVoucher, savedCards, creditLabel)
    }

    private fun onTermsClick(view: View?) {
        activity?.let { nonNullContext ->
            termsSheet.setEnabled(mViewModel.enabled)
            termsSheet.show(nonNullContext.supportFragmentManager, "TERMS_AND_CONDS")
        }
    }

    private fun onProceedClick(view: View) {
        // Without either location permission a dialog is shown first. Its positive action asks for
        // both permissions, and its negative action proceeds at once.
        if (!hasLocationPermission()) {
            DialogHelper.showConfirmationDialog(
                requireActivity(),
                getString(R.string.lbl_privacy_policy),
                getString(R.string.desc_privacy_policy),
                getString(R.string.general_ok),
                getString(R.string.general_no_thank),
                {
                    permissionLauncherProperty.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                },
                {
                    listener?.onProceed()
                }
            )
        } else {
            listener?.onProceed()
        }
    }

    /**
     * Helper method to check if the user has accepted
     *  either of the the Location permissions
     */
    private fun hasLocationPermission(): Boolean {
        // With no activity attached, both checks fall back to false, so the dialog path is taken.
        val fileLocationPermissionGranted = activity?.applicationContext?.run {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        val coarseLocationPermissionGranted = activity?.applicationContext?.run {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false

        // Either the precise or the approximate grant alone counts as having location permission.
        return fileLocationPermissionGranted || coarseLocationPermissionGranted
    }

    // Every branch, granted or denied, continues to onProceed, so the permission answer does not
    // block the booking.
    private fun onPermissionResult(map: Map<String, Boolean>) {
        when {
            map.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                // Precise location access granted.
                listener?.onProceed()
            }
            map.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                // Only approximate location access granted.
                listener?.onProceed()
            }

            else -> {
                // No location access granted.
               listener?.onProceed()
            }
        }
    }

    // Tapping the link in the terms sentence opens the same sheet as tapping the checkbox image.
    override fun onTermsLinkClicked() {
        activity?.let { nonNullContext ->
            termsSheet.setEnabled(mViewModel.enabled)
            termsSheet.show(nonNullContext.supportFragmentManager, "TERMS_AND_CONDS")
        }
    }

    /**
     * Triggered when the Tnc check box is being checked or unchecked
     * @param isChecked : true if Tnc check box is checked, false otherwise
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onTncCheckedChanged(isChecked: Boolean) {
        // The view model keeps the accepted state, so the next time the terms sheet opens it can
        // be told this value.
        mViewModel.enabled = isChecked
        // The checked image is set first and is replaced with the unchecked one in the else
        // branch. If the context is null, only this line's effect remains, because the block below
        // is skipped.
        iv_tnc_check.setImageDrawable(context?.getDrawable(R.drawable.item_true_check))

        context?.let { nonNullContext ->
            if (isChecked) {
                tv_proceed?.setBackgroundColor(ContextCompat.getColor(nonNullContext, R.color.primary_teal))
                tv_proceed?.isEnabled = true
                // The click listener is attached only once accepted. Unchecking later leaves it
                // attached, but isEnabled false keeps it from firing.
                tv_proceed.setOnClickListener(::onProceedClick)
            } else {
                iv_tnc_check.setImageDrawable(context?.getDrawable(R.drawable.item_false_check))
                tv_proceed?.setBackgroundColor(ContextCompat.getColor(nonNullContext, R.color.payment_action_proceeed_off))
                tv_proceed?.isEnabled = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The host pushes new price calculations here. The view model turns them into the observed
    // subtotal and credit values.
    fun updatePrice(price: OrderCalculationEntity) {
        mViewModel.updateCalculation(price)
    }

    // Only stored on the view model. Nothing here refreshes the views.
    fun updatePaymentMethod(paymentMethod: Voucher) {
        mViewModel.paymentMethod = paymentMethod
    }
}
