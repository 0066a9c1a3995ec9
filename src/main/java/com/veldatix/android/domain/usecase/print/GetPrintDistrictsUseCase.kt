package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintDistrict2
import jg.x_2

class GetPrintDistrictsUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * Districts are keyed by countryId; GetPrintCitiesUseCase then takes a districtId from this
     * level.
     */
    fun execute(countryId: Int): x_2<List<PrintDistrict2>> =
        mPrintRepo.getPrintDistricts(countryId)
            .t(mScheduler.ui())
            .z(mScheduler.io())
}
