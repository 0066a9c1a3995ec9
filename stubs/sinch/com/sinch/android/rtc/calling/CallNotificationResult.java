// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc.calling;

import java.util.Map;

public final class CallNotificationResult {
    private final String callId;
    private final Map<String, String> headers;

    public CallNotificationResult(String callId, Map<String, String> headers) {
        this.callId = callId;
        this.headers = headers;
    }

    public String getCallId() {
        return callId;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
