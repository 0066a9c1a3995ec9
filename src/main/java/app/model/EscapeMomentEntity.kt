/*
 * Data class for a moment's id, name and cover; ScheduleEntry reads cover as a title and name as a
 * category.
 */
package app.model

data class EscapeMomentEntity(var id: Int = 0, var name: String = "", var cover: String = "")
