/*
 * Stores the four text fields of a guarantee as a Realm object and converts them to and from
 * PhotographerGuaranteeEntity in the same order, so a round trip keeps every value.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.PhotographerGuaranteeEntity

@RealmClass
open class PhotographerGuarantee : RealmModel {
    var icon = ""
    var description = ""
    var backgroundImage = ""
    var actionUrl = ""

    fun toEntity() = PhotographerGuaranteeEntity(icon, description, backgroundImage, actionUrl)

    companion object {
        fun create(entity: PhotographerGuaranteeEntity) = PhotographerGuarantee().apply {
            this.icon = entity.icon
            this.description = entity.description
            this.backgroundImage = entity.backgroundImage
            this.actionUrl = entity.actionUrl
        }
    }
}
