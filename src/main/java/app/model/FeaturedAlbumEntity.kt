/*
 * Mutable featured-album record carrying its city's id, name and slug; fields default to empty or
 * zero.
 */
package app.model

data class FeaturedAlbumEntity(
    var id: Int = 0,
    var title: String = "",
    var testimony: String = "",
    var thumbnail: String = "",
    var numberOfPhotos: Int = 0,
    var profilePicture: String = "",
    var cityId: Int = 0,
    var cityName: String = "",
    var citySlug: String = ""
)
