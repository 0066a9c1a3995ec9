/*
 * Holds a region's title, slug and count of its cities.
 */
package app.model

data class RegionEntity(
    var title: String = "",
    var slug: String = "",
    var citySum: Int = 0
)
