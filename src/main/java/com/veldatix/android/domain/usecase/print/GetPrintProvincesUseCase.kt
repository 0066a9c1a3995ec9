/*
 * Fetches a list of PrintProvinceEntity for printCategoryId through the repository's
 * getPrintProducts as a Single, subscribed on mScheduler.io() and observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintProvinceEntity
import io.reactivex.Single

class GetPrintProvincesUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(printCategoryId: Int): Single<List<PrintProvinceEntity>> =
        mPrintRepo.getPrintProducts(printCategoryId)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
