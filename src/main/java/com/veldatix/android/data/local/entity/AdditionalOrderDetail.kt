/*
 * Realm object for one priced line of an additional order, with a create mapper from its entity
 * and a reverse toEntity.
 */
package com.veldatix.android.data.local.entity

import app.model.AdditionalOrderDetailEntity
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class AdditionalOrderDetail : RealmModel {

    @PrimaryKey var id: Int = 0
    @Required var name: String = ""
    var price: Double = 0.0

    /**
     * Status is not stored here; the caller supplies it, as AdditionalOrder.toEntity does with the
     * order's status.
     */
    fun toEntity(status: String) = AdditionalOrderDetailEntity(id, name, price, status)

    companion object {
        fun create(entity: AdditionalOrderDetailEntity) = AdditionalOrderDetail().apply {
            id = entity.id
            name = entity.name
            price = entity.price
        }
    }
}
