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
        // An empty name leaves no segment, and the result is then empty.
        return name.split(" - ").dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(0) { "" }
    }
}
