// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc.calling;

import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientAccess;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One side of a call; the two sides share their details and end together. */
public final class Call {

    private final String callId;
    private final SinchClient client;
    private final String remoteUserId;
    private final Map<String, String> headers;
    private final boolean outgoing;
    private final List<CallListener> listeners = new ArrayList<>();
    private CallDetails details = new CallDetails();
    private Call peer;

    Call(String callId, SinchClient client, String remoteUserId, Map<String, String> headers, boolean outgoing) {
        this.callId = callId;
        this.client = client;
        this.remoteUserId = remoteUserId;
        this.headers = headers;
        this.outgoing = outgoing;
    }

    /** Calls waiting for their callee's device to relay the push they asked for, by call id. */
    static final Map<String, Call> PUSHED = new HashMap<>();

    static void startRinging(Call call, String remoteUserId) {
        call.details.startedTime = System.currentTimeMillis();
        SinchClient callee = SinchClientAccess.online(remoteUserId);
        boolean byPush = SinchClientAccess.reachedByPush(callee);
        if (byPush) {
            synchronized (PUSHED) {
                PUSHED.put(call.callId, call);
            }
        } else {
            ring(call, callee);
        }
        // The push the callee's device receives: the call's id and headers under "sinch".
        Map<String, Object> push = new HashMap<>();
        push.put("call_id", call.callId);
        push.put("headers", call.headers);
        String payload = new JSONObject(push).toString();
        SinchClientAccess.post(call.client, () -> {
            for (CallListener listener : call.listeners()) {
                listener.onCallProgressing(call);
                if (byPush) listener.onShouldSendPushNotification(call, Collections.<PushPair>singletonList(() -> payload));
            }
        });
    }

    /** The callee's side of a call, ringing on the callee's client, unless the call has ended. */
    static void ring(Call call, SinchClient callee) {
        if (call.details.endedTime != 0) return;
        Call incoming = new Call(call.callId, callee, call.client.getLocalUserId(), call.headers, false);
        incoming.details = call.details;
        incoming.peer = call;
        call.peer = incoming;
        CallClient calleeCalls = callee.getCallClient();
        SinchClientAccess.post(callee, () -> {
            for (CallClientListener listener : new ArrayList<>(calleeCalls.listeners)) {
                listener.onIncomingCall(calleeCalls, incoming);
            }
        });
    }

    private List<CallListener> listeners() {
        return new ArrayList<>(listeners);
    }

    public String getCallId() {
        return callId;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public CallDetails getDetails() {
        return details;
    }

    public void addCallListener(CallListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** The callee picks up: both sides are established. */
    public void answer() {
        if (outgoing || details.establishedTime != 0 || details.endedTime != 0) return;
        details.establishedTime = System.currentTimeMillis();
        for (Call side : sides()) {
            SinchClientAccess.post(side.client, () -> {
                for (CallListener listener : side.listeners()) listener.onCallEstablished(side);
            });
        }
    }

    /** Ends the call on both sides: hung up once answered, else cancelled by the caller or denied by the callee. */
    public void hangup() {
        if (details.endedTime != 0) return;
        details.endedTime = System.currentTimeMillis();
        details.endCause = details.establishedTime != 0 ? CallEndCause.HUNG_UP
                : outgoing ? CallEndCause.CANCELED : CallEndCause.DENIED;
        for (Call side : sides()) {
            SinchClientAccess.post(side.client, () -> {
                for (CallListener listener : side.listeners()) listener.onCallEnded(side);
            });
        }
    }

    private List<Call> sides() {
        List<Call> sides = new ArrayList<>();
        sides.add(this);
        if (peer != null) sides.add(peer);
        return sides;
    }
}
