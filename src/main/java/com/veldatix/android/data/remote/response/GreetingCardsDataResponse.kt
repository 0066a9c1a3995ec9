/*
 * Holds a response's greeting_cards list and its banner strings; toEntity converts each card to a
 * GreetingsCard and passes the banner list through unchanged.
 */
package com.veldatix.android.data.remote.response

import app.greetings2.GreetingsCardData
import com.google.gson.annotations.SerializedName

data class GreetingCardsDataResponse(
    @SerializedName("greeting_cards")
    val greetingsCards: List<GreetingCardsResponse> = listOf(),
    @SerializedName("banner")
    val banner: List<String> = listOf()
) {
    fun toEntity(): GreetingsCardData {
        return GreetingsCardData(greetingsCards.map { it.toEntity() }, banner)
    }
}
