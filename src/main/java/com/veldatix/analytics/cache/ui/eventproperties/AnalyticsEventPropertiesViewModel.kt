/*
 * Loads an event and its properties by id from the repository and publishes them through two live
 * data holders that the fragment observes.
 */
package com.veldatix.analytics.cache.ui.eventproperties

import analytics2.SingleLiveEvent2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.event.Event
import app.analytics.event.EventProperties
import app.events.repo.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyticsEventPropertiesViewModel(private val mEventRepository: EventRepository): ViewModel() {

    val eventLiveData = MutableLiveData<Event>()
    val propertiesLiveData = SingleLiveEvent2<List<EventProperties>>()

    fun init(eventId:String) {
        // Work runs on the IO dispatcher, so results go out with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            eventLiveData.postValue(mEventRepository.getEvent(eventId))
            // Properties are posted after the event, once both repository calls return.
            propertiesLiveData.postValue(mEventRepository.getEventsForId(eventId))
        }
    }
}
