/*
 * Declares the calls that write, query and delete cached events, each addressed either by event id
 * or by channel name.
 */
package app.events.repo

import app.analytics.event.Event
import app.analytics.event.EventProperties
import java.io.IOException
import java.security.NoSuchAlgorithmException

/**
 * The debug cache of sent analytics events, by channel.
 */
interface EventRepository {
    fun getEventsForId(eventId: String): List<EventProperties>

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun insertEvent(channel: String, event: String, eventProperties: List<EventProperties>)

    fun searchEvents(channel: String, keyword: String): List<Event>

    fun deleteEvent(eventId: String)

    fun deleteChannel(channel: String)

    fun getEvent(eventId: String): Event?

    fun getChannels(): List<String>
}
