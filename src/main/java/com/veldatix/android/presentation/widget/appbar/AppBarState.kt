/*
 * Three states an app bar can be reported in: expanded, collapsed and idle.
 */
package com.veldatix.android.presentation.widget.appbar

enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
