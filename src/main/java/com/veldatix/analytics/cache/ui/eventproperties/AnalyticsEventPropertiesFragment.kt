/*
 * Shows one analytics event's name, its formatted trigger time and its key/value properties.
 * onViewCreated attaches the list adapter, subscribes to the view model's event and property
 * streams, and then asks the view model to load the event id taken from the navigation arguments.
 * Each property list is submitted to the adapter and also added as text labels inside a container
 * view.
 */
package com.veldatix.analytics.cache.ui.eventproperties

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.Event
import app.analytics.event.EventProperties
import app.analytics.list.AnalyticsAdapter
import com.veldatix.analytics.IdRes
import com.veldatix.analytics.LayoutIds
import java.text.SimpleDateFormat
import java.util.Locale
import ui.analytics.AnalyticsFragment

class AnalyticsEventPropertiesFragment:AnalyticsFragment(LayoutIds.eventProperties) {

    private val mArgs by navArgs<EventPropertiesFragmentArgs>()
    /**
     * The factory ignores modelClass and casts the component's instance to whatever type is
     * requested.
     */
    private val viewModel by viewModels<AnalyticsEventPropertiesViewModel> {
        object: ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = analyticsComponent.eventPropertiesViewModel()
                return viewModel as T
            }
        }
    }
    private val mAdapter by lazy { AnalyticsAdapter() }

    private fun bindEventHeader(event: Event?) {
        // A null event leaves the header views unchanged.
        event?.let {
            requireView().findViewById<TextView>(IdRes.eventName).text = event.name

            // Locale.US keeps month abbreviations in English whatever the device locale.
            requireView().findViewById<TextView>(IdRes.eventDate).text =
                SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.US).format(event.triggerTime)

        }
    }

    private fun onPropertiesChanged(properties: List<EventProperties>) {
        mAdapter.submitList(properties)
        // Labels are appended on every emission, and earlier labels stay in the container.
        addPropertyViews(properties)
    }

    // One label per key and per value, each tagged with a content description.
    private fun addPropertyViews(properties: List<EventProperties>) {
        properties.forEach {
            // Underscores become spaces for the descriptions only, so "user_id" yields "label
            // property user id" and "label value user id".
            val name = it.key.replace("_"," ")

            requireView().findViewById<RelativeLayout>(IdRes.propertyContainer).addView(
                createPropertyLabel(it.key,"label property $name")
            )

            requireView().findViewById<RelativeLayout>(IdRes.propertyContainer).addView(
                createPropertyLabel(it.value,"label value $name")
            )
        }
    }

    private fun createPropertyLabel(text: String, description:String): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.contentDescription = description
        return textView
    }

    private fun observeData() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {event->
            bindEventHeader(event)
        }

        viewModel.propertiesLiveData.observe(viewLifecycleOwner) {properties ->
            onPropertiesChanged(properties)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Observers are registered before init starts the load that posts to them.
        observeData()

        viewModel.init(mArgs.eventId)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(IdRes.recyclerView).adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
