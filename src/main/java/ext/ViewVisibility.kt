/*
 * GONE removes the view from layout space, unlike INVISIBLE, which keeps it.
 */
package ext

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
