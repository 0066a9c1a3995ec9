package com.veldatix.analytics.cache.worker

import android.content.Context
import android.os.Bundle
import app.analytics.event.EventProperties
import app.events.repo.EventRepositoryImpl
import com.veldatix.analytics.cache.data.SEAnalyticsDatabase
import logging.Logger

/**
 * Stores one sent event, with its params as text, in the analytics cache under the channel that
 * sent it. The work runs on the database's query executor, off the caller's thread.
 */
class SaveAnalyticsLogWorker(
    private val context: Context,
    private val channel: String,
    private val event: String,
    private val properties: List<EventProperties>
) : Runnable {

    override fun run() {
        try {
            EventRepositoryImpl(SEAnalyticsDatabase.getInstance(context).eventDao).insertEvent(channel, event, properties)
        } catch (e: Exception) {
            Logger.logThrowable(e)
        }
    }

    companion object {
        fun saveLog(context: Context, channel: String, event: String, eventParams: Bundle) =
            enqueue(context, channel, event, eventParams.keySet().map { EventProperties(key = it, value = eventParams.get(it).toString()) })

        fun saveLogParams(context: Context, channel: String, event: String, eventParams: Map<String, Any>) =
            enqueue(context, channel, event, eventParams.map { EventProperties(key = it.key, value = it.value.toString()) })

        private fun enqueue(context: Context, channel: String, event: String, properties: List<EventProperties>) =
            SEAnalyticsDatabase.getInstance(context).queryExecutor.execute(SaveAnalyticsLogWorker(context, channel, event, properties))
    }
}
