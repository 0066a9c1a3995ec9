/*
 * Carries one city thumbnail's mobile landscape image string from the JSON response.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

data class CityThumbnailResponse(
    @SerializedName("mobile_landscape") val mobileLandscape: String
)
