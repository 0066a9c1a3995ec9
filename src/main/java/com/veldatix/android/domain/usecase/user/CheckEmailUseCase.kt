/*
 * Passes an email unchanged to AuthRepository.checkEmail with no local validation, even when it is
 * empty. The call subscribes on the io scheduler and delivers the MessageEntity or error on the ui
 * scheduler.
 */
package com.veldatix.android.domain.usecase.user

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import io.reactivex.Single
import app.model.MessageEntity

class CheckEmailUseCase(
    private val mUserRepository: AuthRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {
    fun checkEmail(email: String): Single<MessageEntity> =
        mUserRepository.checkEmail(email)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
}
