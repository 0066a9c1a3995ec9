/*
 * Requests groups of runtime permissions through Dexter and reports the outcome to caller lambdas.
 * askRequiredPermissions runs the check; on a full grant it calls the success lambda, otherwise it
 * calls the denial lambda and shows a Snackbar whose action either re-runs the same request or,
 * when every denial is permanent, hands off to AppSettings.openAppSettings. The dispatch functions
 * fix the permission list and retry text for camera, gallery and location, and pass a no-op denial
 * handler.
 */
package com.veldatix.chatlibrary.utils

import android.Manifest
import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.veldatix.chatlibrary.ChatStrings

object PermissionHelper {

    fun askRequiredPermissions(
        activity: Activity,
        permissions: List<String>,
        retryWording: Int,
        onAllPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        Dexter.withActivity(activity)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        onAllPermissionGranted()
                    } else {
                        onPermissionDenied()
                        // Captures the original arguments so a retry repeats the identical
                        // request, including both callbacks; each further denial shows a new
                        // Snackbar, with no cap on retries.
                        val dispatchRetry = { askRequiredPermissions(activity, permissions, retryWording, onAllPermissionGranted, onPermissionDenied) }
                        showPermissionDeniedSnackbar(activity, retryWording, report, dispatchRetry)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    // Skips any custom rationale and lets the system dialog proceed; Dexter holds
                    // the request until the token is continued or cancelled.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    fun dispatchCameraPermission(activity: Activity, onAllPermissionGranted: () -> Unit) {
        val permissions = listOf(Manifest.permission.CAMERA)
        askRequiredPermissions(activity, permissions, ChatStrings.CAMERA_RETRY_WORDING, onAllPermissionGranted, onPermissionDenied = { })
    }

    fun dispatchGalleryPermission(activity: Activity, onAllPermissionGranted: () -> Unit) {
        val permissions = listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Success needs both storage permissions; denying either one counts as a denial.
        askRequiredPermissions(activity, permissions, ChatStrings.GALLERY_RETRY_WORDING, onAllPermissionGranted, onPermissionDenied = { })
    }

    fun dispatchLocationPermission(activity: Activity, onAllPermissionGranted: () -> Unit) {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        askRequiredPermissions(activity, permissions, ChatStrings.LOCATION_RETRY_WORDING, onAllPermissionGranted, onPermissionDenied = { })
    }

    private fun showPermissionDeniedSnackbar(
        activity: Activity?,
        message: Int,
        report: MultiplePermissionsReport,
        dispatchRetry: () -> Unit
    ) {
        // True only if every denied permission is permanently denied
        var needOpenSettings = true
        // Any one denial that can still be asked again clears the flag; for example, coarse
        // location permanently denied but fine location merely denied gives false, so the action
        // retries instead of opening settings.
        for (deniedPermission in report.deniedPermissionResponses) {
            if (!deniedPermission.isPermanentlyDenied) {
                needOpenSettings = false
            }
        }
        activity?.let {
            // The activity's content root is used as the Snackbar anchor; with a null activity no
            // Snackbar is shown.
            val view = it.findViewById<View>(android.R.id.content)
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(
                ChatStrings.PERMISSION_ACTION_LABEL,
                View.OnClickListener {
                    handleSnackbarAction(needOpenSettings, activity, dispatchRetry, it)
                }
            ).show()
        }
    }

    private fun handleSnackbarAction(
        needOpenSettings: Boolean,
        activity: Activity,
        dispatchRetry: () -> Unit,
        it: View?
    ) {
        if (needOpenSettings)
            AppSettings.openAppSettings(activity)
        else dispatchRetry()
    }
}
