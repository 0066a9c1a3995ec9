/*
 * Loads the region list through the use case and turns it, together with a slug given beforehand,
 * into events the activity observes. setRegionSlug must be called before loadRegions, since the
 * slug is matched against the loaded list to post the starting tab index and title. A failed or
 * empty load raises a connection error toast event and a finish event. Later tab picks arrive as
 * indexes and are turned back into slug, name and title events.
 */
package com.veldatix.android.presentation.ui.city.citiesbyregion

import com.veldatix.android.core.ui.BaseViewModel
import logging.Logger
import app.model.RegionEntity
import io.reactivex.rxkotlin.subscribeBy
import com.veldatix.android.core.livedata.SingleLiveEvent
import app.presenter.factory.RegionsUseCase
import io.reactivex.rxkotlin.addTo

class CitiesByRegionViewModel(private val mGetRegionUseCase: RegionsUseCase) : BaseViewModel() {

    private var regionSlug = ""
    val regions = SingleLiveEvent<List<RegionEntity>>()
    val regionSlugLiveData = SingleLiveEvent<String>()
    val regionNameLiveData = SingleLiveEvent<String>()
    val selectedIndexLiveData = SingleLiveEvent<Int>()
    val title = SingleLiveEvent<String>()

    /**
     * Posts the index and title of the first region whose slug equals regionSlug, then stops. With
     * no match, nothing is posted. For example, slug b in [a, b, c] posts index 1.
     */
    private fun selectRegionIndex(regions: List<RegionEntity>) {
        regions.indices.forEach { i ->
            if (regions[i].slug == regionSlug) {
                selectedIndexLiveData.value = i
                title.value = regions[i].title
                return
            }
        }
    }

    fun setRegionSlug(regionSlug: String) {
        this.regionSlug = regionSlug
    }

    /**
     * The subscription is added to compositeDisposable rather than kept here.
     */
    fun loadRegions() {
        mGetRegionUseCase
            .loadRegions()
            .subscribeBy(
                onError = ::onLoadRegionFailed,
                onSuccess = ::onLoadRegionSuccess
            )
            .addTo(compositeDisposable)
    }

    private fun onLoadRegionFailed(throwable: Throwable) {
        showConnectionErrorToastEvent.call()
        finishActivityEvent.call()
        Logger.logThrowable(throwable)
    }

    /**
     * An empty list is treated like a failure, except that nothing is logged.
     */
    private fun onLoadRegionSuccess(regions: List<RegionEntity>) {
        if (regions.isNotEmpty()) {
            this.regions.value = regions
            selectRegionIndex(regions)
        } else {
            showConnectionErrorToastEvent.call()
            finishActivityEvent.call()
        }
    }

    /**
     * Does nothing before regions are loaded. regionIndex must lie within the list, or the lookup
     * throws.
     */
    fun selectRegion(regionIndex: Int) {
        regions.value?.let { regions ->
            regionSlugLiveData.value = regions[regionIndex].slug
            regionNameLiveData.value = regions[regionIndex].title
            title.value = regions[regionIndex].title
        }
    }
}
