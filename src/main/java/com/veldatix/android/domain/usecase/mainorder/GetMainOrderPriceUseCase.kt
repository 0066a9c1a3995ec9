/*
 * Fetches the price of the main order with the given code through the repository, with the call
 * subscribed on io() and results observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class GetMainOrderPriceUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute (orderCode: String) = mMainOrderRepository.getPriceMainOrder(orderCode)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
