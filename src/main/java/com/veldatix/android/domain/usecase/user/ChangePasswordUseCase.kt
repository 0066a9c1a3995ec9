/*
 * Checks a password change locally before asking AuthRepository to perform it. changePassword runs
 * validatePasswords first, and when that returns a non-empty key it fails at once with the key as
 * the error message. Otherwise the repository call runs on the io scheduler and delivers its
 * MessageEntity or error on the ui scheduler.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single
import app.model.MessageEntity

class ChangePasswordUseCase(
    private val mUserRepository: AuthRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Single<MessageEntity> {
        // The early error Single is not given the io/ui schedulers, so it signals on whatever
        // thread subscribes.
        val validation = validatePasswords(oldPassword, newPassword)
        if (validation.isNotEmpty()) {
            return Single.error(Throwable(validation))
        }
        return mUserRepository.changePassword(oldPassword, newPassword)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }

    /**
     * Returns the first failed rule as a key, or an empty string when all pass. Only the new
     * password has a minimum length, so "abc12" (5 characters) yields ERROR_NEW_PASSWORD_LENGTH
     * while "abc123" passes.
     */
    fun validatePasswords(oldPassword: String, newPassword: String): String = when {
        oldPassword.isEmpty() -> ERROR_OLD_PASSWORD_EMPTY
        newPassword.isEmpty() -> ERROR_NEW_PASSWORD_EMPTY
        newPassword.length < 6 -> ERROR_NEW_PASSWORD_LENGTH
        else -> ""
    }

    companion object {
        const val ERROR_OLD_PASSWORD_EMPTY = "ERROR_OLD_PASSWORD_EMPTY"
        const val ERROR_NEW_PASSWORD_EMPTY = "ERROR_NEW_PASSWORD_EMPTY"
        const val ERROR_NEW_PASSWORD_LENGTH = "ERROR_NEW_PASSWORD_LENGTH"
    }
}
