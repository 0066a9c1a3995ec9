package com.veldatix.android.domain.usecase.print

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.PrintRepository
import app.model.PaymentCheckoutEntity
import jg.x_2

class CheckoutPrintUseCase(
    private val mPrintRepo: PrintRepository,
    private val mScheduler: BaseSchedulerProvider
) {
    /**
     * dropPreviousPage is the only input and is forwarded unchanged; the result is a
     * PaymentCheckoutEntity.
     */
    fun execute(dropPreviousPage: Boolean): x_2<PaymentCheckoutEntity> =
        mPrintRepo.checkout(dropPreviousPage)
            .t(mScheduler.ui())
            .z(mScheduler.io())
}
