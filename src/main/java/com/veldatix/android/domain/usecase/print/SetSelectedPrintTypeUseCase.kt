package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintTypeEntity
import jg.a_2

class SetSelectedPrintTypeUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * The chosen type is handed to the repository; no value comes back beyond the a_2 itself.
     */
    fun execute(printType: PrintTypeEntity): a_2 =
        mPrintRepo.setSelectedPrintType(printType)
            .n(mScheduler.ui())
            .t(mScheduler.io())
}
