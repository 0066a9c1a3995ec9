/*
 * Reads the auth state for its userId, then loads that user's PrintRecipientEntity through
 * getPrintOption, all subscribed on mScheduler.io() and observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintRecipientEntity
import io.reactivex.Single

class GetPrintRecipientCacheUseCase(
    private val mUserRepository: AuthRepository,
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * Emits only once observeAuthState completes after exactly one item; no item or more than one
     * ends the Single in an error.
     */
    fun execute(): Single<PrintRecipientEntity> =
        Single.fromObservable(mUserRepository.observeAuthState(false, ""))
            .flatMap { mPrintRepo.getPrintOption(it.userId) }
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
