/*
 * Maps pending-invitation JSON, which Gson reads into mutable fields with defaults, into two
 * targets: the PendingInvitation type of the local data layer and the PendingInvitationEntity app
 * model. The companion functions walk a list and call the per-item converters, so both paths copy
 * the same id, email and name.
 */
package com.veldatix.android.data.remote.response

import app.model.PendingInvitationEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.PendingInvitation

class PendingInvitationResponse {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("email")
    var email: String = ""

    @SerializedName("name")
    var name: String = ""

    companion object {

        @JvmStatic
        fun toDao(response: List<PendingInvitationResponse>?): List<PendingInvitation> {
            val list = arrayListOf<PendingInvitation>()
            response?.forEach {
                val item = it.toDao()
                list.add(item)
            }
            return list
        }

        @JvmStatic
        fun toEntity(response: List<PendingInvitationResponse>?): List<PendingInvitationEntity> {
            val list = arrayListOf<PendingInvitationEntity>()
            response?.forEach {
                val item = it.toEntity()
                list.add(item)
            }
            return list
        }
    }

    fun toDao(): PendingInvitation {
        val dao = PendingInvitation()
        dao.id = id
        dao.name = name
        dao.email = email
        return dao
    }

    fun toEntity(): PendingInvitationEntity {
        val entity = PendingInvitationEntity()
        entity.id = id
        entity.email = email
        entity.name = name
        return entity
    }
}
