/*
 * Lets the user connect or disconnect a Facebook account. The connect button only notifies the
 * view model, which replies with a connect or disconnect event; this activity turns those into
 * LoginManager login or logout calls. Login results arrive through onActivityResult and are
 * forwarded to callbackManager. The registered callback then hands the user id and token to the
 * view model. The connected state is re-read in onCreate, on every resume and on every activity
 * result, and it drives the button label. A loading flag shows or dismisses a dialog.
 */
package com.veldatix.android.presentation.ui.settings.linkedaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import app.dialog.LoadingDialog
import com.facebook.login.LoginResult
import app.widget.styles.ViewIds

class LinkedAccountActivity : BaseViewModelActivity<LinkedAccountViewModel>() {

    private val loadingDialog by lazy { LoadingDialog.newInstanceCancelable(false) }
    private val loginManager by lazy { LoginManager.getInstance() }
    
    /**
     * Assigned in setupFacebookLogin during onCreate; onActivityResult relies on it already being
     * set.
     */
    private lateinit var callbackManager: CallbackManager

    override fun layoutResource(): Int = R.layout.activity_linked_accounts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_linked_accounts)

        setupToggleButton()
        observeViewModel()
        setupFacebookLogin()
        // The initial read makes the button label match the current connection before any tap.
        mViewModel.refreshFacebookConnectedState()
    }

    private fun setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()

        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Only the token's user id and token string reach the view model.
                    mViewModel.facebookLoginSucceed(
                        loginResult.accessToken.userId,
                        loginResult.accessToken.token)
                }

                // A cancelled login does nothing here; the refresh in onActivityResult still runs.
                override fun onCancel() {}

                override fun onError(error: FacebookException) {
                    // Shows the exception's text in a short toast; the connected state is not
                    // changed here.
                    Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun setupToggleButton() {
        findViewById<TextView>(ViewIds.connectButton).setOnClickListener {
                onConnectClick(it)
            }
    }

    private fun onConnectClick(view: View) {
        // The view model decides which event to emit; the activity never calls LoginManager
        // directly from the tap.
        mViewModel.connectDisconnectFacebook()
    }
    
    private fun observeViewModel() {
        mViewModel.facebookConnected.nonNullObserve(this)  { isConnected ->
            if (isConnected) {
                findViewById<TextView>(ViewIds.connectButton).setText(R.string.general_disconnect)
            } else {
                findViewById<TextView>(ViewIds.connectButton).setText(R.string.general_connect)
            }
        }
        // Plain observe is used because the handlers ignore the event value and only react to the
        // emission.
        mViewModel.connectFacebookEvent.observe(this, ::onLoginRequested)
        mViewModel.disconnectedEvent.observe(this, ::onLogoutRequested)
        mViewModel.loading.nonNullObserve (this) {
            if (it) {
                loadingDialog.show(supportFragmentManager, "loading_dialog_fragment")
            } else {
                loadingDialog.dismiss()
            }
        }
    }

    private fun onLoginRequested(event: Any?) {
        loginWithFacebook()
    }

    private fun onLogoutRequested(event: Any?) {
        logout()
    }
   
    private fun loginWithFacebook() {
        // When an access token already exists, the same call that logout() makes runs before the
        // login starts.
        AccessToken.getCurrentAccessToken()?.let {
            // Clears the existing session so the new login starts without a current token.
            loginManager.logOut()
        }

        val readPermission = listOf<String>("email", "public_profile")
        // Only the email and public_profile read permissions are requested.
        loginManager.logInWithReadPermissions(this, readPermission)
    }
    
    private fun logout() {
        loginManager.logOut()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.refreshFacebookConnectedState()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This refresh runs before callbackManager handles the result, so it happens ahead of any
        // onSuccess call for this result.
        mViewModel.refreshFacebookConnectedState()

        // Facebook login callback
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Starts this screen without extras, from any FragmentActivity.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, LinkedAccountActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
