/*
 * Holds one moment's id, name and slug, each defaulting to zero or empty.
 */
package app.model

data class FeaturedMomentEntity(
    var id: Int = 0,
    var name: String = "",
    var slug: String = ""
)
