package com.veldatix.commonlibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * checkInternetConnection
     *
     * @return true if connected to network false if not
     */
    public static boolean checkInternetConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        //Check if wifi or mobile network is available or not. If any of them is available or connected then it will return true, otherwise return false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline.
        if (cm != null) {
            // Only the mobile and Wi-Fi types are queried, so other transports give false.
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // CONNECTING counts as connected, so true can come back before the link is up.
            haveConnectedMobile = mobileNetwork != null && (mobileNetwork.getState() == NetworkInfo.State.CONNECTED || mobileNetwork.getState() == NetworkInfo.State.CONNECTING);
            haveConnectedWifi = wifiNetwork != null && (wifiNetwork.getState() == NetworkInfo.State.CONNECTED || wifiNetwork.getState() == NetworkInfo.State.CONNECTING);

            if (haveConnectedWifi || haveConnectedMobile) {
                return true;
            }

            if (mobileNetwork != null && wifiNetwork != null && ((mobileNetwork.getState() == null) || (mobileNetwork.getState() == NetworkInfo.State.DISCONNECTED
                    || (mobileNetwork.getState() == null) || (wifiNetwork.getState() == NetworkInfo.State.DISCONNECTED)))) {

            }
        }

        return false;
    }
}
