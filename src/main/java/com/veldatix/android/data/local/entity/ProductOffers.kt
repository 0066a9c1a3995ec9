/*
 * Mirrors a ProductOffersEntity as a Realm object: create copies the title, subtitle and each
 * offer into a new unmanaged instance, and toEntity converts back, turning each stored
 * ProductOffer into its entity.
 */
package com.veldatix.android.data.local.entity

import app.model.ProductOffersEntity
import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class ProductOffers: RealmModel {
    var title: String = ""
    var subtitle: String = ""
    /**
     * Stays null until create fills it, and toEntity turns a null list into an empty one.
     */
    var productOffers: RealmList<ProductOffer>? = null

    fun toEntity() = ProductOffersEntity(
        title = title,
        subtitle = subtitle,
        productOffers = productOffers?.mapTo { it.toEntity() } ?: emptyList())

    companion object {
        fun create(entity: ProductOffersEntity) =
            ProductOffers().also {
                it.title = entity.title
                it.subtitle = entity.subtitle
                it.productOffers = RealmList(*entity.productOffers.mapTo { productOffers ->
                    ProductOffer.create(productOffers)
                }.toTypedArray())
            }
    }
}
