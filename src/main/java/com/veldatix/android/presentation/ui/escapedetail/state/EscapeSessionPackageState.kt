/*
 * Holds a session package and a voucher side by side; either may be null.
 */
package com.veldatix.android.presentation.ui.escapedetail.state

import app.model.EscapeSessionPackageEntity
import app.model.EscapeVoucherEntity

data class EscapeSessionPackageState(
    val sessionPackage: EscapeSessionPackageEntity?,
    val voucher: EscapeVoucherEntity?
)
