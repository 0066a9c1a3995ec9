/*
 * Drives the voucher entry section of a confirmation screen. The user types a code, which is
 * forced to upper case, and presses one button that acts as either apply or cancel. Apply sends
 * the trimmed code to the view model's applyVoucher. The view model answers through LiveData with
 * an empty-code signal, an error text, a voucher result or a detach event. Each answer is routed
 * to view methods that show or hide the divider, error, detail and extra-info views. Those methods
 * also flip the button between apply mode, with the field editable, and cancel mode, with the
 * field locked. Every view is looked up by id at the moment of use.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew.component

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.baseconfirmationnew.NewBaseConfirmationViewModel
import com.veldatix.commonlibrary.extensions.disable
import com.veldatix.commonlibrary.extensions.enable
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.StringUtils
import com.veldatix.commonlibrary.utils.ViewUtils
import app.payment.model.PaymentOption
import pricing.Voucher

/**
 * Subclasses supply the view model through getViewModel; T is a confirmation view model
 * parameterised by the payment option type U.
 */
abstract class NewPaymentVoucherFragment<T : NewBaseConfirmationViewModel<U>, U : PaymentOption> : BaseFragment() {

    abstract fun getViewModel(): T
    override fun layoutResource(): Int = R.layout.layout_use_voucher

    private fun setupVoucherInput() {
        getView()?.findViewById<EditText>(R.id.et_voucher)?.apply {
            // Replaces any filters set in the layout with one that upper-cases typed letters.
            filters = arrayOf(InputFilter.AllCaps())
        }
        // The section starts in apply mode.
        enableApplyButton()
    }

    private fun initObserver() {
        // The event carries no payload, so the message comes from a string resource; it is skipped
        // when the fragment has no activity.
        getViewModel().emptyVoucher.observe(viewLifecycleOwner) {
            showVoucherError(activity?.getString(R.string.message_error_voucher_empty))
        }

        getViewModel().voucherError.nonNullObserve(viewLifecycleOwner) { voucherError ->
            showVoucherError(voucherError)
        }

        getViewModel().voucherResult.nonNullObserve(viewLifecycleOwner) { voucher ->
            showVoucher(voucher)
        }

        // After detach the field is cleared, the amount is reset to zero, the detail views are
        // hidden and the button returns to apply mode.
        getViewModel().voucherDetached.observe(viewLifecycleOwner) {
            resetVoucherViews()
            getView()?.findViewById<TextView>(R.id.tv_voucher_additional_info)?.gone()
        }
    }

    /**
     * A null voucher changes nothing.
     */
    private fun showVoucher(voucher: Voucher?) {
        voucher?.let {
            when {
                // Only a voucher with a non-empty display name fills the field, shows the detail
                // and switches to cancel mode; the amount and extra info below are updated either
                // way.
                it.displayName.isNotEmpty() -> {
                    getView()?.findViewById<EditText>(R.id.et_voucher)?.setText(it.promoCode)
                    getView()?.findViewById<RelativeLayout>(R.id.vg_voucher_detail)?.visible()
                    showVoucherInfo(it.displayName)
                    enableCancelButton()
                }
            }
            // A voucher with no value is shown as zero.
            showVoucherAmount(it.value?.amount ?: 0.0)
            // Extra info is shown only when the excess gift card value is above zero; a missing
            // message shows as an empty text.
            when {
                (it.excessGiftCard?.value ?: 0.0) > 0 -> {
                    showAdditionalInfo(it.excessGiftCard?.message ?: "")
                }
                else -> {
                    getView()?.findViewById<TextView>(R.id.tv_voucher_additional_info)?.gone()
                }
            }
        }
    }

    /**
     * Puts the section back to its empty, editable state.
     */
    fun resetVoucherViews() {
        getView()!!.findViewById<EditText>(R.id.et_voucher).setText("")
        showVoucherAmount(0.0)
        getView()?.findViewById<View>(R.id.v_voucher_divider)?.gone()
        getView()?.findViewById<TextView>(R.id.tv_voucher_error)?.gone()
        getView()?.findViewById<RelativeLayout>(R.id.vg_voucher_detail)?.gone()
        enableApplyButton()
    }

