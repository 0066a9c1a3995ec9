/*
 * Implements the event repository by forwarding each call unchanged to the injected EventStore. It
 * adds no caching, mapping or checks, so results for unknown ids or empty channels are whatever
 * the store returns.
 */
package app.events.repo

import app.analytics.EventStore
import app.analytics.event.Event
import app.analytics.event.EventProperties
import java.io.IOException
import java.security.NoSuchAlgorithmException

class EventRepositoryImpl(private val mEventDao: EventStore) :
        EventRepository {

    override fun getEventsForId(eventId: String): List<EventProperties> =
            mEventDao.getEventProperties(eventId)

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun insertEvent(channel: String, event: String, eventProperties: List<EventProperties>) {
        mEventDao.saveEvent(channel, event, eventProperties)
    }

    override fun searchEvents(channel: String, keyword: String): List<Event> =
            mEventDao.getEvents(channel, keyword)


    override fun deleteEvent(eventId: String) {
        mEventDao.deleteEvent(eventId)
    }

    override fun deleteChannel(channel: String) {
        mEventDao.deleteChannel(channel)
    }

    override fun getEvent(eventId: String): Event? =
            mEventDao.getEvent(eventId)

    override fun getChannels(): List<String> = mEventDao.getChannels()
}
