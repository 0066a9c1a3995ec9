/*
 * Implements the order API on top of MainOrderApiService: each method forwards its arguments to
 * the matching service call and, where needed, maps the raw response into a domain entity or a
 * plain order code. Date arguments are first turned into strings with the shared dateFormat
 * pattern. No method adds error handling, so errors from the service stream pass through
 * unchanged.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.service.MainOrderApiService
import com.veldatix.android.domain.entity.Amount
import com.veldatix.android.domain.entity.Checkout
import com.veldatix.android.domain.entity.MeetingLocation
import pricing.OrderCalculationEntity
import pricing.Voucher
import com.veldatix.android.domain.entity.schedule.Schedule
import com.veldatix.android.domain.entity.SessionPackage
import com.veldatix.commonlibrary.utils.DateUtils
import java.util.Date

class MainOrderApiImpl(val mMainOrderApiService: MainOrderApiService) : MainOrderApi {
    /**
     * Pattern used for every photoDate sent to the service: a four-digit year, month and day
     * joined by hyphens. Because it is a public var, changing it alters all later requests.
     */
    var dateFormat: String = "yyyy-MM-dd"

    override fun createMainOrder(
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
    ): io.reactivex.Single<String> {
        // Sends the order fields with the date already formatted, then emits only the order code
        // from the response and drops the rest.
        return mMainOrderApiService.createMainOrder(
            packageId = packageId,
            photoDate = DateUtils.formatDate(dateFormat, photoDate),
            adults = adults,
            children = children,
            meetingPoint = meetingPoint,
            photographerId = photographerId,
            locationId = locationId,
            momentName = momentName,
            quantity = quantity,
            notes = notes
        ).map { it.orderCode }
    }

    override fun attachPromoToMainOrder(
        orderCode: String,
        promoCode: String
    ): io.reactivex.Single<Voucher> {
        // Emits the voucher converted from the service response with toEntity.
        return mMainOrderApiService.attachPromoToMainOrder(
            orderCode = orderCode,
            promoCode = promoCode
        ).map { response -> response.toEntity() }
    }

    override fun getAvailableSchedules(
        sessionPackageId: Int,
        adults: Int,
        children: Int,
        photoDate: Date,
        locationId: Int
    ): io.reactivex.Observable<List<Schedule>> {
        // Arguments go in by position, so swapping the Int counts or the location would still
        // compile. Each emitted response yields its sessions, converted with mapTo and toEntity.
        return mMainOrderApiService.getAvailableSchedules(
            sessionPackageId,
            adults,
            children,
            DateUtils.formatDate(dateFormat, photoDate),
            locationId,
        ).map { response -> response.sessions.mapTo { it.toEntity() } }
    }

    override fun submitRequest(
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
    ): io.reactivex.Single<String> {
        // Unlike create and update, the code sits inside a nullable order object. When the
        // response has no order, the Single emits an empty string instead of failing, so callers
        // must check for it.
        return mMainOrderApiService.submitRequest(
            packageId = packageId,
            photoDate = DateUtils.formatDate(dateFormat, photoDate),
            adults = adults,
            children = children,
            meetingPoint = meetingPoint,
            photographerId = photographerId,
            locationId = locationId,
            momentName = momentName,
            quantity = quantity,
            notes = notes
        ).map { it.order?.code ?: "" }
    }

    override fun checkoutMainOrder(orderCode: String): io.reactivex.Single<Checkout> {
        // The checkout response becomes a Checkout entity.
        return mMainOrderApiService.checkoutMainOrder(orderCode).map { response -> response.toEntity() }
    }

    override fun updateMainOrder(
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
    ): io.reactivex.Single<String> {
        // Takes the same fields as createMainOrder plus the existing order code, and emits the
        // code from the response.
        return mMainOrderApiService.updateMainOrder(
            orderCode = orderCode,
            packageId = packageId,
            photoDate = DateUtils.formatDate(dateFormat, photoDate),
            adults = adults,
            children = children,
            meetingPoint = meetingPoint,
            photographerId = photographerId,
            locationId = locationId,
            momentName = momentName,
            quantity = quantity,
            notes = notes
        ).map { it.orderCode }
    }

    override fun detachPromoToMainOrder(orderCode: String): io.reactivex.Completable {
        // Completes or errors exactly as the service call does, and no response body is read.
        return mMainOrderApiService.detachPromoToMainOrder(orderCode)
    }

    override fun enableUseCreditMainOrder(
        orderCode: String,
        enableCredit: Boolean
    ): io.reactivex.Single<Amount> {
        // The flag is sent as given, so this one call turns credit use either on or off.
        return mMainOrderApiService.enableUseCreditMainOrder(orderCode, enableCredit).map { it.toEntity() }
    }

    override fun getBookingAdditionalInfo(bookingId: Int): io.reactivex.Single<List<MeetingLocation>> {
        // Only the meeting locations of the response are kept, each converted with toEntity.
        return mMainOrderApiService.getBookingAdditionalInfo(bookingId).map { response ->
            response.meetingLocations.map { it.toEntity() }
        }
    }

    override fun getBookingSessionPackages(
        sessionId: Int,
        categoryId: Int
    ): io.reactivex.Observable<List<SessionPackage>?> {
        // The sessionPackages list is optional in the response, so conversion runs through a safe
        // call.
        return mMainOrderApiService.getBookingSessionPackages(sessionId, categoryId)
            .map { listResponse -> listResponse.sessionPackages?.mapTo { it.toEntity() } }
    }

    override fun getPriceMainOrder(orderCode: String): io.reactivex.Single<OrderCalculationEntity> {
        // Emits the order's price calculation converted from the service response.
        return mMainOrderApiService.getPriceMainOrder(orderCode).map { it.toEntity() }
    }
}
