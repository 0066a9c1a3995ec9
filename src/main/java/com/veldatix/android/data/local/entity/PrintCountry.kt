/*
 * Stores a country in Realm, keyed by id and holding its code, name and phone code, and maps it
 * field for field to and from PrintCountry2.
 */
package com.veldatix.android.data.local.entity

import app.model.PrintCountry2
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PrintCountry: RealmModel {

    @PrimaryKey
    open var id: Int = 0

    open var code: String = ""

    open var name: String = ""

    open var phoneCode: String = ""

    fun toEntity(): PrintCountry2 {
        // The arguments are passed positionally as id, code, name and phoneCode.
        return PrintCountry2(id, code, name, phoneCode)
    }

    companion object {
        fun create(entity: PrintCountry2): PrintCountry {
            return PrintCountry().apply {
                this.id = entity.id
                this.code = entity.code
                this.name = entity.name
                this.phoneCode = entity.phoneCode
            }
        }
    }
}
