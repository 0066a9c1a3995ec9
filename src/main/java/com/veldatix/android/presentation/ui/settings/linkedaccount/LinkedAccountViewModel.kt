/*
 * Tracks whether the current user's account is linked to Facebook and links or unlinks it. The
 * user is read through GetUserUseCase, either to show the link state or to choose between
 * unlinking and asking the view to start a Facebook login. The connect and disconnect use cases
 * report back through LiveData and one-shot events. Every subscription is added to
 * compositeDisposable from BaseViewModel. Linking needs the view to react to connectFacebookEvent
 * and then pass the login's id and token to facebookLoginSucceed.
 */
package com.veldatix.android.presentation.ui.settings.linkedaccount

import androidx.lifecycle.MutableLiveData
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.data.remote.response.CommonErrorState
import com.veldatix.android.data.remote.response.ErrorWrapper
import com.veldatix.android.data.remote.response.HttpErrorState
import com.veldatix.android.data.remote.response.NetworkErrorState
import com.veldatix.android.domain.usecase.user.ConnectFacebookUseCase
import com.veldatix.android.domain.usecase.user.DisconnectFacebookUseCase
import com.veldatix.android.domain.usecase.user.GetUserUseCase
import io.reactivex.rxkotlin.addTo

class LinkedAccountViewModel(
    private val mGetUserUseCase: GetUserUseCase,
    private val mConnectFacebookUseCase: ConnectFacebookUseCase,
    private val mDisconnectFacebookUseCase: DisconnectFacebookUseCase
) : BaseViewModel() {

    val facebookConnected = MutableLiveData<Boolean>()
    val connectFacebookEvent = SingleLiveEvent<Any>()
    val disconnectedEvent = SingleLiveEvent<Any>()
    /**
     * Set true with postValue when a connect or disconnect is subscribed, and set false with value
     * on success or failure.
     */
    val loading = SingleLiveEvent<Boolean>()


    fun onLoginSucceeded() {
        loading.value = false
        facebookConnected.value = true
    }

    fun onLogoutSucceeded() {
        loading.value = false
        facebookConnected.value = false
        // The disconnected event fires only after a successful unlink, not after a failure.
        disconnectedEvent.call()
    }

    /**
     * Shared error path for all four streams. HTTP errors show their own message, while common and
     * network errors show the generic connection toast. Any other error state shows nothing.
     */
    private fun onFbConnectFailed(throwable: Throwable) {
        loading.value = false
        val errorState = ErrorWrapper.getErrorState(throwable)
        when (errorState) {
            is HttpErrorState -> showErrorToastEvent.value = errorState.errorMessage
            is CommonErrorState, is NetworkErrorState -> showConnectionErrorToastEvent.call()
        }
    }


    /**
     * Only a non-empty Facebook id counts as connected.
     */
    fun refreshFacebookConnectedState() {
        val subscribe = mGetUserUseCase.getUser(false)
            .subscribe({ currentUser ->
                facebookConnected.value = currentUser.facebook.isNotEmpty()
            }, this::onFbConnectFailed)
        subscribe.addTo(compositeDisposable)
    }

    /**
     * Toggles the link. A non-empty Facebook id leads to a disconnect. Otherwise the view is asked
     * to start the Facebook login, which reports back through facebookLoginSucceed.
     */
    fun connectDisconnectFacebook() {
        val subscribe = mGetUserUseCase.getUser(false)
            .subscribe({ currentUser ->
                if (currentUser.facebook.isNotEmpty()) {
                    logoutFacebook()
                } else {
                    connectFacebookEvent.call()
                }
            }, this::onFbConnectFailed)
        subscribe.addTo(compositeDisposable)
    }


    fun facebookLoginSucceed(facebookId: String, token: String) {
        // The token goes before the id, the reverse of this method's parameter order.
        val subscribe = mConnectFacebookUseCase.connectFacebook(token, facebookId)
            .doOnSubscribe { loading.postValue(true) }
            .subscribe(
                { onLoginSucceeded() },
                this::onFbConnectFailed
            )
        subscribe.addTo(compositeDisposable)
    }

    private fun logoutFacebook() {
        val subscribe = mDisconnectFacebookUseCase.disconnect()
            .doOnSubscribe { loading.postValue(true) }
            .subscribe(
                { onLogoutSucceeded() },
                { onFbConnectFailed(it) }
            )
        subscribe.addTo(compositeDisposable)
    }

}
