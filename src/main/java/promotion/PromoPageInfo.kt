package promotion

/**
 * What the promotion page reports when it is opened.
 */
data class PromoPageInfo(val source: String, val title: String, val id: Int, val hasCode: Boolean)
