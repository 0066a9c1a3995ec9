/*
 * A no-op click action, passed where a callback is required.
 */
package com.veldatix.android.presentation.ui.mainorder.photoshootdetail

internal object EmptyClickHandler : () -> Unit {
    override fun invoke() {}
}
