/*
 * Stores a user's domicile name and place id in Realm and maps it to and from UserDomicileEntity.
 * Each conversion accepts a nullable argument and falls back to empty strings, so null in either
 * direction gives empty fields.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.UserDomicileEntity

@RealmClass
open class UserDomicile : RealmModel {
    var name: String
    var placeId: String

    init {
        name = ""
        placeId = ""
    }

    companion object {
        fun create(entity: UserDomicileEntity?): UserDomicile {
            return UserDomicile().apply {
                name = entity?.name ?: ""
                placeId = entity?.placeId ?: ""
            }
        }

        fun toEntity(userDomicile: UserDomicile?): UserDomicileEntity {
            return UserDomicileEntity().apply {
                name = userDomicile?.name ?: ""
                placeId = userDomicile?.placeId ?: ""
            }
        }
    }
}
