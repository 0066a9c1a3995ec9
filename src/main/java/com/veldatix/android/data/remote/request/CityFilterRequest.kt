/*
 * Holds a sort key, a filter map from field name to allowed values, page size and page number,
 * written by Gson under snake_case keys.
 */
package com.veldatix.android.data.remote.request

import com.google.gson.annotations.SerializedName

data class CityFilterRequest(
    @SerializedName("sort_by")
    val sortBy: String,
    @SerializedName("filter")
    val filter: Map<String, List<String>>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
)
