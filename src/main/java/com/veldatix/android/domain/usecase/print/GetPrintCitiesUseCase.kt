/*
 * Fetches a list of PrintCity2 for districtId through the repository's getPrintSizes as a Single,
 * subscribed on mScheduler.io() and observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintCity2
import io.reactivex.Single

class GetPrintCitiesUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(districtId: Int): Single<List<PrintCity2>> =
        mPrintRepo.getPrintSizes(districtId)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
