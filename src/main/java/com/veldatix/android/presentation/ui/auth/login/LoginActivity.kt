/*
 * Runs the email/password login screen. Taps wire to onBtnLoginClick, which fetches the Firebase
 * push token, reads the fields and hands everything to LoginViewModel.login. The view model
 * answers through LiveData events: a loading flag toggles the dialog, field-validation events set
 * or clear errors, an error message shows a toast, and a user triggers tracking, chat setup and
 * navigation. The funnel extra is read once in onCreate and reused for analytics and the
 * forgot-password screen. Whether the screen returns a result or opens MainActivity depends on how
 * it was started.
 */
package com.veldatix.android.presentation.ui.auth.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import app.model.UserEntity
import com.veldatix.android.presentation.BaseApplication
import com.veldatix.android.presentation.ui.auth.forgotpassword.ForgotPasswordActivity
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.commonlibrary.utils.ViewUtils
import com.veldatix.design.widget.textfield.SEPasswordField
import com.veldatix.design.widget.textfield.SETextField
import app.dialog.LoadingDialog
import app.widget.styles.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class LoginActivity : BaseViewModelActivity<LoginViewModel>() {

    private var loadingDialog: LoadingDialog? = null
    /**
     * Empty until onCreate reads EXTRA_FUNNEL; it falls back to "" when the extra is absent.
     */
    private var funnel = ""

    companion object {
        const val EXTRA_FUNNEL = "EXTRA_FUNNEL"

        private const val EXTRA_EMAIL_EXISTED = "EXTRA_EMAIL_EXISTED"

        private const val MIN_PASS_LENGTH = 6

        /**
         * With forResult the screen is started with request code 100, so callingActivity is set
         * and a successful login ends via finishWithResult instead of opening MainActivity;
         * clearTask drops the existing back stack.
         */
        fun launch(activity: Activity, funnel: String, clearTask: Boolean, forResult: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra(EXTRA_FUNNEL, funnel)
                if (clearTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
            if (forResult) activity.startActivityForResult(intent, 100)
            else
                activity.startActivity(intent)
        }

        /**
         * Same as launch, but also carries an email that onCreate prefills only when funnel is
         * "email_invalid".
         */
        fun launchWithEmail(activity: Activity, funnel: String, email: String, clearTask: Boolean, forResult: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra(EXTRA_FUNNEL, funnel)
                putExtra(EXTRA_EMAIL_EXISTED, email)
                if (clearTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
            if (forResult) activity.startActivityForResult(intent, 100)
            else activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initClickListeners()
        initObserver()

        funnel = intent.getStringExtra(EXTRA_FUNNEL) ?: ""

        // Any other funnel leaves the email field and header untouched, even if
        // EXTRA_EMAIL_EXISTED was supplied.
        if (funnel == "email_invalid") {
            prefillEmail(intent.getStringExtra(EXTRA_EMAIL_EXISTED) ?: "")
        }
    }

    /**
     * Swaps the header text, makes the hidden email-existed notice take its natural height with a
     * 12dp top margin (converted to pixels), shows it, then fills the email field.
     */
    private fun prefillEmail(email: String) {
        findViewById<TextView>(ViewIds.headerText)?.text = getString(R.string.login_header2)
        findViewById<TextView>(ViewIds.emailExistedText)?.layoutParams?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let {
            (it as RelativeLayout.LayoutParams).setMargins(it.marginStart, ViewUtils.dpToPx(this, 12), it.marginEnd, it.bottomMargin)
            // Reassigning the params is what makes the height and margin changes take effect.
            findViewById<TextView>(ViewIds.emailExistedText)?.layoutParams = it
            findViewById<TextView>(ViewIds.emailExistedText)?.visibility = View.VISIBLE
        }

        findViewById<SETextField>(ViewIds.emailField)?.setEditText(email, false)
    }

    private fun initClickListeners() {
        findViewById<TextView>(ViewIds.loginButton).setOnClickListener {
            onBtnLoginClick()
        }

        findViewById<TextView>(ViewIds.forgotPasswordText).setOnClickListener {
            openForgotPassword()
        }
    }

    private fun initObserver() {
        // The first three events go through nonNullObserve, so handlers get a non-null value; the
        // validation events below use plain observe and ignore their payload.
        mViewModel.loadingEvent.nonNullObserve(this) {
            handleLoginLoadingEvent(it)
        }

        mViewModel.loginSuccessEvent.nonNullObserve(this) {
            handleLoginSuccessEvent(it)
        }

        mViewModel.errorMessageEvent.nonNullObserve(this) {
            handleLoginFailEvent(it)
        }

        mViewModel.validEmailEvent.observe(this) {
            findViewById<SETextField>(ViewIds.emailField)?.clearError()
        }

        mViewModel.invalidEmailEvent.observe(this) {
            findViewById<SETextField>(ViewIds.emailField)?.showError(message = getString(R.string.general_valid_format_warning))
        }

        mViewModel.emptyEmailEvent.observe(this) {
            findViewById<SETextField>(ViewIds.emailField)?.showError(message = getString(R.string.general_field_empty))
        }

        mViewModel.shortPasswordEvent.observe(this) {
            // MIN_PASS_LENGTH is only the format argument of the message here; the length check
            // itself happens in the view model.
            findViewById<SEPasswordField>(ViewIds.passwordField)?.showError(message = getString(R.string.error_password_wrong, MIN_PASS_LENGTH))
        }

        mViewModel.emptyPasswordEvent.observe(this) {
            findViewById<SEPasswordField>(ViewIds.passwordField)?.showError(message = getString(R.string.general_field_empty))
        }
    }

    override fun layoutResource(): Int = R.layout.activity_login

    private fun openForgotPassword() {
        navigateToForgotPassword()
    }

    private fun navigateToForgotPassword() {
        ForgotPasswordActivity.start(this, funnel)
    }

    /**
     * Any exception, whether from the token fetch or from the login call, is turned into the
     * generic connection error, because handleLoginFailEvent(null) falls through to that message.
     * lifecycleScope cancels the work if the activity is destroyed.
     */
    private fun onBtnLoginClick() {
        hideKeyboard()
        lifecycleScope.launch {
            try {
                fetchFirebaseTokenAndLogin()
            } catch (e: Exception) {
                handleLoginFailEvent(null)
            }
        }
    }

    @SuppressLint("HardwareIds")
    private suspend fun fetchFirebaseTokenAndLogin() {
        // The token is fetched before the fields are read. If the fetch fails, the exception
        // propagates from here, login is not called and the connection error is shown.
        val firebaseToken = fetchFirebaseToken()
        val email = findViewById<SETextField>(ViewIds.emailField).editText.trim { it <= ' ' }.toString()
        val password = findViewById<SEPasswordField>(ViewIds.passwordField)?.editText.toString()
        // ANDROID_ID is the per-device identifier sent with the login request.
        val deviceId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        mViewModel.login(email = email, password = password, deviceId = deviceId, firebaseToken = firebaseToken)
    }

    /**
     * Chat is initialised before RESULT_OK is set so the calling screen resumes with it ready.
     */
    private fun finishWithResult() {
        (application as BaseApplication).initChat()
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun navigateToMain() {
        MainActivity.start(this, clearTask = true)
    }

    private fun trackLoginSuccess(user: UserEntity) {
        SEAnalytics.onSignedIn(funnel, AuthType.DEFAULT)
        SEAnalytics.onUserRegistered(this, user)
    }

    /**
     * If connecting fails, a failed registration is tracked and the push token is never
     * registered.
     */
    private suspend fun connectChat() {
        (application as BaseApplication).connectChat().onFailure {
            SEAnalytics.onRegisterChatToken(status = "failed", provider = "", error = "", source = "login")
            return
        }

        // Failures while registering the push token are ignored
        runCatching {
            // The token is fetched again here rather than reused from login; the success event is
            // tracked only if both the fetch and the registration complete.
            SweetChat.registerPushToken(fetchFirebaseToken())
            SEAnalytics.onRegisterChatToken(status = "success", provider = "", error = "", source = "login")
        }
    }

    private fun hideKeyboard() {
        val currentFocusedView = currentFocus
        currentFocusedView?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Bridges the Firebase task callbacks to a suspend call: success resumes with the token,
     * failure resumes by throwing the task's exception.
     */
    private suspend fun fetchFirebaseToken() = suspendCoroutine<String> { continuation ->
        FirebaseMessaging.getInstance().token.addOnSuccessListener { continuation.resumeWith(Result.success(it)) }.addOnFailureListener { continuation.resumeWithException(it) }
    }

    private fun handleLoginLoadingEvent(isLoading: Boolean) {
        if (isLoading) showLoadingDialog()
        else dismissLoadingDialog()
    }

    private fun showLoadingDialog() {
        // The dialog instance is created once and reused for later shows.
        if (loadingDialog == null) loadingDialog = LoadingDialog.newInstanceWithTag("loading_dialog_fragment")
        loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Runs only after the view model reports a user, so tracking and chat setup never start for
     * failed logins.
     */
    private fun handleLoginSuccessEvent(user: UserEntity) {
        // Tracking and chat setup run in a coroutine that outlives this activity, which finishes
        // right after. handleLoginResult below does not wait for them.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            trackLoginSuccess(user)
            connectChat()
        }
        handleLoginResult()
    }

    /**
     * A null or empty message means no specific server error was given, so the generic connection
     * message is shown instead.
     */
    private fun handleLoginFailEvent(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        } else
            Toast.makeText(this, R.string.message_error_connection, Toast.LENGTH_SHORT).show()
    }

    private fun handleLoginResult() {
        // callingActivity is non-null only when started with forResult, e.g. launch(..., forResult
        // = true) returns RESULT_OK to the caller, while forResult = false opens MainActivity with
        // a cleared task.
        if (callingActivity != null) {
            finishWithResult()
            return
        }
        navigateToMain()
    }
}
