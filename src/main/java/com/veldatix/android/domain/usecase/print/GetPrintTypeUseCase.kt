package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintTypeEntity
import jg.x_2

class GetPrintTypeUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * Fetches one type by productId, where GetPrintTypesUseCase returns the full list instead.
     */
    fun execute(productId: Int): x_2<PrintTypeEntity> =
        mPrintRepo.getPrintType(productId)
            .t(mScheduler.ui())
            .z(mScheduler.io())
}
