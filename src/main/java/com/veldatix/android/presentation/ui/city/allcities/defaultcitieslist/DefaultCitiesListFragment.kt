/*
 * Shows a vertical list of cities together with sort and filter bottom sheets, with all state
 * coming from the view model. onViewCreated runs initView first, which builds the adapter and the
 * two sheets and wires the Rx filter streams. It then runs initObserver, whose observers use those
 * lateinit members, so the order matters. Taps, sheet selections and filter changes go to the view
 * model, and LiveData results flow back into the adapter, the tab labels and the dialogs. The
 * public listener properties pass the sort name, filter label, green-dot state and scroll position
 * to whoever hosts the fragment.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city3.CityFilterBottomSheet
import app.model.CityFilterEntity
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.adapter.CityListAdapter
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.util.pagination.Status
import com.veldatix.commonlibrary.extensions.determineVisibility
import com.veldatix.design.widget.bottomsheet.BottomSheetSelectionFragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.android.synthetic.main.fragment_default_cities_list.*
import kotlinx.android.synthetic.main.fragment_default_cities_list.view.*
import io.reactivex.disposables.CompositeDisposable
import ui.util.ScreenDialogs
import ui.util.show
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class DefaultCitiesListFragment : BaseViewModelFragment<DefaultCitiesListViewModel>() {

    // Adapters/Fragments
    private lateinit var cityAdapter: CityListAdapter
    /**
     * Built in initView under the tag "filter". showFilterSheet must use the same tag.
     */
    private lateinit var filterBottomSheet: CityFilterBottomSheet
    /**
     * Built under the tag "sorrt". showSortSheet shows it with that same string, so the two must
     * stay equal.
     */
    private lateinit var sortBottomSheet: BottomSheetSelectionFragment

    // Listeners
    var sortListener: ((String) -> Unit)? = null
    /**
     * The host sets these callbacks. Each one is called through let, so a null listener is simply
     * skipped.
     */
    var textListener: ((String) -> Unit)? = null
    var greenDotListener: ((Boolean) -> Unit)? = null
    var toTopListener: ((Boolean) -> Unit)? = null
    var retryAction: (() -> Unit)? = null

    /**
     * Holds both filter subscriptions. clear() disposes them but leaves the container usable, so
     * initView can add fresh ones after the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun layoutResource() = R.layout.fragment_default_cities_list

    companion object {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Must come after initView, because the observers touch cityAdapter and both sheets.
        initObserver()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the debounce and throttle timers from firing into a view model action after the
        // view is gone.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter subscriptions are cleared with the view and made again in onViewCreated.
        disposables.clear()
    }

    /*
    public methods
     */
    fun notifySortTabTapped() {
        mViewModel.onSortClicked()
    }

    fun notifyFilterTabTapped() {
        mViewModel.onFilterClicked()
    }

    fun scrollToTop() {
        rvCities.scrollToPosition(0)
    }

    fun selectCountry(countrySlug: String) {
        mViewModel.selectCountry(countrySlug)
    }

    fun selectRegion(regionSlug: String) {
        mViewModel.selectRegion(regionSlug)
    }

    /*
    private methods
     */
    private fun initFilterListener() {
        // Filter changes are debounced before the cities are reloaded
        val filtersFlowable =
            Observable.create<Map<String, List<String>>> { emitter ->
                registerDebouncedFilterListener(emitter)
            }.debounce(1000, TimeUnit.MILLISECONDS)
        // debounce waits until there have been 1000 ms without a change. Changes at 0, 400 and 900
        // ms produce one loadCitiesWithFilter call near 1900 ms, carrying the 900 ms map. By
        // default the timer runs on RxJava's computation scheduler.
        filtersFlowable.subscribe { filter ->
            mViewModel.loadCitiesWithFilter(filter)
        }.addTo(disposables)

        // Applied filters are throttled
        val applyFiltersFlowable =
            Observable.create<Map<String, List<String>>> { emitter ->
                registerThrottledFilterListener(emitter)
            }.throttleLast(1000, TimeUnit.MILLISECONDS)
        // throttleLast sends at most the latest map per 1000 ms window. Applies at 100 and 600 ms
        // give one applyFilters call at the window end, with the 600 ms map.
        applyFiltersFlowable
            .subscribe { filter ->
                mViewModel.applyFilters(filter)
            }.addTo(disposables)
    }

    private fun registerDebouncedFilterListener(subscriber: ObservableEmitter<Map<String, List<String>>>) {
        // Observable.create runs this when subscribe is called, so the sheet's listener is only
        // set once the stream is subscribed. A later subscription replaces the listener, because
        // the sheet holds one callback.
        filterBottomSheet.onFilterChangedListener = { result: HashMap<String, List<String>> ->
            subscriber.onNext(result)
        }
    }

    private fun registerThrottledFilterListener(subscriber: ObservableEmitter<Map<String, List<String>>>) {
        // Same pattern as the change listener, but for the sheet's apply action.
        filterBottomSheet.onApplyListener = { result: HashMap<String, List<String>> ->
            subscriber.onNext(result)
        }
    }

    private fun initObserver() {
        mViewModel.filterComponents.nonNullObserve(viewLifecycleOwner) {
            it?.let(filterBottomSheet::setFormStates)
        }
        mViewModel.cities.nonNullObserve(viewLifecycleOwner) {
            cityAdapter.submitList(it)
            cityAdapter.notifyDataSetChanged()
        }
        mViewModel.activeFilterCount.nonNullObserve(viewLifecycleOwner) {
            // totalCount further down also calls setSelectedCityCount, so whichever LiveData emits
            // last sets the shown count.
            filterBottomSheet.setSelectedCityCount(it)
        }
        mViewModel.filterEvent.observe(viewLifecycleOwner, ::showFilterSheet)
        mViewModel.sortOptions.nonNullObserve(viewLifecycleOwner) {
            // A null value gives an empty option list and selected position -1.
            sortBottomSheet.setOptions(it?.sortDataList?.map { data -> data.toString() } ?: emptyList(), it?.selectedPosition ?: -1)
        }
        mViewModel.sortEvent.observe(viewLifecycleOwner, ::showSortSheet)
        mViewModel.selectedSort.nonNullObserve(viewLifecycleOwner) {
            it?.getName()?.let { sort ->
                tab_sort_filter.tvSortValue.text = sort
                // The tab text and the host listener are updated only when a sort name is present.
                sortListener?.let { listener -> listener(sort) }
            }
        }
        mViewModel.filterAndSortData.nonNullObserve(viewLifecycleOwner) {
            // The adapter gets every network state, so it can show loading or error rows.
            cityAdapter.setNetworkState(it)
            if (it?.status == Status.FAILED) {
                activity?.let { act ->
                    val title = getString(R.string.message_connection_lost).toLowerCase().capitalize()
                    val message = getString(R.string.message_error_connection_verify_and_try_again)
                    val confirm = getString(R.string.btn_retry)
                    val cancel = getString(R.string.btn_cancel)
                    ScreenDialogs.showConfirmationDialog(
                        act,
                        title,
                        message,
                        confirm,
                        cancel,
                        {
                            // Retry reloads the cities. Cancel only closes the dialog.
                            mViewModel.refreshCities()
                        }, { return@showConfirmationDialog }
                    )
                }
            }
        }
        mViewModel.errorEvent.observe(viewLifecycleOwner, ::showConnectionError)
        mViewModel.emptyState.nonNullObserve(viewLifecycleOwner) {
            vg_empty_state.determineVisibility(it)
        }
        mViewModel.totalCount.nonNullObserve(viewLifecycleOwner) {
            filterBottomSheet.setSelectedCityCount(it)
        }
        mViewModel.filterCountLabel.nonNullObserve(viewLifecycleOwner) {
            tab_sort_filter.tvFilterCount.text = it
            textListener?.let { listener -> listener(it) }
        }
        mViewModel.filterCountVisible.nonNullObserve(viewLifecycleOwner) { show ->
            tab_sort_filter.iv_green_dot.determineVisibility(show)
            greenDotListener?.let { listener -> listener(show) }
        }
        // The view model's value is passed as is to the detail activity, started for result.
        mViewModel.navigationEvent.nonNullObserve(viewLifecycleOwner) { CityDetailActivity.startForResult(activity, it) }
        mViewModel.resetEvent.observe(viewLifecycleOwner, ::handleFilterReset)

    }

    private fun showFilterSheet(event: Any?) {
        // The event payload is ignored; any emission opens the sheet.
        filterBottomSheet.showSheet(parentFragmentManager, "filter")
    }

    private fun showSortSheet(event: Any?) {
        sortBottomSheet.showSheet(parentFragmentManager, "sorrt")
    }

    private fun showConnectionError(event: Any?) {
        vg_empty_state.show()
        // The host's retry hook runs right away, before the user answers the dialog.
        retryAction?.invoke()
        activity?.let { act ->
            val title = getString(R.string.message_connection_lost).toLowerCase().capitalize()
            val message = getString(R.string.message_error_connection_verify_and_try_again)
            val confirm = getString(R.string.btn_retry)
            val cancel = getString(R.string.btn_cancel)
            ScreenDialogs.showConfirmationDialog(
                act,
                title,
                message,
                confirm,
                cancel,
                {
                    // Unlike the FAILED dialog in initObserver, retry here reloads the filter and
                    // sort data rather than the cities.
                    mViewModel.loadFilterAndSortData()
                },{
                    return@showConfirmationDialog
                }
            )
        }
    }

    private fun handleFilterReset(event: Any?) {
        // Clears the sheet's applied filters whenever the view model emits a reset.
        filterBottomSheet.resetAppliedFilters()
    }

    private fun initView() {
        filterBottomSheet = CityFilterBottomSheet.newInstance(parentFragmentManager, "filter")

        val sortSheetTitle = getString(R.string.title_sort_by)
        val btnLabel = getString(R.string.general_apply)
        sortBottomSheet = BottomSheetSelectionFragment.getOrCreate(parentFragmentManager, "sorrt", sortSheetTitle, btnLabel).apply {
            // The chosen sort goes to the view model, and the selectedSort observer then updates
            // the tab.
            setSelectionListener { sort -> mViewModel.selectSort(sort) }
        }

        cityAdapter = CityListAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        rvCities.let {
            // The list's size doesn't depend on the adapter's contents, so adapter changes don't
            // force a new layout pass.
            it.setHasFixedSize(true)
            it.layoutManager = layoutManager
            it.adapter = cityAdapter
            cityAdapter.setListener(object : CityListAdapter.OnCityClickListener {
                override fun onClick(city: CityFilterEntity) {
                    // Taps on a city go to the view model, which may answer through
                    // navigationEvent.
                    mViewModel.onCityFilterSelected(city)
                }
            })
        }

        // Reports to toTopListener whether the list is scrolled away from the first item.
        rvCities.addOnScrollListener(CitiesScrollListener(layoutManager, this))

        // Sort and filter tabs
        tab_sort_filter.let {
            it.sortTab.setOnClickListener(::onSortTabClicked)
            it.filterTab.setOnClickListener(::onFilterTabClicked)
        }

        // Needs filterBottomSheet, which is assigned at the top of this method.
        initFilterListener()
    }

    private fun onSortTabClicked(view: View) {
        notifySortTabTapped()
    }

    private fun onFilterTabClicked(view: View) {
        notifyFilterTabTapped()
    }

    class CitiesScrollListener(private val manager: LinearLayoutManager, private val fragment: DefaultCitiesListFragment): RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // When no item is fully visible the position is RecyclerView.NO_POSITION (-1), so
            // atFirst is false.
            val atFirst = manager.findFirstCompletelyVisibleItemPosition() == 0
            // The negated value means true when item 0 is not fully visible, that is, when a
            // scroll-to-top control would be useful.
            fragment.toTopListener?.let { listener -> listener(atFirst.not()) }
        }
    }
}
