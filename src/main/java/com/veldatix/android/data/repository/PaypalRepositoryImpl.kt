/*
 * Forwards the nonce and order code to PaypalApi.confirmPaypal and returns its Completable
 * unchanged.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.data.remote.api.PaypalApi
import io.reactivex.Completable

class PaypalRepositoryImpl constructor(private val mApi: PaypalApi) : PaypalRepository {
    override fun confirmPaypal(nonce: String, orderCode: String): Completable =
        mApi.confirmPaypal(nonce, orderCode)

}
