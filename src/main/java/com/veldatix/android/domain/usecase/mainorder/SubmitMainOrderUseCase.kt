/*
 * Submits a whole MainOrder through the repository as given, with no local checks, subscribing on
 * io() and observing the result on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import app.order.MainOrder
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class SubmitMainOrderUseCase (
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute(order: MainOrder) = mMainOrderRepository.submitMainOrder(order)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
