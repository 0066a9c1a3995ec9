/*
 * Implements PrintApi by forwarding each call to PrintApiService and mapping every emitted
 * response to app model entities. Order creation and order calculation build their request the
 * same way, from the cart and the credit flag, so both endpoints receive identical input for the
 * same cart.
 */
package com.veldatix.android.data.remote.api

import app.model.CalculateOrderEntity
import app.model.ContentBundle
import app.model.PaymentCheckoutEntity
import app.model.PrintDistrict2
import app.model.PrintOrderEntity
import app.model.PrintTypeEntity
import app.printcart.PrintCart
import com.veldatix.android.data.remote.request.PrintCartRequest
import com.veldatix.android.data.remote.service.PrintApiService
import io.reactivex.Single

class PrintApiImpl(mApiService: PrintApiService) : PrintApi {
    private val service = mApiService

    override fun createPrintOrder(printCart: PrintCart, useCredit: Boolean)
            : Single<PaymentCheckoutEntity> {
        // The !! turns a null result from PrintCartRequest.from into a NullPointerException thrown
        // when this method is called, before any Single is returned, rather than an error
        // delivered through the stream.
        return service.create(
            PrintCartRequest.from(printCart, useCredit)!!
        ).map { it.toEntity() }
    }

    override fun calculatePrintOrder(printCart: PrintCart, useCredit: Boolean)
            : Single<CalculateOrderEntity> {
        return service.calculate(
            PrintCartRequest.from(printCart, useCredit)!!
        ).map { it.toEntity() }
    }

    override fun getPrintInfo(): Single<ContentBundle> {
        return service.getPrintAvailableShipping().map { it.toEntity() }
    }

    override fun getPrintDistricts(cityId: Int): Single<List<PrintDistrict2>> {
        // Only the districts list inside the response is kept, and each element is converted
        // separately; an empty list gives an empty result.
        return service.getPrintDistricts(cityId).map { response ->
            response.districts.map { it.toEntity() }
        }
    }

    override fun getPrintHistory(): Single<List<PrintOrderEntity>> {
        return service.getPrintHistory().map { response ->
            response.printOrders.map { it.toEntity() }
        }
    }

    override fun getPrintTypes(): Single<List<PrintTypeEntity>> {
        return service.getPrintTypes().map { response ->
            response.printCartTypes.map { it.toEntity() }
        }
    }
}
