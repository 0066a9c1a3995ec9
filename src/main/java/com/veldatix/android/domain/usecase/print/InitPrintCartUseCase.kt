/*
 * Writes the given photos, keyed by Int, into the repository via updatePrintItems as a
 * Completable, subscribed on mScheduler.io() with completion observed on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.printcart.PrintCartPhotoEntity
import io.reactivex.Completable

class InitPrintCartUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(photos: Map<Int, PrintCartPhotoEntity>): Completable =
        mPrintRepo.updatePrintItems(photos)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
