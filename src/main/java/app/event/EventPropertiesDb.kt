/*
 * Room entity holding one key/value property per row, each row linked to an EventDb row through
 * event_id.
 */
package app.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.analytics.event.EventProperties

/**
 * Deleting or updating an event's id cascades to its property rows, so they follow their parent
 * event.
 */
@Entity(
        tableName = "event_properties",
        foreignKeys = [
            ForeignKey(
                    entity = EventDb::class,
                    parentColumns = ["id"],
                    childColumns = ["event_id"],
                    onDelete = ForeignKey.CASCADE,
                    onUpdate = ForeignKey.CASCADE
            )
        ]
)
data class EventPropertiesDb(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "event_id", index = true)
    val eventId: String,

    val key: String,
    val value: String,
) {
    companion object EventPropertyEntityFactory {
        fun create(eventId: String, eventProperties: EventProperties): EventPropertiesDb {
            return EventPropertiesDb(0, eventId, eventProperties.key, eventProperties.value)
        }
    }
}
