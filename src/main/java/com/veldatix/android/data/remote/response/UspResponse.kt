/*
 * Describes one item read from JSON with icon, title, description and action URL, and converts it
 * to UspEntity.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

import app.model.UspEntity

data class UspResponse(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("action_url")
    val actionUrl: String? = ""
) {
    /**
     * Each field passes through orEmpty, so a null from JSON becomes "" in UspEntity.
     */
    fun toEntity(): UspEntity {
        return UspEntity(
            icon = icon.orEmpty(),
            title = title.orEmpty(),
            description = description.orEmpty(),
            actionUrl = actionUrl.orEmpty()
        )
    }

    inner class ListResponse {
        var usp: List<UspResponse>? = null
    }
}
