/*
 * Maps a meeting location's id, name and optional type from JSON into a ChoiceOption.
 */
package com.veldatix.android.data.remote.response

import app.model.ChoiceOption
import com.google.gson.annotations.SerializedName

data class MeetingLocationResponse(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("type")
        var inputType: String?
){
        fun toEntity(): ChoiceOption {
                // A null type becomes an empty string.
                return ChoiceOption(id, name, inputType?:"")
        }
}
