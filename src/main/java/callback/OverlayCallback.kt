package callback

import android.app.Activity
import android.view.View

/**
 * The chat library's hook into the app for the coachmark overlay over the chat screen.
 */
interface OverlayCallback {

    fun showChatButton(activity: Activity, container: View)

    fun showTargetedOverlay(activity: Activity, target: View, container: View)
}
