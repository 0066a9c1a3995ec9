package com.veldatix.android.presentation.ui.escapedetail.state

/**
 * A session's city with its start and end as timestamps.
 */
data class SessionTimes(val city: String, val startTime: Long, val endTime: Long)
