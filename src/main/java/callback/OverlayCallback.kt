package callback

import android.app.Activity
import android.view.View

/**
 * Lets the chat screens show and hide the app's coachmark overlay over their container.
 */
interface OverlayCallback {
    fun showCoachmark(activity: Activity, target: View, container: View)
    fun onCoachmarkHidden(activity: Activity, container: View)
}
