/*
 * Lets the user request a password reset email and reacts to the outcome reported by
 * ForgotPasswordViewModel. onCreate wires the click and text-change listeners, then subscribes to
 * the view model's events. A submit tap records an analytics event with the funnel from the launch
 * intent and passes the email text to the view model. The observed events drive one reused loading
 * dialog and the email field's error state. On success a message dialog appears, and its button
 * opens the login screen. Launching through start ensures EXTRA_FUNNEL is set; without it,
 * analytics receives an empty funnel.
 */
package com.veldatix.android.presentation.ui.auth.forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.auth.login.LoginActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.tracking.analytics.SEAnalytics
import app.dialog.LoadingDialog
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : BaseViewModelActivity<ForgotPasswordViewModel>() {

    companion object {
        /**
         * Puts the funnel under "EXTRA_FUNNEL", the same key onSubmitClicked reads back when the
         * user submits.
         */
        fun start(activity: Activity, funnel: String) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            intent.putExtra("EXTRA_FUNNEL", funnel)
            activity.startActivity(intent)
        }
    }

    // Stays null until the first loading event with true, then the same instance is kept and
    // reused.
    private var loadingDialog: LoadingDialog? = null

    override fun layoutResource(): Int {
        return R.layout.activity_forgot_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initViews()
        observeViewModel()
    }

    // Observers
    private fun observeViewModel() {
        mViewModel.submitSuccessEvent.observe(this, { showSuccessMessage() })
        // clearErrorEvent and invalidEmailEvent both come from validateEmail on each text change,
        // so the field's error follows what is typed.
        mViewModel.clearErrorEvent.observe(this, { emailField?.clearError() })
        mViewModel.invalidEmailEvent.observe(this, {
            emailField?.showError(getString(R.string.message_error_email_invalid))
        })
        // Any value other than true, which here can only be false, hides the dialog.
        mViewModel.loadingEvent.nonNullObserve(this) {
            when (it) {
                true -> showLoadingDialog()
                else -> hideLoadingDialog()
            }
        }

    }

    // Views & Listeners
    private fun initViews() {
        submitButton.setOnClickListener { onSubmitClicked(it) }
        loginButton.setOnClickListener { onLoginClicked(it) }
        emailField?.setOnTextChangeListener { mViewModel.validateEmail(it) }
    }

    private fun onSubmitClicked(view: View) {
        // Falls back to an empty string when the activity was launched without the extra, so
        // analytics always gets a non-null funnel.
        val funnel = intent?.getStringExtra("EXTRA_FUNNEL") ?: ""
        SEAnalytics.onForgotPasswordRequest(funnel)
        mViewModel.submitForgotPasswordEmail(emailField.editText)
    }

    private fun onLoginClicked(view: View) {
        LoginActivity.launch(this, "forgot_password", false, false)
    }

    // UI
    private fun showLoadingDialog() {
        // The elvis operator reuses the existing dialog instead of creating a new one on each
        // loading event.
        loadingDialog = loadingDialog ?: LoadingDialog.newInstanceCancelable(false)
        loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
    }

    private fun hideLoadingDialog() {
        // The safe call makes hiding a no-op when no dialog has been created yet.
        loadingDialog?.dismiss()
    }

    private fun showSuccessMessage() {
        DialogHelper.showMessageDialogWithListener(
            supportFragmentManager,
            null,
            getString(R.string.forgot_password_mesage),
            getString(R.string.general_ok)
        ) {
            // Login opens only after the user confirms the message, not at the moment the success
            // event fires.
            LoginActivity.launch(this, "forgot_password", false, false)
        }
    }

}
