/*
 * Implements MainOrderRepository by passing schedule, package, promo, checkout, credit, price and
 * item calls straight to MainOrderApi and returning its RxJava streams as they are. Create, update
 * and submit also store the order code each one emits in a single mutable field. deleteMainOrder
 * writes its argument into that field. getMainOrderId reads the field, so its result depends on
 * which of these calls last set it.
 */
package com.veldatix.android.data.repository

import app.model.ChoiceOption
import app.model.PaymentCheckoutEntity
import app.model.AmountEntity
import app.model.SessionPackageEntity
import app.order.MainOrder
import com.veldatix.android.data.remote.api.MainOrderApi
import app.printcart.ScheduleEntity
import java.util.Date
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import pricing.OrderCalculationEntity
import pricing.Voucher

class MainOrderRepositoryImpl constructor(private val mMainOrderApi: MainOrderApi) :
    MainOrderRepository {

    /**
     * Shared by create, update, submit and delete. It is not synchronized, so updates from
     * different threads can interleave.
     */
    private var mOrderCode: String = ""

    override fun observeMainOrder(
        moment: Int,
        photographer: Int,
        taggedId: Int,
        photoDate: Date,
        taggedMinutes: Int
    ): Observable<List<ScheduleEntity>> {
        return mMainOrderApi.getAvailableSchedules(moment, photographer, taggedId, photoDate, taggedMinutes)
    }

    override fun getBookingSessionPackages(
        moment: Int,
        photographer: Int
    ): Observable<List<SessionPackageEntity>> {
        return mMainOrderApi.getBookingSessionPackages(moment, photographer)
    }

    override fun attachPromoToMainOrder(orderCode: String, promoCode: String): Single<Voucher> {
        return mMainOrderApi.attachPromoToMainOrder(orderCode, promoCode)
    }

    override fun detachPromoToMainOrder(orderCode: String): Completable {
        return mMainOrderApi.detachPromoToMainOrder(orderCode)
    }

    override fun createMainOrder(order: MainOrder): Single<String> {
        // The code is saved inside map, so it is stored only when the returned Single is
        // subscribed to and succeeds. An error leaves the previous code in place.
        return mMainOrderApi.createMainOrder(order).map {
            mOrderCode = it
            it
        }
    }

    override fun updateMainOrder(orderCode: String, order: MainOrder): Single<String> {
        return mMainOrderApi.updateMainOrder(orderCode, order).map {
            mOrderCode = it
            it
        }
    }

    override fun checkoutMainOrder(orderCode: String): Single<PaymentCheckoutEntity> {
        return mMainOrderApi.checkoutMainOrder(orderCode)
    }

    override fun submitMainOrder(order: MainOrder): Single<String> {
        return mMainOrderApi.submitRequest(order).map {
            mOrderCode = it
            it
        }
    }

    override fun deleteMainOrder(orderCode: String): Completable {
        // Only stores the order code locally; no request is made
        mOrderCode = orderCode

        return Completable.complete()
    }

    override fun enableUseCreditMainOrder(orderCode: String, useCredit: Boolean): Single<AmountEntity> {
        return mMainOrderApi.enableUseCreditMainOrder(orderCode, useCredit)
    }

    override fun getPriceMainOrder(orderCode: String): Single<OrderCalculationEntity> {
        return mMainOrderApi.getPriceMainOrder(orderCode)
    }

    override fun getMainOrderId(): Single<String> {
        // Single.just reads the field at call time, not at subscription time. A Single obtained
        // before a later create or update keeps emitting the older code.
        return Single.just(mOrderCode)
    }

    override fun getMainOrderItems(mainOrderId: Int): Single<List<ChoiceOption>> {
        return mMainOrderApi.getBookingAdditionalInfo(mainOrderId)
    }

}
