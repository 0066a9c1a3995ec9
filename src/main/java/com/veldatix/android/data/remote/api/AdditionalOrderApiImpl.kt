/*
 * Adapts the additional-order remote service to the AdditionalOrderApi interface by passing each
 * order code and overwrite flag through unchanged and converting each service response to its
 * entity inside the returned Single.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.data.remote.service.AdditionalOrderApiService
import io.reactivex.Single
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity

class AdditionalOrderApiImpl(@JvmField val mApiService: AdditionalOrderApiService) : AdditionalOrderApi {

    override fun calculateAdditionalOrder(
            orderCode: String,
            forceOverwrite: Boolean
    ): Single<CalculateOrderEntity> {
        // The mapping runs only on a successful emission, so service errors reach subscribers
        // unmapped.
        return mApiService.calculateAdditionalOrder(orderCode, forceOverwrite)
                .map { response -> response.toEntity() }
    }

    override fun checkoutAdditionalOrder(
            orderCode: String,
            forceOverwrite: Boolean
    ): Single<PaymentCheckoutEntity> {
        return mApiService.checkoutAdditionalOrder(orderCode, forceOverwrite)
                .map { response -> response.toEntity() }
    }

}
