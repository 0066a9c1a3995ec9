/*
 * Mutable record of a recently viewed item; its companion object is empty.
 */
package app.model

data class RecentViewedEntity(
    var id: Int = 0,
    var name: String = "",
    var slug: String = "",
    var type: String = ""
) {
    companion object
}
