// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.SinchClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CallClient {

    private final SinchClient client;
    final List<CallClientListener> listeners = new ArrayList<>();

    public CallClient(SinchClient client) {
        this.client = client;
    }

    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    /** Rings remoteUserId: on their started client in this process, else (or on managed push) through a push. */
    public Call callUser(String remoteUserId, Map<String, String> headers) {
        Map<String, String> sent = headers == null ? new HashMap<>() : new HashMap<>(headers);
        Call call = new Call(UUID.randomUUID().toString(), client, remoteUserId, sent, true);
        Call.startRinging(call, remoteUserId);
        return call;
    }

    /** The stand-in's way in from SinchClient.relayRemotePushNotificationPayload: the pushed call rings here. */
    public void relayPushedCall(String callId) {
        Call call;
        synchronized (Call.PUSHED) {
            call = Call.PUSHED.remove(callId);
        }
        if (call != null) Call.ring(call, client);
    }
}
