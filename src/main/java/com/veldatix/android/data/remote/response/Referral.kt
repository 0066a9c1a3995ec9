/*
 * Holds the names and picture of the referring person, as read from the referral JSON object.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName

data class Referral(
    @SerializedName("name") val name: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("profile_picture") val profilePicture: String
)
