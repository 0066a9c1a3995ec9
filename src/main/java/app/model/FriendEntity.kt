/*
 * Mutable friend record; every field defaults to zero or an empty string.
 */
package app.model

data class FriendEntity(
    var id: Int = 0,
    var email: String = "",
    var name: String = "",
    var profilePicture: String = ""
)
