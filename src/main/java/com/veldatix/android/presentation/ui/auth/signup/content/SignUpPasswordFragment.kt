/*
 * Collects the sign-up password and shows a terms-and-privacy line whose terms part is a coloured,
 * bold, tappable span. State lives in the activity-scoped SignUpViewModel, so this fragment and
 * its sibling sign-up pages read and write the same instance. Once the view exists, the fragment
 * subscribes to the view model's events. A submit event makes it read the password field and pass
 * the text back through setPassword. Empty and short events put an error on that same field.
 * Tapping the terms span reaches onTermsLinkClicked, which hides the keyboard and calls the host
 * activity's onConfirmBottomSheet.
 */
package com.veldatix.android.presentation.ui.auth.signup.content

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.auth.ui.WelcomeFragment
import com.veldatix.android.R
import com.veldatix.android.core.extension.hideKeyboard
import com.veldatix.android.presentation.ui.auth.signup.SignUpActivity
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.design.widget.textfield.SEPasswordField
import app.widget.styles.ViewIds
import app.decor.TermsClickableSpan

class SignUpPasswordFragment : WelcomeFragment(), TermsClickableSpan.TermsLinkListener {

    private val viewModel: SignUpViewModel by activityViewModels()

    /**
     * Called back by the TermsClickableSpan built in setupTermsText. The cast is a plain `as`, so
     * a host of any other type throws here; only a null activity is skipped.
     */
    override fun onTermsLinkClicked() {
        hideKeyboard()
        (activity as SignUpActivity?)?.onConfirmBottomSheet()
    }

    override fun trackFunnel(
        funnel: String,
        authType: AuthType
    ) {
        SEAnalytics.openRegistrationPasswordPage(funnel, authType)
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach in onDestroyView and a
        // recreated view registers fresh ones without duplicates.
        viewModel.passwordShortEvent.observe(viewLifecycleOwner) {
            showWrongPasswordError()
        }

        viewModel.passwordEmptyEvent.observe(viewLifecycleOwner) {
            showEmptyPasswordError()
        }

        viewModel.passwordSubmitEvent.observe(viewLifecycleOwner) {
            // The view model asks for the value by firing this event, and this line replies with
            // the field's text. If the view or field is gone, an empty string is passed.
            viewModel.setPassword(view?.findViewById<SEPasswordField>(ViewIds.passwordField)?.editText ?: "")
        }
    }

    private fun setupTermsText() {
        val termsAndConditions = resources.getString(R.string.general_terms_and_conditions)
        val termsAndPrivacy = resources.getString(R.string.signup_terms_privacy, termsAndConditions)
        // The formatted sentence is expected to contain the terms phrase. For example, if the
        // phrase starts at index 9 and is 20 characters long, the spans cover 9 to 29.
        val start = termsAndPrivacy.indexOf(termsAndConditions)
        val end = start + termsAndConditions.length
        val spannable = SpannableStringBuilder(termsAndPrivacy)

        val primaryColor = ContextCompat.getColor(
            activity ?: throw IllegalStateException("Fragment not attached"),
            R.color.primary_teal
        )
        spannable.setSpan(
            ForegroundColorSpan(primaryColor),
            start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // LinkMovementMethod routes taps on the TextView to its clickable spans. Without it, the
        // span added below would not react to touches.
        view?.findViewById<TextView>(ViewIds.termsText)?.movementMethod = LinkMovementMethod.getInstance()
        spannable.setSpan(
            TermsClickableSpan(this),
            start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        view?.findViewById<TextView>(ViewIds.termsText)?.text = spannable
        view?.findViewById<TextView>(ViewIds.termsText)?.visible()

    }

    /**
     * Runs after the view exists, because both viewLifecycleOwner and the findViewById lookups
     * need it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupTermsText()
    }

    private fun showEmptyPasswordError() {
        view?.findViewById<SEPasswordField>(ViewIds.passwordField)?.showError(getString(R.string.general_field_empty))
    }

    private fun showWrongPasswordError() {
        // The literal 6 is only the format argument of the error string.
        view?.findViewById<SEPasswordField>(ViewIds.passwordField)?.showError(getString(R.string.error_password_wrong, 6))
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_signup_password
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance() = SignUpPasswordFragment()

    }

}
