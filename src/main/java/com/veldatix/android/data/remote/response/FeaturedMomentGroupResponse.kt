/*
 * Holds one featured moment group from the JSON response and turns it into a
 * FeaturedMomentGroupEntity, with null fallbacks. Each nested moment is converted by
 * FeaturedMomentResponse.toEntity.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo
import app.model.FeaturedMomentGroupEntity

class FeaturedMomentGroupResponse {

    /**
     * Wraps the array under featured_moments. Because it is an inner class, each instance is tied
     * to an enclosing FeaturedMomentGroupResponse.
     */
    inner class ListResponse {
        @SerializedName("featured_moments")
        var featuredMoments: List<FeaturedMomentGroupResponse>? = null
    }

    @SerializedName("title")
    var title: String? = ""
    @SerializedName("moment_group_id")
    var momentGroupId: Int? = 0
    @SerializedName("short_description")
    var shortDescription: String? = ""
    @SerializedName("thumbnail")
    var thumbnail: String? = ""
    @SerializedName("moments")
    var moments: List<FeaturedMomentResponse>? = emptyList()

    /**
     * A group sent without moment_group_id gets id 0, and a null moments list becomes an empty
     * list.
     */
    fun toEntity(): FeaturedMomentGroupEntity = FeaturedMomentGroupEntity(
        title = title ?: "",
        momentGroupId = momentGroupId ?: 0,
        shortDescription = shortDescription ?: "",
        thumbnail = thumbnail ?: "",
        moments = moments?.mapTo { it.toEntity() } ?: emptyList()
    )
}
