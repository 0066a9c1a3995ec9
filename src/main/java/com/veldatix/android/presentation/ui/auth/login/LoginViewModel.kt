/*
 * Validates login credentials and runs the login use case only when both the email and the
 * password pass, turning results into events for the screen. Both validators always run, so a
 * single attempt can surface email and password errors together. On success the view model
 * publishes the user and an AuthResult that pairs the user with the firebase token. Failures map
 * to the server's message for HTTP errors and to the connection toast otherwise. Loading is posted
 * on subscribe and cleared in doFinally, and compositeDisposable holds the subscription.
 */
package com.veldatix.android.presentation.ui.auth.login

import app.chat.AuthResult
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.extension.FieldValidationState
import com.veldatix.android.core.extension.FieldValidator
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.domain.usecase.user.LoginUseCase
import io.reactivex.rxkotlin.addTo
import app.model.UserEntity

class LoginViewModel(
    private val loginUseCase: LoginUseCase
) : BaseViewModel() {

    // Events
    val loginSuccessEvent = SingleLiveEvent<UserEntity>()
    val errorMessageEvent = SingleLiveEvent<String?>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val invalidEmailEvent = SingleLiveEvent<Any>()
    val emptyEmailEvent = SingleLiveEvent<Any>()
    val validEmailEvent = SingleLiveEvent<Any>()
    val shortPasswordEvent = SingleLiveEvent<Any>()
    val emptyPasswordEvent = SingleLiveEvent<Any>()
    val navigateEvent = SingleLiveEvent<AuthResult>()

    // Event emitter
    private fun hideLoading() {
        loadingEvent.postValue(false)
    }

    /**
     * Only SEException of type HttpError shows its message. Other SEException types and all other
     * throwables fall through to the connection toast.
     */
    internal fun onLoginError(exception: Throwable) {
        when {
            exception is SEException && exception.type == SEException.Type.HttpError ->
                errorMessageEvent.value = exception.error?.message
            else ->
                showConnectionErrorToastEvent.call()
        }
    }

    private fun publishLoginSuccess(userEntity: UserEntity, token: String) {
        loginSuccessEvent.value = userEntity
        // The token in AuthResult is the firebaseToken passed to login, not a value from the
        // server response.
        navigateEvent.value = AuthResult(userEntity, token)
    }

    // Actions
    fun login(email: String, password: String, deviceId: String, firebaseToken: String) {

        // Both checks run before the when, so an empty email with the password "abc" emits both
        // emptyEmailEvent and shortPasswordEvent.
        val validEmail = validateEmail(email)
        val validPassword = validatePassword(password)

        // This when has a single branch, so invalid input sends no request and emits only the
        // validation events.
        when {
            validEmail && validPassword -> {
                val disposable =
                    loginUseCase.login(email, password, deviceId, firebaseToken)
                        .doOnSubscribe { loadingEvent.postValue(true) }
                        .doFinally { hideLoading() }
                        .subscribe(
                            { user -> publishLoginSuccess(user, firebaseToken) },
                            { onLoginError(it) }
                        )
                disposable.addTo(compositeDisposable)
            }
        }
    }

    /**
     * Checks run in order: an empty string emits emptyEmailEvent, WRONG_FORMAT emits
     * invalidEmailEvent, and anything else emits validEmailEvent and returns true. There is no
     * trim, so "  " skips the empty check and goes to the format check.
     */
    fun validateEmail(email: String): Boolean {
        when {
            email.isEmpty() -> emptyEmailEvent.call()
            FieldValidator.validateTextField(
                email,
                FieldValidator.email
            ) == FieldValidationState.WRONG_FORMAT -> invalidEmailEvent.call()
            else -> {
                validEmailEvent.call()
                return true
            }
        }
        return false
    }

    fun validatePassword(password: String): Boolean {
        when {
            password.isEmpty() -> emptyPasswordEvent.call()
            // With a minimum of 6, "abcde" (length 5) emits shortPasswordEvent while "abcdef"
            // passes. The empty check comes first, so "" emits only emptyPasswordEvent.
            password.length < 6 -> shortPasswordEvent.call()
            else -> return true
        }
        return false
    }

}
