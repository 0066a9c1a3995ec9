/*
 * Persists a country's code, name and phone code in Realm, keyed by code, and converts it to and
 * from Country2 field by field.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.Country2

@RealmClass
open class Nationality (
    @PrimaryKey
    var code: String = "",
    var name: String = "",
    var phoneCode: String = "",
): RealmModel {

    fun toEntity(): Country2 {
        return Country2(
            code = this.code,
            name = this.name,
            phoneCode = this.phoneCode
        )
    }

    companion object {
        fun create(entity: Country2): Nationality {
            return Nationality(
                code = entity.code,
                name = entity.name,
                phoneCode = entity.phoneCode
            )
        }
    }

}
