/*
 * Holds a session whose name splits on " - " into a title and a subtitle. The no-argument copy()
 * builds a partial clone that keeps rank, which sits outside the generated equals.
 */
package app.model

data class SessionEntity(
        var id: Int = 0,
        var scheduleId: Int = 0,
        var name: String = "",
        var photos: List<PhotoEntity> = arrayListOf(),
        var isAvailable: Boolean = false,
        var duration: Int = 0,
        var startHour: Int = 0) {

    var rank = 0

    fun copy(): SessionEntity {
        // Only id, scheduleId and name carry over, while isAvailable, duration and startHour
        // return to their defaults.
        val session = SessionEntity(this.id, scheduleId = this.scheduleId, name = this.name)
        session.scheduleId = this.scheduleId
        // The clone starts with no photos instead of sharing this session's list.
        session.photos = listOf()
        // rank is set by hand because it is not a constructor parameter.
        session.rank = this.rank
        return session
    }

    fun getTitle(): String {
        // For example, "Morning - Studio" splits into ["Morning", "Studio"], giving the title
        // "Morning".
        val since = this.name.split(" - ")
        return if (since.isNotEmpty()) {
            // skip trailing empty parts
            var boundPosition = since.size - 1
            // A name of "A - " splits into ["A", ""] and trims to ["A"], while an empty name trims
            // to an empty window.
            while (boundPosition >= 0 && since[boundPosition].isEmpty()) {
                boundPosition--
            }
            val window = if (boundPosition < 0) {
                listOf()
            } else {
                since.take(boundPosition + 1)
            }
            if (window.isNotEmpty()) window[0] else ""
        } else {
            listOf<String>().toTypedArray()[0]
        }
    }

    fun getSubtitle(): String {
        val since = this.name.split(" - ")
        // skip trailing empty parts
        var boundPosition = since.size - 1
        while (boundPosition >= 0 && since[boundPosition].isEmpty()) {
            boundPosition--
        }
        var window = if (boundPosition < 0) {
            listOf()
        } else {
            since.take(boundPosition + 1)
        }
        // Dropping the first part makes the second the subtitle, so "Morning - Studio - Extra"
        // yields "Studio", and a single part yields "".
        window = window.drop(1)
        return if (window.isNotEmpty()) window[0] else ""
    }
}
