package deeplink

import android.app.Activity
import android.net.Uri

/**
 * The link an activity was opened with, if any.
 */
class DeepLinkData(private val uri: Uri) {
    fun getUri(): Uri = uri

    companion object {
        fun fetch(activity: Activity, callback: (DeepLinkData?) -> Unit) {
            callback(activity.intent?.data?.let { DeepLinkData(it) })
        }
    }
}
