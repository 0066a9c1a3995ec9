/*
 * Collects a birthday during sign-up and shares it with the activity's SignUpViewModel as a
 * yyyy-MM-dd string. onViewCreated sets an initial date, makes clicks on the birthday field open a
 * DatePickerDialog and starts observing the view model. The dialog calls back onDateSet, which
 * shows the readable date in the field and sends the formatted value to the view model.
 * birthdayEvent values are parsed back into the field, and birthdayEmptyEvent shows an
 * empty-selection error.
 */
package com.veldatix.android.presentation.ui.auth.signup.content

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import app.auth.ui.WelcomeFragment
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.presentation.ui.auth.signup.SignUpViewModel
import com.veldatix.android.presentation.ui.auth.welcome.state.AuthType
import com.veldatix.android.tracking.analytics.SEAnalytics
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.design.widget.textfield.BaseTextField
import com.veldatix.design.widget.textfield.SESelectionField
import app.widget.styles.ViewIds
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SignUpBirthdayFragment : WelcomeFragment(), DatePickerDialog.OnDateSetListener {

    private var selectedDate: Date? = null
    private var maxDate: Date? = null
    /**
     * Scoped to the activity, so every fragment in that activity that uses activityViewModels gets
     * the same SignUpViewModel instance.
     */
    private val viewModelDelegate: SignUpViewModel by activityViewModels()
    private val viewModel: SignUpViewModel get() = viewModelDelegate

    override fun trackFunnel(funnel: String, authType: AuthType) {
        SEAnalytics.openRegistrationBirthdayPage(funnel, authType)
    }

    /**
     * Today minus twelve years, keeping the current day and month. It is only the dialog's
     * starting date; showDatePicker computes its own upper limit.
     */
    private fun setMaxBirthdate() {
        val tempCal = Calendar.getInstance(TimeZone.getDefault())
        tempCal.add(Calendar.YEAR, -12)
        maxDate = tempCal.getTime()
    }

    private fun observeViewModel() {
        viewModel.birthdayEvent.nonNullObserve(viewLifecycleOwner) {
            onBirthdayChanged(it)
        }
        viewModel.birthdayEmptyEvent.observe(viewLifecycleOwner) {
            onEmptyEventObserved(it)
        }
    }

    private fun showDatePicker() {
        val currentDate: Calendar = Calendar.getInstance(TimeZone.getDefault())
        if (maxDate != null) {
            currentDate.setTime(maxDate)
        }
        // Earliest selectable birthday: first day of the year 100 years back
        val minDate: Calendar = Calendar.getInstance()
        minDate.add(
            Calendar.YEAR,
            -100
        )
        // Moves to January 1 of that year. For example, on 2024-06-15 the earliest selectable date
        // is 1924-01-01.
        minDate[
            Calendar.DAY_OF_YEAR
        ] = 1
        val maxDate: Calendar = Calendar.getInstance()
        maxDate.add(
            Calendar.YEAR,
            -12
        ) //12 years age should added
        // Moves to the last day of that year, so on 2024-06-15 the limit is 2012-12-31, not
        // 2012-06-15.
        maxDate[
            Calendar.DAY_OF_YEAR
        ] = maxDate.getActualMaximum(Calendar.DAY_OF_YEAR)

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the month is
        // passed without adjustment.
        val datePickerDialog = DatePickerDialog(
            activity ?: throw IllegalStateException("Fragment not attached"),
            R.style.SEDateDialog, this,
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(
                Calendar.DATE
            )
        )

        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDate.getTimeInMillis()
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }

    private fun updateDateField(selectedDate: String?) {
        // isEmpty is true for both null and "", so the non-null assertion below only runs on
        // non-empty text.
        if (!TextUtils.isEmpty(selectedDate)) {
            val date =
                DateUtils.getDateFromString("yyyy-MM-dd", selectedDate!!)
            val seSelectionField: SESelectionField? = view?.findViewById(ViewIds.birthdayField)
            seSelectionField?.setEditText(
                DateUtils.getDateMonthYear(
                    activity ?: throw IllegalStateException("Fragment not attached"),
                    date
                )
            )
        }
    }

    /**
     * The date is read back from the DatePicker widget rather than taken from the callback
     * parameters.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val selectedDay: Int = datePicker.getDayOfMonth()
        val selectedMonth: Int = datePicker.getMonth()
        val selectedYear: Int = datePicker.getYear()
        val cal: Calendar = Calendar.getInstance()
        // Sets only year, month and day, so the time of day from getInstance stays on the stored
        // Date.
        cal[selectedYear, selectedMonth] = selectedDay
        val date: String = DateUtils.getDateMonthYear(
            activity ?: throw IllegalStateException("Fragment not attached"),
            cal.getTime()
        )
        val seSelectionField: SESelectionField? = view?.findViewById(ViewIds.birthdayField)
        seSelectionField?.setEditText(date)
        selectedDate = cal.getTime()
        // Sent as yyyy-MM-dd, the same pattern updateDateField parses, so a value echoed back
        // through birthdayEvent is shown again correctly.
        viewModel.setBirthday(
            DateUtils.formatDate(
                activity ?: throw IllegalStateException("Fragment not attached"),
                "yyyy-MM-dd",
                selectedDate!!
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any click can open the picker, so the dialog's starting date is ready by
        // then.
        setMaxBirthdate()
        setupFieldClickListener()
        observeViewModel()
    }

    private fun onDateFieldClicked() = showDatePicker()

    private fun onBirthdayChanged(value: String) = updateDateField(value)

    private fun onEmptyEventObserved(any: Any?) = showEmptyError()

    private fun setupFieldClickListener() {
        val selectionField = view?.findViewById<SESelectionField>(ViewIds.birthdayField)
        selectionField?.setEditTextClickedListener { onDateFieldClicked() }
    }

    /**
     * Looks up the same birthdayField id, typed as BaseTextField, and shows the general
     * empty-selection message.
     */
    private fun showEmptyError() {
        view?.findViewById<BaseTextField>(ViewIds.birthdayField)
            ?.showError(getString(R.string.general_selection_empty))
    }

    override fun layoutResource(): Int = R.layout.fragment_signup_birthday

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun createInstance(): SignUpBirthdayFragment {
            return SignUpBirthdayFragment();
        }
    }
}
