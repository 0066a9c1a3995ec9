package com.veldatix.android.data.remote.response

import model.Country
import com.google.gson.annotations.SerializedName

class NationalityResponse {
    var code: String = ""
    var name: String = ""

    @SerializedName("phone_code")
    var phoneCode: String = ""

    fun toEntity(): Country = Country(code, name, phoneCode)

    companion object {
        // Always returns a new list, empty for null or empty input, with each element converted in
        // order.
        fun toEntity(list: List<NationalityResponse>?): List<Country> =
            ArrayList<Country>().also {
                if (!list.isNullOrEmpty()) {
                    for (response in list) {
                        it.add(response.toEntity())
                    }
                }
            }
    }

    inner class ListResponse {

        var countries: List<NationalityResponse>? = null
    }
}
