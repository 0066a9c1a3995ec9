/*
 * Drives the welcome screen of the auth flow: each public method either starts an Rx use case or
 * emits a one-shot event, and the screen observes these events to navigate, show a spinner or show
 * errors. init stores needResults, which later decides where a successful login leads and what the
 * default and sign-up events carry, so it should run before the other calls. A social login runs
 * through socialLoginSuccess and then either onAuthSuccess or onAuthFailed. Every subscription is
 * added to the inherited compositeDisposable.
 */
package com.veldatix.android.presentation.ui.auth.welcome

import authstate.AuthResult
import authstate.NavigateToSignUpState
import com.google.android.gms.common.util.VisibleForTesting
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.ReferralDetailEntity
import app.model.UserEntity
import com.veldatix.android.domain.usecase.LoginStatusUseCase
import com.veldatix.android.domain.usecase.ReferralDetailUseCase
import com.veldatix.android.domain.usecase.user.SessionUseCase
import com.veldatix.android.domain.usecase.user.SocialLoginUseCase
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import io.reactivex.rxkotlin.addTo

class WelcomeViewModel(
    private val shouldSkipAuthScreenUseCase: LoginStatusUseCase,
    private val adjustSkipAuthScreenUseCase: SessionUseCase,
    private val getReferralDetailUseCase: ReferralDetailUseCase,
    private val mSocialLoginUseCase: SocialLoginUseCase
) : BaseViewModel() {

    /**
     * Set to true when a social login subscribes, and back to false when that login succeeds or
     * fails.
     */
    val loadingEvent = SingleLiveEvent<Boolean>()

    val authResultEvent = SingleLiveEvent<AuthResult>()
    val needResultsEvent = SingleLiveEvent<Any>()
    val mainScreenEvent = SingleLiveEvent<Any>()
    val authNavigationEvent = SingleLiveEvent<NavigateToSignUpState>()

    val signUpEvent = SingleLiveEvent<Boolean>()
    val defaultAuthEvent = SingleLiveEvent<Boolean>()
    val googleAuthEvent = SingleLiveEvent<Any>()
    val facebookAuthEvent = SingleLiveEvent<Any>()

    val referralContentEvent = SingleLiveEvent<ReferralDetailEntity>()

    val authFailedEvent = SingleLiveEvent<Any>()

    /**
     * Stays false until init runs; onAuthSuccess and onAuthTypeSelected both read it.
     */
    private var needResults: Boolean = false

    private var currentUser: UserEntity = UserEntity()

    fun init(needResults: Boolean) {
        this.needResults = needResults
        // Only a true result emits mainScreenEvent; a false result and any error emit nothing.
        val disposable = shouldSkipAuthScreenUseCase.checkLogin(needResults)
            .subscribe({
                if (it) {
                    mainScreenEvent.call()
                }
            }, {
            })

        disposable.addTo(compositeDisposable)
    }

    fun loadReferralContent() {
        val disposable = getReferralDetailUseCase.getReferralDetail()
            .subscribe(
                {
                    onLoadReferralContentSuccess(it)
                },
                {
                    onLoadReferralContentFailed(it)
                }
            )

        disposable.addTo(compositeDisposable)

    }

    private fun onLoadReferralContentSuccess(detail: ReferralDetailEntity) {
        referralContentEvent.value = detail
    }

    /**
     * Any error while loading the referral emits authFailedEvent; the throwable itself is not
     * used.
     */
    private fun onLoadReferralContentFailed(e: Throwable) {
        authFailedEvent.call()
    }


    @VisibleForTesting
    internal fun onAuthFailed(it: Throwable) {
        loadingEvent.value = false
        // HTTP errors show the error's message and network errors show the connection toast;
        // whatever the type, every throwable still reaches the final log call.
        if (it is SEException) {
            when (it.type) {
                SEException.Type.HttpError -> showErrorToastEvent.value = it.error?.message
                SEException.Type.NetworkError -> showConnectionErrorToastEvent.call()
                else -> logging2.Logger.log(it)
            }
        }

        logging2.Logger.log(it)
    }

    private fun onAuthSuccess(type: AuthType, user: UserEntity) {
        loadingEvent.value = false
        authResultEvent.value = AuthResult(type, user)
        currentUser = user
        // A user without this value is sent on to finish sign-up
        if (user.phone.isNotBlank()) {
            // Example: a phone of "555" with needResults true emits needResultsEvent. A blank or
            // whitespace-only phone instead sends the type, user and needResults to the sign-up
            // navigation.
            if (needResults)
                needResultsEvent.call()
            else
                mainScreenEvent.call()
        } else {
            authNavigationEvent.value = NavigateToSignUpState(
                authType = type,
                user = user,
                needResult = needResults
            )
        }
    }

    fun showError(e: Throwable) {
        showErrorToastEvent.value = e.toString()
        logging.Logger.logThrowable(e)
    }

    fun skipAuth() {
        // The session is reset before moving on to the main screen.
        adjustSkipAuthScreenUseCase.resetSession()
        mainScreenEvent.call()
    }

    fun socialLoginSuccess(
        authType: AuthType,
        authToken: String,
        firebaseToken: String,
        deviceId: String,
        onRegisterChatToken: ((UserEntity) -> Unit)? = null
    ) {
        val disposable = mSocialLoginUseCase.execute(authType, authToken, firebaseToken, deviceId)
            .doOnSubscribe {
                // postValue can be called from any thread, unlike setting value.
                loadingEvent.postValue(true)
            }
            .subscribe({
                onAuthSuccess(authType, it)
                // The chat-token callback runs only after a successful login, once onAuthSuccess
                // has emitted its events.
                onRegisterChatToken?.invoke(it)
            }, {
                onAuthFailed(it)
            })

        disposable.addTo(compositeDisposable)
    }

    fun onAuthTypeSelected(authType: AuthType) {
        when (authType) {
            AuthType.DEFAULT -> {
                // DEFAULT and SIGN_UP pass needResults on to the observer; any type not listed
                // here emits nothing.
                defaultAuthEvent.value = needResults
            }
            AuthType.GOOGLE -> {
                googleAuthEvent.call()
            }
            AuthType.FACEBOOK -> {
                facebookAuthEvent.call()
            }
            AuthType.SIGN_UP -> {
                signUpEvent.value = needResults
            }
            else -> {
            }
        }
    }
}
