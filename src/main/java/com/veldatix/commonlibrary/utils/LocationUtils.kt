/*
 * Builds one navigation intent per app for a latitude/longitude pair and shows them together in a
 * system chooser, started from the given context.
 */
package com.veldatix.commonlibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object LocationUtils{

    fun openNavigationMap(context: Context, latitude: String, longitude: String) {
        val location = "$latitude,$longitude"
        val wazeUri = "waze://?ll=${location}&navigate=yes"
        val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(wazeUri))
        wazeIntent.setPackage("com.waze")

        val googleUri = "google.navigation:q=${location}"
        val googleMapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(googleUri))
        googleMapsIntent.setPackage("com.google.android.apps.maps")

        val chooserIntent = Intent.createChooser(googleMapsIntent, "Choose Navigation Map")
        // EXTRA_INITIAL_INTENTS adds the second intent next to the chooser's target, so both
        // package-pinned apps are offered.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
        context.startActivity(chooserIntent)

    }

}
