/*
 * Shows cities in a two-column grid and passes taps to CityListViewModel. onViewCreated builds the
 * RecyclerView, observes the view model's list and click streams, copies its arguments into the
 * view model and then asks it to load. Loaded lists go straight into the adapter. Click events
 * open the detail screen with the source, position and city id. Both observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.veldatix.android.presentation.ui.city.citylist.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import city.list.CityListAdapter
import city.list.CityViewHolder
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import app.decor.GridSpacingDecoration
import kotlinx.android.synthetic.main.fragment_city_list.*
import app.model.CityEntity

class CityListFragment : BaseViewModelFragment<CityListViewModel>(), CityViewHolder.OnCityClickListener {

    private var adapter: CityListAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    override fun layoutResource(): Int = R.layout.fragment_city_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObserver()

        // Arguments must reach the view model before loadCities, which does nothing while no ids
        // are set. If arguments is null, the view model keeps whatever ids and source it already
        // held.
        arguments?.run {
            mViewModel.setSource(this.getString("EXTRA_SOURCE"))
            mViewModel.setCityIds(this.getIntArray("EXTRA_CITY_IDS"))
        }

        // This runs on every onViewCreated, so a recreated view triggers a fresh query.
        mViewModel.loadCities()
    }


    override fun onCityClick(position: Int, city: CityEntity) {
        mViewModel.onCityClicked(position, city)
    }

    private fun initObserver() {
        mViewModel.citiesLiveData.nonNullObserve(viewLifecycleOwner) { dispatchCities(it) }

        mViewModel.cityDetailEvent.nonNullObserve(viewLifecycleOwner) { event ->
            CityDetailActivity.startForResult(
                activity, CityDetailActivity.NavigationState(
                    event.source, event.position, event.city.id
                )
            )
        }
    }

    private fun setupRecyclerView() {
        // With no attached activity, the list gets no adapter, and dispatchCities then does
        // nothing because adapter stays null.
        activity?.let { activity ->
            val spanCount = 2
            layoutManager = GridLayoutManager(activity, spanCount)
            adapter = CityListAdapter()
            adapter?.run { setOnCityClickListener(this@CityListFragment) }

            rv_city.run {
                addItemDecoration(GridSpacingDecoration(activity))
                setHasFixedSize(true)
                // The labels are needed because the fragment's fields share names with
                // RecyclerView properties, and unlabeled names inside run refer to rv_city.
                layoutManager = this@CityListFragment.layoutManager
                adapter = this@CityListFragment.adapter
            }
        }
    }

    private fun dispatchCities(cities: List<CityEntity>) {
        adapter?.setCities(cities)
    }

    companion object {
        /**
         * These bundle keys are the ones onViewCreated reads back into the view model.
         */
        fun newInstance(source: String, mCityList: IntArray): Fragment {
            return CityListFragment().apply {
                val bundle =  Bundle()
                bundle.putIntArray("EXTRA_CITY_IDS", mCityList)
                bundle.putString("EXTRA_SOURCE", source)
                arguments = bundle
            }
        }
    }
}
