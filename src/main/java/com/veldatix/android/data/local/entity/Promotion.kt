/*
 * Holds a promotion's id and cover in Realm; create copies both from a PromotionEntity, and
 * toEntity builds a fresh PromotionEntity from them.
 */
package com.veldatix.android.data.local.entity

import app.model.PromotionEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Promotion: RealmModel {
    var id: Int = 0
    var cover: String = ""

    fun toEntity() =
        PromotionEntity(id = id, cover = cover)

    companion object {
        fun create(entity: PromotionEntity) =
            Promotion().also {
                it.id = entity.id
                it.cover = entity.cover
            }
    }
}
