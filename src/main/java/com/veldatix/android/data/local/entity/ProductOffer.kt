/*
 * Realm-stored promotional offer card with a title, description, background image, new-product
 * flag, extra info, and an action button's title and URL. It is marked @RealmClass and implements
 * RealmModel rather than extending RealmObject, and it declares no primary key. toEntity and
 * create copy all seven fields by name between this class and ProductOfferEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.ProductOfferEntity

@RealmClass
open class ProductOffer : RealmModel {

    var title: String = ""
    var description: String = ""
    var backgroundImage: String = ""
    var isNewProduct: Boolean = false
    var additionalInfo: String = ""
    var actionTitle: String = ""
    var actionUrl: String = ""

    fun toEntity(): ProductOfferEntity = ProductOfferEntity(
        title = title,
        description = description,
        backgroundImage = backgroundImage,
        isNewProduct = isNewProduct,
        additionalInfo = additionalInfo,
        actionTitle = actionTitle,
        actionUrl = actionUrl
    )

    companion object {
        fun create(entity: ProductOfferEntity): ProductOffer = ProductOffer().apply {
            title = entity.title
            description = entity.description
            backgroundImage = entity.backgroundImage
            isNewProduct = entity.isNewProduct
            additionalInfo = entity.additionalInfo
            actionTitle = entity.actionTitle
            actionUrl = entity.actionUrl
        }
    }
}
