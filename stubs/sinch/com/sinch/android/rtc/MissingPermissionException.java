// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

public class MissingPermissionException extends RuntimeException {
    public MissingPermissionException(String permission) {
        super("Missing permission: " + permission);
    }
}
