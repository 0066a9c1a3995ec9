// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

/** The calling package's way to the clients online in this process. */
public final class SinchClientAccess {

    private SinchClientAccess() {
    }

    public static SinchClient online(String userId) {
        synchronized (SinchClient.ONLINE) {
            return SinchClient.ONLINE.get(userId);
        }
    }

    /** Whether a call reaches this user's client only as a push: offline, or on managed push. */
    public static boolean reachedByPush(SinchClient callee) {
        return callee == null || callee.managedPush;
    }

    public static void post(SinchClient client, Runnable event) {
        client.mainHandler().post(event);
    }
}
