/*
 * Carries one terms-and-conditions entry from JSON and converts it to TermsConds; ListResponse
 * reads the list under "term_conditions", which stays null when that key is missing.
 */
package com.veldatix.android.data.remote.response

import app.model.TermsConds
import com.google.gson.annotations.SerializedName

class TermsCondsResponse(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = ""
) {

    fun toEntity(): TermsConds {
        return TermsConds(title, description)
    }

    inner class ListResponse {

        @SerializedName("term_conditions")
        var termConditions: List<TermsCondsResponse>? = null
    }
}
