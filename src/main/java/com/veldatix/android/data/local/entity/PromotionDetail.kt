/*
 * Stores a PromotionDetailEntity in Realm, with its cities as PromotionCity children; create
 * converts the entity and each city inward, and toEntity rebuilds the entity, mapping each stored
 * city back through PromotionCity.toEntity.
 */
package com.veldatix.android.data.local.entity

import app.model.PromotionDetailEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PromotionDetail : RealmModel {
    var id: Int = 0
    var title: String = ""
    var cover: String = ""
    var terms: String = ""
    var description: String = ""
    var name: String = ""
    var period: String = ""
    var code: String = ""
    /**
     * Private, so the city list is reached only through create and toEntity; a null list comes
     * back as an empty one.
     */
    private var cities: RealmList<PromotionCity>? = null

    fun toEntity() = PromotionDetailEntity(
        cover = cover,
        code = code,
        name = name,
        period = period,
        terms = terms,
        description = description,
        id = id,
        title = title,
        cities = cities?.map { it.toEntity() } ?: emptyList()
    )

    companion object {
        fun create(entity: PromotionDetailEntity) =
            PromotionDetail().also {
                it.id = entity.id
                it.cover = entity.cover
                it.terms = entity.terms
                it.description = entity.description
                it.title = entity.title
                it.name = entity.name
                it.period = entity.period
                it.code = entity.code
                // The companion may assign this private field; mapTo fills a new RealmList with
                // one PromotionCity per entity city, so three cities give a three-element list.
                it.cities = entity.cities.mapTo(RealmList<PromotionCity>()) {
                    PromotionCity.create(it)
                }
            }
    }
}
