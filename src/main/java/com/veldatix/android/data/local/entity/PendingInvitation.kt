/*
 * Stores pending invitations in Realm, keyed by id, and converts single rows or whole lists to and
 * from PendingInvitationEntity. The list helpers apply the single-item conversions to each
 * element.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.PendingInvitationEntity

@RealmClass
open class PendingInvitation: RealmModel {

    @PrimaryKey
    var id: Int = 0
    var email = ""
    var name = ""

    fun toEntity(): PendingInvitationEntity {
        return PendingInvitationEntity(
            id = this.id,
            email = this.email,
            name = this.name
        )
    }

    companion object {
        fun create(entity: PendingInvitationEntity): PendingInvitation {
            return PendingInvitation().also {
                it.id = entity.id
                it.email = entity.email
                it.name = entity.name
            }
        }

        @JvmStatic
        fun toEntity(pendingInvitation: List<PendingInvitation>): List<PendingInvitationEntity> {
            return pendingInvitation.map { it.toEntity() }.toList()
        }

        @JvmStatic
        fun create(pendingInvitationEntities: List<PendingInvitationEntity>?): List<PendingInvitation> {
            return pendingInvitationEntities?.map { PendingInvitation.create(it) }.orEmpty()
        }

    }
}
