/*
 * Envelope whose user_additional_info key holds the question list; the list defaults to null.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

data class ProfileAdditionalInfoQuestionListResponse(

    @SerializedName("user_additional_info")
    val profileAdditionalInfoQuestionList: List<ProfileAdditionalInfoQuestionResponse>? = null

)
