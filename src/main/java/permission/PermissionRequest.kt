package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission: a granted permission is reported at once, otherwise the
 * system dialog is shown and the answer comes to the activity's onRequestPermissionsResult.
 */
class PermissionRequest private constructor(private val activity: Activity) {

    private var permission: String = ""
    private var listener: PermissionListener? = null

    fun permission(permission: String) = apply { this.permission = permission }

    fun listener(listener: PermissionListener) = apply { this.listener = listener }

    fun request() {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener?.onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1001

        fun with(activity: Activity) = PermissionRequest(activity)
    }
}
