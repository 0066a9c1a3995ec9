/*
 * Holds a photographer profile notification parsed by Gson, with profile_picture and photo_date
 * read from snake_case keys.
 */
package com.veldatix.android.presentation.service

import com.google.gson.annotations.SerializedName
import com.veldatix.commonlibrary.utils.DateUtils
import app.model.PhotographerProfileNotificationEntity

data class PhotographerProfileNotificationResponse(
    var id: Int = 0,
    var name: String = "",
    @SerializedName("profile_picture")
    var profilePicture: String = "",
    var city: String = "",
    @SerializedName("photo_date")
    var photoDate: String = "",
    var orderNumber: String = "",
) {
    /**
     * photoDate is parsed with the yyyy-MM-dd pattern; every other field is copied unchanged into
     * the domain entity.
     */
    fun toDomain() = PhotographerProfileNotificationEntity(
        id = id,
        name = name,
        profilePicture = profilePicture,
        city = city,
        photoDate = DateUtils.getDateFromString("yyyy-MM-dd", photoDate),
        orderNumber = orderNumber
    )
}
