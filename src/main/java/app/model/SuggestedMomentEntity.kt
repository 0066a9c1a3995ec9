/*
 * Describes a suggested moment by id, name, cover and slug; each field defaults to empty or zero.
 */
package app.model

data class SuggestedMomentEntity(
    var id: Int = 0,
    var name: String = "",
    var cover: String = "",
    var slug: String = "",
)
