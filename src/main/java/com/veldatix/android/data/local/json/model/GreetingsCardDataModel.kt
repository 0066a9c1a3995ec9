/*
 * Holds the root of the greeting-card JSON, a list of card groups and a list of banner strings,
 * and turns it into GreetingsCardData.
 */
package com.veldatix.android.data.local.json.model

import app.greetings2.GreetingsCardData
import com.google.gson.annotations.SerializedName

class GreetingsCardDataModel(
    @SerializedName("greeting_cards") val greetingsCards: List<GreetingsCardModel> = listOf(),
    @SerializedName("banner") val banner: List<String> = listOf()
) {
    /**
     * Converts each card through its own toEntity, while banner strings pass through unchanged.
     */
    fun toEntity() =
        GreetingsCardData(
            greetingCards = greetingsCards.map { it.toEntity() },
            banners = banner
        )
}
