/*
 * Keeps a moment's limited-time offer as a Realm object, translating to and from
 * LimitedOfferEntity, whose fields have other names: label maps to icon, subtitle to title and
 * expiryTime to endAt.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.LimitedOfferEntity

@RealmClass
open class MomentDetailLimitedOffer : RealmModel {

    var id = 0
    var icon: String
    var title: String
    var endAt = 0L

    init {
        icon = ""
        title = ""
    }

    companion object {

        fun create(limitedOfferEntity: LimitedOfferEntity) = MomentDetailLimitedOffer()
                .apply {
                    id = limitedOfferEntity.id
                    icon = limitedOfferEntity.label
                    title = limitedOfferEntity.subtitle
                    endAt = limitedOfferEntity.expiryTime
                }
    }

    /**
     * Only id goes through the constructor; the other three fields are set afterwards on the new
     * entity.
     */
    fun toEntity() = LimitedOfferEntity(
            id = id
    ).apply {
        label = icon
        subtitle = title
        expiryTime = endAt
    }
}
