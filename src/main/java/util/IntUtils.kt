package util

/**
 * A time span in milliseconds, never below zero.
 */
object IntUtils {

    @JvmStatic
    fun normalizeMillis(millis: Long): Long = if (millis < 0) 0 else millis
}
