package app.compat.throwable

import android.os.Build
import app.compat.platform.PlatformSupport

/**
 * Uses [Throwable.addSuppressed] when the current SDK version allows it, otherwise falls back
 * to [PlatformSupport.addSuppressed].
 */
open class SuppressedExceptionStrategy : PlatformSupport() {

    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        // Throwable.addSuppressed exists from API 19 (KitKat); an unknown SDK also takes this
        // path.
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * Also true when the SDK version is unknown (not on a device).
     */
    fun isSdkAtLeast(sdkVersion: Int): Boolean {
        return SdkVersionHolder.sdkInt == null || SdkVersionHolder.sdkInt >= sdkVersion
    }

    object SdkVersionHolder {
        /**
         * The SDK version, or null if it can't be read or isn't positive.
         */
        val sdkInt: Int? =
            try {
                // Read by reflection so this class loads off-device; evaluated once, when the
                // holder is first used.
                Class
                    .forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (e: Throwable) {
                // Ignore: this is not running on android.
                null
            }?.takeIf { it > 0 }
    }
}
