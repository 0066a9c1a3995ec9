/*
 * Keeps the current additional order in memory and uses its code for the calculate and checkout
 * calls on the API. saveSettingsState or updateAdditionalOrder must run first. Until then both
 * calls emit SEException as an error instead of reaching the API.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.data.remote.api.AdditionalOrderApi
import io.reactivex.Completable
import io.reactivex.Single
import app.model.AdditionalOrderEntity
import app.model.CalculateOrderEntity
import app.model.PaymentCheckoutEntity

class AdditionalOrderRepositoryImpl constructor(private val mApi: AdditionalOrderApi) :
    AdditionalOrderRepository {

    /**
     * This is the only copy of the order. It lives as long as this instance and is not persisted.
     */
    private var additionalOrder: AdditionalOrderEntity? = null

    override fun getSettings(isPoints: Boolean): Single<CalculateOrderEntity> {
        getSettingsState()?.let {
            // The API receives only the order's code plus the points flag, not the whole stored
            // entity.
            return mApi.calculateAdditionalOrder(it.code, isPoints)
        }
        return Single.error(SEException())
    }

    override fun getPreferences(isPoints: Boolean): Single<PaymentCheckoutEntity> {
        getSettingsState()?.let {
            return mApi.checkoutAdditionalOrder(it.code, isPoints)
        }
        return Single.error(SEException())
    }

    override fun getSettingsState() = additionalOrder


    override fun saveSettingsState(additionalOrder: AdditionalOrderEntity): Completable {
        updateAdditionalOrder(additionalOrder)
        return Completable.complete()
    }

    /**
     * Passing null clears the order, so later getSettings and getPreferences calls fail with
     * SEException.
     */
    fun updateAdditionalOrder(additionalOrder: AdditionalOrderEntity?) {
        this.additionalOrder = additionalOrder
    }

}
