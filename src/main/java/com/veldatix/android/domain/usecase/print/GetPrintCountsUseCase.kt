/*
 * Fetches a list of PrintCountry2 through the repository's getPrintCategories as a Single,
 * subscribed on mScheduler.io() with the result observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintCountry2
import io.reactivex.Single

class GetPrintCountsUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(): Single<List<PrintCountry2>> =
        mPrintRepo.getPrintCategories()
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
