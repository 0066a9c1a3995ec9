/*
 * Pairs a search keyword with a list count.
 */
package app.state2

data class TrackSearchState(
    val keyword: String,
    val listCount: Int
)
