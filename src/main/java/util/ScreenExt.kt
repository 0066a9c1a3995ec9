/*
 * Extension shorthands that forward bar heights and view margin changes to ScreenDialogs, passing
 * the receiver as its first argument.
 */
package util

import android.content.Context
import android.view.View
import ui.util.ScreenDialogs

fun Context.actionBarHeight(): Int = ScreenDialogs.actionBarHeight(this)

fun Context.statusBarHeight(): Int = ScreenDialogs.statusBarHeight(this)

fun View.setTopMargin(margin: Int) = ScreenDialogs.setTopMargin(this, margin)

fun View.setBottomMargin(margin: Int) = ScreenDialogs.setBottomMargin(this, margin)
