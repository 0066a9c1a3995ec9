/*
 * Holds the title and subtitle to show for a gallery.
 */
package app.veldalor

data class SetGalleryInfoState(
    val title: String,
    val subtitle: String
)
