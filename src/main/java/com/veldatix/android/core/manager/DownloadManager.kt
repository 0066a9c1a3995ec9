/*
 * Puts the platform download service behind a permission gate. When the permission is missing,
 * startDownloadService tells the listener, asks the system and returns without downloading
 * anything, so the same urls must be passed again after onPermissionGranted arrives. That callback
 * fires only if the activity forwards its permission result to onRequestPermissionResult.
 */
package com.veldatix.android.core.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.veldatix.android.R

/**
 * Saves photos to the device's Pictures folder through the system download service, after the
 * storage permission is held. The screen hands the permission result back through
 * [onRequestPermissionResult].
 */
class DownloadManager(private val activity: Activity) {

    interface DownloadListener {
        /** True when a request was answered with a refusal, false when the request is being made. */
        fun onRequestingPermission(fromGrantResult: Boolean)
        fun onPermissionGranted()
    }

    private var listener: DownloadListener? = null

    fun setListener(listener: DownloadListener) {
        this.listener = listener
    }

    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_STORAGE_PERMISSION) return
        // An empty grantResults, as when the request is interrupted, counts as a refusal.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener?.onPermissionGranted()
        } else {
            listener?.onRequestingPermission(true)
        }
    }

    fun startDownloadService(urls: List<String>) {
        if (ContextCompat.checkSelfPermission(activity, storagePermission()) != PackageManager.PERMISSION_GRANTED) {
            listener?.onRequestingPermission(false)
            // The request is asynchronous, so the urls are not kept. Nothing is downloaded by this
            // call.
            ActivityCompat.requestPermissions(activity, arrayOf(storagePermission()), REQUEST_STORAGE_PERMISSION)
            return
        }
        val service = activity.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        // The app name becomes a subfolder of Pictures. For example, a url whose last path segment
        // is b.jpg is saved as Pictures/<app name>/b.jpg.
        val folder = activity.getString(R.string.app_name)
        urls.forEach { url ->
            val uri = Uri.parse(url)
            // Each url is enqueued as its own request. The service downloads in the background and
            // shows a notification while running and after it completes.
            service.enqueue(
                android.app.DownloadManager.Request(uri)
                    .setTitle(uri.lastPathSegment)
                    .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "$folder/${uri.lastPathSegment}")
            )
        }
    }

    /**
     * Android 13 and later checks READ_MEDIA_IMAGES. Older versions check WRITE_EXTERNAL_STORAGE.
     */
    private fun storagePermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE

    companion object {
        /**
         * Lets onRequestPermissionResult ignore results that belong to the activity's other
         * permission requests.
         */
        const val REQUEST_STORAGE_PERMISSION = 1000
    }
}
