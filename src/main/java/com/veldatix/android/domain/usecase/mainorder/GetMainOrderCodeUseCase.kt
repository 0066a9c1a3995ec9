/*
 * Reads the stored main-order id, subscribed on io() and observed on ui().
 * CreateOrUpdateMainOrderUseCase treats an empty id as meaning no order exists yet.
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class GetMainOrderCodeUseCase (
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute() = mMainOrderRepository.getMainOrderId()
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
