/*
 * Stores an escape moment's id, name and cover as a Realm record. create builds a new unsaved
 * object from an EscapeMomentEntity, and toEntity copies the stored fields back into a fresh
 * entity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.EscapeMomentEntity

@RealmClass
open class EscapeMoment : RealmModel {
    var id = 0
    var name: String = ""
    var cover: String = ""

    companion object {
        fun create(entity: EscapeMomentEntity): EscapeMoment = EscapeMoment().apply {
            id = entity.id
            name = entity.name
            cover = entity.cover
        }
    }

    fun toEntity(): EscapeMomentEntity = EscapeMomentEntity().apply {
        id = this@EscapeMoment.id
        name = this@EscapeMoment.name
        cover = this@EscapeMoment.cover
    }
}
