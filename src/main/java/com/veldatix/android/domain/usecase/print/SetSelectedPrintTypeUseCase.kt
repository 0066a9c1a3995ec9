package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PrintTypeEntity
import io.reactivex.Completable

class SetSelectedPrintTypeUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * The chosen type is handed to the repository; no value comes back beyond the Completable itself.
     */
    fun execute(printType: PrintTypeEntity): Completable =
        mPrintRepo.addPrintToCart(printType)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
