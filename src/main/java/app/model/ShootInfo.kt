/*
 * Plain, non-data class grouping a title, a subtitle and a MomentShotEntity list.
 */
package app.model

class ShootInfo(
    var title: String = "",
    var subtitle: String = "",
    var momentShotList: List<MomentShotEntity> = listOf()
)
