/*
 * Forwards system network-availability events to a NetworkCallbacks listener: the class itself is
 * the ConnectivityManager callback, and startMonitoring registers it for a request covering
 * cellular and Wi‑Fi, while stopMonitoring removes it. The isRegistered flag keeps registration
 * and unregistration paired, so repeated calls are no-ops.
 */
package com.veldatix.chatlibrary.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectionStateMonitor(private val context: Context, private val onNetworkAvailableCallbacks: NetworkCallbacks) :
    ConnectivityManager.NetworkCallback() {
    /**
     * Looked up on first use, so constructing the monitor makes no system-service call.
     */
    val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        onNetworkAvailableCallbacks.onNetworkAvailable(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        onNetworkAvailableCallbacks.onNetworkLost(network)
    }

    fun startMonitoring() {
        if (!isRegistered) {
            connectivityManager.registerNetworkCallback(networkRequest, this)
            isRegistered = true
        }
    }

    fun stopMonitoring() {
        if (isRegistered) {
            connectivityManager.unregisterNetworkCallback(this)
            isRegistered = false
        }
    }

    /**
     * Reports the current default network directly, whether or not monitoring has been started.
     */
    fun isNetworkAvailable(): Boolean {
        // activeNetworkInfo is deprecated
        return connectivityManager.activeNetworkInfo != null
    }

    interface NetworkCallbacks {
        fun onNetworkAvailable(network: Network)
        fun onNetworkLost(network: Network)
    }

    private var isRegistered = false

    private val networkRequest: NetworkRequest

    init {
        val builder = NetworkRequest.Builder()
        // With two transport types the request matches a network that has either one, so Wi‑Fi or
        // cellular can each trigger onAvailable.
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        networkRequest = builder.build()
    }
}
