/*
 * Mutable photographer record with contact fields; all default to zero or empty strings.
 */
package app.model

data class PhotographerEntity(
    var id: Int = 0,
    var name: String = "",
    var nickname: String = "",
    var phone: String = "",
    var email: String = "",
    var profilePicture: String = "",
    var phoneCode: String = ""
)
