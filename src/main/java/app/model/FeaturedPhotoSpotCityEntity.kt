/*
 * Mutable record of a featured city: id, name, slug and cover.
 */
package app.model

data class FeaturedPhotoSpotCityEntity(
    var id: Int = 0,
    var name: String = "",
    var slug: String = "",
    var cover: String = ""
)
