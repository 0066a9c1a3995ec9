package app.printcart

data class ScheduleEntity(
    val id: Int = 0,
    val name: String = "",
    val viewType: Int = 0,
    val scheduleId: Int = 0,
    val isAvailable: Boolean = false,
    val startHour: Int = 0
) {
    companion object

    // First segment of the name before " - ", ignoring trailing empty segments
    fun getShortName(): String {
        // Needs a non-empty segment: an empty name leaves none, and [0] throws.
        return name.split(" - ").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }
}
