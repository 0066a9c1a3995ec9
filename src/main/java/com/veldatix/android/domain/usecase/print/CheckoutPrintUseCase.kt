/*
 * Starts the print checkout through the repository as a Single of PaymentCheckoutEntity,
 * subscribing on mScheduler.io() and delivering the result or error on mScheduler.ui().
 */
package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PaymentCheckoutEntity
import io.reactivex.Single

class CheckoutPrintUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    fun execute(dropPreviousPage: Boolean): Single<PaymentCheckoutEntity> =
        mPrintRepo.checkoutPrint(dropPreviousPage)
            .observeOn(mScheduler.ui())
            .subscribeOn(mScheduler.io())
}
