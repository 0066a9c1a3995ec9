/*
 * Immutable moment group record whose id, title and thumbnail all default.
 */
package app.model

data class MomentGroupEntity(
    val id: Int = 0,
    val title: String = "",
    val thumbnail: String = ""
)
