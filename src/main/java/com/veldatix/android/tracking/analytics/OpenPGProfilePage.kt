/*
 * Logs an open_photographer_profile_page event from nine values given at construction, mapping
 * each to one parameter key.
 */
package com.veldatix.android.tracking.analytics

class OpenPGProfilePage(
    private val source: String,
    private val bookingCode: String,
    private val photoDate: String,
    private val citySlug: String,
    private val cityId: Int,
    private val dayToPhotoShoot: Int,
    private val momentId: Int,
    private val momentName: String,
    private val numberOfPhoto: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every key is the snake_case form of its field except source, which is sent as trigger;
        // the four Int fields are kept as numbers, not strings.
        SEAnalytics.manager?.logEventWithParams(
            28, "open_photographer_profile_page", hashMapOf<String, Any?>(
                "trigger" to source,
                "booking_code" to bookingCode,
                "photo_date" to photoDate,
                "city_slug" to citySlug,
                "city_id" to cityId,
                "day_to_photo_shoot" to dayToPhotoShoot,
                "moment_id" to momentId,
                "moment_name" to momentName,
                "number_of_photo" to numberOfPhoto
            )
        )
    }
}
