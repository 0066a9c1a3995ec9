/*
 * Holds a location label with start and end times stored as Long.
 */
package com.veldatix.android.presentation.ui.escapedetail.state

class MeetingLocation(val location: String, val startTime: Long, val endTime: Long)
