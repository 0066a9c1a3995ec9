/*
 * Gson-mapped country for a print address; fields keep 0 or empty when their keys are absent, and
 * toEntity copies all four, phone code included, into PrintCountry2.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintCountry2
import com.google.gson.annotations.SerializedName

class PrintAddressCountryResponse {
    var id: Int = 0

    var code: String = ""

    var name: String = ""

    @SerializedName("phone_code")
    var phoneCode: String = ""

    fun toEntity(): PrintCountry2 {
        val po = PrintCountry2()
        po.id = id
        po.code = code
        po.name = name
        po.phoneCode = phoneCode
        return po
    }
}
