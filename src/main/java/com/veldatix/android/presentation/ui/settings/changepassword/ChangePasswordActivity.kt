/*
 * Runs the change-password screen: pressing submit reads both password fields and hands them to
 * the view model. The view model answers through one-shot events. Empty-field and length errors
 * become toasts, and a loading flag disables the submit button and shows a dialog. Any message
 * sent on errorToastEvent is toasted and then the screen closes. Listeners and observers are
 * attached once in onCreate, after the base class has set up mViewModel and the layout.
 */
package com.veldatix.android.presentation.ui.settings.changepassword

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialog
import app.widget.styles.ViewIds
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.extension.showShortToast
import com.veldatix.android.core.ui.BaseViewModelActivity
import java.util.Locale

class ChangePasswordActivity : BaseViewModelActivity<ChangePasswordViewModel>() {

    companion object {
        /**
         * Launches the screen with a plain intent and no extras, so it needs no input from the
         * caller.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
        }
    }
    /**
     * Null until the first loading event, then created once and reused for every later show/hide
     * cycle.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_change_password)

        bindListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.oldPasswordEmptyEvent.observe(this) { showOldPasswordEmptyError() }
        mViewModel.newPasswordEmptyEvent.observe(this) { showNewPasswordEmptyError() }
        mViewModel.newPasswordLengthEvent.observe(this) {
            // The literal 6 is passed as the format argument of the password error string.
            val errorMessage = getString(R.string.error_password_wrong, 6)
            showShortToast(errorMessage)
        }
        // The success path also delivers its server message here, so a successful change and a
        // server error both end with a toast and a closed screen.
        mViewModel.errorToastEvent.nonNullObserve(this) { message -> showErrorAndFinish(message) }
        mViewModel.loadingEvent.nonNullObserve(this) { isLoading -> if (isLoading) showLoading() else hideLoading() }
    }

    override fun layoutResource(): Int = R.layout.activity_change_password

    private fun bindListeners() {
        findViewById<TextView>(ViewIds.submitButton)?.setOnClickListener { submitPassword() }
    }

    private fun submitPassword() {
        // Raw field text is sent untrimmed, and all emptiness and length checks are left to the
        // view model's use case.
        val currentPassword = findViewById<AppCompatEditText>(ViewIds.currentPasswordInput)?.text.toString()
        val newPassword = findViewById<AppCompatEditText>(ViewIds.newPasswordInput)?.text.toString()
        mViewModel.submitNewPassword(currentPassword, newPassword)
    }

    private fun showNewPasswordEmptyError() {
        val capitalizedPasswordString = getString(R.string.general_new_password).let {
            // Reformats the label to sentence case with the default locale, e.g. "NEW PASSWORD"
            // becomes "New password", before inserting it into the empty-field message.
            it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1).lowercase(Locale.getDefault())
        }
        val errorMessage = getString(R.string.format_error_empty, capitalizedPasswordString)
        showShortToast(errorMessage)
    }

    private fun showOldPasswordEmptyError() {
        val capitalizedPasswordString = getString(R.string.general_current_password).let {
            it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1).lowercase(Locale.getDefault())
        }
        val errorMessage = getString(R.string.format_error_empty, capitalizedPasswordString)
        showShortToast(errorMessage)
    }

    private fun hideLoading() {
        // Re-enables submit when loading ends, so the user can retry after a validation or server
        // failure.
        findViewById<TextView>(ViewIds.submitButton)?.isEnabled = true
        loadingDialog?.dismiss()
    }

    private fun showLoading() {
        findViewById<TextView>(ViewIds.submitButton)?.isEnabled = false
        // Reusing one instance and one tag keeps repeated submits from stacking new dialog
        // objects.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstanceWithTag("loading_dialog_fragment")
        }
        loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
    }

    private fun showErrorAndFinish(message: String) {
        // Finishing right after the toast makes the message the last feedback the user sees on
        // this screen.
        showShortToast(message)
        finish()
    }
}
