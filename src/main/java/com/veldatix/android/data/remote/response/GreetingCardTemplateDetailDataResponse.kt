/*
 * Wraps a response's template_details array as a list of GreetingsCardFrameData items.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

data class GreetingCardTemplateDetailDataResponse(
    @SerializedName("template_details")
    val template_details: List<GreetingsCardFrameData> = listOf()
)
