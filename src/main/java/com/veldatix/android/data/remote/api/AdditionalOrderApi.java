package com.veldatix.android.data.remote.api;

import app.model.CalculateOrderEntity;
import app.model.PaymentCheckoutEntity;

public interface AdditionalOrderApi {

    /**
     * Takes the same orderCode and useCredit pair as calculateAdditionalOrder below.
     */
    public jg.x_2<PaymentCheckoutEntity> checkoutAdditionalOrder(String orderCode, boolean useCredit);

    public jg.x_2<CalculateOrderEntity> calculateAdditionalOrder(String orderCode, boolean useCredit);

}
