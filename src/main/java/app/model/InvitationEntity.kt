/*
 * Groups friends with pending invitations; both lists default to empty.
 */
package app.model

data class InvitationEntity(
    val friends: List<FriendEntity> = emptyList(),
    val pendingInvitations: List<PendingInvitationEntity> = emptyList()
)
