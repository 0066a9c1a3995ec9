/*
 * Realm-persisted copy of a print order recipient. It holds contact details, the address and
 * postal code, and the country, province, city and district both as numeric ids and as display
 * names. toEntity and create copy every field one for one between this class and
 * PrintRecipientEntity, so a field added on one side must be added to both methods. No primary key
 * is declared.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmObject
import app.model.PrintRecipientEntity

open class PrintRecipient : RealmObject() {

    var userId: Int = 0
    var recipientName: String = ""
    var recipientPhoneCode: String = ""
    var recipientPhone: String = ""
    var recipientAddress: String = ""
    var recipientPostalCode: String = ""
    /**
     * The region ids are stored alongside the matching names below, and nothing here checks that
     * they agree, so callers must set both.
     */
    var countryId: Int = 0
    var provinceId: Int = 0
    var cityId: Int = 0
    var districtId: Int = 0
    var countryName: String = ""
    var provinceName: String = ""
    var cityName: String = ""
    var districtName: String = ""

    /**
     * Builds a fresh entity with its no-argument constructor and then assigns each field. Reading
     * fields of a managed object needs its Realm to be open, so call this before closing it.
     */
    fun toEntity(): PrintRecipientEntity = PrintRecipientEntity().also { entity ->
        entity.userId = userId
        entity.recipientName = recipientName
        entity.recipientPhoneCode = recipientPhoneCode
        entity.recipientPhone = recipientPhone
        entity.recipientAddress = recipientAddress
        entity.recipientPostalCode = recipientPostalCode
        entity.countryId = countryId
        entity.provinceId = provinceId
        entity.cityId = cityId
        entity.districtId = districtId
        entity.countryName = countryName
        entity.provinceName = provinceName
        entity.cityName = cityName
        entity.districtName = districtName
    }

    companion object {
        @JvmStatic
        fun create(entity: PrintRecipientEntity): PrintRecipient = PrintRecipient().apply {
            userId = entity.userId
            recipientName = entity.recipientName
            recipientPhoneCode = entity.recipientPhoneCode
            recipientPhone = entity.recipientPhone
            recipientAddress = entity.recipientAddress
            recipientPostalCode = entity.recipientPostalCode
            countryId = entity.countryId
            provinceId = entity.provinceId
            cityId = entity.cityId
            districtId = entity.districtId
            countryName = entity.countryName
            provinceName = entity.provinceName
            cityName = entity.cityName
            districtName = entity.districtName
        }
    }
}
