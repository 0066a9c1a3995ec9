/*
 * Wraps the template_details JSON array of frame definitions and has no conversion method.
 */
package com.veldatix.android.data.local.json.model

import com.google.gson.annotations.SerializedName

class GreetingsCardFrameTemplateModel(
    @SerializedName("template_details") val template_details: List<GreetingsCardFrameDataModel> = listOf()
)
