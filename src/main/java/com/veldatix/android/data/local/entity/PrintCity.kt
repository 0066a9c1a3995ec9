/*
 * Stores a city in Realm, keyed by id and linked to its province through provinceId, and maps it
 * field for field to and from PrintCity2.
 */
package com.veldatix.android.data.local.entity

import app.model.PrintCity2
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PrintCity: RealmModel {

    @PrimaryKey
    open var id: Int = 0

    open var name: String = ""

    open var provinceId: Int = 0


    fun toEntity(): PrintCity2 {
        // PrintCity2 takes its arguments positionally as id, provinceId and name, which is not the
        // order of the fields here.
        return PrintCity2(id, provinceId, name)
    }

    companion object {
        fun create(entity: PrintCity2): PrintCity {
            return PrintCity().apply {
                this.id = entity.id
                this.name = entity.name
                this.provinceId = entity.provinceId
            }
        }
    }
}
