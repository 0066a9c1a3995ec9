/*
 * Stores one extra user detail in Realm and converts it to and from UserAdditionalInfoEntity
 * through the two companion functions. Both directions accept null and fill in defaults, so a null
 * input gives id 0, an empty name and type "none".
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.UserAdditionalInfoEntity

@RealmClass
open class UserAdditionalInfo : RealmModel {
    var id: Int = 0
    var name: String
    var type: String
    var text: String? = null

    init {
        name = ""
        type = "none"
    }

    companion object {
        fun create(entity: UserAdditionalInfoEntity?): UserAdditionalInfo {
            return UserAdditionalInfo().apply {
                id = entity?.id ?: 0
                name = entity?.name ?: ""
                type = entity?.type ?: "none"
                text = entity?.text
            }
        }

        fun toEntity(userAdditionalInfo: UserAdditionalInfo?): UserAdditionalInfoEntity {
            return UserAdditionalInfoEntity().apply {
                id = userAdditionalInfo?.id ?: 0
                name = userAdditionalInfo?.name ?: ""
                type = userAdditionalInfo?.type ?: "none"
                // Unlike create, this turns a null text into an empty string, so a stored record
                // with null text comes back with "" after conversion.
                text = userAdditionalInfo?.text ?: ""
            }
        }
    }
}
