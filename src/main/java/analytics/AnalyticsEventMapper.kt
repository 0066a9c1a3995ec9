/*
 * Turns a nullable map of analytics parameters into an Android Bundle. Subclasses supply the key
 * renaming through mapEventParamKey, which toBundle applies to every key it stores. defaultValue
 * stands in for values whose text form is empty. Each value is stored with the typed Bundle setter
 * that matches its runtime type.
 */
package analytics

import android.os.Bundle

abstract class AnalyticsEventMapper {

    internal abstract fun mapEventParamKey(key: String): String

    internal abstract fun mapUserPropertyKey(key: String): String

    internal open fun defaultValue(): String = ""

    internal open fun sanitizeUserProperty(userProperties: String): String = userProperties

    internal open fun sanitizeEventParamValue(eventParamKey: String, value: Any?): Any = value ?: ""

    internal fun toBundle(
        params: Map<String, Any?>?
    ): Bundle {
        val paramsBundle = Bundle()
        // A null map gives an empty Bundle. Entries whose value is null are skipped by the
        // null-safe run below, so no key is written for them.
        params?.keys?.forEach { key ->
            val value = params[key]
            value?.run {
                when (value) {
                    is Short -> {
                        paramsBundle.putShort(mapEventParamKey(key), value)
                    }
                    is Double -> {
                        paramsBundle.putDouble(mapEventParamKey(key), value)
                    }
                    is Long -> {
                        paramsBundle.putLong(mapEventParamKey(key), value)
                    }
                    is Int -> {
                        paramsBundle.putInt(mapEventParamKey(key), value)
                    }
                    is Boolean -> {
                        paramsBundle.putBoolean(mapEventParamKey(key), value)
                    }
                    is ArrayList<*> -> {
                        // The list's element type is judged only from its first element. Empty
                        // lists, and lists whose first element is neither Int nor String, add
                        // nothing to the Bundle.
                        if (value.isNotEmpty()) {
                            when (value[0]) {
                                is Int -> {
                                    @Suppress("UNCHECKED_CAST")
                                    paramsBundle.putIntegerArrayList(
                                        mapEventParamKey(key), value as ArrayList<Int>
                                    )
                                }
                                is String -> {
                                    @Suppress("UNCHECKED_CAST")
                                    paramsBundle.putStringArrayList(
                                        mapEventParamKey(key), value as ArrayList<String>
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Strings, Floats and any other type are stored as their toString text. An
                        // empty String is replaced by defaultValue(), which is "" unless a
                        // subclass overrides it; a Float 1.5f is stored as "1.5".
                        paramsBundle.putString(
                            mapEventParamKey(key), value.toString().ifEmpty { defaultValue() }
                        )
                    }
                }
            }
        }

        return paramsBundle
    }
}
