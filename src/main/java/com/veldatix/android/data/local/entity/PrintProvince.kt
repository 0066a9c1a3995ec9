/*
 * Realm-stored province record with an integer primary key and a parent country id, copied field
 * by field to and from PrintProvinceEntity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import app.model.PrintProvinceEntity

@RealmClass
open class PrintProvince : RealmModel {

    /**
     * Primary key, so Realm keeps at most one stored province per id.
     */
    @PrimaryKey
    var id: Int = 0
    var countryId: Int = 0
    var name: String = ""

    fun toEntity(): PrintProvinceEntity = PrintProvinceEntity(id, countryId, name)

    companion object {
        fun create(entity: PrintProvinceEntity): PrintProvince = PrintProvince().apply {
            id = entity.id
            countryId = entity.countryId
            name = entity.name
        }
    }
}
