package util

import kotlin.math.ceil

/**
 * Rounds up to the next whole number: 12.1 gives 13, 12.0 stays 12.
 */
fun Double.roundUp(): Int = ceil(this).toInt()
