/*
 * Mutable rating record with photographer and place details, feedback text, three integer scores,
 * and pending and marketing-consent flags; photoDate defaults to the moment of construction.
 */
package app.model

import java.util.Date

data class RatingEntity(
    var code: String = "",
    var photographerName: String = "",
    var photographerCover: String = "",
    var coverImage: String = "",
    var cityName: String = "",
    var countryName: String = "",
    var feedback: String = "",
    var ratePhotoQuality: Int = 0,
    var ratePhotographerExperience: Int = 0,
    var rateWantToRepeat: Int = 0,
    var isPending: Boolean = false,
    var agreeMarketingPurposes: Boolean = false,
    var photoDate: Date = Date()
)
