/*
 * Loads regions and recently viewed entries through two use cases and publishes them as
 * single-delivery events for the activity, adding each subscription to the base class's
 * compositeDisposable. The region list must arrive before selectRegion can turn a tab position
 * into a slug.
 */
package com.veldatix.android.presentation.ui.city.explorecity

import com.veldatix.android.core.livedata.SingleLiveEvent
import com.veldatix.android.core.ui.BaseViewModel

import app.model.RecentViewedEntity
import app.model.RegionEntity

import app.presenter.factory.RecentCitiesUseCase
import app.presenter.factory.RegionsUseCase


import logging2.Logger

import io.reactivex.rxkotlin.addTo

class ExploreCityViewModel(mGetRecentViewedUseCase: RecentCitiesUseCase,
                           mGetRegionUseCase: RegionsUseCase) : BaseViewModel() {

    private val recentViewedUseCase = mGetRecentViewedUseCase
    private val regionUseCase = mGetRegionUseCase

    /**
     * Besides notifying the activity, this holds the region list that selectRegion indexes into.
     */
    val regionLiveData: SingleLiveEvent<List<RegionEntity>> = SingleLiveEvent()
    val recentViewedLiveData: SingleLiveEvent<List<RecentViewedEntity>> = SingleLiveEvent()
    val emptyEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    val regionNameLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    fun loadRecentViewed() {
        recentViewedUseCase.loadRecentCities()
                .subscribe(
                        {
                            handleRecentViewed(it)
                        },
                        {
                            // A failed load is treated the same as an empty list.
                            emptyEvent.call()
                        }
                )
                .addTo(compositeDisposable)
    }

    fun loadRegion() {
        regionUseCase.loadRegions()
                .subscribe(
                        { regionLiveData.value = it },
                        { Logger.log(it) }
                )
                .addTo(compositeDisposable)
    }

    private fun handleRecentViewed(recentViewed: List<RecentViewedEntity>) {
        if (!recentViewed.isEmpty()) {
            // The order is reversed before publishing, so a list [A, B, C] is shown as C, B, A.
            recentViewedLiveData.value = recentViewed.reversed()
        } else {
            emptyEvent.call()
        }
    }

    fun selectRegion(position: Int) {
        // Before regions arrive this does nothing; a position past the end of the list throws.
        regionLiveData.value?.let {
            regionNameLiveData.value = it[position].slug
        }
    }

}
