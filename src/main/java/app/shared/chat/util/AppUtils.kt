package app.shared.chat.util

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /** A <meta-data> value of the app's manifest; empty when it is not set. */
    fun getStringMetaData(context: Context, name: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(name) ?: ""
    }
}
