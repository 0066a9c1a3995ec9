/*
 * Throws IllegalArgumentException, with no message, when the condition is false.
 */
package library.chat.common.checks

fun checkArgument(condition: Boolean) {
    if (!condition) throw IllegalArgumentException()
}
