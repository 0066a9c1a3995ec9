/*
 * Loads channel names and events from the repository on the IO dispatcher and publishes them as
 * LiveData for the event screen. currentChannel and currentKeyword hold the active query, so
 * deletes and channel changes can re-run it. searchJob keeps only one search running at a time.
 */
package com.veldatix.analytics.cache.ui.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.event.Event
import app.events.repo.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsEventViewModel(private val mEventRepository: EventRepository) : ViewModel() {

    val channelsLiveData = MutableLiveData<List<String>>()
    val eventsLiveData = MutableLiveData<List<Event>>()
    val selectedChannelLiveData = MutableLiveData<String>()

    /**
     * Stays empty until a channel is selected; every search reads it when it launches.
     */
    var currentChannel = ""
        private set

    private var currentKeyword = ""
    private var searchJob: Job? = null

    fun deleteEventById(eventId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mEventRepository.deleteEvent(eventId)
                channelsLiveData.postValue(prioritizeCleverTap(mEventRepository.getChannels()))
            }
            // Reloads the channel list and re-runs the current query without reselecting, so the
            // channel and search stay as they are.
            refreshEventList(currentKeyword)
        }
    }

    fun refreshEventList(keyword: String) {
        // Cancelling the older job stops a slower earlier query from overwriting newer results.
        searchJob?.cancel()
        currentKeyword = keyword
        searchJob = viewModelScope.launch {
            val data = withContext(Dispatchers.IO) { mEventRepository.searchEvents(currentChannel, keyword) }
            eventsLiveData.value = data
        }
    }

    fun selectChannel(value: String) {
        currentChannel = value
        // Uses postValue because getAvailableChannels calls this from an IO thread.
        selectedChannelLiveData.postValue(value)
        // Changing channel resets the keyword to empty.
        refreshEventList()
    }

    fun deleteAllEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            mEventRepository.deleteChannel(currentChannel)
            // The list is emptied directly rather than re-queried, and the channel list is not
            // reloaded here.
            eventsLiveData.postValue(listOf())
        }
    }

    fun getAvailableChannels(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val channels = prioritizeCleverTap(mEventRepository.getChannels())
            channelsLiveData.postValue(channels)
            val channel = when {
                // For example, ["A","B"] with refresh true selects "A"; an empty list or refresh
                // false selects "".
                channels.isNotEmpty() && refresh -> channels[0]
                else -> ""
            }
            selectChannel(channel)
        }
    }

    private fun prioritizeCleverTap(list: List<String>): List<String> {
        return when {
            // Moves the hard-coded channel name to the front and keeps the others in order: ["A",
            // name, "B"] becomes [name, "A", "B"]. remove drops only the first match, so a
            // duplicate stays among the rest.
            list.contains("CleverTap") -> {
                val rest = list.toMutableList().apply { remove("CleverTap") }
                val sorted = mutableListOf("CleverTap").apply {
                    addAll(rest)
                }
                sorted
            }
            else -> list
        }
    }

    fun refreshEventList() {
        refreshEventList("")
    }
}
