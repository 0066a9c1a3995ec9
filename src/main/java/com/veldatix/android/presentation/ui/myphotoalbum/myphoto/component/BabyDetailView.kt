/*
 * Provides a form row for one baby, built as a LinearLayout with a name field, a gender spinner
 * and a birthday field that opens a date picker. create wires a single change callback first and
 * then binds the entity. Each edit to name, gender or date invokes that callback so the parent can
 * re-validate. The birthday is held as a Date, separate from its displayed text. It is parsed from
 * and written back as a yyyy-MM-dd string. The view's context must be a FragmentActivity for the
 * gender spinner.
 */
package com.veldatix.android.presentation.ui.myphotoalbum.myphoto.component

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.model.BabyDetailEntity
import com.veldatix.android.R
import com.veldatix.commonlibrary.extensions.visible
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.design.widget.textfield.SESelectionField
import com.veldatix.design.widget.textfield.SESpinnerField
import com.veldatix.design.widget.textfield.SETextField
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * This class is itself the date picker's OnDateSetListener, so picked dates come back through
 * onDateSet.
 */
class BabyDetailView : LinearLayout, DatePickerDialog.OnDateSetListener {

    /**
     * Only its id is reused when getBabyDetail builds the result.
     */
    private var babyDetail: BabyDetailEntity? = null
    /**
     * Invoked after a name text change, a gender selection, or a picked date.
     */
    private var onFieldChangedListener: (() -> Unit)? = null

    private var babyNumber: String = ""
    /**
     * Set in setupLayout, and read by the completeness check, binding and getBabyDetail.
     */
    private var genderField: SESpinnerField<String>? = null
    /**
     * The value that getBabyDetail reports. It is set by bind from the entity's string or by
     * onDateSet, and it stays null when neither has a value.
     */
    private var birthday: Date? = null

    /**
     * Every constructor inflates the layout, so the child views exist however the view is created.
     */
    constructor(context: Context) : super(context) {
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupLayout()
    }

    companion object {
        /**
         * The listener is set before bind, so if binding fires change callbacks they reach the
         * parent.
         */
        fun create(
            context: Context,
            index: Int,
            babyDetail: BabyDetailEntity,
            babyNumber: String = "",
            onItemFieldChangedListener: () -> Unit
        ): BabyDetailView {
            val babyDetailView = BabyDetailView(context)
            babyDetailView.setListener(onItemFieldChangedListener)
            babyDetailView.bind(index, babyDetail, babyNumber)
            return babyDetailView
        }
    }

    private fun setListener(listener: () -> Unit) {
        onFieldChangedListener = listener
    }

    private fun setContentDescription(index: Int) {
        // Each description carries the index so repeated rows stay distinguishable; index 1 gives
        // tf_baby_detail_name_1.
        findViewById<TextView>(R.id.tv_baby_detail_number).contentDescription = "tv_baby_detail_number_$index"
        findViewById<SETextField>(R.id.tf_baby_detail_name).contentDescription = "tf_baby_detail_name_$index"
        findViewById<SESelectionField>(R.id.sf_baby_detail_birthday).contentDescription = "sf_baby_detail_birthday_$index"
        genderField?.contentDescription = "tv_baby_detail_gender_$index"
    }

    /**
     * All three fields are required. A name made only of spaces counts as blank, and the birthday
     * check reads the displayed text rather than the stored Date.
     */
    fun isComplete(): Boolean {
        val isNameIncomplete = findViewById<SETextField>(R.id.tf_baby_detail_name).editText.isBlank()
        val isBirthdayIncomplete = findViewById<SESelectionField>(R.id.sf_baby_detail_birthday).getEditText().isBlank()
        val isGenderIncomplete = genderField?.selectedItem == null

        return !isNameIncomplete && !isBirthdayIncomplete && !isGenderIncomplete
    }

