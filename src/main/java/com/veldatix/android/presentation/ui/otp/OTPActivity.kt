/*
 * Shows a screen where the user types a code into four single-character fields; the companion
 * launchers start it for a result with an email, a resend countdown, and either a funnel label or
 * a from-profile flag. onCreate reads those extras and then runs three steps in order: bindViews
 * wires the views, initObserver attaches the view-model observers, and initialize hands the email
 * and countdown to the view model. While the user types, OtpTextWatcher moves focus between the
 * fields, and submitting reads all four fields into validateOtp. The view model answers through
 * events: errors recolour the fields or open dialogs, a countdown value starts a ResendTimer, and
 * timerEvent closes the screen with RESULT_OK.
 */
package com.veldatix.android.presentation.ui.otp

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.decor.TermsClickableSpan
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.ViewUtils
import ui.util.ScreenDialogs
import java.util.Locale

/**
 * Implements TermsLinkListener so that the clickable phrase in the header can call back into
 * onTermsLinkClicked.
 */
class OTPActivity: BaseViewModelActivity<OTPViewModel>(), TermsClickableSpan.TermsLinkListener {

    /**
     * Analytics label read from EXTRA_FUNNEL. It stays empty when the screen is started through
     * launchFromActivity, which never puts that extra.
     */
    var funnel = ""

    override fun layoutResource(): Int = R.layout.activity_otp

