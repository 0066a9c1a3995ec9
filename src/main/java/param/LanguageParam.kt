package param

/**
 * What the photographer profile opens in the zoom screen: the portfolio photos, the position to
 * start at and the photographer's nickname as the zoom screen's title.
 */
data class LanguageParam(val photos: List<String>, val position: Int, val nickname: String)
