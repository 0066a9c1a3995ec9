package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintCountry2
import jg.x_2

class GetPrintCountsUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * Takes no id; this is the top of the country, district and city lookup chain.
     */
    fun execute(): x_2<List<PrintCountry2>> =
        mPrintRepo.getPrintCountries()
            .t(mScheduler.ui())
            .z(mScheduler.io())
}
