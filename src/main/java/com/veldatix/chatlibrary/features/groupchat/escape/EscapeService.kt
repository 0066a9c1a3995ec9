/*
 * Declares one Retrofit GET call that puts the order code into the v2 main-order path and returns
 * the parsed OrderResponse as an RxJava Single.
 */
package com.veldatix.chatlibrary.features.groupchat.escape

import com.veldatix.chatlibrary.features.groupchat.escape.response.OrderResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface EscapeService {
    @GET("v2/main-order/{order_code}")
    fun getDataCardOrderChat(@Path("order_code") orderCode: String): Single<OrderResponse>
}
