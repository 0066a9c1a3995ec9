/*
 * Holds a photographer's profile with nickname, two picture sizes, languages and portfolio, all
 * defaulting to empty values.
 */
package app.model

data class PhotographerProfileEntity(
        var id: Int = 0,
        var nickname: String = "",
        var profilePicture: String = "",
        var profilePictureBig: String = "",
        var languages: List<String> = emptyList(),
        var portfolios: List<PhotoGalleryEntity> = emptyList()
)
