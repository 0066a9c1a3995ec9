package com.veldatix.chatlibrary.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * Serializable location with a label, an optional address and coordinates. It can be built from
 * explicit values or from a Maps LatLng, and toLatLng turns it back into one.
 */
class LocationModel: Serializable {
    private val name: String

    private val address: String?

    val longitude: Double

    val latitude: Double

    constructor(name: String, address: String?, longitude: Double, latitude: Double) {
        this.name = name
        this.address = address
        this.longitude = longitude
        this.latitude = latitude
    }

    constructor(latLng: LatLng) {
        longitude = latLng.longitude
        latitude = latLng.latitude
        // Without a given name, the label is the coordinates to two decimals, latitude first. For
        // example, 1.2345 and 103.8 give "1.23, 103.80". The default locale is used, so the
        // decimal separator may differ.
        name = String.format("%.2f, %.2f", latitude, longitude)
        address = null
    }

    constructor(name: String, address: String?, latLng: LatLng) {
        longitude = latLng.longitude
        latitude = latLng.latitude
        this.name = name
        this.address = address
    }

    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
