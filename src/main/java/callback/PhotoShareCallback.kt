package callback

import android.app.Activity

/**
 * Lets the chat screens open the profile of the photographer who shared a photo.
 */
interface PhotoShareCallback {
    fun openPhotographerProfile(
        activity: Activity,
        sender: Int,
        name: String,
        imageUrl: String,
        bookingCode: String,
        photoDate: String,
        citySlug: String,
        momentId: Int,
        hotelId: Int,
        momentName: String,
        roomId: String
    )
}
