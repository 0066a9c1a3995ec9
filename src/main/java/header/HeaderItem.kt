package header

/**
 * Each subtype fixes its own grid span. The size value never changes the span.
 */
sealed class HeaderItem(val spanSize: Int) {
    data class PhotoQuotaHeader(val size: Int) : HeaderItem(3)
    data class ExtraPhotosHeader(val size: Int) : HeaderItem(4)
}
