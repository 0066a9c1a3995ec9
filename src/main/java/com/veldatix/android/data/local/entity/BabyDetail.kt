/*
 * Realm object for a baby's id, name, birthday and gender, copied field for field to and from
 * BabyDetailEntity.
 */
package com.veldatix.android.data.local.entity

import app.model.BabyDetailEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class BabyDetail : RealmModel {

    @PrimaryKey var id: Int = 0
    @Required var name: String = ""
    @Required var birthday: String = ""
    @Required var gender: String = ""

    fun toEntity() = BabyDetailEntity(id, name, birthday, gender)

    companion object {
        fun create(entity: BabyDetailEntity) = BabyDetail().apply {
            id = entity.id
            name = entity.name
            birthday = entity.birthday
            gender = entity.gender
        }
    }
}
