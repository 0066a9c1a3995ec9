package app.portfolio

/**
 * A portfolio page the host opens: isRefresh starts the gallery at the portfolio item loadFrom,
 * otherwise the gallery opens from the start.
 */
data class PageRequest(val isRefresh: Boolean, val loadFrom: Int)
