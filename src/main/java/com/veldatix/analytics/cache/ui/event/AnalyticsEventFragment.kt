/*
 * Shows cached analytics events for one channel at a time, with live text search, per-event
 * delete, navigation to an event's properties, and a menu to pick a channel or delete its events.
 * User actions here only call the ViewModel. Results come back through three LiveData streams,
 * observed against the view lifecycle, which feed the channel bottom sheet, the event list adapter
 * and the action bar title. onViewCreated wires the views and observers, then asks for the channel
 * load, which selects the first channel and runs the first search.
 */
package com.veldatix.analytics.cache.ui.event

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.Event
import com.veldatix.analytics.IdRes
import com.veldatix.analytics.LayoutIds
import com.veldatix.analytics.ResourceIds
import com.veldatix.design.widget.bottomsheet.BottomSheetSelectionFragment
import adapter.EventListAdapter
import ui.analytics.AnalyticsFragment

class AnalyticsEventFragment : AnalyticsFragment(LayoutIds.fragment_analytics_event), EventListAdapter.EventActionListener {

    /**
     * The factory ignores modelClass and always returns the component-built ViewModel, so it can
     * only serve this ViewModel type.
     */
    private val viewModel: AnalyticsEventViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return analyticsComponent.createEventViewModel() as T
            }
        }
    }

    private val mAdapter by lazy { EventListAdapter(this) }

    /**
     * Created once on first use and reused for every menu tap; its options are replaced whenever
     * the channel list LiveData emits.
     */
    private val mBottomSheet by lazy {
        BottomSheetSelectionFragment("Channel Analytics").apply {
            setSelectionListener {
                // Clearing the box first fires the search watcher with the old channel.
                // selectChannel then cancels that search and runs a fresh empty-keyword query for
                // the new channel, so only the new channel's results reach the list.
                this@AnalyticsEventFragment.view?.findViewById<EditText>(IdRes.et_search)?.text?.clear()
                viewModel.selectChannel(it)
            }
        }
    }

    override fun onEventSelected(eventId: String) {
        // The event id travels under the "event_id" key to the properties screen.
        findNavController().navigate(IdRes.analyticsEventPropertiesFragment, bundleOf("event_id" to eventId))
    }

    override fun onDeleteEvent(eventId: String) {
        viewModel.deleteEventById(eventId)
    }

    private fun setupSearch() {
        val search = requireView().findViewById<EditText>(IdRes.et_search)
        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke sends the whole current text. The ViewModel cancels the previous
            // search, so rapid typing leaves only the latest query's results.
            override fun onTextChanged(key: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.refreshEventList(key.toString())
            }
        })
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers fresh ones.
        viewModel.channelsLiveData.observe(viewLifecycleOwner) {
            setSheetItems(it)
        }

        viewModel.eventsLiveData.observe(viewLifecycleOwner) {
            submitEventList(it)
        }

        viewModel.selectedChannelLiveData.observe(viewLifecycleOwner) {
            onChannelChanged(it)
        }
    }

    private fun setupViews() {
        setupSearch()
        requireView().findViewById<RecyclerView>(IdRes.rv_events).adapter = mAdapter
        requireView().findViewById<ImageView>(IdRes.iv_clear_search).setOnClickListener {
            clearSearch(it)
        }
    }

    private fun setSheetItems(items: List<String>) {
        mBottomSheet.setOptions(items)
    }

    private fun submitEventList(items: List<Event>) {
        mAdapter.submitList(items)
    }

    private fun onChannelChanged(channel: String) {
        setActionBarTitle(channel)
    }

    private fun clearSearch(view: View) {
        // Clearing the text goes through the search watcher, which reloads the list with an empty
        // keyword.
        requireView().findViewById<EditText>(IdRes.et_search).text.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ResourceIds.resourceId, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The channel item opens the bottom sheet; delete-all removes every stored event of the
        // currently selected channel.
        when (item.itemId) {
            IdRes.action_channel -> {
                showFilters()
            }
            IdRes.action_delete_all -> {
                removeAllEvents()
            }
        }
        return false
    }

    private fun showFilters() {
        mBottomSheet.showSheet(childFragmentManager, mBottomSheet.tag)
    }

    private fun removeAllEvents() {
        viewModel.deleteAllEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setupViews()

        observeViewModel()

        // Passing true selects the first channel in the returned order, which also sets the title
        // and runs the first search.
        viewModel.getAvailableChannels(true)
    }
}
