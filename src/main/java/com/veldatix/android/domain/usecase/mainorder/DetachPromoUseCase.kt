/*
 * Detaches the promo from the main order with the given code through the repository, subscribed on
 * io() and observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class DetachPromoUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute(orderCode: String) = mMainOrderRepository.detachPromoToMainOrder(orderCode)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
