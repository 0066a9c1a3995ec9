package com.veldatix.android.domain.usecase.search

import app.model.SearchEntity
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.repository.CityRepository
import com.veldatix.android.data.repository.LocationRepository
import com.veldatix.android.data.repository.MomentAlbumRepository
import io.reactivex.Observable

/**
 *
 * UseCase to search for moments, countries and cities.
 *
 * Accepts [withMoments] flag if user wants to show moments on their search list or not.
 *
 * UseCase accepts country, city and moment repositories.
 *
 * calls the repository with same keyword, Then zip it in following order
 *
 * 1) moment
 * 2) country
 * 3) city
 *
 * Then flatten iterable and sort result based on
 *
 * 1) name
 * 2) type
 *
 * subscribes on the io scheduler and releases result on the ui scheduler.
 *
 */

class SearchCityAndMomentUseCase(
    private val mCountryRepository: LocationRepository,
    private val mCityRepository: CityRepository,
    private val mMomentRepo: MomentAlbumRepository,
    private val mSchedulerProvider: BaseSchedulerProvider
) {


    /**
     * Sorting and toList emit only after the zipped stream completes. The second sort is stable,
     * so the final order is by type, then by name within a type; a null name on the left compares
     * equal to anything.
     */
    fun execute(keyword: String, withMoments: Boolean): Observable<List<SearchEntity>> {

        val momentObservable = mMomentRepo.observeMomentAlbums(keyword)
            .map { SearchEntity.fromPlaces(it) }

        val countryObservable = mCountryRepository.getLocationsByRegion(keyword)
            .map { SearchEntity.fromPhotographers(it) }

        val cityObservable = mCityRepository.getCityList(keyword)
            .map { SearchEntity.fromPhotoSpots(it) }

        // Zip emits one combined list per round, only when every listed source has emitted, in the
        // order moment, country, city. With withMoments false the moment source is neither awaited
        // nor subscribed.
        return mutableListOf<Observable<out List<SearchEntity>>>()
            .apply {
                if (withMoments) add(momentObservable)
                // Converted so that every source in the list is an Observable, as this zip call
                // requires.
                add(countryObservable.toObservable())
                add(cityObservable)
            }
            .let { observables ->
                Observable.zip(
                    observables,
                    { resultLists: Array<out Any?> ->
                        resultLists.fold(
                            ArrayList<SearchEntity>(),
                            { list: ArrayList<SearchEntity>, models ->
                                list.apply {
                                    // results that are not lists are skipped
                                    (models as? List<SearchEntity>)?.let { addAll(it) }
                                }
                            },
                        )
                    },
                )
            }
            .flatMapIterable { it }
            .sorted { t1, t2 -> t1.name?.compareTo(t2.name.orEmpty()) ?: 0 }
            .sorted { t1, t2 -> t1.type.compareTo(t2.type) }
            .toList()
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
            .toObservable()
    }

}
