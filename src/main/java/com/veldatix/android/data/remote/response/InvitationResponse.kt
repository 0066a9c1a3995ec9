/*
 * Holds the friends and pending invitations lists from JSON and turns them into either a local
 * Invitation record or an InvitationEntity model. Both conversions hand each list to the matching
 * companion converter of FriendResponse or PendingInvitationResponse.
 */
package com.veldatix.android.data.remote.response

import app.model.InvitationEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Invitation

class InvitationResponse {

    @SerializedName("friends")
    var friends: List<FriendResponse> = listOf()

    @SerializedName("pending_invitations")
    var pendingInvitations: List<PendingInvitationResponse> = listOf()

    fun toDao(): Invitation {
        val invitation = Invitation()
        invitation.friends = FriendResponse.toDao(friends)
        invitation.pendingInvitations = PendingInvitationResponse.toDao(pendingInvitations)
        return invitation
    }
    fun toEntity(): InvitationEntity {
        return InvitationEntity(
            FriendResponse.toEntity(friends),
            PendingInvitationResponse.toEntity(pendingInvitations)
        )
    }

}
