/*
 * Reads one card group, with its id, name and template list, and converts it into a GreetingsCard,
 * mapping every template through its own toEntity.
 */
package com.veldatix.android.data.local.json.model

import app.greetings2.GreetingsCard
import com.google.gson.annotations.SerializedName

class GreetingsCardModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("templates") val templates: List<GreetingsCardTemplateModel> = listOf()
) {
    fun toEntity() =
        GreetingsCard(
            id = id,
            name = name,
            templates = templates.map { it.toEntity() }
        )
}
