/*
 * Checks out the main order with the given code through the repository, with the call subscribed
 * on io() and its result observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class CheckoutMainOrderUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute(orderCode: String) = mMainOrderRepository.checkoutMainOrder(orderCode)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
