// Stand-in for the Sinch voice-calling SDK (com.sinch.android.rtc:sinch-rtc, not served; a calling
// service and a device): calls between the clients started in this process, no audio.
package com.sinch.android.rtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallNotificationResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SinchClient {

    /** The started clients of this process by user id: the "network" calls travel on. */
    static final Map<String, SinchClient> ONLINE = new HashMap<>();

    private final Context context;
    private final String userId;
    private final List<SinchClientListener> listeners = new ArrayList<>();
    private final CallClient callClient;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean supportCalling;
    boolean managedPush;

    SinchClient(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        this.callClient = new CallClient(this);
    }

    public String getLocalUserId() {
        return userId;
    }

    public void setSupportCalling(boolean supportCalling) {
        this.supportCalling = supportCalling;
    }

    /** A client on managed push listens on no open connection: its calls reach it as pushes. */
    public void setSupportManagedPush(boolean supportManagedPush) {
        managedPush = supportManagedPush;
    }

    public void addSinchClientListener(SinchClientListener listener) {
        listeners.add(listener);
    }

    public CallClient getCallClient() {
        if (!supportCalling) throw new IllegalStateException("Calling is not supported, call setSupportCalling(true)");
        return callClient;
    }

    /** Throws when the app's manifest lacks a permission calls need. */
    public void checkManifest() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
            for (String needed : new String[]{Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO}) {
                if (!declared.contains(needed)) throw new MissingPermissionException(needed);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new MissingPermissionException(e.getMessage());
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        synchronized (ONLINE) {
            ONLINE.put(userId, this);
        }
        started = true;
        main.post(() -> {
            for (SinchClientListener listener : new ArrayList<>(listeners)) listener.onClientStarted(this);
        });
    }

    public void terminate() {
        synchronized (ONLINE) {
            if (ONLINE.get(userId) == this) ONLINE.remove(userId);
        }
        started = false;
    }

    public void terminateGracefully() {
        terminate();
        main.post(() -> {
            for (SinchClientListener listener : new ArrayList<>(listeners)) listener.onClientStopped(this);
        });
    }

    public void unregisterManagedPush() {
    }

    /**
     * A call push (SinchHelpers.isSinchPushPayload) names the call and carries its headers: the
     * client starts if it has not, the call rings on it while the caller still waits, and the
     * answer holds the call's id and headers. Any other payload is no call.
     */
    public NotificationResult relayRemotePushNotificationPayload(Map<String, String> payload) {
        if (!SinchHelpers.isSinchPushPayload(payload)) return new NotificationResult(null);
        try {
            JSONObject push = new JSONObject(payload.get("sinch"));
            Map<String, String> headers = new HashMap<>();
            JSONObject sent = push.getJSONObject("headers");
            for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
                String key = keys.next();
                headers.put(key, sent.getString(key));
            }
            if (!started) start();
            callClient.relayPushedCall(push.getString("call_id"));
            return new NotificationResult(new CallNotificationResult(push.getString("call_id"), headers));
        } catch (JSONException e) {
            return new NotificationResult(null);
        }
    }

    Handler mainHandler() {
        return main;
    }
}
