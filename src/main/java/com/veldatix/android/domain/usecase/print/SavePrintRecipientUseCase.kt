/*
 * Saves a print recipient for the current user: the auth state supplies userId, which goes with
 * the entity and saveToCache to addPrintItem.
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.AuthRepository
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintRecipientEntity
import io.reactivex.Completable

class SavePrintRecipientUseCase(
    private val mUserRepository: AuthRepository,
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * flatMapCompletable runs addPrintItem once per auth-state emission and completes only when
     * that stream and every save have completed.
     */
    fun execute(printRecipientEntity: PrintRecipientEntity, saveToCache: Boolean): Completable =
        mUserRepository.observeAuthState(false, "")
            .flatMapCompletable { mPrintRepo.addPrintItem(printRecipientEntity, it.userId, saveToCache) }
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
