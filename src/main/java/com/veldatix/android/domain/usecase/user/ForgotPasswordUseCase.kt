/*
 * Validates an email address and, only when it passes, asks the repository to send a password
 * reset, returning a Completable that runs on io and is observed on ui. validateEmail reports
 * failure as a non-empty error key and success as an empty string, and sendPasswordReset turns a
 * non-empty key into an error.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.extension.FieldValidationState
import com.veldatix.android.core.extension.FieldValidator
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Completable

class ForgotPasswordUseCase(
    private val mUserRepository: AuthRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun sendPasswordReset(email: String): Completable {
        // Strips leading and trailing characters up to and including a space, so control
        // characters such as a trailing newline are removed as well.
        val trimmedEmail = email.trim { it <= ' ' }
        val errorMessage = validateEmail(trimmedEmail)
        val hasViolation = errorMessage.isNotEmpty()

        return when {
            // No repository call is made here; subscribers get an error whose message is the key,
            // for example ERROR_INVALID_FORMAT.
            hasViolation -> Completable.error(Throwable(errorMessage))
            else -> mUserRepository
                .forgotPassword(trimmedEmail)
                .ignoreElement()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
        }
    }

    fun validateEmail(email: String): String {
        return when {
            email.isEmpty() || FieldValidator.validateTextField(
                    email,
                    FieldValidator.email
            ) == FieldValidationState.WRONG_FORMAT -> {
                "ERROR_INVALID_FORMAT"
            }
            else -> {
                ""
            }
        }
    }

    companion object
}
