/*
 * Maps a friend record between FriendEntity and a Realm object, renaming profile_picture to
 * profilePicture, and offers list helpers for both directions. The @JvmStatic companion functions
 * can be called from Java as static methods on Friend.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FriendEntity

@Suppress("unused")
@RealmClass
open class Friend : RealmModel {

    var email: String = ""
    var id: Int = 0
    var name: String = ""
    var profile_picture: String = ""

    fun toEntity() = FriendEntity(
            id = id,
            email = email,
            name = name,
            profilePicture = profile_picture
    )

    companion object {
        @JvmStatic
        fun create(entity: FriendEntity) = Friend().apply {
            id = entity.id
            email = entity.email
            name = entity.name
            profile_picture = entity.profilePicture
        }

        @JvmStatic
        fun toEntity(friendList: List<Friend>): List<FriendEntity> {
            val list = arrayListOf<FriendEntity>()
            for (friend in friendList) {
                list.add(friend.toEntity())
            }
            return list
        }

        @JvmStatic
        fun create(friendList: List<FriendEntity>?): List<Friend> {
            val list = arrayListOf<Friend>()
            friendList?.let {
                for (friend in it) {
                    list.add(create(friend))
                }
            }
            return list
        }
    }
}
