/*
 * Fetches a list of PrintOrderEntity through the repository's getPrintFrames as a Single,
 * subscribed on mScheduler.io() with the result observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintOrderEntity
import io.reactivex.Single

class GetPrintHistoryUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(): Single<List<PrintOrderEntity>> =
        mPrintRepo.getPrintFrames()
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
