package com.veldatix.chatlibrary.listeners

import com.veldatix.chatlibrary.model.order.ChatOrder

/**
 * The order pinned to a chat room: loaded, and its card tapped.
 */
interface ChatOrderListener {
    fun onOrderLoaded(orderData: ChatOrder)

    fun onOrderClick(orderNumber: String)
}
