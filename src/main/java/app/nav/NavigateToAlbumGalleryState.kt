/*
 * Carries city, album, title and source for opening an album gallery; all fields are mutable.
 */
package app.nav

data class NavigateToAlbumGalleryState(
    var cityId: Int,
    var albumId: Int,
    var title: String,
    var source: String
)
