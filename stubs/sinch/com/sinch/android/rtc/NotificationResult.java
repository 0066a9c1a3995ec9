// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.CallNotificationResult;

public final class NotificationResult {
    private final CallNotificationResult callResult;

    public NotificationResult(CallNotificationResult callResult) {
        this.callResult = callResult;
    }

    public boolean isCall() {
        return callResult != null;
    }

    public CallNotificationResult getCallResult() {
        return callResult;
    }
}
