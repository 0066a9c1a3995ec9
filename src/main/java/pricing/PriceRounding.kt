package pricing

import kotlin.math.ceil

object PriceRounding {
    /**
     * Rounds a price up to the next whole amount, so 149.01 shows as 150.
     */
    fun toWholeAmount(price: Double): Int = ceil(price).toInt()
}
