/*
 * Drives a payment summary screen in which a terms checkbox gates a proceed button, and the terms
 * link opens one of two bottom sheets. If the host's Listener reports isAccepted, the booking
 * terms sheet is used; otherwise the generic terms list is loaded with the current viewMode. Taps
 * on the checkbox or changes in the booking sheet recolour and enable the button. Depending on the
 * path, the proceed action either confirms directly or first offers a location permission prompt,
 * and every outcome ends in Listener.onConfirmed. Totals, terms and the payment breakdown arrive
 * as view model emissions observed against the view lifecycle, and setListener must run before
 * onViewCreated for the initial acceptance check to take effect.
 */
package com.veldatix.android.presentation.ui.baseconfirmation.component.paymentsummary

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
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.baseconfirmationnew.component.paymentsummary.PaymentDetailsBottomSheet
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.widget.BookingTermsandConditionsBottomSheet
import com.veldatix.android.presentation.widget.TermsListBottomSheet
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import app.widget.styles.ViewIds
import app.model.CalculateOrderEntity
import app.decor.TermsClickableSpan

class PaymentSummaryFragment : BaseViewModelFragment<PaymentSummaryViewModel>(),
    TermsClickableSpan.TermsLinkListener, TermsListBottomSheet.TermsSheetListener {
    /**
     * Passed to loadTermsAndConds when the generic terms list is requested; it starts at 1 until
     * resetViewMode replaces it.
     */
    var viewMode: Int = 1
    companion object {
        private const val ACCESS_FINE_LOCATION_PERMISSION =
            Manifest.permission.ACCESS_FINE_LOCATION
        private const val ACCESS_COARSE_LOCATION_PERMISSION =
            Manifest.permission.ACCESS_COARSE_LOCATION
    }

    /**
     * Implemented by the host: onConfirmed ends the screen's flow, and isAccepted selects which
     * terms content is shown.
     */
    interface Listener {
        fun onConfirmed()
        fun isAccepted():Boolean
    }

    private var listener: Listener? = null
    /**
     * Each sheet is created once per fragment instance, and the observers refill and reshow the
     * same instance on every emission.
     */
    private val bookingTermsSheet = BookingTermsandConditionsBottomSheet()
    private val termsListSheet = TermsListBottomSheet()
    private val paymentSheet = PaymentDetailsBottomSheet()

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the fragment starts, as the Activity Result API requires. Each branch
     * of the result handler calls onConfirmed, so granting fine, granting only coarse, or refusing
     * both all continue the flow.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            permissions.getOrDefault(ACCESS_FINE_LOCATION_PERMISSION, false) -> {
                listener?.onConfirmed()
            }

            permissions.getOrDefault(ACCESS_COARSE_LOCATION_PERMISSION, false) -> {
                listener?.onConfirmed()
            }

            else -> {
                // User rejected permissions
                listener?.onConfirmed()
            }
        }
    }

    override fun layoutResource() = R.layout.fragment_payment_summary

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both total views are hidden whatever value is passed in.
     */
    private fun hideTotalViews(it: Any?) {
        view?.findViewById<TextView>(ViewIds.tv_idr_total_label)?.gone()
        view?.findViewById<TextView>(ViewIds.tv_idr_total)?.gone()
    }

    /**
     * Checkbox tap handler. When the host reports acceptance, the tap opens the booking terms
     * instead of toggling. Otherwise termsAccepted flips and the icon and proceed button follow
     * it, and a checked state wires proceed straight to onProceedClicked without the permission
     * prompt.
     */
    private fun onTncToggleClicked(view: View) {
        if (listener?.isAccepted() == true) {
            mViewModel.loadNewBookingTnC()
        } else {
            // The button is painted grey first, and both branches below then replace that colour.
            this.view?.findViewById<TextView>(ViewIds.tv_proceed)?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.button_disabled_grey
                )
            )
            if (mViewModel.termsAccepted == false) {
                mViewModel.termsAccepted = true
                requireView().findViewById<ImageView>(ViewIds.iv_tnc_check).setImageDrawable(
                    requireContext().getDrawable(R.drawable.item_true_check)
                )
                this.view?.findViewById<TextView>(ViewIds.tv_proceed)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_teal
                    )
                )
                this.view?.findViewById<TextView>(ViewIds.tv_proceed)?.setEnabled(true)
                // The click listener is left in place when the box is later unchecked;
                // setEnabled(false) is what blocks taps then.
                this.view?.findViewById<TextView>(ViewIds.tv_proceed)?.setOnClickListener(::onProceedClicked)
            } else {
                mViewModel.termsAccepted = false
                requireView().findViewById<ImageView>(ViewIds.iv_tnc_check)
                    .setImageDrawable(context?.getDrawable(R.drawable.item_false_check))
                this.view?.findViewById<TextView>(ViewIds.tv_proceed)?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.payment_action_proceeed_off
                    )
                )
                this.view?.findViewById<TextView>(ViewIds.tv_proceed)?.setEnabled(false)
            }
        }
    }

    private fun onProceedClicked(view: View) {
        listener?.onConfirmed()
    }

    /**
     * The three localized labels go to publishSummary, and the resulting summary emission is what
     * opens the payment details sheet in observeViewModel.
     */
    private fun onBreakdownClicked(view: View) {
        val subTotalKey = getString(R.string.general_subtotal)
        val useCreditsKey = StringUtils.toTitleCase(getString(R.string.general_credit_used))
        val discountKey = getString(R.string.general_discount)
        mViewModel.publishSummary(subTotalKey, useCreditsKey, discountKey)
    }

    /**
     * If neither location permission is held, a confirmation dialog is shown whose positive action
     * requests both permissions and whose negative action confirms immediately. If either
     * permission is already held, confirmation is immediate.
     */
    private fun onPermissionClicked(view: View) {
        if (!hasLocationPermission()) {
            DialogHelper.run {
               showConfirmationDialog(
                    requireActivity(),
                   getString(R.string.lbl_privacy_policy),
                    getString(R.string.desc_privacy_policy),
                    getString(R.string.general_turn_on),
                   getString(R.string.general_no_thank),
                    {
                        permissionLauncher.launch(
                            arrayOf(
                                ACCESS_FINE_LOCATION_PERMISSION,
                                ACCESS_COARSE_LOCATION_PERMISSION
                            )
                        )
                    },
                    {
                        listener?.onConfirmed()
                    }
                )
            }
        } else {
            listener?.onConfirmed()
        }
    }

    /**
     * Called by the booking terms sheet through bookingTnCListener. Unlike the checkbox tap path,
     * a checked state routes proceed through onPermissionClicked.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun isTncChecked(isChecked: Boolean) {
        context?.let { context ->
            if (isChecked) {
                requireView().findViewById<ImageView>(ViewIds.iv_tnc_check)
                    .setImageDrawable(context.getDrawable(R.drawable.item_true_check))
                view?.findViewById<TextView>(ViewIds.tv_proceed)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.primary_teal
                    )
                )
                view?.findViewById<TextView>(ViewIds.tv_proceed)?.setEnabled(true)
                view?.findViewById<TextView>(ViewIds.tv_proceed)
                    ?.setOnClickListener(::onPermissionClicked)
            } else {
                requireView().findViewById<ImageView>(ViewIds.iv_tnc_check)
                    .setImageDrawable(context.getDrawable(R.drawable.item_false_check))
                view?.findViewById<TextView>(ViewIds.tv_proceed)?.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.payment_action_proceeed_off
                    )
                )
                view?.findViewById<TextView>(ViewIds.tv_proceed)?.setEnabled(false)
            }
        }
    }

    /**
     * Returns true when at least one of the fine or coarse permissions is granted. With no
     * attached activity both checks compare null to true and become false, so the result is false.
     */
    fun hasLocationPermission(): Boolean {
        val isFineLocationAllowed = activity?.applicationContext?.let {
            ContextCompat.checkSelfPermission(
                it,
                ACCESS_FINE_LOCATION_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        } == true
        val isCoarseLocationAllowed = activity?.applicationContext?.let {
            ContextCompat.checkSelfPermission(
                it,
                ACCESS_COARSE_LOCATION_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        } == true

        if (!isFineLocationAllowed && !isCoarseLocationAllowed)
            return false
        return true
    }


    /**
     * All observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and added again when it is recreated.
     */
    private fun observeViewModel() {
        mViewModel.termsAndConds.nonNullObserve(viewLifecycleOwner) {
            termsListSheet.setTermsAndConditions(it)
            activity?.let {
                // The terms list and the booking terms sheet share the same fragment tag.
                termsListSheet.show(it.supportFragmentManager, "TERMS_AND_CONDS")
            }
        }

        mViewModel.newBookingTnC.nonNullObserve(viewLifecycleOwner) {
            bookingTermsSheet.setBookingTerms(it)
            activity?.let {
                bookingTermsSheet.show(it.supportFragmentManager, "TERMS_AND_CONDS")
            }
        }

        mViewModel.usdTotal.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.tv_usd_total)?.setText(it)
        }

        // The totals become visible only once a value arrives, and rateUnavailable hides them
        // again.
        mViewModel.idrTotal.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<TextView>(ViewIds.tv_idr_total_label)?.visible()
            view?.findViewById<TextView>(ViewIds.tv_idr_total)?.visible()
            view?.findViewById<TextView>(ViewIds.tv_idr_total)?.setText(it)
        }

        // Plain observe is used here, so any emission, null included, reaches hideTotalViews and
        // hides the totals.
        mViewModel.rateUnavailable.observe(viewLifecycleOwner) {
            hideTotalViews(it)
        }

        mViewModel.summary.nonNullObserve(viewLifecycleOwner) {
            paymentSheet.setPaymentDetails(
                it.paymentDetails,
                it.amount,
                it.localCurrency,
                it.rate
            )
            activity?.let { paymentSheet.show(it.supportFragmentManager, "PAYMENT_SUMMARY") }

        }
    }

    private val bookingTnCListener = object : BookingTermsandConditionsBottomSheet.Listener {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onTncCheckedChanged(isChecked: Boolean) {
            this@PaymentSummaryFragment.isTncChecked(isChecked)
        }
    }

    /**
     * Listeners are attached to the sheets before any observer can show them. If the host already
     * reports acceptance, the booking terms are loaded at once, so that sheet opens as soon as the
     * data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsListSheet.setListener(this)
        bookingTermsSheet.setListener(bookingTnCListener)
        listener?.let {
            if (it.isAccepted()) {
                mViewModel.loadNewBookingTnC()
            }
        }
        setupActions()
        observeViewModel()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setCalculation(calculation: CalculateOrderEntity) {
        mViewModel.updateCalculation(calculation)
    }

    /**
     * Called by the TermsClickableSpan when the highlighted terms words are tapped.
     */
    override fun onTermsLinkClicked() {
        if (listener?.isAccepted() == true) {
            mViewModel.loadNewBookingTnC()
        } else mViewModel.loadTermsAndConds(viewMode)
    }

    private fun setupTermsText() {
        requireView().findViewById<ImageView>(ViewIds.iv_tnc_check).setOnClickListener(this::onTncToggleClicked)

        // Create a "Clickable span" for the Terms and conditions label
        context?.let { context ->
            val terms = resources.getString(R.string.general_terms_and_conditions)
            // The full sentence embeds the terms phrase, and the span range is found by searching
            // for that phrase. For example, a phrase of 20 characters found at index 15 gives the
            // range 15 to 35, with the end exclusive.
            val tcText = getString(R.string.tnc_tap_agree_terms_and_conditions, terms)
            val start = tcText.indexOf(terms, startIndex = 0, ignoreCase = false)
            val end = start + terms.length

            val ssBuilder = SpannableStringBuilder(tcText)
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.colorAccent)
            )
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            // With inclusive-inclusive spans, text inserted at either edge of the range also takes
            // on the colour, bold and click behaviour.
            val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE

            ssBuilder.setSpan(colorSpan, start, end, flag)
            ssBuilder.setSpan(boldStyleSpan, start, end, flag)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            view?.findViewById<TextView>(ViewIds.tv_terms_conds)?.movementMethod =
                LinkMovementMethod.getInstance()
            ssBuilder.setSpan(
                TermsClickableSpan(this),
                start,
                end,
                flag
            )
            view?.findViewById<TextView>(ViewIds.tv_terms_conds)?.text = ssBuilder


            requireView().findViewById<ConstraintLayout>(ViewIds.vg_terms_conds).visible()
        }
    }

    /**
     * The proceed button starts disabled and grey, and only the checkbox handlers enable it.
     */
    private fun setupActions() {
        setupTermsText()
        view?.findViewById<TextView>(ViewIds.tv_proceed)?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.payment_action_proceeed_off)
        )
        view?.findViewById<TextView>(ViewIds.tv_proceed)?.setEnabled(false)

        view?.findViewById<ConstraintLayout>(ViewIds.vg_payment_breakdown)
            ?.setOnClickListener(::onBreakdownClicked)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateTermsVisibility(isModifyFlow: Boolean, isChargeRequired: Boolean) {
        if (!isModifyFlow) {
            view?.findViewById<ConstraintLayout>(ViewIds.vg_terms_conds)?.gone()
        }
    }

    fun resetViewMode(viewMode: Int) {
        this.viewMode = viewMode
    }
}
