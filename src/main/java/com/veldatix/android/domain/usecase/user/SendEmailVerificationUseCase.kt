/*
 * Requests an email verification from AuthRepository unless the SessionFlagStore flag is enabled.
 * When the flag is enabled, it returns an immediate success MessageEntity(true) without any
 * network call.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single
import app.model.MessageEntity
import session.SessionFlagStore

class SendEmailVerificationUseCase(
    private val mAdjustSkipOtpUseCase: SessionFlagStore,
    private val mUserRepository: AuthRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    /**
     * The flag is read when this method is called, not when the returned Single is subscribed.
     */
    fun sendEmailVerification(email: String): Single<MessageEntity> =
        if (mAdjustSkipOtpUseCase.isEnabled) {
            Single.just(MessageEntity(true))
        } else {
            mUserRepository.sendEmailVerification(email)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
        }
}
