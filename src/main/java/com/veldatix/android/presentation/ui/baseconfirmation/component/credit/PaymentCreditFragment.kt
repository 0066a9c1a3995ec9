/*
 * Shows the user's credit with a switch for applying it, and passes each toggle of that switch to
 * a listener set by the host. On view creation it wraps the layout's switch and subscribes to the
 * view model's label and availability events. It then asks the view model to load credit, and the
 * observers write the label text and enable the switch. The host pushes amounts through
 * updateCredit and reloads through refreshCredit.
 */
package com.veldatix.android.presentation.ui.baseconfirmation.component.credit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.widget.CustomSwitch
import com.veldatix.commonlibrary.utils.StringUtils

class PaymentCreditFragment : BaseViewModelFragment<PaymentCreditViewModel>() {
    /**
     * Created in setupSwitch only when a context is present; the zero-or-less branch of
     * displayCredit reads it, so setupSwitch must have run first.
     */
    private lateinit var mSwitchUseCredit: CustomSwitch

    // Listener for use credit toggle
    interface CreditUseListener {
        fun onCreditUseChanged(useCredit: Boolean)
    }

    /**
     * Must be set through setListener before the switch is toggled, because the toggle handler
     * calls it directly.
     */
    private lateinit var mListener: CreditUseListener

    companion object {}

    override fun layoutResource() = R.layout.layout_use_credit

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupSwitch()
        initObserver()
        // Runs after the observers are attached, so the loaded label and availability reach the
        // view.
        mViewModel.loadCredit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initObserver() {
        mViewModel.getCreditLabel().nonNullObserve(viewLifecycleOwner) { creditLabel ->
            view?.findViewById<TextView>(R.id.text_total_credit)?.text = creditLabel
        }

        mViewModel.getCreditAvailable().nonNullObserve(viewLifecycleOwner) { creditAvailable ->
            view?.findViewById<SwitchCompat>(R.id.switch_use_credit)?.isEnabled = creditAvailable
        }
    }

    fun setupSwitch() {
        context?.let { app ->
            val custom =
                view?.findViewById<SwitchCompat>(R.id.switch_use_credit) as SwitchCompat
            mSwitchUseCredit = CustomSwitch(app, custom)
            mSwitchUseCredit.setOnCheckedChangeListener { _, useCredit ->
                mListener.onCreditUseChanged(useCredit)
            }
        }
    }

    fun updateCredit(
        totalCredit: Double,
        useChecked: Boolean,
    ) {
        displayCredit(totalCredit)

        // A checked state disables the switch. Otherwise the view model recomputes availability
        // from its last loaded total, which enables the switch only if that total is above zero.
        if (useChecked) {
            view?.findViewById<SwitchCompat>(R.id.switch_use_credit)?.isEnabled =
                !useChecked
        } else {
            mViewModel.updateCreditAvailability()
        }
    }

    fun setListener(listener: CreditUseListener) {
        this.mListener = listener
    }

    fun displayCredit(credit: Double) {
        var availableCredit = credit

        context?.let { app ->
            if (credit > 0) {
                availableCredit *= -1
                view?.findViewById<TextView>(R.id.text_credit_amount)?.setTextColor(
                    ContextCompat.getColor(
                        app,
                        R.color.value_green,
                    ),
                )
            } else {
                mSwitchUseCredit.setChecked(false)

                view?.findViewById<TextView>(R.id.text_credit_amount)?.setTextColor(
                    ContextCompat.getColor(
                        app,
                        R.color.text_text,
                    ),
                )
            }
            view?.findViewById<TextView>(R.id.text_credit_amount)?.text =
                StringUtils.toCurrency3LetterFormat("USD", availableCredit)
        }
    }

    fun refreshCredit() {
        mViewModel.loadCredit()
    }
}
