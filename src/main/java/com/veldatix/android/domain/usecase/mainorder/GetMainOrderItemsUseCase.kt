/*
 * Fetches the main-order items for a city id through the repository, with the call subscribed on
 * io() and its results observed on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class GetMainOrderItemsUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute(cityId: Int) = mMainOrderRepository.getMainOrderItems(cityId)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
