/*
 * Carries a suggested moment from JSON and converts it to SuggestedMomentEntity; the key
 * "thumbnail" fills cover, and ListResponse reads the "moments" array, which starts empty rather
 * than null.
 */
package com.veldatix.android.data.remote.response

import app.model.SuggestedMomentEntity
import com.google.gson.annotations.SerializedName

class SuggestedMomentResponse {

    var id: Int = 0

    var name: String = ""

    @SerializedName("thumbnail")
    var cover: String = ""

    var slug: String = ""

    class ListResponse {
        @SerializedName("moments")
        var momentOnCityList = arrayListOf<SuggestedMomentResponse>()
    }

    fun toEntity(): SuggestedMomentEntity {
        return SuggestedMomentEntity(
            id,
            name,
            cover,
            slug
        )
    }
}
