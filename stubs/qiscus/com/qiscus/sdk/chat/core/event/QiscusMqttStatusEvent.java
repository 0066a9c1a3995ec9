// Stand-in for the Qiscus chat SDK's realtime connection event (see QiscusCore).
package com.qiscus.sdk.chat.core.event;

public enum QiscusMqttStatusEvent {
    CONNECTED, DISCONNECTED, RECONNETING
}
