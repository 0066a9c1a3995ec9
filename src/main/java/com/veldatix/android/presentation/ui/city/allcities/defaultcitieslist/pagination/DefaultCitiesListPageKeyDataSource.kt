/*
 * Loads cities from the use case page by page, forward only, for the paging library. The first
 * load requests page 1 and reports 2 as its next key, so later loads ask for pages 2, 3 and so on.
 * Each request posts loading to networkState, then success or error. A failure stores a retry
 * action, which retry() runs once on the io scheduler. Only the initial load publishes the empty
 * flag and total count, and it decides whether later pages are fetched at all.
 */
package com.veldatix.android.presentation.ui.city.allcities.defaultcitieslist.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.model.CityFilterEntity
import network.NetworkState
import app.presenter.factory.GetCityFilterUseCase

class DefaultCitiesListPageKeyDataSource(
    private val mGetCityFilterUseCase: GetCityFilterUseCase,
    private var countries: List<String>,
    private var regions: List<String>,
    private val filter: Map<String, List<String>>,
    private val mSortType: String,
    private val compositeDisposable: CompositeDisposable
) : PageKeyedDataSource<Int, CityFilterEntity>() {

    private var retryAction: (() -> Unit)? = null
    /**
     * Only loadInitial changes this flag. Once it is false, every later loadAfter call returns
     * without a request.
     */
    private var canLoadMore = true
    private var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    private var emptyState: MutableLiveData<Boolean> = MutableLiveData()
    private var totalCount: MutableLiveData<Int> = MutableLiveData()

    // Runs the pending retry action once on the io scheduler
    fun retry() {
        val action = retryAction
        // The action is cleared before it runs, so a retry that fails again stores a fresh action
        // rather than repeating this one.
        retryAction = null

        if (action != null) {
            val disposable = Completable.fromRunnable { action() }
                .subscribeOn(Schedulers.io())
                .subscribe()

            disposable.addTo(compositeDisposable)
        }
    }
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CityFilterEntity>
    ) {
        // only forward paging is supported
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CityFilterEntity>) {
        // make sure we can load more
        if (!canLoadMore) return

        val disposable = mGetCityFilterUseCase
            .execute(countries, regions, mSortType, filter, 10, params.key)
            .doOnSubscribe {
                networkState.postValue(NetworkState.loading())
            }
            .subscribe(
                { response ->
                    val cities = response.cities
                    val nextKey = params.key + 1

                    networkState.postValue(NetworkState.success())
                    callback.onResult(cities, nextKey)
                },
                { t->
                    networkState.postValue(NetworkState.error(t.message))

                    // Reuses the same params and callback so that a successful retry delivers to
                    // the paging library's pending request.
                    retryAction = { loadAfter(params, callback) }
                }
            )

        disposable.addTo(compositeDisposable)
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CityFilterEntity>
    ) {
        // The factory starts with an empty sort type, so no request is made and the callback is
        // not invoked until a sort type is set and the source is rebuilt.
        if (mSortType.isBlank()) return

        val disposable = mGetCityFilterUseCase
            .execute(countries, regions, mSortType, filter, 10, DEFAULT_PAGE)
            .doOnSubscribe{
                networkState.postValue(NetworkState.loading())
            }
            .subscribe(
                { response ->
                    val cities = response.cities
                    val count = response.count

                    emptyState.postValue(cities.isEmpty())
                    totalCount.postValue(response.count)

                    // For example, 10 cities gives true and 7 gives false. An empty first page
                    // also gives true, because 0 % 10 is 0.
                    canLoadMore = cities.size % 10 == 0
                    networkState.postValue(NetworkState.success())
                    // Reports position 0 and the response count as the total, with 0 as the
                    // previous key and 2 as the next key.
                    callback.onResult(cities, 0, count, 0, 2)
                },
                { t ->
                    emptyState.value = true
                    networkState.postValue(NetworkState.error(t.message))
                    retryAction = { loadInitial(params, callback) }
                }
            )

        disposable.addTo(compositeDisposable)
    }


    fun getEmptyState(): MutableLiveData<Boolean> = emptyState

    fun getNetworkState(): MutableLiveData<NetworkState> = networkState

    fun getTotalCount(): MutableLiveData<Int> = totalCount

    companion object {
        private const val DEFAULT_PAGE = 1
    }
}
