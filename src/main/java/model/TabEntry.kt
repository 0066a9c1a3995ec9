/*
 * A tab's view and labels; position sits in the body, so data-class equals and copy ignore it.
 */
package model

import android.view.View

data class TabEntry(
    val view: View,
    val title: String,
    val order: Int,
    val contentDescription: String,
    val tag: String
) {
    var position: Int = 0
}
