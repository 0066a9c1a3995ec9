/*
 * Declares the main-order backend calls, each returned as an RxJava type. They cover schedule,
 * package and extra-info lookups by city; creating, updating and submitting an order; attaching or
 * detaching a promo code; toggling credit; and pricing and checkout. Every call after creation
 * takes an orderCode string rather than a MainOrder.
 */
package app.order

import app.model.AmountEntity
import app.model.ChoiceOption
import app.model.PaymentCheckoutEntity
import app.model.SessionPackageEntity
import app.printcart.ScheduleEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import pricing.OrderCalculationEntity
import pricing.Voucher
import java.util.Date

interface MainOrderApi {
    /**
     * An Observable, so the schedule list may arrive more than once.
     */
    fun getAvailableSchedules(
        cityId: Int,
        sessionPackageId: Int,
        momentId: Int,
        photoDate: Date,
        expectedDuration: Int
    ): Observable<List<ScheduleEntity>>

    fun attachPromoToMainOrder(orderCode: String, promoCode: String): Single<Voucher>

    fun createMainOrder(order: MainOrder): Single<String>

    fun updateMainOrder(orderCode: String, order: MainOrder): Single<String>

    fun checkoutMainOrder(orderCode: String): Single<PaymentCheckoutEntity>

    fun submitRequest(order: MainOrder): Single<String>

    /**
     * Completes with no value, unlike attachPromoToMainOrder, which yields the Voucher.
     */
    fun detachPromoToMainOrder(orderCode: String): Completable

    fun enableUseCreditMainOrder(orderCode: String, useCredit: Boolean): Single<AmountEntity>

    fun getBookingAdditionalInfo(cityId: Int): Single<List<ChoiceOption>>

    fun getBookingSessionPackages(cityId: Int, momentId: Int): Observable<List<SessionPackageEntity>>

    fun getPriceMainOrder(orderCode: String): Single<OrderCalculationEntity>
}
