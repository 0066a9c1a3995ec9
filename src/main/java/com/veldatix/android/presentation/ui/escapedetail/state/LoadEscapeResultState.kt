/*
 * Derives display values and status checks from one schedule entry and an optional choice option,
 * computing each lazy property only once, on first read. The hint string decides category
 * visibility and the status flags. The date checks add one day to the entry date and compare it
 * with the current date from the injected date utility.
 */
package com.veldatix.android.presentation.ui.escapedetail.state

import app.model.ChoiceOption
import app.model.ScheduleEntry
import com.veldatix.commonlibrary.utils.DateUtils
import com.veldatix.commonlibrary.utils.DateUtils2

class LoadEscapeResultState(
    val escape: ScheduleEntry,
    private val choiceOption: ChoiceOption?,
    private val dateUtils: DateUtils2,
) {
    // falls back to escape.footer, then "-", when no option name is set
    val meetingLocation by lazy {
        val meetingLocation = choiceOption?.name
        val footer = escape.footer
        when {
            // A blank name such as "  " counts as missing, so that name with footer "Gate B"
            // yields "Gate B".
            meetingLocation.isNullOrBlank() -> if (!footer.isNullOrBlank()) footer else "-"
            else -> meetingLocation
        }
    }

    // display escape.footer only if not same as choiceOption.name
    val meetingLocationDetail by lazy {
        val footer = escape.footer
        when {
            footer.isNullOrBlank() -> null
            // Equal text is hidden. When the option name is null, a non-blank footer is still
            // returned here as well as in meetingLocation.
            footer == choiceOption?.name -> null
            else -> footer
        }
    }

    val photoTime by lazy {
        escape.timeRangeText()
    }

    val escapeSessionPackageState by lazy {
        EscapeSessionPackageState(
            sessionPackage = escape.detail, voucher = escape.extra
        )
    }

    val cityName by lazy {
        escape.info?.name ?: ""
    }

    val sessions by lazy {
        escape.slots
    }

    val photoDate by lazy {
        escape.date
    }

    val pax by lazy {
        escape.sequence
    }

    fun viewableCategory(): String? {
        return when (escape.hint) {
            "preview", "completed" -> escape.resolveCategory()
            else -> null
        }
    }

    /**
     * Opposite of viewableCategory: for any hint, at most one of the two returns a non-null
     * category.
     */
    fun hiddenCategory(): String? {
        return when (escape.hint) {
            "preview", "completed" -> null
            else -> escape.resolveCategory()
        }
    }

    fun isStatusCompletedAssignedOrPreview(): Boolean {
        return escape.hint in listOf("completed", "assigned", "preview")
    }

    /**
     * The entry date plus one day is compared with >=, so the check stays true through the day
     * after the entry date.
     */
    fun isWithinGraceAndAssignedOrPaid(): Boolean {
        return DateUtils.addDays(
            escape.date, 1
        ) >= dateUtils.currentDate && (escape.hint == "assigned" || escape.hint == "paid")
    }

    fun isAssignedWithExtraText(): Boolean {
        return DateUtils.addDays(
            escape.date, 1
        ) >= dateUtils.currentDate && escape.hint == "assigned" && !escape.extraText.isNullOrBlank()
    }


}
