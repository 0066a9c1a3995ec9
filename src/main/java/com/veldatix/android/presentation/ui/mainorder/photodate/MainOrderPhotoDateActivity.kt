/*
 * Lets the user pick a photo date on a calendar and returns it to the caller as an activity
 * result. launch starts the activity for a result with the current timestamp. onCreate wires up
 * the toolbar and the observers, then asks PhotoDateViewModel to load that timestamp. The view
 * model replies with a date range that configures the calendar. The confirm button sends the
 * picked date back, and the resulting timestamp event ends the activity with RESULT_OK.
 */
package com.veldatix.android.presentation.ui.mainorder.photodate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.calendar.CalendarDayDecorator
import app.calendar.CalendarDayViewCustomizer
import com.squareup.timessquare.CalendarPickerView
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import java.util.Date
import java.util.Locale
import app.widget.styles.ViewIds

class MainOrderPhotoDateActivity : BaseViewModelActivity<PhotoDateViewModel>() {

    companion object Launcher {
        fun launch(
                activity: Activity,
                timestamp: Long
        ) {
            val intent = Intent(activity, MainOrderPhotoDateActivity::class.java)
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The same "EXTRA_TIMESTAMP" key is read in onCreate and written into the result,
                // so all three uses must stay in step.
                putExtra("EXTRA_TIMESTAMP", timestamp)
            }
            activity.startActivityForResult(intent, 115)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    private fun onDateConfirmClick(view: View) {
        findViewById<CalendarPickerView>(ViewIds.calendar)?.let { calendarPickerView ->
            mViewModel.selectDate(calendarPickerView.selectedDate)
        }
    }

    private fun configureCalendar(
        maxDate: Date,
        minDate: Date,
        selectedDate: Date
    ) {
        // The day view customizer and the decorator are set before init so that the first rendered
        // month already uses them; the decorator receives minDate.
        findViewById<CalendarPickerView>(ViewIds.calendar)?.setCustomDayView(CalendarDayViewCustomizer())
        findViewById<CalendarPickerView>(ViewIds.calendar)
            ?.setDecorators(
                listOf(CalendarDayDecorator(this, minDate))
            )
        findViewById<CalendarPickerView>(ViewIds.calendar)?.init(minDate, maxDate, Locale.US)
            ?.withSelectedDate(selectedDate)
    }

    private fun observeViewModel() {
        mViewModel.dateRangeEvent.nonNullObserve(this) {
            configureCalendar(it.maxDate, it.minDate, it.selectedDate)
        }
        mViewModel.timestampEvent.nonNullObserve(this) {
            navigateResultWithTimestamp(it)
        }
    }

    /**
     * The result intent carries the chosen time under the same key as the launch extra, and finish
     * runs after setResult so the caller receives that result.
     */
    private fun navigateResultWithTimestamp(timestamp: Long) {
        Intent().also { intent ->
            intent.putExtra("EXTRA_TIMESTAMP", timestamp)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.activity_label_photo_date)
        toolbar?.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
        findViewById<TextView>(ViewIds.tv_select_date)?.setOnClickListener {
            this.onDateConfirmClick(it)
        }
    }

    override fun layoutResource() = R.layout.activity_booking_date_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Observers are attached before loadTimestamp, which sets the events. A missing extra
        // yields 0 rather than null, and the view model then clamps that value up to its minimum
        // date.
        observeViewModel()
        mViewModel.loadTimestamp(intent?.getLongExtra("EXTRA_TIMESTAMP", 0))
    }
}
