/*
 * Saves a main order by first reading the stored main-order id, then creating a new order if that
 * id is empty or updating the existing one otherwise.
 */
package com.veldatix.android.domain.usecase.mainorder

import app.order.MainOrder
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository
import io.reactivex.Single

class CreateOrUpdateMainOrderUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    fun execute(
        order: MainOrder
    ): Single<String> {
        // The id lookup comes first so each call picks its branch fresh; e.g. an id of "A12" leads
        // to updateMainOrder("A12", order), while an empty id leads to createMainOrder(order).
        return mMainOrderRepository.getMainOrderId()
            .flatMap { orderCode ->
                if (orderCode.isEmpty()) {
                    // The emitted String comes from whichever branch ran; an error in either fails
                    // the returned Single.
                    mMainOrderRepository.createMainOrder(order)
                } else {
                    mMainOrderRepository.updateMainOrder(orderCode, order)
                }
            }.subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
    }
}