    fun bind(index: Int, babyDetail: BabyDetailEntity, babyNumber: String) {
        setContentDescription(index)

        this.babyNumber = babyNumber
        this.babyDetail = babyDetail

        // A blank number leaves the heading at its layout's default visibility.
        if (babyNumber.isNullOrBlank().not()) {
            findViewById<TextView>(R.id.tv_baby_detail_number)?.visible()
            findViewById<TextView>(R.id.tv_baby_detail_number).text = this.babyNumber
        }

        findViewById<SETextField>(R.id.tf_baby_detail_name).setEditText(babyDetail.name)
        // The gender is selected by its string value.
        genderField?.setSelectedItem(babyDetail.gender)

        // A blank or null birthday leaves the field empty and the stored Date null.
        if (babyDetail.birthday.isNullOrBlank().not()) {
            // Parses a string such as 2010-03-05 into a Date, which is then displayed in
            // DateUtils' day-month-year format.
            birthday = DateUtils.getDateFromString("yyyy-MM-dd", babyDetail.birthday)
            findViewById<SESelectionField>(R.id.sf_baby_detail_birthday).setEditText(
                birthday?.let { DateUtils.getDateMonthYear(context, it) }!!)
        }
    }

    /**
     * Builds a new entity on each call. It falls back to id 0 when nothing was bound, an empty
     * birthday when no date is set, and an empty gender when nothing is selected.
     */
    fun getBabyDetail(): BabyDetailEntity {
        return BabyDetailEntity(
            id = babyDetail?.id ?: 0,
            name = findViewById<SETextField>(R.id.tf_baby_detail_name).editText,
            birthday = birthday?.let {
                // The Date is written back in the same yyyy-MM-dd form that bind parses.
                DateUtils.formatDate("yyyy-MM-dd", it)
            } ?: "",
            gender = genderField?.selectedItem ?: ""
        )
    }

    private fun setupLayout() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated straight into this LinearLayout, so the findViewById calls search
        // this view's own children.
        layoutInflater.inflate(R.layout.custom_baby_detail, this, true)
        findViewById<SETextField>(R.id.tf_baby_detail_name).setOnTextChangeListener {
            onFieldChangedListener?.invoke()
        }

        genderField = findViewById<SESpinnerField<String>>(R.id.sp_baby_detail_gender).apply {
            // This cast throws unless the view was created with a FragmentActivity context.
            val fragmentActivity = context as FragmentActivity
            val genderResources = resources.getStringArray(R.array.select_gender).toList()
            setData(fragmentActivity, genderResources)
            setOnItemSelected {
                onFieldChangedListener?.invoke()
            }
        }

        findViewById<SESelectionField>(R.id.sf_baby_detail_birthday).setEditTextClickedListener {
            // The picker opens on the stored birthday, or on today's date twelve years back when
            // none is set.
            val today: Calendar = Calendar.getInstance(TimeZone.getDefault())
            val selectedBirthday = birthday
            if (selectedBirthday != null) {
                today.time = selectedBirthday
            } else {
                today.add(Calendar.YEAR, -12)
            }

            // The earliest allowed date is January 1 of the year a hundred years ago.
            val minCalendar = Calendar.getInstance()
            minCalendar.add(Calendar.YEAR, -100)
            minCalendar.set(Calendar.DAY_OF_YEAR, 1)

            // The latest allowed date is the last day of the year twelve years ago, so the default
            // opening date falls inside the range.
            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.YEAR, -12)
            maxCalendar[Calendar.DAY_OF_YEAR] = maxCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)


            // Passing this routes the picked date to onDateSet.
            val datePickerDialog =
                DatePickerDialog(
                    context,
                    R.style.SEDateDialog,
                    this,
                    today[Calendar.YEAR],
                    today[Calendar.MONTH],
                    today[Calendar.DAY_OF_MONTH]
                )

            datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
            datePickerDialog.setTitle("")
            datePickerDialog.show()
        }
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based like Calendar's, so they can be passed to Calendar.set
        // unchanged.
        val year2 = datePicker.year
        val month2 = datePicker.month
        val day2 = datePicker.dayOfMonth

        val calendar = Calendar.getInstance()
        // Only the date fields are set; the time of day from getInstance stays but is not shown or
        // formatted.
        calendar.set(year2, month2, day2)
        val date = DateUtils.getDateMonthYear(context, calendar.time)
        findViewById<SESelectionField>(R.id.sf_baby_detail_birthday)?.setEditText(date)
        birthday = calendar.time

        // The parent re-validates after the new date is stored, so isComplete sees the updated
        // text.
        onFieldChangedListener?.invoke()
    }
}
