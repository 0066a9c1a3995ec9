/*
 * Turns an AppBarLayout's vertical scroll offset into an AppBarState and reports it to the
 * callback only when the state changes. The extension registers an offset listener whose closure
 * keeps the last state in a local variable. Each offset event passes that state to
 * handleOffsetChanged, which classifies the offset and returns the state to store for the next
 * event.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout
import com.veldatix.android.presentation.widget.appbar.AppBarState
import ui.util.ScreenDialogs

fun AppBarLayout.setAppBarStateChangeListener(
    listener: (AppBarLayout, AppBarState) -> Unit
) {
    // Starts as IDLE, so a first event that classifies as IDLE is not reported.
    var previousState = AppBarState.IDLE

    this.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayoutRef, verticalOffset ->
        previousState = handleOffsetChanged(this, appBarLayoutRef, verticalOffset, previousState, listener)
    })
}

// Maps the offset to a state and notifies the listener only when the state changes.
private fun handleOffsetChanged(
    appBarLayout: AppBarLayout,
    appBarLayoutRef: AppBarLayout,
    verticalOffset: Int,
    previousState: AppBarState,
    listener: (AppBarLayout, AppBarState) -> Unit
): AppBarState {
    val absVerticalOffset = Math.abs(verticalOffset)
    val toolbarHeight = ScreenDialogs.actionBarHeight(appBarLayout.context)
    // The bar counts as expanded until it has scrolled to within one action bar height of its full
    // range; for example, a range of 400 and a 56 px bar give 344.
    val threshold = appBarLayoutRef.totalScrollRange - toolbarHeight

    // With threshold 344 and range 400: offset -100 gives EXPANDED, -350 gives IDLE, and -400
    // gives COLLAPSED.
    val currentState = when {
        // An offset of 0 is always EXPANDED, even when the threshold is zero or negative.
        absVerticalOffset < threshold || verticalOffset == 0 -> {
            AppBarState.EXPANDED
        }
        Math.abs(verticalOffset) >= appBarLayoutRef.totalScrollRange -> {
            AppBarState.COLLAPSED
        }
        absVerticalOffset >= threshold -> {
            AppBarState.IDLE
        }
        else -> previousState
    }

    if (currentState != previousState) {
        listener(appBarLayoutRef, currentState)
    }
    return currentState
}
