/*
 * Holds the list-mode flag and turns row actions into one-shot navigation events for the fragment.
 * Additional orders go through an Rx use case whose subscription is added to compositeDisposable,
 * and only success fires refreshEvent. Request orders are copied into a payment entity and saved
 * before paymentEvent fires. A schedule entry with all the parts it needs becomes a MainOrderCart
 * sent on cartEvent. The fragment sets isUpcoming in onCreate and observes all four events with
 * its view lifecycle.
 */
package com.veldatix.android.presentation.ui.main.tab.telnotec.content

import order.additional.AdditionalOrderUseCase
import com.veldatix.android.core.extension.safeLet
import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCart
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartCity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartMoment
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSessionPackage
import io.reactivex.rxkotlin.addTo
import logging2.SELog
import app.model.AdditionalOrderEntity
import app.model.EscapeRequestOrdersEntity
import app.model.PaymentRequestOrderEntity
import app.model.ScheduleEntry
import app.payment.order.PaymentRequestOrderStore

class EscapeListViewModel(
    private val mSetAdditionalOrderDataUseCase: AdditionalOrderUseCase,
    private val mSetPaymentRequestOrderDataUseCase: PaymentRequestOrderStore
) : BaseViewModel() {

    /**
     * Written by the fragment from its arguments; false means completed mode.
     */
    var isUpcoming: Boolean = false

    val cartEvent = SingleLiveEvent<MainOrderCart>()
    val refreshEvent = SingleLiveEvent<Any>()
    val paymentEvent = SingleLiveEvent<Any>()

    /**
     * The fragment shows the host loading view when this is true and hides it when false.
     */
    val listEmptyState = SingleLiveEvent<Boolean>()

    fun payAdditionalOrder(additionalOrder: AdditionalOrderEntity) {
        // addTo puts the subscription in compositeDisposable, so it is released with the view
        // model's other subscriptions.
        mSetAdditionalOrderDataUseCase.createAdditionalOrder(additionalOrder).subscribe({
            refreshEvent.call()
        }) { throwable ->
            SELog.e(throwable)
        }.addTo(compositeDisposable)
    }

    fun savePaymentRequestOrder(requestOrder: EscapeRequestOrdersEntity) {
        // Copies five fields by position: id, code, status, name, price.
        val paymentRequestOrder = PaymentRequestOrderEntity(
            requestOrder.id, requestOrder.code,
            requestOrder.status, requestOrder.name, requestOrder.price
        )
        // The save call returns nothing to wait on, so paymentEvent fires right after it.
        mSetPaymentRequestOrderDataUseCase.savePaymentRequestOrder(paymentRequestOrder)
        paymentEvent.call()
    }

    /**
     * Example: an entry whose info, moment, detail and sequence are all set, and whose slots hold
     * two items, gives a cart whose photo time comes from the first slot only and whose date is
     * escape.date.time.
     */
    fun prepareBookingForPayment(escape: ScheduleEntry) {
        // The cart is built only inside the safeLet block; when it does not run, no cartEvent is
        // sent. Inside it, sessions must be non-null and non-empty, or this throws. A missing tag
        // gives an empty package name.
        safeLet(
            escape.info,
            escape.moment,
            escape.detail,
            escape.sequence
        ) { info, moment, detail, session ->
            val data = MainOrderCart.create(
                escape.title,
                "city_detail",
                city = MainOrderCartCity.fromEntity(info.toSummary()),
                moment = MainOrderCartMoment.fromEntity(moment),
                sessionPackage = MainOrderCartSessionPackage.fromSessionPackage(detail),
                photoDateTimestamp = escape.date.time,
                photoTime = MainOrderCartSchedule.fromEntity(escape.slots!![0]),
                meetingLocation = escape.tag?.name ?: "",
                paxNotes = session
            )
            // setValue sends the cart to the fragment's observer, which opens
            // MainOrderConfirmationActivity with it.
            cartEvent.setValue(data)
        }
    }
}
