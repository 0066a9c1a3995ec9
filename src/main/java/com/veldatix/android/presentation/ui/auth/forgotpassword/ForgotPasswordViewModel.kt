/*
 * Sends a password reset request through the use case and reports progress and outcome as events
 * observed by ForgotPasswordActivity. A submission posts loading true on subscribe and false in
 * doFinally, so the loading state ends on both success and failure. Each subscription is added to
 * compositeDisposable. validateEmail runs separately on every text change and checks only that the
 * trimmed text is non-empty.
 */
package com.veldatix.android.presentation.ui.auth.forgotpassword

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.user.ForgotPasswordUseCase
import io.reactivex.rxkotlin.addTo
import logging2.Logger

class ForgotPasswordViewModel(
    private val mForgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel() {

    // Events
    val loadingEvent = SingleLiveEvent<Boolean>()
    val submitSuccessEvent = SingleLiveEvent<Any>()
    val invalidEmailEvent = SingleLiveEvent<Any>()
    val clearErrorEvent = SingleLiveEvent<Any>()

    // Event handlers
    private fun hideLoading() {
        loadingEvent.postValue(false)
    }

    private fun onSubmitSuccess() {
        submitSuccessEvent.call()
    }

    /**
     * The branches are checked in order. Any SEException other than NetworkError shows its server
     * message. Otherwise, a throwable whose message equals "ERROR_INVALID_FORMAT" flags the email
     * field. Everything else, NetworkError included, shows the connection toast. Every failure is
     * logged.
     */
    internal fun onForgotPasswordFailed(e: Throwable) {
        when {
            e is SEException && e.type != SEException.Type.NetworkError ->
                showErrorToastEvent.value = e.error?.message
            e.message == "ERROR_INVALID_FORMAT" ->
                invalidEmailEvent.call()
            else ->
                showConnectionErrorToastEvent.call()
        }
        Logger.log(e)
    }

    // Actions
    fun submitForgotPasswordEmail(email: String) {

        // Uses postValue so the loading flag can be set from whichever thread subscribes.
        val disposable = mForgotPasswordUseCase.sendPasswordReset(email)
            .doOnSubscribe { loadingEvent.postValue(true) }
            .doFinally { hideLoading() }
            .subscribe(
                { onSubmitSuccess() },
                { onForgotPasswordFailed(it) }
            )
        disposable.addTo(compositeDisposable)
    }

    fun validateEmail(email: String){
        // Whitespace-only input such as "  " trims to empty and emits invalidEmailEvent.
        if (email.trim().isNotEmpty()) {
            clearErrorEvent.call()
        } else {
            invalidEmailEvent.call()
        }
    }

}
