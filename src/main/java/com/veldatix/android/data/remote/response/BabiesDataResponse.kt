/*
 * Converts the babies payload into an entity, turning each baby into an entity through its own
 * mapping.
 */
package com.veldatix.android.data.remote.response

import app.model.BabiesDataEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo

data class BabiesDataResponse(
    @SerializedName("is_baby_detail_confirmed")
    var isBabyDetailConfirmed: Boolean? = true,
    var babies: List<BabyDetailResponse>? = emptyList()
) {
    /**
     * A null confirmation flag counts as confirmed (true), and a null babies list becomes an empty
     * list.
     */
    fun toEntity() = BabiesDataEntity(
        isBabyDetailConfirmed = isBabyDetailConfirmed ?: true,
        babies = babies?.mapTo { it.toEntity() } ?: emptyList()
    )
}
