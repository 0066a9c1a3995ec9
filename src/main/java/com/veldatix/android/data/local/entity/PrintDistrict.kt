/*
 * Stores a district in Realm, keyed by id and linked to its city through cityId, and maps it field
 * for field to and from PrintDistrict2.
 */
package com.veldatix.android.data.local.entity

import app.model.PrintDistrict2
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PrintDistrict : RealmModel {

    @PrimaryKey
    open var id: Int = 0

    open var name: String = ""

    open var cityId: Int = 0

    fun toEntity(): PrintDistrict2 {
        // PrintDistrict2 takes its arguments positionally as id, cityId and name, which is not the
        // order of the fields here.
        return PrintDistrict2(id, cityId, name)
    }

    companion object {
        fun create(entity: PrintDistrict2): PrintDistrict {
            return PrintDistrict().apply {
                this.id = entity.id
                this.name = entity.name
                this.cityId = entity.cityId
            }
        }
    }
}
