/*
 * Holds one friend as parsed by Gson from a server response, and copies its four fields into
 * either the local Friend model or the FriendEntity model. The companion functions apply the same
 * copy to a whole list.
 */
package com.veldatix.android.data.remote.response

import app.model.FriendEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.Friend

class FriendResponse {
    @SerializedName("id")
    var id = 0

    @SerializedName("email")
    var email = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("profile_picture")
    var profilePicture = ""

    /**
     * Wraps a list read from a "friends" key, because the field has no SerializedName and Gson
     * then uses the field name.
     */
    inner class ListResponse {
        var friends: List<FriendResponse> = listOf()
    }

    fun toDao(): Friend {
        return Friend().apply {
            id = this@FriendResponse.id
            name = this@FriendResponse.name
            email = this@FriendResponse.email
            // The camelCase profilePicture lands in Friend's snake_case profile_picture field.
            profile_picture = this@FriendResponse.profilePicture
        }
    }

    fun toEntity(): FriendEntity {
        return FriendEntity().apply {
            this.id = this@FriendResponse.id
            this.email = this@FriendResponse.email
            this.name = this@FriendResponse.name
            this.profilePicture = this@FriendResponse.profilePicture
        }
    }

    companion object {
        @JvmStatic
        fun toDao(list: List<FriendResponse>?): List<Friend> {
            return ArrayList<Friend>().apply {
                list?.forEach {
                    add(it.toDao())
                }
            }
        }

        @JvmStatic
        fun toEntity(list: List<FriendResponse>?): List<FriendEntity> {
            return ArrayList<FriendEntity>().apply {
                list?.forEach {
                    add(it.toEntity())
                }
            }
        }
    }
}
