package paymentstate

/**
 * The credit an order calculation used, and whether credit covers the whole total.
 */
class TotalState(val credit: Double, val useCredit: Boolean)
