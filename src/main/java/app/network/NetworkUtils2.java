package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Static helpers that classify the active connection. Transport codes used throughout: 0 none or
 * unknown, 1 cellular, 2 Wi-Fi, 3 VPN.
 */
public class NetworkUtils2 {

    public NetworkUtils2() {
    }

    /*
    4G =

    NETWORK_TYPE_LTE
    * */

    /*
    3G =

    NETWORK_TYPE_EHRPD
    NETWORK_TYPE_EVDO_0
    NETWORK_TYPE_EVDO_A
    NETWORK_TYPE_EVDO_B
    NETWORK_TYPE_HSDPA
    NETWORK_TYPE_HSPA
    NETWORK_TYPE_HSPAP
    NETWORK_TYPE_HSUPA
    NETWORK_TYPE_UMTS
    * */

    /*
    2G =

    NETWORK_TYPE_GPRS
    NETWORK_TYPE_EDGE
    NETWORK_TYPE_IDEN
    NETWORK_TYPE_CDMA
    NETWORK_TYPE_1xRTT
    * */



    /*
     *
     * Network Type Constants
     * NETWORK_TYPE_1xRTT		Current network is 1xRTT		7
     * NETWORK_TYPE_CDMA		Current network is CDMA: Either IS95A or IS95B  4
     * NETWORK_TYPE_EDGE		Current network is EDGE		2
     * NETWORK_TYPE_EHRPD		Current network is eHRPD		14
     * NETWORK_TYPE_EVDO_0		Current network is EVDO revision 0		5
     * NETWORK_TYPE_EVDO_A		Current network is EVDO revision A		6
     * NETWORK_TYPE_EVDO_B		Current network is EVDO revision B		12
     * NETWORK_TYPE_GPRS		Current network is GPRS		1
     * NETWORK_TYPE_HSDPA		Current network is HSDPA		8
     * NETWORK_TYPE_HSPA		Current network is HSPA		10
     * NETWORK_TYPE_HSPAP		Current network is HSPA+		15
     * NETWORK_TYPE_HSUPA		Current network is HSUPA		9
     * NETWORK_TYPE_IDEN		Current network is iDen		11
     * NETWORK_TYPE_LTE		Current network is LTE		13
     * NETWORK_TYPE_UMTS		Current network is UMTS		3
     * NETWORK_TYPE_UNKNOWN		Network type is unknown		0
     * */

    /*
     * ConnectivityManager.TYPE_WIFI  = Wi-Fi Device
        ConnectivityManager.TYPE_MOBILE = MobileData
        ConnectivityManager.TYPE_BLUETOOTH = BlueToothDevice
        ConnectivityManager.TYPE_ETHERNET = Ethernet
        ConnectivityManager.TYPE_MOBILE_MMS = MultiMedia Message Service
        ConnectivityManager.TYPE_MOBILE_SUPL = Secure User Plane Location
        ConnectivityManager.TYPE_DUMMY = Dummy data Connection
        ConnectivityManager.TYPE_WIMAX = Wimax
    * */

    public static  int getTransportType(int transport_type, ConnectivityManager cm ){
        //Getting the capability of network via connectivity manager
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm
                    .getActiveNetwork());
            //Checking if it has transport capabilities
            if (capabilities != null) {
                //If WIFI, its WIFI
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // Wi-Fi is tested before cellular, so a network that reports both transports
                    // is classed as 2.
                    transport_type = 2;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    transport_type = 1;
                }
                else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    transport_type = 3;
                }
            }

        // The caller's value comes back unchanged when there are no capabilities or no listed
        // transport matches.
        return transport_type;
    }

    /**
     * On API 23 and up the capabilities path is used, since getActiveNetwork only exists from M;
     * older devices use NetworkInfo. A null ConnectivityManager leaves the result at 0.
     */
    public static int getNetworkType(Context context){
        int transport_type = 0;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (cm != null) {
                transport_type = getTransportType(transport_type,cm);
            }
        }
        else
        {
            if (cm != null) {
                transport_type = getLegacyNetworkType(transport_type,cm);
            }
        }
        return transport_type;
    }

    /**
     * From N the data network type needs phone-state permission. A SecurityException is logged and
     * 0 (NETWORK_TYPE_UNKNOWN) is returned. A null manager is not checked and throws.
     */
    public static int getDataNetworkType(TelephonyManager mTelephonyManager){
        int type_name = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {try{
            type_name = mTelephonyManager.getDataNetworkType();
        }catch (SecurityException e){
            Log.e("SecurityException", e.toString());
        }
        }
        else
        {
            type_name = mTelephonyManager.getNetworkType();
        }
        return type_name;
    }
    /**
     * Pre-M counterpart of getTransportType with the same 1/2/3 codes and the same Wi-Fi-first
     * order.
     */
    public static int getLegacyNetworkType(int transport_type, ConnectivityManager cm){
        NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                transport_type = 2;
            } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                transport_type = 1;
            }
            else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                transport_type = 3;
            }
        }

        return transport_type;
    }
    /**
     * The permission lint warning is suppressed; on N and up a missing permission is caught in
     * getDataNetworkType and yields "UNKNOWN".
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkGeneration(Context context) {
        // A null context returns "UNKNOWN" without touching any system service.
        String generation = "UNKNOWN";
        if (context!=null) {
            int networkType = getNetworkType(context);
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context
                    .TELEPHONY_SERVICE);

            // Only Wi-Fi (2) skips the radio lookup. Cellular, VPN and no connection at all (0)
            // are all classified by the mobile data type. So an offline device can still report
            // "3G" or similar.
            if (networkType == 2) { //WIFI
                generation = "WIFI";
            } else {
                // Any connection other than WIFI is classified by the mobile data network type
                switch (getDataNetworkType(mTelephonyManager)) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        generation = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        generation = "3G";
                        break;
                    // 13 is NETWORK_TYPE_LTE in the table above. Any other code, including types
                    // not listed here, falls through to "UNKNOWN".
                    case 13:
                        generation = "4G";
                        break;
                    default:
                        generation = "UNKNOWN";
                }
            }

        }
        return generation;
    }

}
