package com.veldatix.android.data.remote.api

import com.veldatix.android.domain.entity.Amount
import com.veldatix.android.domain.entity.Checkout
import com.veldatix.android.domain.entity.MeetingLocation
import pricing.OrderCalculationEntity
import pricing.Voucher
import com.veldatix.android.domain.entity.schedule.Schedule
import com.veldatix.android.domain.entity.SessionPackage
import io.reactivex.Observable
import java.util.Date

/**
 * Order calls take dates as java.util.Date; implementations decide the string form sent to the
 * server.
 */
interface MainOrderApi {
    /**
     * Emits the code of the created order, which the other order calls take as orderCode.
     */
    fun createMainOrder(
        packageId: Int,
        photoDate: Date,
        adults: Int,
        children: Int,
        meetingPoint: String,
        photographerId: Int,
        locationId: Int,
        momentName: String,
        quantity: Int,
        notes: String
    ): io.reactivex.Single<String>

    /**
     * Same inputs as createMainOrder; the emitted string may be empty when no order code comes
     * back.
     */
    fun submitRequest(
        packageId: Int,
        photoDate: Date,
        adults: Int,
        children: Int,
        meetingPoint: String,
        photographerId: Int,
        locationId: Int,
        momentName: String,
        quantity: Int,
        notes: String
    ): io.reactivex.Single<String>

    fun updateMainOrder(
        orderCode: String,
        packageId: Int,
        photoDate: Date,
        adults: Int,
        children: Int,
        meetingPoint: String,
        photographerId: Int,
        locationId: Int,
        momentName: String,
        quantity: Int,
        notes: String
    ): io.reactivex.Single<String>
    fun getPriceMainOrder(orderCode: String): io.reactivex.Single<OrderCalculationEntity>
    fun checkoutMainOrder(orderCode: String): io.reactivex.Single<Checkout>
    fun attachPromoToMainOrder(orderCode: String, promoCode: String): io.reactivex.Single<Voucher>
    /**
     * Completes without a value; only errors carry information.
     */
    fun detachPromoToMainOrder(orderCode: String): io.reactivex.Completable
    fun enableUseCreditMainOrder(orderCode: String, enableCredit: Boolean): io.reactivex.Single<Amount>
    /**
     * Observable rather than Single, so callers must not assume exactly one emission.
     */
    fun getAvailableSchedules(sessionPackageId: Int, adults: Int, children: Int, photoDate: Date, locationId: Int): Observable<List<Schedule>>
    fun getBookingAdditionalInfo(bookingId: Int): io.reactivex.Single<List<MeetingLocation>>
    /**
     * The emitted list itself may be null, which callers must tell apart from an empty list.
     */
    fun getBookingSessionPackages(sessionId: Int, locationId: Int): Observable<List<SessionPackage>?>
}
