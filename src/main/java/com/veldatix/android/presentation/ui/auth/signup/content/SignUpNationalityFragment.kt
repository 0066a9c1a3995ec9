/*
 * Runs the nationality step of sign-up. Tapping the selection field opens the nationality search
 * screen. A successful result delivers a country code and name to the shared view model. When the
 * view model's name event fires, that name is written back into the field, and an empty-selection
 * event shows an error under it. The click listener and the observers both need the created view,
 * so both are set up in onViewCreated.
 */
package com.veldatix.android.presentation.ui.auth.signup.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.auth.ui.WelcomeFragment
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.nationalitysearch.NationalitySearchActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.design.widget.textfield.SESelectionField

class SignUpNationalityFragment : WelcomeFragment() {

    /**
     * Activity-scoped, so the chosen nationality stays in one view model shared with the other
     * sign-up steps.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun trackFunnel(funnel: String, authType: AuthType) {
        SEAnalytics.openRegistrationNationalityPage(funnel, authType)
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_signup_nationality
    }

    private fun observeViewModel() {
        viewModel.nationalityNameEvent
            .nonNullObserve(viewLifecycleOwner, ::onCountryChanged)
        viewModel.nationalityEmptyEvent.observe(viewLifecycleOwner, ::onEmptyErrorEvent)
    }

    private fun onEmptyErrorEvent(event: Any?) {
        showEmptyFieldError()
    }

    private fun onCountryChanged(name: String) {
        setSelectedCountry(name)
    }

    private fun setSelectedCountry(name: String) {
        // An empty name leaves the field's current text unchanged instead of clearing it.
        if (!TextUtils.isEmpty(name)) {
            val countryField = view?.findViewById<SESelectionField>(ViewIds.nationalityField)
            countryField?.setEditText(name)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code of the nationality search screen
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra becomes an empty string, so setNationality always gets non-null
            // values. For example, a result holding only a code sends that code with an empty
            // name.
            val code = data.getStringExtra("EXTRA_COUNTRY_CODE") ?: ""
            val name = data.getStringExtra("EXTRA_COUNTRY_NAME") ?: ""
            viewModel.setNationality(code, name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCountryClick()
        // The observers are attached after super.onViewCreated, so viewLifecycleOwner is
        // available.
        observeViewModel()
    }

    private fun setupCountryClick() {
        val countryField = view?.findViewById<SESelectionField>(ViewIds.nationalityField)
        countryField?.setEditTextClickedListener {
            NationalitySearchActivity.startFromFragment(this, false)
        }
    }

    private fun showEmptyFieldError() {
        val countryField = view?.findViewById<SESelectionField>(ViewIds.nationalityField)
        // Uses the selection-specific empty message, not the general field message used by the
        // name step.
        countryField?.showError(getString(R.string.general_selection_empty))
    }

    companion object {
        fun create(): SignUpNationalityFragment {
            return SignUpNationalityFragment()
        }
    }
}
