/*
 * Turns credit use on or off for the main order with the given code. The flag is passed straight
 * to the repository, subscribed on io() and observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class EnableUseCreditUseCase (
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute(orderCode: String, useCredit: Boolean) = mMainOrderRepository.enableUseCreditMainOrder(
        orderCode, useCredit
    ).subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
