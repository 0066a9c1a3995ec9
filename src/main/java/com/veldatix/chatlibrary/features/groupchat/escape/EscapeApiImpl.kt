package com.veldatix.chatlibrary.features.groupchat.escape

import com.veldatix.chatlibrary.model.order.ChatOrder
import io.reactivex.Single
import mf.EscapeApi
import app.rx.a_2

class EscapeApiImpl(val escapeService: EscapeService) : EscapeApi {
    override fun getEscapeOrder(orderCode: String): Single<ChatOrder> {
        // Each service response is mapped to a ChatOrder entity before callers see it.
        val orderResponse = escapeService.getDataCardOrderChat(orderCode).s {
                it.toEntity()
        }.z(a_2.c())

        return orderResponse
    }
}
