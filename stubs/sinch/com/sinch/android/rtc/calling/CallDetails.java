// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc.calling;

public final class CallDetails {
    long startedTime;
    long establishedTime;
    long endedTime;
    CallEndCause endCause = CallEndCause.NONE;

    public long getStartedTime() {
        return startedTime;
    }

    public long getEstablishedTime() {
        return establishedTime;
    }

    public long getEndedTime() {
        return endedTime;
    }

    public CallEndCause getEndCause() {
        return endCause;
    }
}
