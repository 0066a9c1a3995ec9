package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintTypeEntity
import jg.o_2

class GetPrintTypesUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * The only print use case returning o_2; results are observed on ui, work subscribed on io.
     */
    fun execute(): o_2<List<PrintTypeEntity>> =
        mPrintRepo.getPrintTypes()
            .observeOn(mScheduler.ui(), true)
            .subscribeOn(mScheduler.io())
}
