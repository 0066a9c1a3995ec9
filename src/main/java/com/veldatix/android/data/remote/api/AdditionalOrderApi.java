/*
 * Declares RxJava Single calls that calculate or check out an additional order by order code, each
 * with a useCredit flag.
 */
package com.veldatix.android.data.remote.api;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;

public interface AdditionalOrderApi {

    public io.reactivex.Single<PaymentCheckoutEntity> checkoutAdditionalOrder(String orderCode, boolean useCredit);

    public io.reactivex.Single<CalculateOrderEntity> calculateAdditionalOrder(String orderCode, boolean useCredit);

}
