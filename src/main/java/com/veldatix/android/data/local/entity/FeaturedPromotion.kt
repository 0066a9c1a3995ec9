/*
 * Stores a featured promotion section as a Realm object and converts it to and from
 * FeaturedPromotionEntity. The companion create copies the scalar fields and passes the converted
 * promotions to setPromotions. toEntity turns each stored Promotion back into an entity through
 * that Promotion's own toEntity.
 */
package com.veldatix.android.data.local.entity

import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedPromotionEntity

@Suppress("unused")
@RealmClass
open class FeaturedPromotion : RealmModel {

    var title: String = ""
    var subtitle: String = ""
    var backgroundImage: String = ""
    var sectionType: String = ""
    var promotions: RealmList<Promotion>? = null

    /**
     * When promotions is null, the entity gets an empty list, so users of the entity never see
     * null.
     */
    fun toEntity() = FeaturedPromotionEntity(
            title = title,
            subtitle = subtitle,
            backgroundImage = backgroundImage,
            sectionType = sectionType,
            promotions = promotions?.mapTo { it.toEntity() } ?: emptyList()
    )

    /**
     * A null argument leaves the current list as it is rather than clearing it.
     */
    fun setPromotions(promotions: List<Promotion>?) {
        promotions?.let {
            this.promotions = RealmList(*it.toTypedArray())
        }
    }

    companion object {
        fun create(entity: FeaturedPromotionEntity): FeaturedPromotion {
            val obj = FeaturedPromotion()
            obj.apply {
                title = entity.title
                subtitle = entity.subtitle
                backgroundImage = entity.backgroundImage
                sectionType = entity.sectionType
                setPromotions(entity.promotions.mapTo { Promotion.create(it) })
            }
            return obj
        }
    }
}
