/*
 * Photo spot record: id, name and type are mutable; slug and thumbnail are read-only.
 */
package app.model

data class PhotoSpotEntity(
    var id: Int = 0,
    var name: String = "",
    val slug: String = "",
    var type: String = "",
    val thumbnail: String = ""
)
