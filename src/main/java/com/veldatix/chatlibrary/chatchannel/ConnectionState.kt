/*
 * Lists three connection states, connecting, open and closed; their ordinals follow declaration
 * order.
 */
package com.veldatix.chatlibrary.chatchannel

enum class ConnectionState {
    CONNECTING, OPEN, CLOSED
}
