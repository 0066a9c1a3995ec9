/*
 * Keeps an order's id, code, status, name and price in Realm. It converts to and from
 * EscapeRequestOrdersEntity by copying each field one to one.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.EscapeRequestOrdersEntity

@RealmClass
open class EscapeRequestOrders : RealmModel {
    var id = 0
    var code: String = ""
    var status: String = ""
    var name: String = ""
    var price = 0.0

    companion object {
        fun create(entity: EscapeRequestOrdersEntity): EscapeRequestOrders = EscapeRequestOrders().apply {
            id = entity.id
            code = entity.code
            status = entity.status
            name = entity.name
            price = entity.price
        }
    }

    /**
     * The arguments are positional, so their order must match the entity constructor; code, status
     * and name are all strings and would swap without error.
     */
    fun toEntity() = EscapeRequestOrdersEntity(id, code, status, name, price)
}
