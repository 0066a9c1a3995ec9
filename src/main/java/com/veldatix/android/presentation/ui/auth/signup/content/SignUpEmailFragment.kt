package com.veldatix.android.presentation.ui.auth.signup.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.auth.ui.WelcomeFragment
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.showShortToast
import com.veldatix.android.presentation.ui.auth.login.LoginActivity
import com.veldatix.android.presentation.ui.auth.signup.SignUpActivity
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.otp.OTPActivity
import com.veldatix.design.widget.textfield.SETextField
import app.widget.styles.ViewIds

/**
 * Email Sign-Up Fragment
 *
 * Fragment for collecting the user's email address during
 * the signup flow.
 *
 * ## Features
 *
 * - Format and empty-field errors shown on the email field
 * - OTP verification via [OTPActivity]
 * - Login redirect via [LoginActivity]
 *
 * ## Flow
 *
 * 1. On submit, the email field's input is passed to [SignUpViewModel.setEmail]
 * 2. Format and empty errors are shown on the [SETextField]
 * 3. [OTPActivity] is launched when [SignUpViewModel.emailFieldEvent] fires
 * 4. On OTP success: [SignUpViewModel.acceptTermsAndConditions] and
 *    [SignUpViewModel.submitEmail] are called
 *
 * ## Login Redirect
 *
 * When [SignUpViewModel.emailAvailableEvent] fires with an email string,
 * [LoginActivity] is launched with that email and the "email_invalid" status.
 *
 * @see SignUpViewModel for email submission logic
 * @see OTPActivity for OTP verification
 * @see WelcomeFragment for base class
 */
class SignUpEmailFragment : WelcomeFragment() {

    /** Shared ViewModel for signup state management. */
    private val viewModel: SignUpViewModel by activityViewModels()

    /** OTP countdown returned by [OTPActivity], passed back on the next launch. */
    private var otpCountdown: Long = 0

    override fun layoutResource(): Int = R.layout.fragment_signup_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Overridden with an empty body so this page reports no funnel event.
     */
    override fun trackFunnel(funnel: String, authType: AuthType) {
        // No funnel tracking on this page.
    }

    /**
     * Activity result callback for OTP verification.
     *
     * On success, retrieves remaining countdown time and proceeds
     * with terms acceptance and email submission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 114 is handled; a cancelled or failed OTP leaves the
        // countdown and the ViewModel unchanged.
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // A missing intent or extra gives 0, which is what the next OTP launch receives.
            otpCountdown = data?.getLongExtra("EXTRA_OTP_COUNTDOWN", 0) ?: 0L
            // Terms are accepted only after a successful OTP check, and always before the email is
            // submitted.
            viewModel.acceptTermsAndConditions()
            viewModel.submitEmail()
        }
    }

    /**
     * Subscribes to [SignUpViewModel] events for form state and validation.
     */
    private fun observeViewModel() {
        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they stop with the view and are
            // registered again without duplicates when the view is recreated.
            invalidEmailEvent.observe(viewLifecycleOwner, ::onFormatError)

            emailAvailableEvent.nonNullObserve(viewLifecycleOwner) { email ->
                openLoginForInvalidEmail(email)
            }

            // The first launch passes a countdown of 0; later launches reuse the value returned by
            // the last successful OTP result. The cast throws if the host activity is not a
            // SignUpActivity.
            emailFieldEvent.nonNullObserve(viewLifecycleOwner) { email ->
                OTPActivity.launchFromFragment(this@SignUpEmailFragment,
                    email, otpCountdown, (activity as SignUpActivity).getFunnelSource()
                )
            }

            httpErrorMessageEvent.nonNullObserve(viewLifecycleOwner) { message ->
                showToast(message)
            }

            networkErrorEvent.observe(viewLifecycleOwner, ::onConnectionError)
            emptyEmailEvent.observe(viewLifecycleOwner, ::onEmptyError)
            emailSubmitEvent.observe(viewLifecycleOwner, ::onSubmitEmail)
        }
    }

    /**
     * Opens the login screen for the given email.
     *
     * @param email The email passed to the login screen
     */
    private fun openLoginForInvalidEmail(email: String) {
        // Throws instead of silently skipping the login redirect when the fragment is detached.
        val activity = activity ?: throw IllegalStateException("Fragment not attached")
        LoginActivity.launchWithEmail(activity, "email_invalid", email, false, false)
    }

    /** Passes the email field's input to the ViewModel on submit. */
    private fun onSubmitEmail(ignored: Any?) {
        // The field is looked up on every submit; requireView throws if the view has already been
        // destroyed.
        viewModel.setEmail(requireView().findViewById<SETextField>(ViewIds.SIGN_UP_EMAIL).editText)
    }

    /** Displays the invalid format error in the email field. */
    private fun onFormatError(ignored: Any?) {
        showFieldError(reason = "format")
    }

    /** Displays mandatory field error. */
    private fun onEmptyError(ignored: Any?) {
        showFieldError(reason = "empty")
    }

    /** Shows localized connection error message. */
    private fun onConnectionError(ignored: Any?) {
        val message = getString(R.string.message_error_connection)
        showToast(message = message)
    }

    /**
     * Displays error message in the email text field.
     *
     * @param reason Error type: "empty" for missing, anything else for invalid format
     */
    private fun showFieldError(reason: String) {
        // Any reason other than "empty" falls back to the format warning.
        val errorMessage = if (reason == "empty") getString(R.string.general_field_empty) else getString(R.string.general_valid_format_warning)
        requireView().findViewById<SETextField>(ViewIds.SIGN_UP_EMAIL).showError(errorMessage)
    }

    /**
     * Displays a short toast message.
     *
     * @param message The message content to display
     */
    private fun showToast(message: String) {
        val context = context ?: throw IllegalStateException("Fragment not attached")
        context.showShortToast(message)
        // Every toast also hides the keyboard and clears focus from the email field.
        hideKeyboardIfAttached()
    }

    /** Clears email field focus on keyboard hide. */
    override fun hideKeyboardIfAttached() {
        super.hideKeyboardIfAttached()
        // When the view is gone, the safe calls make the focus clearing do nothing.
        view?.findViewById<SETextField>(ViewIds.SIGN_UP_EMAIL)?.clearFocus()
    }

    companion object {
        /**
         * Factory method to create a new instance.
         *
         * @return A new [SignUpEmailFragment] instance
         */
        fun newInstance(): SignUpEmailFragment = SignUpEmailFragment()
    }
}
