/*
 * Carries the app configuration returned by the server and converts it two ways: toEntity builds
 * the SEConfigEntity used by the app, and toDao builds the SEConfig stored locally. Both copy the
 * same scalar fields one to one and pass the nested latest and minimum versions through
 * VersionsResponse. A version missing from the JSON stays null in both targets instead of becoming
 * a zeroed version.
 */
package com.veldatix.android.data.remote.response

import app.model.SEConfigEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.SEConfig
import com.veldatix.android.data.local.entity.Versions

/**
 * Declared with a no-arg constructor, so Gson keeps the initial values below for any key the JSON
 * omits; for example, a missing referral_reward gives 0.
 */
class SEConfigResponse() {
    @SerializedName("is_voice_call_restricted")
    var voiceCallRestricted: Boolean = false

    @SerializedName("referral_text")
    var referralText : String = ""

    @SerializedName("referral_link")
    var referralLink : String = ""

    @SerializedName("referral_reward")
    var referralReward : Int = 0

    @SerializedName("invitation_reward")
    var invitationReward : Int = 0

    @SerializedName("voice_call_days_before")
    var voiceCallDaysBefore : Int = 0

    @SerializedName("use_zendesk")
    var useZendesk : Boolean = false

    @SerializedName("complete_profile_reward")
    var completeProfileReward : Int = 0

    @SerializedName("version_latest")
    var versionLatest : VersionsResponse? = null

    @SerializedName("version_minimum")
    var versionMinimum : VersionsResponse? = null

    /**
     * Unlike the other text fields this one is nullable, and it is passed on unchanged, so a null
     * from the JSON reaches both targets as null.
     */
    @SerializedName("change_log")
    var changeLog : String? = ""

    fun toEntity() : SEConfigEntity{
        val config = SEConfigEntity()
        config.voiceCallRestricted = voiceCallRestricted
        config.referralText = referralText
        config.referralLink = referralLink
        config.referralReward = referralReward
        config.invitationReward = invitationReward
        config.voiceCallDaysBefore = voiceCallDaysBefore
        config.useZendesk = useZendesk
        config.completeProfileReward = completeProfileReward
        config.versionLatest = versionLatest?.toEntity()
        config.versionMinimum = versionMinimum?.toEntity()
        config.changeLog = changeLog
        return config
    }

    /**
     * Splits a version into all, major, minor and rev as sent, and is converted into a
     * VersionEntity for the domain side.
     */
    class VersionsResponse{
        @SerializedName("all")
        var all: String? = null

        @SerializedName("major")
        var major: Int = 0

        @SerializedName("minor")
        var minor: Int = 0

        @SerializedName("rev")
        var rev: Int = 0

        fun toEntity() : SEConfigEntity.VersionEntity{
            val version = SEConfigEntity.VersionEntity()
            version.all = all
            version.major = major
            version.minor = minor
            version.rev = rev
            return version
        }
    }

    companion object{
        /**
         * JvmStatic lets Java callers invoke toDao directly on SEConfigResponse rather than
         * through Companion.
         */
        @JvmStatic
        fun toDao(data: SEConfigResponse) : SEConfig {

            val config = SEConfig().apply {
                voiceCallRestricted = data.voiceCallRestricted
                referralText = data.referralText
                referralLink = data.referralLink
                referralReward = data.referralReward
                invitationReward = data.invitationReward
                voiceCallDaysBefore = data.voiceCallDaysBefore
                useZendesk = data.useZendesk
                completeProfileReward = data.completeProfileReward
                // These calls resolve to the private VersionsResponse overload below, not back to
                // this method, because the argument type differs.
                versionLatest = toDao(data.versionLatest)
                versionMinimum = toDao(data.versionMinimum)
                changeLog = data.changeLog
            }

            return config
        }

        /**
         * Null in gives null out; otherwise a fresh Versions gets the four parts copied across.
         */
        private fun toDao(response: VersionsResponse?) : Versions?{
            if (response!= null){
                val version = Versions()
                version.all = response.all
                version.major = response.major
                version.minor = response.minor
                version.rev = response.rev
                return version
            }
            return null
        }
    }
}
