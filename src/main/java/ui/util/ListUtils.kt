package ui.util

/**
 * Converts any list to a string list
 */
fun <T> List<T>.toStringList(): List<String> {
    // Keeps order and size. Null elements become "null".
    return this.map { it.toString() }
}
