/*
 * Carries a print order's recipient: name, phone code and number, the country, province, city and
 * district ids, street address and postal code. Gson writes every field under a recipient_
 * prefixed key, including the region ids, whose Kotlin property names drop that prefix.
 * PrintCartRequest.from builds its to part through fromEntity.
 */
package com.veldatix.android.data.remote.request

import app.model.PrintRecipientEntity
import com.google.gson.annotations.SerializedName

data class PrintRecipientRequest(
    @SerializedName("recipient_name")
    var recipientName: String,
    @SerializedName("recipient_phone_code")
    var recipientPhoneCode: String,
    @SerializedName("recipient_phone")
    var recipientPhone: String,
    @SerializedName("recipient_country_id")
    var countryId: Int,
    @SerializedName("recipient_province_id")
    var provinceId: Int,
    @SerializedName("recipient_city_id")
    var cityId: Int,
    @SerializedName("recipient_district_id")
    var districtId: Int,
    @SerializedName("recipient_address")
    var recipientAddress: String,
    @SerializedName("recipient_postal_code")
    var recipientPostalCode: String
) {

    companion object {

        /**
         * Copies all nine entity fields by name into the matching properties without checking or
         * converting them, so empty strings or zero ids reach the request unchanged.
         */
        fun fromEntity(entity: PrintRecipientEntity): PrintRecipientRequest {
            return PrintRecipientRequest(
                recipientName = entity.recipientName,
                recipientPhoneCode = entity.recipientPhoneCode,
                recipientPhone = entity.recipientPhone,
                countryId = entity.countryId,
                provinceId = entity.provinceId,
                cityId = entity.cityId,
                districtId = entity.districtId,
                recipientAddress = entity.recipientAddress,
                recipientPostalCode =  entity.recipientPostalCode
            )
        }
    }
}
