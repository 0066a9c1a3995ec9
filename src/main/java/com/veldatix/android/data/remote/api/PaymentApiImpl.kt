package com.veldatix.android.data.remote.api

import com.veldatix.android.data.remote.service.PaymentApiService
import jg.a_2

class PaymentApiImpl(private val mApiService: PaymentApiService) :
    PaypalApi {

    override fun confirmPaypal(nonce: String, orderCode: String): a_2 {
        // Passes straight through; the service result is returned without mapping.
        return mApiService.confirmPaypal(nonce, orderCode)
    }


}
