/*
 * Asks the repository for the extra-print calculation as a Single, with the repository call
 * subscribed on mScheduler.io() and its result or error delivered on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.CalculateOrderEntity
import io.reactivex.Single

class CalculatePrintUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(dropPreviousPage: Boolean): Single<CalculateOrderEntity> =
        mPrintRepo.calculateBuyExtraPrint(dropPreviousPage)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
