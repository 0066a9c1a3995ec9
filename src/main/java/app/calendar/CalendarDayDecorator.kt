/*
 * Styles each timessquare calendar day cell from the cell's state and minDate. It decides
 * selectability, resets the background, then sets enabled state, text colour and content
 * description, adds the today marker, and applies the selected look last. Later steps overwrite
 * earlier ones, so the selected styling wins.
 */
package app.calendar

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.squareup.timessquare.CalendarCellView
import com.veldatix.android.R
import com.veldatix.commonlibrary.utils.DateUtils
import com.squareup.timessquare.CalendarCellDecorator
import java.util.Date

class CalendarDayDecorator(
        private val context: Context,
        private val minDate: Date,
): CalendarCellDecorator {


    override fun decorate(cellView: CalendarCellView, date: Date) {
        // Selectable means strictly after minDate shifted by -1 through DateUtils.addDays. With
        // minDate at day 10, 08:00, the bound is day 9, 08:00, so day 9 at midnight is not
        // selectable and day 10 at midnight is.
        cellView.setSelectable(date.after(DateUtils.addDays(minDate, -1)))

        // This is reset on every call, so a cell that was decorated before does not keep the
        // selected drawable.
        cellView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Cells are enabled only when selectable and in the current month. The description is the prefix plus
        // the date formatted as yyyy_MM_dd.
        if (cellView.isSelectable() && cellView.isCurrentMonth()) {
            cellView.isEnabled = true
            cellView.getDayOfMonthTextView().setTextColor(Color.BLACK)
            cellView.contentDescription= "item_calendar_active_"+DateUtils.formatDate("yyyy_MM_dd", date)
        } else {
            cellView.isEnabled = false
            val color = if (cellView.isCurrentMonth()) {
                cellView.contentDescription= "item_calendar_inactive_"+DateUtils.formatDate("yyyy_MM_dd", date)
                Color.parseColor("#aaaaaa")
            } else {
                // White text and an empty description hide days outside the current month.
                cellView.contentDescription= ""
                Color.WHITE
            }

            cellView.getDayOfMonthTextView().setTextColor(color)
        }

        // Passing 0 clears any earlier marker, so only today's cell inside the shown month keeps
        // it.
        cellView.getDayOfMonthTextView().setBackgroundResource(
            if (cellView.isToday() && cellView.isCurrentMonth()) R.drawable.ic_calendar_today else 0
        )
        // This runs last, so the white text and the selected drawable replace whatever was chosen
        // above.
        if (cellView.isSelected) {
            cellView.getDayOfMonthTextView().setTextColor(Color.WHITE)
            cellView.setBackgroundResource(R.drawable.ic_calendar_selected)
        }
    }
}
