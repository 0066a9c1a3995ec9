/*
 * Room entity for the event table, keyed by a string id; the factory maps its arguments
 * positionally, storing event as name.
 */
package app.event

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
data class EventDb(
    @PrimaryKey
    val id: String,
    val name: String,
    val triggerTime: Long,
    val channel: String
) {
    companion object EventEntityFactory {
        fun create(id: String, event: String, triggerTime: Long, channel: String): EventDb {
            return EventDb(id, event, triggerTime, channel)
        }
    }
}
