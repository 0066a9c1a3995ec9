/*
 * Prints six US-locale decimals, then trims trailing zeros and the dot.
 */
package com.veldatix.commonlibrary.extensions

import java.util.Locale

fun Double.toPlainString(): String {
    return String.format(Locale.US, "%f", this).dropLastWhile { it == '0' }.dropLastWhile { it == '.' }
}
