/*
 * Gson-mapped province of a print address, tied to its country by countryId; toEntity copies id,
 * countryId and name into a new PrintProvinceEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintProvinceEntity
import com.google.gson.annotations.SerializedName

class PrintAddressProvinceResponse {
    var id: Int = 0

    @SerializedName("country_id")
    var countryId: Int = 0

    var name: String = ""

    fun toEntity(): PrintProvinceEntity {
        val po = PrintProvinceEntity()
        po.id = id
        po.countryId = countryId
        po.name = name
        return po
    }
}
