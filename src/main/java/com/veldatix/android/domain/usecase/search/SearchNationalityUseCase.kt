package com.veldatix.android.domain.usecase.search

import app.model.Country2
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.LocationRepository
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Search nationality usecase
 *
 * use [submitKeyword] method to search countries for particular keyword
 *
 * subscribe to the result using [execute] method.
 *
 * there is a built in debounce of [BaseSchedulerProvider.debounceTime] milliseconds after [submitKeyword]
 * before the keyword is searched
 *
 * if query is longer than one character, then [LocationRepository.getLocationsByCountry] will be called
 * otherwise get entire country list again
 */

class SearchNationalityUseCase(
    private val mCountryRepository: LocationRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {
    /**
     * Keywords submitted before execute() is subscribed are dropped.
     */
    private val keywordProcessor = PublishProcessor.create<String>()

    fun submitKeyword(keyword: String) = keywordProcessor.onNext(keyword)

    fun execute(): Flowable<List<Country2>> {
        return keywordProcessor
            .debounce(mSchedulerProvider.debounceTime(), TimeUnit.MILLISECONDS, mSchedulerProvider.io())
            .distinctUntilChanged()
            .switchMap {
                // Each query runs on io, and switchMap cancels the earlier query when a newer
                // keyword arrives, so only the latest keyword's results are emitted.
                queryCountries(it).subscribeOn(mSchedulerProvider.io()).toFlowable()
            }
            .observeOn(mSchedulerProvider.ui())
    }

    /**
     * Empty or one-character queries reload the full list: "a" returns every country, while "ab"
     * is filtered.
     */
    private fun queryCountries(query: String): Single<List<Country2>> = if (query.length > 1) {
        mCountryRepository.getLocationsByCountry(query)
    } else {
        mCountryRepository.locations
    }
}
