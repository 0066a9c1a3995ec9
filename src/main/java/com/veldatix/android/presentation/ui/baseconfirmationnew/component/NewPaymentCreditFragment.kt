/*
 * Shows the credit section of a confirmation screen: a switch that turns credit use on or off,
 * plus the credit value and its text. Switch changes are sent to the view model's applyCredit. The
 * view model's LiveData fields feed back into the switch state, the enabled flag, the text and the
 * displayed balance. Setup runs in onViewCreated. The switch subscription lives in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.veldatix.android.presentation.ui.baseconfirmationnew.component

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseFragment
import com.veldatix.android.presentation.ui.baseconfirmationnew.NewBaseConfirmationViewModel
import com.veldatix.android.presentation.widget.CustomSwitch
import com.veldatix.commonlibrary.utils.StringUtils
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.payment.model.PaymentOption

/**
 * Subclasses supply the view model through getViewModel; T is a confirmation view model
 * parameterised by the payment option type U.
 */
abstract class NewPaymentCreditFragment<T : NewBaseConfirmationViewModel<U>, U : PaymentOption> : BaseFragment() {

    abstract fun getViewModel(): T
    override fun layoutResource(): Int = R.layout.layout_use_credit
    /**
     * Assigned only in initView and only when a context exists; the observers and
     * showCreditBalance read it afterwards.
     */
    lateinit var mSwitchUseCredit: CustomSwitch
    /**
     * Holds the switch subscription so onDestroyView can end it.
     */
    private val mDisposables = io.reactivex.disposables.CompositeDisposable()
    private fun initView() {
        context?.let {
            mSwitchUseCredit = CustomSwitch(it, getView()?.findViewById<SwitchCompat>(R.id.switch_use_credit) as SwitchCompat)

            // Switch changes are debounced before being sent to the view model
            val disposable = Observable.create<Boolean> {
                // Each check change is pushed into the emitter; the observable never completes on
                // its own and ends only when disposed.
                mSwitchUseCredit.setOnCheckedChangeListener { _, isChecked ->
                    it.onNext(isChecked)
                }
            }.debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Only the last value within a 500 ms quiet window arrives here, so toggling
                    // on then off within 300 ms sends just false; debounce delivers on RxJava's
                    // computation scheduler by default.
                    getViewModel().applyCredit(isUseCredit = it)
                }

            disposable.addTo(mDisposables)

        }
    }

    private fun initObserver() {
        /****************SUBSCRIBER*****************************************************************************************/
        getViewModel().creditVisible.nonNullObserve(viewLifecycleOwner) { visible ->
            getView()?.findViewById<SwitchCompat>(R.id.switch_use_credit)?.isChecked = visible
        }

        getViewModel().creditBalance.nonNullObserve(viewLifecycleOwner) { creditBalance ->
            showCreditBalance(creditBalance)
        }

        getViewModel().creditText.nonNullObserve(viewLifecycleOwner) { creditText ->
            getView()?.findViewById<TextView>(R.id.tv_credit_text)?.text = creditText
        }

        getViewModel().creditUsable.nonNullObserve(viewLifecycleOwner) { usable ->
            getView()!!.findViewById<SwitchCompat>(R.id.switch_use_credit).isEnabled = usable
        }

        getViewModel().creditLoading.nonNullObserve(viewLifecycleOwner) { loading ->
            mSwitchUseCredit.setCheckedSilently(loading)
        }
    }

    /**
     * Example: 12.5 is shown as -12.5 in green; 0 or -3 keeps its sign, uses the default text
     * colour and unchecks the switch.
     */
    private fun showCreditBalance(balance: Double) {
        var amount = balance
        context?.let {
            when {
                amount > 0 -> {
                    // A positive credit is shown as a deduction
                    amount *= -1
                    getView()?.findViewById<TextView>(R.id.tv_credit_value)?.setTextColor(
                        ContextCompat.getColor(it, R.color.value_green)
                    )
                }
                else -> {
                    // A zero or negative balance cannot be applied, so the switch is turned off.
                    mSwitchUseCredit.isChecked = false
                    getView()?.findViewById<TextView>(R.id.tv_credit_value)?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.text_text
                        )
                    )
                }
            }

            // The currency code is fixed to USD, whatever the payment option is.
            getView()?.findViewById<TextView>(R.id.tv_credit_value)?.text =
                StringUtils.toCurrency3LetterFormat("USD", amount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because the observers use mSwitchUseCredit, which initView
        // creates.
        initView()
        initObserver()
    }

    override fun onDestroyView() {
        // clear disposes the debounced subscription, so applyCredit is not called after the view
        // is gone, and the composite stays usable if the view is created again.
        mDisposables.clear()
        super.onDestroyView()
    }

    companion object {
    }
}
