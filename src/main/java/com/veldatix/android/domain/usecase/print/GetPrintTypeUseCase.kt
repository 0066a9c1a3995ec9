/*
 * Fetches one PrintTypeEntity for productId through the repository's getPrintProduct as a Single,
 * subscribed on mScheduler.io() with the result or error observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintTypeEntity
import io.reactivex.Single

class GetPrintTypeUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(productId: Int): Single<PrintTypeEntity> =
        mPrintRepo.getPrintProduct(productId)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
