/*
 * Gson-mapped district of a print address, tied to its city by cityId; toEntity copies the three
 * fields into a new PrintDistrict2.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintDistrict2
import com.google.gson.annotations.SerializedName

class PrintAddressDistrictResponse {
    var id: Int = 0

    @SerializedName("city_id")
    var cityId: Int = 0

    var name: String = ""

    /**
     * Wraps a districts JSON array, which stays an empty list when the key is absent.
     */
    class ListResponse {
        var districts: List<PrintAddressDistrictResponse> = listOf()
    }

    fun toEntity(): PrintDistrict2 {
        val po = PrintDistrict2()
        po.id = this.id
        po.cityId = this.cityId
        po.name = this.name
        return po
    }
}