    private fun initObserver() {

        mViewModel.loadingEvent.nonNullObserve(this) {
            findViewById<RelativeLayout>(ViewIds.layout_loading)?.determineVisibility(
                it
            )
        }

        mViewModel.emailErrorEvent.nonNullObserve(this) { emailError ->
            ScreenDialogs.showMessageDialog(
                this,
                getString(R.string.general_oops),
                emailError,
                getString(R.string.general_ok).uppercase(Locale.getDefault())
            ) { }
        }

        mViewModel.genericErrorEvent.observe(this) {
            // The first listener resends the verification email and the second closes the screen.
            DialogHelper.showConnectionErrorDialogWithListeners(this, {
                mViewModel.sendEmailVerification()
            }, {
                finish()
            })
        }

        mViewModel.otpErrorMessage.nonNullObserve(this) { message ->
            showErrorMessage(message!!)
        }

        mViewModel.otpErrorEvent.observe(this) {
            // Unlike genericErrorEvent, the retry here submits the four fields again rather than
            // resending the email.
            DialogHelper.showConnectionErrorDialogWithListeners(this, {
                submitOtp()
            }, {
                finish()
            })
        }

        // Returns the countdown to the caller under the same key the launchers use to send it in,
        // then closes the screen.
        mViewModel.timerEvent.nonNullObserve(this) { otpCountdown ->
            val resultIntent = Intent().apply {
                putExtra(
                    "EXTRA_OTP_COUNTDOWN", otpCountdown
                )
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        mViewModel.codeRequiredEvent.observe(this) {
            showErrorMessage(getString(R.string.error_field_required))
        }

        // Each value hides the resend link and starts a new ResendTimer through
        // startResendCountdown.
        mViewModel.countdownTime.nonNullObserve(this) { timeout ->
            startResendCountdown(timeout)
        }

        // Sets the resend link's enabled state directly; ResendTimer.onFinish also re-enables it
        // when a countdown ends.
        mViewModel.errorState.nonNullObserve(this) { enabled ->
            findViewById<TextView>(ViewIds.tv_resend_code)?.setEnabled(enabled)
        }

    }

    /**
     * The secondary header is otp_header_secondary with the email and a change-email phrase
     * formatted in. indexOf finds each of them by its first occurrence, and that position anchors
     * the spans. In the profile flow, the submit label becomes general_verify and the phrase is
     * emptied.
     */
    private fun bindViews(email: String?, isFromProfile: Boolean) {
        if (email != null) {
            var accessibilityString = getString(R.string.action_change_email)
            if (isFromProfile) {
                findViewById<TextView>(ViewIds.tv_submit)?.setText(
                    getString(R.string.general_verify)
                )
                accessibilityString = ""
            }
            val secondaryMessage = this.getString(R.string.otp_header_secondary, email, accessibilityString)
            val start = secondaryMessage.indexOf(accessibilityString)
            val end = start + accessibilityString.length

            val secondaryMessageStart = secondaryMessage.indexOf(email)
            val secondaryMessageEnd = secondaryMessageStart + email.length

            // The email is bolded. The phrase is bolded, coloured with colorAccent and made
            // clickable through TermsClickableSpan, whose callback is onTermsLinkClicked.
            val spannable = SpannableStringBuilder(secondaryMessage).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    secondaryMessageStart,
                    secondaryMessageEnd,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@OTPActivity, R.color.colorAccent)),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    TermsClickableSpan(this@OTPActivity),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // LinkMovementMethod lets taps reach the clickable span.
            findViewById<TextView>(ViewIds.tv_otp_header_secondary).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(ViewIds.tv_otp_header_secondary).text = spannable

        }

        // Each watcher knows its neighbours. The first field has no previous and the fourth has no
        // next, so at either end focus stays on the same field.
        findViewById<AppCompatEditText>(ViewIds.et_otp_1)?.addTextChangedListener(
            createOtpWatcher(
                current = findViewById(ViewIds.et_otp_1),
                previous = null,
                next = findViewById(ViewIds.et_otp_2)
            )
        )
        findViewById<AppCompatEditText>(ViewIds.et_otp_2)?.addTextChangedListener(
            createOtpWatcher(
                current = findViewById(ViewIds.et_otp_2),
                previous = findViewById(ViewIds.et_otp_1),
                next = findViewById(ViewIds.et_otp_3)
            )
        )
        findViewById<AppCompatEditText>(ViewIds.et_otp_3)?.addTextChangedListener(
            createOtpWatcher(
                current = findViewById(ViewIds.et_otp_3),
                previous = findViewById(ViewIds.et_otp_2),
                next = findViewById(ViewIds.et_otp_4)
            )
        )
        findViewById<AppCompatEditText>(ViewIds.et_otp_4)?.addTextChangedListener(
            createOtpWatcher(
                current = findViewById(ViewIds.et_otp_4),
                previous = findViewById(ViewIds.et_otp_3),
                next = null
            )
        )

        // Shared by all four fields. Any focus change first resets every field to the plain
        // background and hides the error label, so an error from showErrorMessage lasts only until
        // focus moves. After that, only the field gaining focus gets the selected background.
        fun onFocusChanged(view: View, hasFocus: Boolean) {
            val backgroundOtpField =
                ContextCompat.getDrawable(this@OTPActivity, R.drawable.bg_otp_field)
            findViewById<AppCompatEditText>(ViewIds.et_otp_1)?.background = backgroundOtpField
            findViewById<AppCompatEditText>(ViewIds.et_otp_2)?.background = backgroundOtpField
            findViewById<AppCompatEditText>(ViewIds.et_otp_3)?.background = backgroundOtpField
            findViewById<AppCompatEditText>(ViewIds.et_otp_4)?.background = backgroundOtpField
            findViewById<TextView>(ViewIds.tv_error).gone()

            if (hasFocus) {
                view.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_otp_field_selected)
            }
        }

        findViewById<AppCompatEditText>(ViewIds.et_otp_1)?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        findViewById<AppCompatEditText>(ViewIds.et_otp_2)?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        findViewById<AppCompatEditText>(ViewIds.et_otp_3)?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        findViewById<AppCompatEditText>(ViewIds.et_otp_4)?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

        // Asks the view model to send the email again; the same call is the retry for
        // genericErrorEvent.
        findViewById<TextView>(ViewIds.tv_resend_code)?.setOnClickListener {
            mViewModel.sendEmailVerification()
        }

