/*
 * Configuration record whose fields are all nullable, with false, zero or null defaults; the two
 * version fields hold a nested VersionEntity.
 */
package app.model

data class SEConfigEntity(
    var voiceCallRestricted: Boolean? = false,
    var referralText: String? = null,
    var referralLink: String? = null,
    var referralReward: Int? = 0,
    var invitationReward: Int? = 0,
    var voiceCallDaysBefore: Int? = 0,
    var useZendesk: Boolean? = false,
    var completeProfileReward: Int? = 0,
    var versionLatest: VersionEntity? = null,
    var versionMinimum: VersionEntity? = null,
    var changeLog: String? = null
) {

    /**
     * Version parts; the string `all` is not derived from major, minor and rev.
     */
    data class VersionEntity(
        var all: String? = null,
        var major: Int? = 0,
        var minor: Int? = 0,
        var rev: Int? = 0
    )
}
