package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintTypeEntity
import io.reactivex.Observable

class GetPrintTypesUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * The only print use case returning Observable; results are observed on ui, work subscribed on io.
     */
    fun execute(): Observable<List<PrintTypeEntity>> =
        mPrintRepo.getPrintTypes()
            .observeOn(mScheduler.ui(), true)
            .subscribeOn(mScheduler.io())
}
