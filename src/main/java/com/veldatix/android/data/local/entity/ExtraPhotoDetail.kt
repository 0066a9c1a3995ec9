/*
 * Persists the price, local price and local currency of extra photos in Realm and converts them to
 * and from ExtraPhotoDetailEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.ExtraPhotoDetailEntity

@RealmClass
open class ExtraPhotoDetail : RealmModel {

    var price: Double = 0.0
    var localPrice: Double = 0.0
    var localCurrency: String = ""
    fun toEntity(): ExtraPhotoDetailEntity = ExtraPhotoDetailEntity(price, localPrice, localCurrency)
    companion object {
        // The price, local price and local currency are taken over from the entity
        fun create(entity: ExtraPhotoDetailEntity?): ExtraPhotoDetail? {
            return entity?.let {
                ExtraPhotoDetail().apply {
                    price = it.price
                    localPrice = it.localPrice
                    localCurrency = it.localCurrency
                }
            }
        }
    }
}
