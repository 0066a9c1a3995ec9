// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

import java.util.Map;

public final class SinchHelpers {

    private SinchHelpers() {
    }

    /** A push's data is Sinch's when it carries the "sinch" value. */
    public static boolean isSinchPushPayload(Map<String, String> payload) {
        return payload != null && payload.containsKey("sinch");
    }
}
