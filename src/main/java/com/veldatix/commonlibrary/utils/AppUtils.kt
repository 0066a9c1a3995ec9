/*
 * App-wide helpers: a fixed formatting locale, the system locale, a relaunch of the app's own
 * launch activity, and a media-store observer that reacts to freshly saved screenshots. The
 * observer delivers changes on its own background thread, so its callback runs off the main
 * thread.
 */
package com.veldatix.commonlibrary.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore

import java.util.Locale

import kotlin.math.abs

object AppUtils {
    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        return Locale.US
    }

    val deviceLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }

    fun restartApplication(activity: Activity) {
        // The launch intent is null when the package has no launcher activity, and the !! then
        // throws.
        val intent = activity.packageManager
            .getLaunchIntentForPackage(activity.packageName)
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    // Invokes the action when a screenshot added within the last 10 seconds shows up in the media store
    private fun createScreenshotDetectionObserver(
        contentResolver: ContentResolver,
        action: () -> Unit
    ): ContentObserver {
        // Each observer starts its own HandlerThread, and onChange is delivered on its looper.
        val handlerThread = HandlerThread("content_observer")
        handlerThread.start()
        val handler = object : Handler(handlerThread.looper) {}
        return object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                uri?.let { aUri ->
                    if (Regex(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "(/[0-9]+)?").matches(aUri.toString())) {
                        var cursor: Cursor? = null
                        try {
                            // Sorted newest first, so moveToFirst reads the latest row when the
                            // URI is the whole collection.
                            cursor = contentResolver.query(
                                aUri,
                                arrayOf("_display_name", "_data", "date_added"),
                                null,
                                null,
                                "date_added DESC"
                            )
                            if (cursor != null && cursor.moveToFirst()) {
                                val path = cursor.getString(cursor.getColumnIndex("_data"))
                                val dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"))
                                // date_added is stored in seconds, so milliseconds are divided by
                                // 1000 before the 10-second check.
                                val currentTime = System.currentTimeMillis() / 1000
                                if (path.lowercase(Locale.getDefault()).contains("screenshot") &&
                                    abs(currentTime - dateAdded) <= 10L
                                ) {
                                    action()
                                }
                            }
                        } catch (e: Exception) {
                            // Query failures are printed and swallowed, and finally closes the
                            // cursor either way.
                            e.printStackTrace()
                        } finally {
                            cursor?.close()
                        }
                    }
                }
                super.onChange(selfChange, uri)
            }
        }
    }
}
