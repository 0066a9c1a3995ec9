package callback

import android.app.Activity

/**
 * Opens the host app's photographer profile from a chat room.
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