        // The analytics event is sent only outside the profile flow, and the keyboard is hidden
        // before the fields are read.
        findViewById<TextView>(ViewIds.tv_submit)?.setOnClickListener {
            if (!isFromProfile) {
                SEAnalytics.instance.onSubmitEmailVerificationCode(funnel)
            }
            ViewUtils.hideKeyboard(this)
            submitOtp()
        }
    }

    /**
     * Marks all four fields with the error background. The next focus change in any field clears
     * this and hides the label again.
     */
    fun showErrorMessage(message: String) {
        //Make error label visible
        findViewById<TextView>(ViewIds.tv_error)?.visible()
        findViewById<TextView>(ViewIds.tv_error)?.text = message
        val backgroundError =
            ContextCompat.getDrawable(this, R.drawable.bg_otp_field_error)
        //Set all fields to the error background
        findViewById<AppCompatEditText>(ViewIds.et_otp_1)?.background = backgroundError
        findViewById<AppCompatEditText>(ViewIds.et_otp_2)?.background = backgroundError
        findViewById<AppCompatEditText>(ViewIds.et_otp_3)?.background = backgroundError
        findViewById<AppCompatEditText>(ViewIds.et_otp_4)?.background = backgroundError
    }

    /**
     * Swaps the resend link for the countdown label; ResendTimer.onFinish swaps them back.
     */
    private fun startResendCountdown(milliSeconds: Long) {
        findViewById<TextView>(ViewIds.tv_resend_code)?.gone()
        findViewById<TextView>(ViewIds.tv_resend_countdown)?.visible()
        ResendTimer(milliSeconds, this).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // apply returns the intent itself, so finish runs only when there is no intent. Missing
        // extras fall back to an empty email, a zero countdown, false and an empty funnel.
        intent?.apply {
            val email = intent.getStringExtra("EXTRA_EMAIL") ?: ""
            val otpCountdown = intent.getLongExtra(
                "EXTRA_OTP_COUNTDOWN", 0
            )
            val fromProfile = intent.getBooleanExtra(
                "EXTRA_FROM_PROFILE", false
            )
            funnel = intent.getStringExtra("EXTRA_FUNNEL") ?: ""
            bindViews(email, fromProfile)
            initObserver()
            mViewModel.initialize(email, otpCountdown)
        } ?: finish()
    }

    /**
     * Reached from the clickable change-email phrase. No setResult is called first, so the caller
     * receives RESULT_CANCELED.
     */
    override fun onTermsLinkClicked() {
        finish()
    }

    /**
     * OtpTextWatcher takes next before previous, so the arguments go in a different order from
     * this function's parameters.
     */
    private fun createOtpWatcher (
        current: EditText,
        previous: EditText?,
        next: EditText?
    ): TextWatcher = OtpTextWatcher(current, next, previous)

    /**
     * Fields are read in order 1 to 4, and empty fields arrive as empty strings. Validation is
     * left to validateOtp.
     */
    private fun submitOtp() {
        mViewModel.validateOtp(
            findViewById<AppCompatEditText>(ViewIds.et_otp_1).text.toString(),
            findViewById<AppCompatEditText>(ViewIds.et_otp_2).text.toString(),
            findViewById<AppCompatEditText>(ViewIds.et_otp_3).text.toString(),
            findViewById<AppCompatEditText>(ViewIds.et_otp_4).text.toString()
        )
    }

    companion object {
        /**
         * Starts the screen for a result with request code 114, the same code as
         * launchFromActivity. EXTRA_FROM_PROFILE is not sent, so it reads as false and submitting
         * logs analytics with this funnel.
         */
        fun launchFromFragment(
            fragment: Fragment,
            email: String,
            otpCountdown: Long,
            funnel: String
        ) {
            val intent = Intent(fragment.activity, OTPActivity::class.java)
            intent.putExtra("EXTRA_EMAIL", email)
            intent.putExtra("EXTRA_OTP_COUNTDOWN", otpCountdown)
            intent.putExtra("EXTRA_FUNNEL", funnel)

            fragment.startActivityForResult(intent, 114)
        }

        /**
         * Sends the profile flag but no funnel. When the flag is false, the submit analytics call
         * therefore gets an empty label.
         */
        fun launchFromActivity(
            activity: FragmentActivity,
            email: String,
            otpCountdown: Long,
            isFromProfile: Boolean
        ) {
            val intent = Intent(activity, OTPActivity::class.java)
            intent.putExtra("EXTRA_EMAIL", email)
            intent.putExtra("EXTRA_OTP_COUNTDOWN", otpCountdown)
            intent.putExtra("EXTRA_FROM_PROFILE", isFromProfile)

            activity.startActivityForResult(intent, 114)
        }
    }
}
