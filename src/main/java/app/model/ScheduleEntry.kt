/*
 * Mutable holder for one scheduled entry, with helpers that turn its fields into times, display
 * text and slot counts. startTime and endTime put an hour parsed from slot text onto the calendar
 * day of date, so slots must be non-empty before they or timeRangeText are called. Slot math
 * combines capacity, used, remaining, baseTotal, bonus and extraSlots. Title and category fall
 * back through subtitle, moment and info.
 */
package app.model

import com.veldatix.commonlibrary.utils.DateUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class ScheduleEntry {
    var detail: EscapeSessionPackageEntity? = null
    var extra: EscapeVoucherEntity? = null
    var count: Int = 0
    var title: String = ""
    var tag: ChoiceOption? = null
    var hint: String = ""
    var code: String = ""
    var note: String = ""
    var bonus: Int = 0
    var capacity: Int = 0
    var baseTotal: Int = 0
    var used: Int = 0
    var remaining: Int = 0
    var info: CityDetailEntity? = null
    var date: Date = Date()
    var config: PhotographerEntity? = null
    var meta: OwnerEntity? = null
    var summary: String = ""
    var footer: String = ""
    var location: String = ""
    var label: String = ""
    var heading: String = ""
    var extraSlots = 0
    var subtitle: String = ""
    var period: String = ""
    var moment: EscapeMomentEntity? = null
    var slots: List<SessionEntity> = listOf()
    var fixedItems: List<FriendEntity> = listOf()
    var items: List<PendingInvitationEntity> = listOf()
    var escapeOrders: List<EscapeRequestOrdersEntity> = listOf()
    var groups: List<AdditionalOrderEntity> = listOf()
    var ratio = 0.0
    var extraText: String = ""
    var timestamp: Long = 0
    var sequence: Int = 0
    var flagged: Boolean = false

    /**
     * Get start time.
     *
     * @return start time
     */
    fun startTime(): Date {
        // Only the hour of the first slot's subtitle, read with pattern "h a", is used below;
        // first() throws NoSuchElementException when slots is empty.
        val dateFromString: Date = DateUtils.getDateFromString("h a", slots.first().getSubtitle())
        val calendar = Calendar.getInstance()
        // Sets year, month and day from date, the parsed hour, minute 0 and second 0; milliseconds
        // keep the value from getInstance().
        calendar[DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date), DateUtils.getHourOfDay(dateFromString), 0] = 0
        return calendar.time
    }

    /**
     * Get end time.
     *
     * @return end time
     */
    fun endTime(): Date {
        // The end hour comes from the last slot's title, while startTime reads the first slot's
        // subtitle.
        val dateFromString: Date = DateUtils.getDateFromString("h a", slots.last().getTitle())
        val calendar = Calendar.getInstance()
        calendar[DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date), DateUtils.getHourOfDay(dateFromString), 0] = 0
        return calendar.time
    }

    /**
     * Time range.
     *
     * @return time range
     */
    fun timeRangeText(): String {
        // A non-blank period shows only the last slot's title; otherwise the text is the last
        // slot's title, " - ", then the first slot's subtitle.
        return if (period.isNotBlank()) {
            slots.last().getTitle()
        } else {
            slots.last().getTitle() + " - " + slots.first().getSubtitle()
        }
    }

    /**
     * Location.
     *
     * @return location
     */
    fun locationOrDash(): String {
        return if (location.isNullOrBlank()) {
            "-"
        } else {
            location
        }
    }

    /**
     * Build item list.
     *
     * @return list
     */
    fun buildItemList(): List<FriendEntity> {
        // Fixed items come first, then one FriendEntity per pending invitation built from its id
        // and email; duplicates are kept.
        val list = mutableListOf<FriendEntity>()
        list.addAll(fixedItems)
        (0 until items.size).forEach { index ->
            list.add(FriendEntity(items[index].id, items[index].email))
        }
        return list
    }

    /**
     * Available slots.
     *
     * @return slots
     */
    fun availableSlots(): Int {
        // Example: capacity 10, used 4, maxCapacity 8 and remaining 3 give min(6, 5) = 5; max(0,
        // ...) keeps the result from going negative.
        return max(0, min(capacity - used, maxCapacity() - remaining))
    }

    /**
     * Max capacity.
     *
     * @return capacity
     */
    fun maxCapacity(): Int {
        // Equals the smaller of capacity and baseTotal + bonus + extraSlots, e.g. capacity 10 with
        // 5 + 2 + 1 gives 8.
        return if (capacity < (baseTotal + bonus + extraSlots)) capacity else baseTotal + bonus + extraSlots
    }

    /**
     * Resolve title.
     *
     * @return title
     */
    fun resolveTitle(): String {
        // A moment with an empty cover falls through to info's cover, and to "" when info is null.
        return if (subtitle.isNotBlank()) {
            subtitle
        } else if (moment != null && moment!!.cover.isNotEmpty()) {
            moment!!.cover
        } else {
            info?.cover ?: ""
        }
    }

    /**
     * Resolve category.
     *
     * @return category
     */
    fun resolveCategory(): String {
        // Once moment is set, info is never read; a moment with an empty name yields "Others".
        return if (moment != null) {
            if (moment!!.name.isNotEmpty()) {
                moment!!.name
            } else {
                "Others"
            }
        } else {
            info?.name ?: ""
        }
    }

    /**
     * Resolve millis.
     *
     * @param millis millis
     * @return millis
     */
    fun millisUntil(millis: Long): Long {
        // Positive when timestamp is later than millis, e.g. 5000 - 2000 = 3000.
        return timestamp - millis
    }
}
