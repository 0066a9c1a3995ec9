/*
 * Gets one position fix from the device location service and passes it, or an error message, to a
 * LocationCallback. requestLocation picks a provider and answers at once from the last known fix
 * when there is one. Otherwise it asks for a single update, which is delivered on the main thread.
 */
package com.veldatix.chatlibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

/** Asks the device's location service for one position fix and hands it to callback. */
class LocationTracker(context: Context, private val callback: LocationCallback) {

    interface LocationCallback {
        fun onLocationChanged(location: Location)
        fun onError(error: String)
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Needs a location permission; reports an error when no location provider is on. */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // GPS is tried before network, and the first enabled provider is used.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            callback.onError("Location is disabled")
            return
        }
        // A cached fix is returned at once, however old it is, and no update is requested.
        locationManager.getLastKnownLocation(provider)?.let {
            callback.onLocationChanged(it)
            return
        }
        locationManager.requestSingleUpdate(provider, object : LocationListener {
            override fun onLocationChanged(location: Location) = callback.onLocationChanged(location)
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            // If the provider is turned off while waiting, the error names it, for example gps
            // disabled.
            override fun onProviderDisabled(provider: String) = callback.onError("$provider disabled")
        }, Looper.getMainLooper())
    }
}
