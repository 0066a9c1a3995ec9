package logging2

import android.util.Log
import javax.inject.Inject

/**
 * The logger that the app plants into Logger: it writes each reported error to the device log.
 */
open class LogcatLogger @Inject constructor() {

    open fun error(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}
