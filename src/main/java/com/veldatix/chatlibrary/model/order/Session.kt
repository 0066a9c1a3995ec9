package com.veldatix.chatlibrary.model.order

data class Session(
    var id: Int? = 0,
    var scheduleId: Int? = 0,
    var name: String? = "",
    var price: Double? = 0.0,
    var duration: Int? = 0,
) {
    fun getFirstHourName(): String {
        // List hour
        val listHour: MutableList<String> = name?.split(" - ")?.toMutableList() ?: return ""

        // Remove end empty string
        while (listHour.isNotEmpty() && listHour.last().isEmpty()) {
            listHour.removeAt(listHour.lastIndex)
        }

        // Check for emptiness again
        if (listHour.isEmpty()) return ""
        return listHour.first()
    }

    fun getLastHourName(): String {
        // List hour
        val listHour: MutableList<String> = name?.split(" - ")?.toMutableList() ?: return ""

        // Remove end empty string
        while (listHour.isNotEmpty() && listHour.last().isEmpty()) {
            listHour.removeAt(listHour.lastIndex)
        }

        // Check for emptiness again
        if (listHour.isEmpty()) return ""
        // This returns the second piece, not the last one. "a - b - c" gives "b", and a single
        // hour gives "".
        return if (listHour.size > 1) listHour[1] else ""
    }
}
