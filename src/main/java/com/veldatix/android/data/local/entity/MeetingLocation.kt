/*
 * Caches a meeting location choice as an id and a name, and converts it to and from ChoiceOption.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.ChoiceOption

@RealmClass
open class MeetingLocation : RealmModel {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""

    fun toEntity(): ChoiceOption {
        // Named arguments keep id and name matched whatever the order of the constructor's
        // parameters.
        return ChoiceOption(id = id, name = name)
    }

    companion object {
        fun create(entity: ChoiceOption): MeetingLocation {
            val realmObject = MeetingLocation()
            realmObject.id = entity.id
            realmObject.name = entity.name
            return realmObject
        }
    }
}
