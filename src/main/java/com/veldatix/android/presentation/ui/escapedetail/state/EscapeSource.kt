package com.veldatix.android.presentation.ui.escapedetail.state

import app.model.ScheduleEntry

/**
 * The loaded escape together with where its detail screen was opened from.
 */
data class EscapeSource(val escape: ScheduleEntry, val source: String)
