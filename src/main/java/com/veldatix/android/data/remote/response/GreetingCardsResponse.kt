/*
 * Describes one greeting card with its id, name and templates; toEntity converts each nested
 * template through its own toEntity, keeping their order.
 */
package com.veldatix.android.data.remote.response

import app.greetings2.GreetingsCard
import com.google.gson.annotations.SerializedName

data class GreetingCardsResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("templates")
    val templates: List<GreetingCardTemplatesResponse> = listOf(),
) {
    fun toEntity(): GreetingsCard {
        return GreetingsCard(id,name,templates.map { it.toEntity() })
    }
}
