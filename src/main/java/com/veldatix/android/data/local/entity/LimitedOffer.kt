/*
 * Caches a limited-time offer keyed by id and maps fields under different names: icon to label,
 * title to subtitle and endAt to expiryTime.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class LimitedOffer : RealmModel {
    @PrimaryKey
    var id: Int = 0
    var icon: String = ""
    var title: String = ""
    var endAt: Long = 0

    fun toEntity(): app.model.LimitedOfferEntity {
        // The id goes to the constructor, and the other three fields are set afterwards inside
        // apply on the new instance.
        return app.model.LimitedOfferEntity(id).apply {
            label = icon
            subtitle = title
            expiryTime = endAt
        }
    }

    companion object {
        fun create(entity: app.model.LimitedOfferEntity): LimitedOffer {
            val realmObject = LimitedOffer()
            realmObject.id = entity.id
            realmObject.icon = entity.label
            realmObject.title = entity.subtitle
            realmObject.endAt = entity.expiryTime
            return realmObject
        }
    }
}
