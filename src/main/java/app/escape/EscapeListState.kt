package app.escape

import app.model.ScheduleEntry

/**
 * The escapes shown on the summaries page, and whether that list scrolls on for more.
 */
data class EscapeListState(val items: List<ScheduleEntry>, val hasMore: Boolean)
