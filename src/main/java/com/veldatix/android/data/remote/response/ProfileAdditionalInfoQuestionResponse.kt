/*
 * Parses one profile question with its answer options and converts it into a
 * ProfileAdditionalInfoQuestionEntity. Missing title, question, alias and options are replaced, so
 * none of these reaches the entity as null.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import app.model.ProfileAdditionalInfoQuestionEntity

data class ProfileAdditionalInfoQuestionResponse(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("options")
    val options: List<ProfileAdditionalInfoOptionsResponse>?
) {
    fun toEntity(): ProfileAdditionalInfoQuestionEntity =
        ProfileAdditionalInfoQuestionEntity().apply {
            this.title = this@ProfileAdditionalInfoQuestionResponse.title ?: ""
            this.question = this@ProfileAdditionalInfoQuestionResponse.question ?: ""
            this.alias = this@ProfileAdditionalInfoQuestionResponse.alias ?: ""
            // Each option is converted by ProfileAdditionalInfoOptionsResponse.toEntity, so nulls
            // are handled at both levels. For example, options null yields an empty list.
            this.options = this@ProfileAdditionalInfoQuestionResponse.options?.map { it.toEntity() }
                ?: emptyList()
        }
}
