/*
 * Attaches a promo code to the main order with the given code through the repository, subscribing
 * on io() and observing results on ui().
 */
package com.veldatix.android.domain.usecase.mainorder

import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.MainOrderRepository

class AttachPromoUseCase(
    private val mMainOrderRepository: MainOrderRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {

    /**
     * The return type is inferred from the repository method.
     */
    fun execute(orderCode: String, promoCode: String) = mMainOrderRepository.attachPromoToMainOrder(orderCode, promoCode)
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
}
