package callback

import android.app.Activity
import android.view.View

/**
 * The host app's coachmark over the chat screen.
 */
interface OverlayCallback {
    fun showCoachmark(activity: Activity, target: View, container: View)

    fun onCoachmarkHidden(activity: Activity, container: View)
}
