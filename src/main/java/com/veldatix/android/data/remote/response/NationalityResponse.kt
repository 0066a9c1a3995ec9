/*
 * Parses a country's code, name and phone code, and converts one response or a whole list into
 * Country2 values.
 */
package com.veldatix.android.data.remote.response

import app.model.Country2
import com.google.gson.annotations.SerializedName

class NationalityResponse {
    var code: String = ""
    var name: String = ""

    @SerializedName("phone_code")
    var phoneCode: String = ""

    fun toEntity(): Country2 = Country2(code, name, phoneCode)

    companion object {
        // Returns a new ArrayList in input order; a null or empty list gives an empty list rather
        // than null.
        fun toEntity(list: List<NationalityResponse>?): List<Country2> =
            ArrayList<Country2>().also {
                if (!list.isNullOrEmpty()) {
                    for (response in list) {
                        it.add(response.toEntity())
                    }
                }
            }
    }

    /**
     * Being inner, it can only be created through an instance of the outer NationalityResponse.
     */
    inner class ListResponse {

        var countries: List<NationalityResponse>? = null
    }
}
