/*
 * Runs the repository's print sync as a Completable that carries no value, subscribed on
 * mScheduler.io() with completion or error observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import io.reactivex.Completable

class GetPrintAvailabilityUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(): Completable =
        mPrintRepo.syncPrints()
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
