/*
 * Declares RxJava Single calls for an order's payment checkout, and for its calculation and
 * payment request detail paired in a kotlin Pair.
 */
package com.veldatix.android.data.remote.api;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;
import app.model.PaymentRequestOrderDetailEntity;

import kotlin.Pair;

public interface PaymentOrderApi {

    public io.reactivex.Single<PaymentCheckoutEntity> getPaymentOrder(String orderId);
    public io.reactivex.Single<Pair<CalculateOrderEntity, PaymentRequestOrderDetailEntity>> getPaymentOrderWithBalance(String orderId);
}
