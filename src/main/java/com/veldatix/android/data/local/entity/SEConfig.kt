/*
 * Holds a remote configuration in Realm and converts it to and from SEConfigEntity. create fills
 * each nullable flag and number from the entity and builds the two Versions through
 * Versions.create. toEntity copies the fields back one by one. Because of the defaults in create,
 * a missing reward that is read in comes back out as 0, so a stored config cannot show that a
 * value was absent.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.SEConfigEntity

@RealmClass
open class SEConfig : RealmModel {
    var voiceCallRestricted: Boolean = false
    var referralText: String? = null
    var referralLink: String? = null
    var referralReward: Int = 0
    var invitationReward: Int = 0
    var voiceCallDaysBefore: Int = 0
    var useZendesk: Boolean = false
    var completeProfileReward: Int = 0
    /**
     * Stays null when the entity has no latest version, because create assigns it only inside let.
     */
    var versionLatest: Versions? = null
    var versionMinimum: Versions? = null
    var changeLog: String? = null

    /**
     * Nested versions convert through Versions.toEntity, and a null version stays null instead of
     * taking a default.
     */
    fun toEntity(): SEConfigEntity {
        return SEConfigEntity(
            voiceCallRestricted = this.voiceCallRestricted,
            referralText = this.referralText,
            referralLink = this.referralLink,
            referralReward = this.referralReward,
            invitationReward = this.invitationReward,
            voiceCallDaysBefore = this.voiceCallDaysBefore,
            useZendesk = this.useZendesk,
            completeProfileReward = this.completeProfileReward,
            versionLatest = this.versionLatest?.toEntity(),
            versionMinimum = this.versionMinimum?.toEntity(),
            changeLog = this.changeLog
        )
    }

    companion object {

        @JvmStatic
        fun create(entity: SEConfigEntity): SEConfig {
            // The fields here are non-null Boolean and Int, so each ?: supplies false or 0. For
            // example, a null invitationReward is stored as 0.
            return SEConfig().apply {
                voiceCallRestricted = entity.voiceCallRestricted ?: false
                referralText = entity.referralText
                referralLink = entity.referralLink
                referralReward = entity.referralReward ?: 0
                invitationReward = entity.invitationReward ?: 0
                voiceCallDaysBefore = entity.voiceCallDaysBefore ?: 0
                useZendesk = entity.useZendesk ?: false
                completeProfileReward = entity.completeProfileReward ?: 0
                entity.versionLatest?.let { versionLatest = Versions.create(it) }
                entity.versionMinimum?.let { versionMinimum = Versions.create(it) }
                changeLog = entity.changeLog
            }
        }
    }

}
