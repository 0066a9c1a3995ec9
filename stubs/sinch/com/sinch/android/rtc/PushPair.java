// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

/** A push a call asks for: its payload is what the callee's device receives (the "sinch" data value). */
public interface PushPair {
    String getPushPayload();
}
