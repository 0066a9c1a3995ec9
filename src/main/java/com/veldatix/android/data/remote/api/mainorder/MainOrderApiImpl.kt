/*
 * Implements MainOrderApi on top of MainOrderApiService, turning each remote response into an app
 * model through toEntity or a single response field. Create, update and submit send the same
 * eleven MainOrder fields, with the photo date turned into text by the shared dateFormat pattern.
 * Create and update answer with the order code from the response, and that code is what the promo,
 * credit, checkout and price calls take. Each method returns the service's Rx stream with one map
 * step and adds no retry or error handling, so service errors reach the caller as they are.
 */
package com.veldatix.android.data.remote.api.mainorder

import app.model.AmountEntity
import app.model.ChoiceOption
import app.model.PaymentCheckoutEntity
import app.model.SessionPackageEntity
import app.order.MainOrder
import com.veldatix.android.data.remote.api.MainOrderApi
import app.printcart.ScheduleEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.service.MainOrderApiService
import com.veldatix.commonlibrary.utils.DateUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import pricing.OrderCalculationEntity
import pricing.Voucher
import java.util.Date

class MainOrderApiImpl(private val mMainOrderApiService: MainOrderApiService) : MainOrderApi {
    /**
     * Pattern used for every photoDate sent to the service, in getAvailableSchedules,
     * createMainOrder, updateMainOrder and submitRequest; it is not reassigned in this class.
     */
    private var dateFormat: String = "yyyy-MM-dd"
    override fun getAvailableSchedules(
        cityId: Int,
        sessionPackageId: Int,
        momentId: Int,
        photoDate: Date,
        expectedDuration: Int
    ): Observable<List<ScheduleEntity>> {
        // Unlike the package and photo lists, sessions gets no null fallback here, so the response
        // must carry it.
        return mMainOrderApiService.getAvailableSchedules(
            cityId,
            sessionPackageId,
            momentId,
            DateUtils.formatDate(dateFormat, photoDate),
            expectedDuration
        )
            .map { response ->
                response.sessions.mapTo { it.toEntity() }
            }
    }

    override fun attachPromoToMainOrder(orderCode: String, promoCode: String): Single<Voucher> {
        return mMainOrderApiService.attachPromoToMainOrder(orderCode, promoCode)
            .map { it.toEntity() }
    }

    /**
     * Only the orderCode is kept from the response; callers pass it to the other order calls.
     */
    override fun createMainOrder(order: MainOrder): Single<String> {
        return mMainOrderApiService.createMainOrder(
            order.cityId,
            DateUtils.formatDate(dateFormat, order.photoDate),
            order.scheduleId,
            order.expectedDuration,
            order.meetingPoint,
            order.meetingLocationId,
            order.momentId,
            order.momentName,
            order.sessionPackageId,
            order.notes,
            order.paxNotes
        ).map { it.orderCode }
    }

    /**
     * Sends the same fields as createMainOrder plus the existing orderCode, and yields the order
     * code the response returns.
     */
    override fun updateMainOrder(orderCode: String, order: MainOrder): Single<String> {
        return mMainOrderApiService.updateMainOrder(
            orderCode,
            order.cityId,
            DateUtils.formatDate(dateFormat, order.photoDate),
            order.scheduleId,
            order.expectedDuration,
            order.meetingPoint,
            order.meetingLocationId,
            order.momentId,
            order.momentName,
            order.sessionPackageId,
            order.notes,
            order.paxNotes
        ).map { it.orderCode }
    }

    override fun checkoutMainOrder(orderCode: String): Single<PaymentCheckoutEntity> =
        mMainOrderApiService.checkoutMainOrder(orderCode)
            .map { it.toEntity() }

    /**
     * A missing order or a missing code in the response becomes an empty string, not an error, so
     * callers must check for "" themselves.
     */
    override fun submitRequest(order: MainOrder): Single<String> {
        return mMainOrderApiService.submitRequest(
            order.cityId,
            DateUtils.formatDate(dateFormat, order.photoDate),
            order.scheduleId,
            order.expectedDuration,
            order.meetingPoint,
            order.meetingLocationId,
            order.momentId,
            order.momentName,
            order.sessionPackageId,
            order.notes,
            order.paxNotes
        ).map { it.order?.code.orEmpty() }
    }

    override fun detachPromoToMainOrder(orderCode: String): Completable {
        return mMainOrderApiService.detachPromoToMainOrder(orderCode)
    }

    /**
     * The useCredit flag is forwarded as given, and the response is mapped to an AmountEntity.
     */
    override fun enableUseCreditMainOrder(
        orderCode: String,
        useCredit: Boolean
    ): Single<AmountEntity> {
        return mMainOrderApiService.enableUseCreditMainOrder(orderCode, useCredit)
            .map { it.toEntity() }
    }

    /**
     * Each meeting location in the response becomes one ChoiceOption.
     */
    override fun getBookingAdditionalInfo(cityId: Int): Single<List<ChoiceOption>> {
        return mMainOrderApiService.getBookingAdditionalInfo(cityId)
            .map { response ->
                response.meetingLocations.map { it.toEntity() }
            }
    }

    override fun getBookingSessionPackages(
        cityId: Int,
        momentId: Int
    ): Observable<List<SessionPackageEntity>> {
        // A null sessionPackages field yields an empty list through orEmpty.
        return mMainOrderApiService.getBookingSessionPackages(cityId, momentId)
            .map { response ->
                response.sessionPackages?.mapTo { it.toEntity() }.orEmpty()
            }
    }

    override fun getPriceMainOrder(orderCode: String): Single<OrderCalculationEntity> {
        return mMainOrderApiService.getPriceMainOrder(orderCode)
            .map { it.toEntity() }
    }


}
