package com.veldatix.android.data.remote.response

/**
 * The answer to a session request: the order it created.
 */
class RequestMainOrderResponse {
    var order: Order? = null

    class Order {
        var code: String? = null
    }
}
