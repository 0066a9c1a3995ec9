/*
 * Mutable additional-info record whose fields are var; type defaults to "none".
 */
package app.model

data class UserAdditionalInfoEntity(
    var id: Int = 0,
    var name: String = "",
    var type: String = "none",
    var text: String = ""
)
