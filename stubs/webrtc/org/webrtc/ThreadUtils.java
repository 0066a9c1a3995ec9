// Stand-in for WebRTC's ThreadUtils (org.webrtc:google-webrtc, not served; it needs its native
// library): the one check the app calls.
package org.webrtc;

import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void checkIsOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }
}
