/*
 * Runs the full-name step of sign-up. It supplies its layout, reports the page opening to
 * analytics, and listens to two events from the view model it shares with the host activity. An
 * empty-name event marks the name field with an error, and a submit event passes the field's edit
 * text to the view model. Both observers are registered in onViewCreated and tied to the view's
 * lifecycle.
 */
package com.veldatix.android.presentation.ui.auth.signup.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.auth.ui.WelcomeFragment
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.design.widget.textfield.SETextField

class SignUpNameFragment : WelcomeFragment() {

    /**
     * Scoped to the host activity, so every sign-up step hosted there reads and writes the same
     * view model.
     */
    private val viewModel: SignUpViewModel by activityViewModels()

    override fun trackFunnel(funnel: String, authType: AuthType) {
        SEAnalytics.openRegistrationNamePage(funnel, authType)
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_signup_name
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner rather than the fragment, so the observers end with the view
        // and are added again only when a new view is created.
        viewModel.nameEmptyEvent.observe(viewLifecycleOwner, ::onEmptyErrorEvent)
        viewModel.nameSubmitEvent.observe(viewLifecycleOwner, ::onNameSubmitEvent)
    }

    private fun onEmptyErrorEvent(event: Any?) {
        showEmptyFieldError()
    }

    private fun onNameSubmitEvent(event: Any?) {
        // The edit text itself is handed over, not its string. requireView throws if the view is
        // already gone, unlike the null-safe lookup in showEmptyFieldError.
        viewModel.setFullName(requireView().findViewById<SETextField>(ViewIds.nameField).editText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must follow super so that the view and viewLifecycleOwner exist before the observers are
        // attached.
        observeViewModel()
    }

    private fun showEmptyFieldError() {
        // The view may already be gone; then nothing is shown
        val nameField = view?.findViewById<SETextField>(ViewIds.nameField)
        nameField?.showError(getString(R.string.general_field_empty))
    }

    companion object {
        fun create(): SignUpNameFragment {
            return SignUpNameFragment()
        }
    }
}
