/*
 * Holds the sort and filter choices for a city list as parsed by Gson, and turns them into a
 * CitiesFilterOptionsEntity by converting each option and form component through its own toEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.CitiesFilterOptionsEntity
import com.google.gson.annotations.SerializedName
import com.veldatix.android.core.extension.mapTo

data class CitiesFilterOptionsResponse(
    @SerializedName("sort_by") val sortBy: List<OptionResponse>,
    val filter: List<FormComponentResponse>,
) {

    fun toEntity() = CitiesFilterOptionsEntity(
        sortBy = sortBy.mapTo { it.toEntity() },
        filter = filter.mapTo { it.toEntity() },
    )
}
