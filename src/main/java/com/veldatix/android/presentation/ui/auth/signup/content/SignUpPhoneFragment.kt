/*
 * Collects the sign-up phone number and its country calling code on a page that shares the
 * activity-scoped SignUpViewModel with the other sign-up pages. The view model pushes code and
 * number text into the phone field and emits events that put validation errors on the code or the
 * number. A submit event makes the fragment read the number back through setPhone. Tapping the
 * code part of the field opens NationalitySearchActivity. Its result returns in onActivityResult,
 * which passes the chosen phone and country codes to setPhoneCode.
 */
package com.veldatix.android.presentation.ui.auth.signup.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.auth.ui.WelcomeFragment
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.design.widget.textfield.SEPhoneField
import app.widget.styles.ViewIds

class SignUpPhoneFragment : WelcomeFragment() {

    private val viewModel: SignUpViewModel by activityViewModels()

    override fun trackFunnel(
        funnel: String,
        authType: AuthType
    ) {
        SEAnalytics.openRegistrationPhoneNumberPage(funnel, authType)
    }

    private fun observeViewModel() {
        // nonNullObserve is used for the value-carrying events so that the setters receive a
        // non-null string. The error events below only need the signal.
        viewModel.phoneCodeEvent.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.setPhoneCodeText(it)
        }

        viewModel.phoneNumberEvent.nonNullObserve(viewLifecycleOwner) {
            view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.setPhoneNumberText(it)
        }

        viewModel.phoneCodeEmptyEvent.observe(viewLifecycleOwner) {
            view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.showPhoneCodeError(getString(R.string.general_field_empty))
        }

        viewModel.invalidPhoneFormatEvent.observe(viewLifecycleOwner) {
            view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.showPhoneNumberError(getString(R.string.general_valid_format_warning))
        }

        viewModel.invalidPhoneLengthEvent.observe(viewLifecycleOwner) {
            // The literal 7 is only the format argument of the length message.
            view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.showPhoneNumberError(getString(R.string.message_error_phone_number_length, 7))
        }

        viewModel.phoneEmptyEvent.observe(viewLifecycleOwner) {
            view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.showPhoneNumberError(getString(R.string.general_field_empty))
        }

        viewModel.phoneSubmitEvent.observe(viewLifecycleOwner) {
            // The double-bang means this throws if the view or field is missing when a submit
            // event arrives, unlike the null-safe lookups elsewhere.
            viewModel.setPhone(
                view?.findViewById<SEPhoneField>(ViewIds.phoneField)!!.getPhoneNumberText()
            );
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with other request codes, cancelled results and null data are all ignored. A
        // missing extra becomes an empty string before it reaches the view model.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let { intent ->
                    viewModel.setPhoneCode(
                        intent.getStringExtra("EXTRA_PHONE_CODE") ?: "",
                        intent.getStringExtra("EXTRA_COUNTRY_CODE") ?: ""
                    );
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPhoneCodeClick()
        observeViewModel()
    }

    private fun setupPhoneCodeClick() {
        view?.findViewById<SEPhoneField>(ViewIds.phoneField)?.setOnPhoneCodeClickedListener {
            // The search is started from this fragment, so its result comes back to this
            // fragment's onActivityResult.
            NationalitySearchActivity.startFromFragment(this, true)
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_signup_phone
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance() = SignUpPhoneFragment()

    }

}
