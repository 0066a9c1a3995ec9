/*
 * Shows up to five nearby cities in a horizontal, snapping list on the city detail screen, and
 * manages a matching "related" tab on the host activity. Loading starts only when bindCityHeader
 * is called from outside. The view model answers with one of two events. A non-empty result fills
 * the adapter, reveals the section and adds the tab. An empty result or a failure hides the view
 * and removes the tab by the same tag.
 */
package com.veldatix.android.presentation.ui.city.citydetail.content.nearby

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.CityAdapter
import app.city.CityViewHolder
import com.veldatix.android.R
import com.veldatix.android.core.extension.nonNullObserve
import com.veldatix.android.core.ui.BaseViewModelFragment
import com.veldatix.android.presentation.ui.city.citydetail.CityDetailActivity
import com.veldatix.android.presentation.ui.city.explorecity.ExploreCityActivity
import com.veldatix.android.presentation.util.CenterSnapHelper
import com.veldatix.commonlibrary.extensions.gone
import com.veldatix.commonlibrary.extensions.visible
import app.decor.HorizontalSpacingDecoration
import app.model.CityNearbyEntity

class CityNearbyFragment : BaseViewModelFragment<CityNearbyViewModel>(),CityViewHolder.CityClickListener {

    /**
     * The fragment passes itself as the click listener, so taps on a city come back through
     * onItemClick.
     */
    private val adapter = CityAdapter(this)
    override fun layoutResource(): Int {
        return R.layout.fragment_nearby_city
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.citiesLiveData.nonNullObserve(viewLifecycleOwner) {
            adapter.submitList(it)
            // The section container is shown only after data has arrived.
            view?.findViewById<RelativeLayout>(R.id.rl_nearby_cities)?.visible()
            // The tab is added only while the fragment still has a view, because addTabView takes
            // that view. Its tag "related" is the one removeTabByTag uses on the empty path.
            when {
                view != null -> {
                    view?.visible()
                    (activity as CityDetailActivity)!!.addTabView(view!!, getString(R.string.label_related), 5, "tab_related", "related")
                }

            }
        }
        mViewModel.emptyLiveData.observe(viewLifecycleOwner) {

            view?.gone()
            (activity as CityDetailActivity).removeTabByTag("related")
        }
    }

    private fun setupViews() {

        view?.findViewById<TextView>(R.id.tv_nearby_more)?.setOnClickListener {
            ExploreCityActivity.startFromFragment(this, "nearby_city_more")
        }

        // All list setup is skipped when no context is attached. The same RecyclerView gets
        // spacing, a horizontal layout, the adapter and a snap helper.
        context?.let { ctx ->
            view?.findViewById<RecyclerView>(R.id.rv_nearby_cities)?.run {
                addItemDecoration(HorizontalSpacingDecoration(ctx))
            }
            view?.findViewById<RecyclerView>(R.id.rv_nearby_cities)?.setHasFixedSize(true)
            view?.findViewById<RecyclerView>(R.id.rv_nearby_cities)?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            view?.findViewById<RecyclerView>(R.id.rv_nearby_cities)?.adapter = adapter

            val snapHelper = CenterSnapHelper()
            snapHelper.attachToRecyclerView(view?.findViewById(R.id.rv_nearby_cities))
        }

    }

    fun bindCityHeader(city: String, cityId: Int, slug: String) {
        // If the view does not exist yet, the header update is skipped, but the load below still
        // runs.
        view?.findViewById<TextView>(R.id.tv_nearby_cities_header)?.text = resources.getString(R.string.nearby_cities_header, city)
        mViewModel.loadNearbyCities(cityId, slug)
    }

    override fun onItemClick(position: Int, city: CityNearbyEntity) {
        CityDetailActivity.startFromFragment(this, CityDetailActivity.NavigationState(
                "nearby_cities", position, city.id
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
