/*
 * Shows the settings menu, opening the linked-account and change-password screens and handling
 * logout. Logout sends the device's ANDROID_ID to the view model, and the activity then follows
 * the view model's loading, success and error events. On success it clears local session state: it
 * unregisters the chat push token, resets the chat session preferences, cancels notifications,
 * resets analytics and clears the profile popup data. It then starts DeleteTokenService and goes
 * to the welcome screen.
 */
package com.veldatix.android.presentation.ui.settings.settingmenu

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.BaseApplication
import com.veldatix.android.presentation.service.DeleteTokenService
import com.veldatix.android.presentation.ui.auth.welcome.WelcomeActivity
import com.veldatix.android.presentation.ui.settings.changepassword.ChangePasswordActivity
import com.veldatix.android.presentation.ui.settings.linkedaccount.LinkedAccountActivity
import com.veldatix.android.presentation.util.AppPreferences
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import com.veldatix.chatlibrary.utils.SessionPreferences
import app.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SettingsActivity : BaseViewModelActivity<SettingsViewModel>() {

    /**
     * Created on the first loading=true event and reused for every later one, so it stays null
     * until then.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun layoutResource(): Int {
        return R.layout.activity_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_settings)

        setupClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both event payloads are ignored; only the fact that an event fired matters.
        mViewModel.logoutSuccess.observe(this, Observer {
            onLogoutComplete()
        })
        mViewModel.logoutError.observe(this, Observer {
            showConnectionError()
        })
        mViewModel.loading.nonNullObserve(this) { loading ->
            if (loading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun setupClickListeners() {
        // The safe calls make a view missing from the layout simply leave that action without a
        // click listener.
        findViewById<TextView>(R.id.tv_linked_account)?.setOnClickListener {
            openLinkedAccount()
        }
        findViewById<TextView>(R.id.tv_change_password)?.setOnClickListener {
            openChangePassword()
        }
        findViewById<TextView>(R.id.tv_logout)?.setOnClickListener {
            onLogoutClicked()
        }
    }

    private fun openLinkedAccount() {
        LinkedAccountActivity.start(this)
    }

    private fun openChangePassword() {
        ChangePasswordActivity.start(this)
    }

    private fun onLogoutClicked() {
        // The secure ANDROID_ID becomes the deviceId passed to the logout use case.
        val deviceId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )
        mViewModel.logout(deviceId)
    }

    private fun onLogoutComplete() {
        // removeChat must run here first: it reads the chat connection state before it resets the
        // session preferences.
        removeChat()
        trackLogout()
        AppPreferences.clearProfilePopupData(this)

        startDeleteTokenService()
        navigateToWelcome()
    }

    private fun showConnectionError() {
        Toast.makeText(this, R.string.message_error_connection, Toast.LENGTH_SHORT)
            .show()
    }

    private fun removeChat() {
        // Read before the coroutine starts because Dispatchers.Main posts the launch, so
        // resetPreferences below runs before the coroutine body and could already have changed
        // this value.
        val wasConnected = SessionPreferences.isConnected(this)
        CoroutineScope(Dispatchers.Main).launch {
            (application as BaseApplication).connectChat()
            // Fetch the current push token so it can be unregistered from the chat service
            val token = try { suspendCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener(continuation::resume)
                    .addOnFailureListener { continuation.resumeWithException(it) }
            } } catch (e: Exception) { return@launch }
            // If the token fetch fails, the catch above returns from the coroutine, so neither the
            // unregister nor the disconnect runs.
            SweetChat.unregisterPushToken(token)
            if (wasConnected) {
                SweetChat.disconnect()
            }
        }
        // Runs at once, without waiting for the coroutine, and notifications are cancelled right
        // after it.
        SessionPreferences.resetPreferences(this)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    private fun startDeleteTokenService() {
        startService(Intent(this, DeleteTokenService::class.java))
    }

    private fun showLoadingDialog() {
        // The same dialog instance is shown again on each loading=true event rather than a new one
        // being built.
        if (loadingDialog == null) {
            LoadingDialog.newInstanceCancelable(false).also { loadingDialog = it }
        }
        loadingDialog?.show(supportFragmentManager, "LOADING_DIALOG_FRAGMENT")
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun trackLogout() {
        SEAnalytics.resetTracking()
    }

    private fun navigateToWelcome() {
        WelcomeActivity.start(this, "logout", true, false)
    }

    companion object {
        fun start(activity: Activity) {
            // The caller gets the result in its onActivityResult with request code 111.
            activity.startActivityForResult(
                Intent(activity, SettingsActivity::class.java),
                111
            )
        }
    }
}
