/*
 * Opens the system details screen for this app, where its permissions can be changed.
 */
package com.veldatix.chatlibrary.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettings {

    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Assigning flags replaces any flags already on the intent rather than adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
