/*
 * Carries the referral text and link for inviting friends.
 */
package app.state2

data class InviteFriendsState(
    val referralText: String,
    val referralLink: String
)
