/*
 * Carries chat tracker fields; source is mutable and photoDate may be null.
 */
package com.veldatix.android.presentation.ui.escapedetail.state

import java.util.Date

data class OpenChatDetailPageTrackerState(
    var source: String,
    val bookingCode: String,
    val photoDate: Date?,
    val recipientName: String
)
