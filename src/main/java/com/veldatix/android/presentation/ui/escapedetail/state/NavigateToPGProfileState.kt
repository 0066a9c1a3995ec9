/*
 * Pairs a schedule entry with a source string for profile navigation.
 */
package com.veldatix.android.presentation.ui.escapedetail.state

import app.model.ScheduleEntry

data class NavigateToPGProfileState(val escape: ScheduleEntry, val source: String)
