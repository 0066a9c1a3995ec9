/*
 * Saves the given list of cart photos through the repository's updatePrintCart as a Completable,
 * subscribed on mScheduler.io() with completion or error observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.printcart.PrintCartPhotoEntity
import io.reactivex.Completable

class SavePhotoQuantitiesUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(photos: List<PrintCartPhotoEntity>): Completable =
        mPrintRepo.updatePrintCart(photos)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