    /**
     * Does nothing without a context. Each call sets a fresh click listener, which replaces the
     * cancel listener.
     */
    fun enableApplyButton() {
        context?.let {
            val editTextVoucher = getView()!!.findViewById<EditText>(R.id.et_voucher)
            editTextVoucher.enable()
            getView()?.findViewById<TextView>(R.id.btn_apply_voucher)?.apply {
                isEnabled = true
                setText(R.string.general_apply)
                setTextColor(ContextCompat.getColor(it, R.color.primary_white))
                background = ContextCompat.getDrawable(it, R.drawable.background_button_small_on)
                setOnClickListener {
                    // The code is trimmed, so "  AB12 " is sent as "AB12".
                    getViewModel().applyVoucher(
                        getView()?.findViewById<EditText>(R.id.et_voucher)?.text.toString().trim()
                    )
                    ViewUtils.hideKeyboard(activity)
                }
            }
        }
    }

    /**
     * Locks the field and turns the same button into cancel; isEnabled is not changed here and
     * keeps its earlier value.
     */
    fun enableCancelButton() {
        context?.let {
            val editTextVoucher = getView()!!.findViewById<EditText>(R.id.et_voucher)
            editTextVoucher.disable()
            getView()?.findViewById<TextView>(R.id.btn_apply_voucher)?.apply {
                setText(R.string.general_cancel)
                setTextColor(ContextCompat.getColor(it, R.color.primary_blue_grey_light))
                background = ContextCompat.getDrawable(it, R.drawable.background_button_small_off)
                setOnClickListener {
                    // The view model's detach answer reaches resetVoucherViews through the
                    // voucherDetached observer.
                    getViewModel().detachVoucher()
                }
            }
        }
    }

    /**
     * A null message leaves the error view empty but still visible.
     */
    fun showVoucherError(errorMessage: String?) {
        activity?.let {
            getView()?.findViewById<View>(R.id.v_voucher_divider)?.visible()
            getView()?.findViewById<TextView>(R.id.tv_voucher_error)?.text = errorMessage
            getView()?.findViewById<TextView>(R.id.tv_voucher_error)?.setTextColor(
                ContextCompat.getColor(it, R.color.text_error)
            )
            getView()?.findViewById<RelativeLayout>(R.id.vg_voucher_detail)?.gone()
            getView()?.findViewById<TextView>(R.id.tv_voucher_error)?.visible()
            // Returning to apply mode lets the user edit the code and try again.
            enableApplyButton()
        }
    }

    fun showAdditionalInfo(message: String) {
        getView()?.findViewById<View>(R.id.v_voucher_divider)?.visible()
        // The message is parsed as HTML before display.
        getView()?.findViewById<TextView>(R.id.tv_voucher_additional_info)?.text = StringUtils.fromHtml(message)
        getView()?.findViewById<TextView>(R.id.tv_voucher_additional_info)?.visible()
    }

    fun showVoucherInfo(message: String) {
        activity?.let {
            getView()?.findViewById<View>(R.id.v_voucher_divider)?.visible()
            getView()?.findViewById<TextView>(R.id.tv_voucher_info)?.text = message
            getView()?.findViewById<TextView>(R.id.tv_voucher_info)?.setTextColor(
                ContextCompat.getColor(it, R.color.primary_black_cl)
            )
            getView()?.findViewById<RelativeLayout>(R.id.vg_voucher_detail)?.visible()
            getView()?.findViewById<TextView>(R.id.tv_voucher_error)?.gone()
        }
    }

    /**
     * Example: 20.0 is shown as -20.0 in green; 0.0 is shown as 0.0 in the default text colour,
     * always as USD.
     */
    fun showVoucherAmount(balance: Double) {
        var amount = balance
        context?.let { ctx ->
            val tvValueRow1 = getView()?.findViewById<TextView>(R.id.tv_voucher_value)
            tvValueRow1?.let {
                when {
                    amount > 0 -> {
                        // A positive voucher value is shown as a deduction
                        amount *= -1
                        it.setTextColor(ContextCompat.getColor(ctx, R.color.value_green))
                    }
                    else -> {
                        it.setTextColor(ContextCompat.getColor(ctx, R.color.text_text))
                    }
                }
                it.text = StringUtils.toCurrency3LetterFormat("USD", amount)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field and button are set up before the observers so a result arriving at once finds
        // the button in a known mode.
        setupVoucherInput()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
