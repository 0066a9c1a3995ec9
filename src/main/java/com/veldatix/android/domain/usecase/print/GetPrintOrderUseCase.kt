/*
 * Looks up one PrintOrderEntity by orderCode through the repository as a Single, subscribed on
 * mScheduler.io() with the result or error observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintOrderEntity
import io.reactivex.Single

class GetPrintOrderUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(orderCode: String): Single<PrintOrderEntity> =
        mPrintRepo.getPrintByCode(orderCode)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
