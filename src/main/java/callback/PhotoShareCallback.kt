package callback

import android.app.Activity

/**
 * The chat library's hook into the app for opening the photographer of a chat.
 */
interface PhotoShareCallback {

    fun sharePhoto(
        activity: Activity,
        userId: Int,
        name: String,
        imageUrl: String,
        bookingCode: String,
        photoDate: String,
        citySlug: String,
        cityId: Int,
        momentId: Int,
        momentName: String,
        roomId: String
    )
}
