/*
 * Callbacks for when a pinned header view is attached or detached.
 */
package stickyheader

import android.view.View

interface StickyHeaderListener {
    fun onHeaderAttached(headerView: View, position: Int)
    fun onHeaderDetached(headerView: View, position: Int)
}
