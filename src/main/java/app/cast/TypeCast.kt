/*
 * Casts value to T through the KClass and throws ClassCastException naming the class when value is
 * not an instance, null included.
 */
package app.cast

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (isInstance(value)) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    throw ClassCastException("Value cannot be cast to ${this.qualifiedName}")
}
