/*
 * Groups moment albums under a section title and subtitle; the album list starts empty.
 */
package app.model

data class MomentAlbumSectionEntity(
    var title: String = "",
    var subtitle: String = "",
    var momentAlbumList: List<MomentAlbumEntity> = emptyList()
)
