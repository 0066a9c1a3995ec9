/*
 * Visibility shortcuts. Hiding uses GONE, so a hidden view takes no layout space.
 */
package ui.util

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
