/*
 * Returns the device-wide locale from Resources.getSystem(): the first entry of the locale list on
 * API 24 and up, otherwise the older single locale field.
 */
package analytics2

import android.content.res.Resources
import android.os.Build
import java.util.Locale

object LocaleUtils {
    fun getCurrentLocale(): Locale {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        return locale
    }
}
