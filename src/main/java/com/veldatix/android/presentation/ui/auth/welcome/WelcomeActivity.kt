/*
 * Runs the welcome screen where the user picks a sign-in path (email login, sign up, Facebook,
 * Google or skip) and reacts to the events the view model sends back. A tap only informs the view
 * model, which answers with an event that either opens another screen or starts the Facebook or
 * Google SDK flow. SDK results come back through the Facebook callback or onActivityResult. The
 * FCM token is then fetched and handed, with the device's ANDROID_ID, to socialLoginSuccess. After
 * a successful auth, connectChat registers that token with the chat library. The funnel string
 * read in onCreate is shared by analytics and by every screen launched from here.
 */
package com.veldatix.android.presentation.ui.auth.welcome

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.BaseApplication
import com.veldatix.android.presentation.ui.auth.completeregistration.CompleteRegistrationActivity
import com.veldatix.android.presentation.ui.auth.login.LoginActivity
import com.veldatix.android.presentation.ui.auth.signup.SignUpActivity
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.presentation.ui.main.MainActivity
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.android.presentation.util.ImageLoader
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.chatlibrary.SweetChat
import app.dialog.LoadingDialog
import app.model.ReferralDetailEntity
import app.model.UserEntity
import logging.Logger
import kotlinx.android.synthetic.main.activity_welcome.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class WelcomeActivity : BaseViewModelActivity<WelcomeViewModel>() {

    companion object Launcher {
        /**
         * Opens this screen with the funnel as an extra. When clear is true, the new task replaces
         * the whole back stack. When needResult is true, the caller waits on request code 102, and
         * callingActivity is then non-null, which onCreate passes to the view model.
         */
        fun start(activity: Activity, funnel: String, clear: Boolean, needResult: Boolean) {
            val intent = Intent(activity, WelcomeActivity::class.java).apply {
                putExtra("EXTRA_FUNNEL", funnel)
                if (clear) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
            if (needResult) {
                activity.startActivityForResult(intent, 102)
            } else {
                activity.startActivity(intent)
            }
        }
    }


    /**
     * Built lazily on first use, either when sign-in starts or on sign-out. Requesting a server
     * auth code and the email makes the signed-in account carry the serverAuthCode that
     * handleSignInResult forwards.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        GoogleSignIn.getClient(this, gso)
    }

    /**
     * Created once and reused across every show and dismiss cycle.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Assigned in initFacebookLogin from onCreate, which Android always runs before
     * onActivityResult reads it.
     */
    private lateinit var callbackManager: CallbackManager
    private val fbLogin by lazy { LoginManager.getInstance() }
    private var funnel: String = ""

    /**
     * Written only on the Facebook path. A failed token fetch leaves the previous value, which is
     * empty on the first attempt.
     */
    private var lastToken: String = ""

    override fun layoutResource(): Int = R.layout.activity_welcome

    // Connects the chat and, on success, registers the FCM token with it
    private suspend fun connectChat() {
        // The connect result exposes isSuccess and isFailure. Analytics records "failed" only when
        // the connect fails; runCatching swallows a failed token fetch or registration, so those
        // record nothing.
        val connectionResult = (application as BaseApplication).connectChat()
        if (connectionResult.isSuccess) {
            runCatching {
                // suspendCoroutine turns the Firebase Task listeners into a suspend call that
                // either returns the token or throws.
                val chatToken = suspendCoroutine<String> { continuation ->
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener(continuation::resume)
                        .addOnFailureListener(continuation::resumeWithException)
                }
                SweetChat.registerPushToken(chatToken)
                SEAnalytics.onRegisterChatToken("success", "", "", "login")
            }
        } else if (connectionResult.isFailure) {
            SEAnalytics.onRegisterChatToken("failed", "", "", "login")
        }
    }

    @SuppressLint("HardwareIds")
    private fun handleSignInResult(data: Intent?) {
        // getResult throws ApiException when sign-in failed or was cancelled, and that error is
        // shown through the view model. A null account does nothing at all.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            account?.let {
                val authCode = it.serverAuthCode
                lifecycleScope.launch {
                    val googleToken = try {
                        suspendCoroutine<String> { continuation ->
                            FirebaseMessaging.getInstance().token
                                .addOnSuccessListener(continuation::resume)
                                .addOnFailureListener(continuation::resumeWithException)
                        }
                    } catch (e: Exception) {
                        Logger.logThrowable(e)
                        ""
                    }
                    // A missing server auth code is sent as an empty string. The FCM token is used
                    // as the device token; a failed token fetch sends an empty one.
                    mViewModel.socialLoginSuccess(AuthType.GOOGLE, authCode
                        ?: "", googleToken, Settings.Secure.getString(contentResolver,
                        Settings.Secure.ANDROID_ID)
                    )
                    SEAnalytics.onGoogleAuthSuccess(funnel)
                    // Sign-out runs only after socialLoginSuccess has returned. Unlike the
                    // Facebook path, this path does not call connectChat itself.
                    googleSignInClient.signOut()
                }
            }
        } catch (e: ApiException) {
            mViewModel.showError(e)
            Logger.logThrowable(e)
        }
    }

    @SuppressLint("HardwareIds")
    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()

        // onCancel is left empty, so cancelling the Facebook dialog shows no error and leaves the
        // screen as it was.
        fbLogin.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                mViewModel.showError(error)
                Logger.logThrowable(error)
            }

            // Order inside the coroutine: analytics, then the token fetch, then
            // socialLoginSuccess, then the chat connection. The access token string goes to the
            // server as authToken.
            override fun onSuccess(result: LoginResult) {
                lifecycleScope.launch {
                    SEAnalytics.onFacebookAuthSuccess(funnel)
                    try {
                        lastToken = suspendCoroutine<String> { continuation ->
                            FirebaseMessaging.getInstance().token
                                .addOnSuccessListener(continuation::resume)
                                .addOnFailureListener(continuation::resumeWithException)
                        }
                    } catch (e: Exception) {
                        Logger.logThrowable(e)
                    }
                    mViewModel.socialLoginSuccess(
                        authType = AuthType.FACEBOOK,
                        authToken = result.accessToken.token ?: "",
                        firebaseToken = lastToken,
                        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    )
                    connectChat()
                }
            }
        })
    }

    private fun initClickListeners() {
        // This view selects DEFAULT, meaning the email login screen. Account creation is
        // createAccountTextView, which selects SIGN_UP.
        signUpTextView.setOnClickListener(::onDefaultClick)
        facebookLayout.setOnClickListener(::onFacebookClick)
        googleLayout.setOnClickListener(::onGoogleClick)
        createAccountTextView.setOnClickListener(::onSignUpClick)
        skipTextView.setOnClickListener(::onSkipClick)
        welcomeImageView.setOnLongClickListener(::onPhotoLongClick)
    }

    /**
     * Unlike the Facebook, Google and sign-up taps, the default and skip taps record no signUp
     * analytics event.
     */
    private fun onDefaultClick(view: View) {
        mViewModel.onAuthTypeSelected(AuthType.DEFAULT)
    }

    private fun onFacebookClick(view: View) {
        SEAnalytics.signUp(funnel, AuthType.FACEBOOK)
        mViewModel.onAuthTypeSelected(AuthType.FACEBOOK)
    }

    private fun onGoogleClick(view: View) {
        SEAnalytics.signUp(funnel, AuthType.GOOGLE)
        mViewModel.onAuthTypeSelected(AuthType.GOOGLE)
    }

    private fun onSignUpClick(view: View) {
        SEAnalytics.signUp(funnel, AuthType.SIGN_UP)
        mViewModel.onAuthTypeSelected(AuthType.SIGN_UP)
    }

    private fun onSkipClick(view: View) {
        mViewModel.skipAuth()
    }

    /**
     * Returning true consumes the long press, so no other handler reacts to it.
     */
    private fun onPhotoLongClick(view: View): Boolean {
        return true
    }

    private fun initObserver() {
        // LiveData delivers these only while the activity is at least started, so funnel is
        // already set when any handler runs.
        mViewModel.loadingEvent.nonNullObserve(this) { show ->
            if (show) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        mViewModel.authResultEvent.nonNullObserve(this) {
            lifecycleScope.launch {
                SEAnalytics.onSignedIn(funnel, it.authType)
                connectChat()
            }
        }

        // The chat connection finishes before RESULT_OK is set and the activity closes, so the
        // caller gets the result only after that attempt.
        mViewModel.needResultsEvent.observe(this) {
            lifecycleScope.launch {
                connectChat()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        mViewModel.mainScreenEvent.observe(this) {
            application as BaseApplication
            // The main screen clears this task, so the chat connection runs in a scope that
            // outlives this activity.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                connectChat()
            }
            MainActivity.start(this, true, false)
        }

        // The view model sends the user and the chosen auth type here when registration still has
        // to be completed.
        mViewModel.authNavigationEvent.nonNullObserve(this) {
            openCompleteRegistration(
                authType = it.authType,
                user = it.user,
                needResult = it.needResult
            )
        }

        mViewModel.signUpEvent.nonNullObserve(this) {
            SignUpActivity.start(this, funnel, it)
        }

        mViewModel.defaultAuthEvent.nonNullObserve(this) {
            LoginActivity.launch(this, funnel, clearTask = false, forResult = it)
        }

        mViewModel.facebookAuthEvent.observe(this) {
            startFacebookLogin()
        }

        mViewModel.googleAuthEvent.observe(this) {
            startGoogleSignIn()
        }

        mViewModel.referralContentEvent.nonNullObserve(this) {
            showReferral(it)
        }

        // The retry button reloads the referral content, and the other button closes the screen.
        mViewModel.authFailedEvent.observe(this) {
            DialogHelper.showConnectionErrorDialogWithListeners(
                this,
                { mViewModel.loadReferralContent() },
                { finish() }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes through the Facebook callback manager first, because the Facebook
        // login flow returns through this method.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // Codes 100 and 1243 come back from screens started for a result. When either returns OK,
        // this screen passes OK on to its own caller and closes.
        if ((requestCode == 100 || requestCode == 1243) && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Matches the code used by startGoogleSignIn. It is handled whatever the resultCode,
        // because a cancelled or failed sign-in surfaces as an ApiException inside
        // handleSignInResult.
        if (requestCode == 9001) {
            handleSignInResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners, observers and the Facebook callback are wired before the view model is
        // initialised and content is requested, so no event goes unhandled.
        initClickListeners()
        initObserver()
        initFacebookLogin()

        ImageLoader.loadBitmapResource(this, R.drawable.bg_couple, backgroundImageView, 0, true, null)

        funnel = intent.getStringExtra("EXTRA_FUNNEL") ?: ""

        SEAnalytics.onOpenWelcomePage(funnel)
        // The flag tells the view model whether some caller is waiting for a result from this
        // screen.
        mViewModel.init(callingActivity != null)
        mViewModel.loadReferralContent()
    }

    private fun startFacebookLogin() {
        // Logging out an existing Facebook session first makes every tap start a new login, rather
        // than reusing the previous account's token.
        if (AccessToken.getCurrentAccessToken() != null) {
            fbLogin.logOut()
        }

        val permissionNeeds = listOf("email", "public_profile")
        fbLogin.logInWithReadPermissions(this, permissionNeeds)
    }

    private fun openCompleteRegistration(authType: AuthType, user: UserEntity, needResult: Boolean) {
        // For Google sign-ups the avatar value comes from the Google uid. Every other type uses
        // the Facebook uid.
        val avatar = when (authType) {
            AuthType.GOOGLE -> {
                user.google
            }
            else -> user.facebook
        }
        // loginType is the enum's toString(), for example GOOGLE for a Google sign-up.
        CompleteRegistrationActivity.start(
            activity = this,
            funnel = funnel,
            loginType = authType.toString(),
            fullName = user.name,
            email = user.email,
            socialId = avatar,
            isResult = needResult
        )
    }

    private fun showLoadingDialog() {
        // The dialog is made non-cancelable, so the user can't dismiss it while an auth request is
        // running.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstanceCancelable(false)
        }
        loadingDialog?.show(supportFragmentManager, "loading_dialog_fragment")
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Result code 9001 is routed back to handleSignInResult by onActivityResult.
     */
    private fun startGoogleSignIn() {
        startActivityForResult(googleSignInClient.signInIntent, 9001)
    }

    private fun showReferral(referral: ReferralDetailEntity) {
        // Swaps the default welcome artwork for the referral layout. The reward appears in both
        // texts, and the referrer's first name appears only in the title.
        welcomeImageView.visibility = View.INVISIBLE
        taglineLogoImageView.visibility = View.GONE
        skipTextView.setTextColor(ContextCompat.getColor(this, R.color.primary_black_cl))
        ImageLoader.loadBitmapResource(this, R.drawable.welcome_referral_background, backgroundImageView, 0, true, null)
        referralTitleText.text = getString(R.string.referral_title, referral.referralReward, referral.firstName)
        referralDescriptionText.text = getString(R.string.referral_description, referral.referralReward)
        ImageLoader.loadCircleImage(this, referral.profilePicture, referralProfileImageView, 0)
        referralContentLayout.visibility = View.VISIBLE
    }

}
