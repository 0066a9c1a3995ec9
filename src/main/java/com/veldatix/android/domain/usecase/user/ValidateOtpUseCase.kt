/*
 * Validates an email and OTP code and then checks them with AuthRepository. Both inputs are
 * trimmed before validateInput and the server call, so surrounding spaces never reach either. A
 * non-empty validation key fails the Single immediately, without the io/ui schedulers.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.extension.FieldValidationState
import com.veldatix.android.core.extension.FieldValidator
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single
import app.model.MessageEntity
import session.SessionFlagStore

class ValidateOtpUseCase(
    private val mAdjustSkipOtpUseCase: SessionFlagStore,
    private val mUserRepository: AuthRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun validateOtp(email: String, otpCode: String): Single<MessageEntity> {
        val trimmedEmail = email.trim()
        val trimmedCode = otpCode.trim()

        val error = validateInput(trimmedEmail, trimmedCode)
        if (error.isNotEmpty()) {
            return Single.error(Throwable(error))
        }

        // Because validation runs first, the fixed code still needs a well-formed email. The match
        // is done on the trimmed code, so " 7890 " also qualifies.
        return when {
            // A fixed code is accepted without a server check while OTP skipping is enabled
            mAdjustSkipOtpUseCase.isEnabled && trimmedCode == "7890" ->
                Single.just(MessageEntity(true))
            else ->
                mUserRepository.validateOtp(trimmedEmail, trimmedCode)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
        }
    }

    /**
     * Checks run in order and only the first failure is returned, so code "12" with an empty email
     * gives ERROR_CODE_REQUIRED. The code is checked only for a length of at least 4 characters,
     * with no digit or upper-limit check.
     */
    fun validateInput(email: String, code: String): String = when {
        code.length < 4 -> ERROR_CODE_REQUIRED
        email.isEmpty() -> ERROR_EMAIL_REQUIRED
        FieldValidator.validateTextField(email, FieldValidator.email) ==
                FieldValidationState.WRONG_FORMAT -> ERROR_EMAIL_FORMAT
        else -> ""
    }

    companion object {
        const val ERROR_CODE_REQUIRED = "ERROR_CODE_REQUIRED"
        const val ERROR_EMAIL_REQUIRED = "ERROR_EMAIL_REQUIRED"
        const val ERROR_EMAIL_FORMAT = "ERROR_EMAIL_FORMAT"
    }
}
