/*
 * Inflates view_calendar_day_view into each day cell and registers its day-number text view with
 * the cell, so decorators such as CalendarDayDecorator can reach it through getDayOfMonthTextView.
 */
package app.calendar

import android.view.LayoutInflater
import com.squareup.timessquare.CalendarCellView
import com.veldatix.android.R
import app.widget.styles.ViewIds
import com.squareup.timessquare.DayViewAdapter

class CalendarDayViewCustomizer: DayViewAdapter {
    override fun makeCellView(parent: CalendarCellView) {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_calendar_day_view, null)
        parent.addView(view)
        parent.setDayOfMonthTextView(view.findViewById(ViewIds.dayOfMonthText))
    }
}
