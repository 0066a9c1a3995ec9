/*
 * Lets the user pick a photo session start time from a three-column grid and hands the pick back
 * to the caller as an activity result. A caller starts the screen through newInstance, which packs
 * the order parameters into extras. onCreate passes those extras to the view model and asks it to
 * load sessions. The view model's events then fill the adapter, pass it the previously selected
 * schedule id, or show a retry/close dialog when loading fails. Choosing a time enables the
 * confirm button; a click wraps the adapter's selected time in the result and closes the screen
 * with a slide-down transition.
 */
package com.veldatix.android.presentation.ui.mainorder.phototime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.bookingtime.StartingTimeAdapter
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelActivity
import com.veldatix.android.presentation.ui.mainorder.viewparam.MainOrderCartSchedule
import com.veldatix.android.presentation.util.DialogHelper
import com.veldatix.commonlibrary.extensions.visible
import kotlinx.android.synthetic.main.activity_booking_starting_time_selection.*

class MainOrderPhotoTimeActivity : BaseViewModelActivity<MainOrderPhotoTimeViewModel>() {

    // Built lazily on first use. The listener runs on every selection change and only ever enables
    // the confirm button, never disables it.
    private val mAdapter: StartingTimeAdapter by lazy {
        StartingTimeAdapter(object : StartingTimeAdapter.StartingTimeSelectionListener {
            override fun onSelectionChanged() {
                enableConfirmButton()
            }
        })
    }

    override fun layoutResource(): Int = R.layout.activity_booking_starting_time_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initObserver()

        // Missing extras fall back to -1 for the selected schedule id, which matches the view
        // model's own "nothing selected" default, and to 0 for every other value.
        mViewModel.setParams(
                intent.getIntExtra(EXTRA_SELECTED_SCHEDULE_ID, -1),
                intent.getIntExtra(EXTRA_CITY_ID, 0),
                intent.getIntExtra(EXTRA_MOMENT_ID, 0),
                intent.getIntExtra(EXTRA_SESSION_PACKAGE_ID, 0),
                intent.getLongExtra(EXTRA_PHOTO_DATE_TIMESTAMP, 0),
                intent.getIntExtra(EXTRA_DURATION, 0)
        )

        // Runs after initObserver, so the observers are registered before any result can be
        // delivered.
        mViewModel.loadSessions()
    }

    override fun onResume() {
        super.onResume()
        // Restores the enabled flag when a selection exists, for example after the click handler
        // turned it off. Unlike enableConfirmButton, it leaves the background colour unchanged.
        if (mAdapter.hasSelection()) {
            tvCTA?.isEnabled = true
        }
    }

    private fun disableConfirmButton() {
        tvCTA?.isEnabled = false
        tvCTA?.setBackgroundColor(ContextCompat.getColor(this, R.color.button_disabled_grey))
    }

    private fun enableConfirmButton() {
        tvCTA?.isEnabled = true
        tvCTA?.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_teal))
    }

    private fun initObserver() {
        // The payload is a schedule id, or -1 when none was passed in. The view model sets it
        // right after sessionsEvent in the same success callback.
        mViewModel.selectedScheduleEvent.nonNullObserve(this, {
            mAdapter.setSelectedPosition(it)
            if (mAdapter.hasSelection()) {
                enableConfirmButton()
            }
        })

        mViewModel.sessionsEvent.nonNullObserve(this, {
            mAdapter.submitList(it)
            rvStartingTimes?.visible()
        })

        // Uses a plain observe, so the Any payload is ignored. The first listener retries the
        // load; the second closes the screen with the slide-down animation and sets no result.
        mViewModel.errorEvent.observe(this, Observer {
            DialogHelper.showConnectionErrorDialogWithListeners(this,
                    { mViewModel.loadSessions() },
                    {
                        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
                        finish()
                    })
        })
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        // Header rows take the full width of the grid.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 3 spans, a header at position 0 fills its own row, and the next three time
            // cells sit side by side on the row below.
            override fun getSpanSize(position: Int): Int = if (mAdapter.isHeader(position)) 3 else 1
        }

        rvStartingTimes?.let {
            it.setHasFixedSize(true)
            it.layoutManager = gridLayoutManager
            it.adapter = mAdapter
        }
    }

    private fun initViews() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.activity_label_photo_time)
        }

        toolbar?.let {
            it.navigationIcon =
                    ContextCompat.getDrawable(this, R.drawable.ic_booking_arrow_down_black)
        }

        // The button starts disabled and grey until a selection arrives from the adapter or from
        // the view model's restored id.
        disableConfirmButton()

        tvCTA?.let {
            it.setOnClickListener {
                // Turning the button off here blocks a second tap while the screen is closing.
                tvCTA?.isEnabled = false
                // With no selection, no result is set, so the caller receives Android's default
                // RESULT_CANCELED.
                mAdapter.selectedTime?.let {
                    val result = Intent().apply {
                        putExtra(EXTRA_SELECTED_SCHEDULE,
                                MainOrderCartSchedule.fromSummary(it))
                    }

                    setResult(Activity.RESULT_OK, result)
                }

                overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
                finish()
            }
        }

        initRecyclerView()
    }

    companion object {
        /**
         * Public because the caller reads the chosen schedule from the result intent under this
         * key.
         */
        const val EXTRA_SELECTED_SCHEDULE = "EXTRA_SELECTED_SCHEDULE"
        private const val EXTRA_SELECTED_SCHEDULE_ID = "EXTRA_SELECTED_SCHEDULE_ID"
        private const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        private const val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        private const val EXTRA_SESSION_PACKAGE_ID = "EXTRA_SESSION_PACKAGE_ID"
        private const val EXTRA_PHOTO_DATE_TIMESTAMP = "EXTRA_PHOTO_DATE_TIMESTAMP"
        private const val EXTRA_DURATION = "EXTRA_DURATION"
        /**
         * The request code handed back to the caller's onActivityResult.
         */
        private const val REQUEST_CODE_SELECT_SCHEDULE = 116

        fun newInstance(activity: Activity, state: NavigationState) {
            Intent(activity, MainOrderPhotoTimeActivity::class.java)
                    .apply {
                        // If an instance of this activity is already in the task, CLEAR_TOP
                        // removes the activities above it rather than stacking a new copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(EXTRA_SELECTED_SCHEDULE_ID, state.selectedScheduleId)
                        putExtra(EXTRA_PHOTO_DATE_TIMESTAMP, state.photoDateTimestamp)
                        putExtra(EXTRA_DURATION, state.expectedDuration)
                        putExtra(EXTRA_CITY_ID, state.cityId)
                        putExtra(EXTRA_MOMENT_ID, state.momentId)
                        putExtra(EXTRA_SESSION_PACKAGE_ID, state.sessionPackageId)
                    }
                    .apply {
                        activity.startActivityForResult(this, REQUEST_CODE_SELECT_SCHEDULE)
                        // Called right after starting the activity so the screen slides up. This
                        // mirrors the slide_down used when the screen closes.
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                    }
        }
    }

    // Holds the values newInstance copies into extras. photoDateTimestamp is in epoch milliseconds
    // and becomes a Date in the view model.
    data class NavigationState(
            val selectedScheduleId: Int,
            val cityId: Int,
            val momentId: Int,
            val sessionPackageId: Int,
            val expectedDuration: Int,
            val photoDateTimestamp: Long
    )
}
