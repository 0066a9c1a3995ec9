package summary

/**
 * The print checkout's summary line: the quantity label and the order's total price.
 */
data class PrintCartSummary(val label: String, val price: Double)
