/*
 * Fetches the list of PrintDistrict2 for countryId from the repository as a Single, subscribed on
 * mScheduler.io() with the result or error observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintDistrict2
import io.reactivex.Single

class GetPrintDistrictsUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(countryId: Int): Single<List<PrintDistrict2>> =
        mPrintRepo.getPrintDistricts(countryId)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
