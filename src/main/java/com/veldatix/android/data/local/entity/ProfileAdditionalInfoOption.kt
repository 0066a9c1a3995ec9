/*
 * Stores an IconChoice as a Realm object: create copies id, name, both icon strings and type in,
 * and toEntity copies the same five back.
 */
package com.veldatix.android.data.local.entity

import app.model.IconChoice
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class ProfileAdditionalInfoOption: RealmModel {
    var id: Int = 0
    var name: String = ""
    var icon: String = ""
    var iconSelected: String = ""
    var type: String = "none"
    /**
     * Neither create nor toEntity touches this field, so it starts as false and never reaches the
     * IconChoice.
     */
    var selected: Boolean = false

    fun toEntity() =
        IconChoice(id = id, name = name, icon = icon, iconSelected = iconSelected, type = type)

    companion object {
        fun create(entity: IconChoice) =
            ProfileAdditionalInfoOption().also {
                it.id = entity.id
                it.name = entity.name
                it.icon = entity.icon
                it.iconSelected = entity.iconSelected
                it.type = entity.type
            }
    }
}
