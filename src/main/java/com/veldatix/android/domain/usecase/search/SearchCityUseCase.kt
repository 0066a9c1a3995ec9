package com.veldatix.android.domain.usecase.search

import app.model.CityEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Search city usecase to search city using [CityRepository.getCityList]
 *
 * use [submitKeyword] method to search city for particular city
 *
 * subscribe to the result using [execute] method.
 *
 * there is a built in debounce of [BaseSchedulerProvider.debounceTime] milliseconds after [submitKeyword]
 * before the keyword is searched
 *
 */

class SearchCityUseCase(
    private val mCityRepository: CityRepository,
    private val mSchedulerProvider: BaseSchedulerProvider,
) {
    /**
     * Keywords submitted while nothing subscribes to execute() are dropped.
     */
    private val keywordProcessor = PublishProcessor.create<String>()

    fun submitKeyword(keyword: String) = keywordProcessor.onNext(keyword)

    fun observeResults(): Flowable<Pair<String, List<CityEntity>>> {
        // Deduplication runs before lowercase and trim, so "Bali" then "bali " both reach the
        // repository. Results arrive on the io scheduler.
        return keywordProcessor
            .debounce(mSchedulerProvider.debounceTime(), TimeUnit.MILLISECONDS, mSchedulerProvider.io())
            .distinctUntilChanged()
            .map { it.lowercase(Locale.getDefault()).trim() }
            .flatMapSingle { keyword ->
                if (keyword.length < 3) {
                    // Length is checked after trimming, so " ab " fails. This error ends the whole
                    // returned Flowable, so later keywords produce no results.
                    Single.error<Pair<String, List<CityEntity>>>(IllegalArgumentException("error, minimum keyword length is 2"))
                } else {
                    mCityRepository
                        .getCityList(keyword)
                        .subscribeOn(mSchedulerProvider.io())
                        .flatMapIterable { it }
                        .sorted { t1, t2 -> t1.name?.compareTo(t2.name.orEmpty()) ?: 0 }
                        .toList()
                        .map { keyword to it }
                }
            }
    }

    companion object
}
