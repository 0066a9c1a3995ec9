/*
 * Declares storage for analytics events kept per channel, with property rows stored apart and
 * linked by event id. Implementations supply the insert, query and delete calls. saveEvent is the
 * one default method: it builds the event row, then its property rows, and passes them to those
 * inserts in that order.
 */
package app.analytics

import app.analytics.event.Event
import app.analytics.event.EventProperties
import app.event.EventDb
import app.event.EventPropertiesDb
import com.veldatix.analytics.cache.ext.md5
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.Date

interface EventStore {
    fun insertEvents(vararg event: EventDb)
    fun insertEventProperties(properties: List<EventPropertiesDb>)
    fun getEvent(id: String): Event?
    fun getEvents(channel: String, event: String): List<Event>
    fun getEventProperties(eventId: String): List<EventProperties>
    fun deleteEvent(id: String)
    fun deleteChannel(channel: String)
    fun getChannels(): List<String>

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun saveEvent(channel: String,
                  event: String,
                  eventProperties: List<EventProperties>) {
        val currentTime = Date().time
        // The id is the md5 extension applied to event, channel and millisecond time joined by
        // underscores, for example "open_home_1700". The same string becomes the key of every
        // property row.
        val eventId = (event + "_" + channel + "_" + currentTime).md5()
        insertEvents(EventDb.EventEntityFactory.create(id = eventId,
                event = event,
                triggerTime = currentTime,
                channel = channel))
        val entities = eventProperties.map {
            EventPropertiesDb.EventPropertyEntityFactory.create(eventId, it)
        }
        // This runs even when eventProperties is empty, passing an empty list.
        insertEventProperties(entities)
    }
}
