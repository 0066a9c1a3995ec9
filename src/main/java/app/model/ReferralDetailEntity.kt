/*
 * Holds referral details: names, profile picture and an integer reward.
 */
package app.model

data class ReferralDetailEntity(
    var name: String = "",
    var firstName: String = "",
    var profilePicture: String = "",
    var referralReward: Int = 0
)
