/*
 * Describes a moment album by id, title and slug, with a list of thumbnail strings.
 */
package app.model

data class MomentAlbumEntity(
    var id: Int = 0,
    var title: String = "",
    var thumbnail: List<String> = emptyList(),
    var slug:String = ""
)
