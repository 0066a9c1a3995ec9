/*
 * Declares the reactive contract for booking orders: one-shot requests return a Single, clearing a
 * promo returns a Completable, and the schedule and session-package lookups return an Observable
 * that can emit more than once. Every call after creation is keyed by the order code string.
 */
package com.veldatix.android.data.remote.api

import app.model.AmountEntity
import app.model.ChoiceOption
import app.model.PaymentCheckoutEntity
import app.model.SessionPackageEntity
import app.order.MainOrder
import app.printcart.ScheduleEntity
import pricing.OrderCalculationEntity
import pricing.Voucher
import io.reactivex.Observable
import java.util.Date

interface MainOrderApi {
    fun createMainOrder(order: MainOrder): io.reactivex.Single<String>

    fun submitRequest(order: MainOrder): io.reactivex.Single<String>

    fun updateMainOrder(orderCode: String, order: MainOrder): io.reactivex.Single<String>
    fun getPriceMainOrder(orderCode: String): io.reactivex.Single<OrderCalculationEntity>
    fun checkoutMainOrder(orderCode: String): io.reactivex.Single<PaymentCheckoutEntity>
    fun attachPromoToMainOrder(orderCode: String, promoCode: String): io.reactivex.Single<Voucher>
    fun detachPromoToMainOrder(orderCode: String): io.reactivex.Completable
    /**
     * The same Boolean both turns credit use on and off, and the Single emits the resulting
     * amount.
     */
    fun enableUseCreditMainOrder(orderCode: String, useCredit: Boolean): io.reactivex.Single<AmountEntity>
    fun getAvailableSchedules(cityId: Int, sessionPackageId: Int, momentId: Int, photoDate: Date, expectedDuration: Int): Observable<List<ScheduleEntity>>
    fun getBookingAdditionalInfo(cityId: Int): io.reactivex.Single<List<ChoiceOption>>
    fun getBookingSessionPackages(cityId: Int, momentId: Int): Observable<List<SessionPackageEntity>>
}
