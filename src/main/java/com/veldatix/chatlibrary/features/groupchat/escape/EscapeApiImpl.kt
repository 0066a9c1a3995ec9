/*
 * Fetches a chat order by its code through EscapeService and maps the response to a ChatOrder
 * entity. The request runs on the IO scheduler once it is subscribed.
 */
package com.veldatix.chatlibrary.features.groupchat.escape

import com.veldatix.chatlibrary.model.order.ChatOrder
import io.reactivex.Single
import escape.EscapeApi
import io.reactivex.schedulers.Schedulers

class EscapeApiImpl(val escapeService: EscapeService) : EscapeApi {
    override fun getEscapeOrder(orderCode: String): Single<ChatOrder> {
        val orderResponse = escapeService.getDataCardOrderChat(orderCode).map {
                it.toEntity()
        }.subscribeOn(Schedulers.io())

        return orderResponse
    }
}
