/*
 * Holds an invitation's id, email and name; every field has a default, so it can be built with no
 * arguments.
 */
package app.model

data class PendingInvitationEntity(
    var id: Int = 0,
    var email: String = "",
    var name: String = ""
)
