/*
 * Runs the password-change use case and turns its outcome into one-shot events for the screen. A
 * submit subscribes to the use case and sets the loading flag to true on subscribe and false when
 * the stream ends. The subscription is added to compositeDisposable. A successful result's message
 * is forwarded on errorToastEvent. A failure is routed by its exception message first, then by
 * HTTP error type, and otherwise to a connection-error event.
 */
package com.veldatix.android.presentation.ui.settings.changepassword

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import app.model.MessageEntity
import com.veldatix.android.domain.usecase.user.ChangePasswordUseCase
import io.reactivex.rxkotlin.addTo

class ChangePasswordViewModel(
        private val mChangePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {

    // Events

    val oldPasswordEmptyEvent = SingleLiveEvent<Any?>()

    val newPasswordEmptyEvent = SingleLiveEvent<Any?>()

    val newPasswordLengthEvent = SingleLiveEvent<Any?>()

    val errorToastEvent = SingleLiveEvent<String>()

    val loadingEvent = SingleLiveEvent<Boolean>()

    // Actions

    fun submitNewPassword(oldPassword: String, newPassword: String) {
        // doFinally runs after success, error or disposal, so loading is cleared in every case.
        // postValue is used because these callbacks may arrive off the main thread.
        mChangePasswordUseCase.changePassword(oldPassword, newPassword)
                .doOnSubscribe { loadingEvent.postValue(true) }
                .doFinally { loadingEvent.postValue(false) }
                .subscribe(this::onChangePasswordSuccess, this::onChangePasswordFailed)
                .addTo(compositeDisposable)
    }

    // Data flow

    private fun onChangePasswordSuccess(messageEntity: MessageEntity) {
        // The success message reuses errorToastEvent, which the screen shows as a toast before it
        // closes.
        errorToastEvent.value = messageEntity.message
    }

    private fun onChangePasswordFailed(throwable: Throwable) {
        // Validation failures are recognised only by exact message strings. These checks run
        // before the type check, so an SEException carrying one of these messages takes the
        // validation branch.
        when {
            throwable.message == "ERROR_OLD_PASSWORD_EMPTY" -> {
                oldPasswordEmptyEvent.call()
            }
            throwable.message == "ERROR_NEW_PASSWORD_EMPTY" -> {
                newPasswordEmptyEvent.call()
            }
            throwable.message == "ERROR_NEW_PASSWORD_LENGTH" -> {
                newPasswordLengthEvent.call()
            }
            throwable is SEException && throwable.type == SEException.Type.HttpError -> {
                // Shows the server-provided message from the HTTP error, which may be null.
                showErrorToastEvent.value = throwable.error?.message
            }
            else -> {
                // Every other failure, including network errors, falls back to a generic
                // connection-error toast.
                showConnectionErrorToastEvent.call()
            }
        }
    }
}
