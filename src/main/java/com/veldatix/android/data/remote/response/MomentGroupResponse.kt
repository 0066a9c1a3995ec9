/*
 * Maps a moment group's JSON through Gson and converts it to a MomentGroupEntity.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.model.MomentGroupEntity

data class MomentGroupResponse(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("thumbnail")
    var thumbnail: String? = ""
) {
    /**
     * A null id, title or thumbnail becomes 0 or an empty string, so the entity holds no nulls.
     */
    fun toEntity(): MomentGroupEntity {
        return MomentGroupEntity(
            id ?: 0,
            title ?: "",
            thumbnail ?: ""
        )
    }
}
