/*
 * Groups featured cities under a title and subtitle, empty by default.
 */
package app.model

data class FeaturedPhotoSpotEntity(
    var title: String = "",
    var subtitle: String = "",
    var cities: List<FeaturedPhotoSpotCityEntity> = listOf()
)
