/*
 * Gson-mapped city of a print address, linked to its province by provinceId; toEntity copies id,
 * provinceId and name into a new PrintCity2.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintCity2
import com.google.gson.annotations.SerializedName

class PrintAddressCityResponse {
    var id: Int = 0

    @SerializedName("province_id")
    var provinceId: Int = 0

    var name: String = ""

    fun toEntity(): PrintCity2 {
        val po = PrintCity2()
        po.id = id
        po.provinceId = provinceId
        po.name = name
        return po
    }
}
