/*
 * Caches a moment group's id, title and thumbnail as a Realm object and converts it to and from
 * MomentGroupEntity field for field.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.MomentGroupEntity

@RealmClass
open class MomentGroup : RealmModel {

    var id = 0
    var title: String
    var thumbnail: String

    /**
     * The strings start empty because their declarations have no initializer.
     */
    init {
        title = ""
        thumbnail = ""
    }

    companion object {

        fun create(moment: MomentGroupEntity) = MomentGroup()
                .apply {
                    id = moment.id
                    title = moment.title
                    thumbnail = moment.thumbnail
                }
    }

    fun toEntity() = MomentGroupEntity(
            id = id,
            title = title,
            thumbnail = thumbnail
    )
}
