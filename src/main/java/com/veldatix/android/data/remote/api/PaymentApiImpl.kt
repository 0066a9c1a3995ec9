/*
 * Implements PaypalApi by handing a PayPal nonce and order code straight to PaymentApiService and
 * returning its Completable unchanged.
 */
package com.veldatix.android.data.remote.api

import com.veldatix.android.data.remote.service.PaymentApiService
import io.reactivex.Completable

class PaymentApiImpl(private val mApiService: PaymentApiService) :
    PaypalApi {

    override fun confirmPaypal(nonce: String, orderCode: String): Completable {
        return mApiService.confirmPaypal(nonce, orderCode)
    }


}
