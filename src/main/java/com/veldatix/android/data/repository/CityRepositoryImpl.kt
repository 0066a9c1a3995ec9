/*
 * Serves city data by pairing a local catalog DAO with a remote API through RxJava streams. Most
 * reads build a local source and a network source, write network results into the DAO before
 * emitting them, and fall back to the DAO read when the network path fails. Some methods emit the
 * cached value first and then the fresh one through concat, while others return the network result
 * with local fallback. Reads wrapped in fromCallable run at subscription, but updateCity and the
 * refresh lookup in observeCityDetail hit the DAO immediately on the calling thread.
 */
package com.veldatix.android.data.repository

import app.model.CitiesFilterOptionsEntity
import app.model.CityDetailEntity
import app.model.CityEntity
import app.model.CityFilterResultEntity
import app.model.CityNearbyEntity
import app.model.PhotoGalleryEntity
import app.model.RecentViewedEntity
import app.model.RegionEntity
import com.veldatix.android.core.exception.SEException
import com.veldatix.android.core.scheduler.BaseSchedulerProvider
import com.veldatix.android.data.local.dao.CatalogDao
import com.veldatix.android.data.remote.api.CityApi
import com.veldatix.android.data.repository.util.Store
import com.veldatix.android.domain.entity.SlugType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CityRepositoryImpl(private val mCityDao: CatalogDao, private val mCityApi: CityApi, private val mScheduler: BaseSchedulerProvider):CityRepository {
    override fun getCityList(keyword: String): Observable<List<CityEntity>>  {

        // A DAO failure completes the stream with no emission, so callers see an empty stream
        // rather than an error.
        return Observable.fromCallable{ mCityDao.getCatalogItems(keyword) }
            .onErrorResumeNext(Observable.empty())

    }


    override fun getCityAlbums(cityId: Int, slug: String): Single<List<PhotoGalleryEntity>> {
        // The DAO read and API call are invoked right here as arguments, when this method runs;
        // only the save is deferred as a lambda.
        return Store.getNetworkFirstSingle(
            diskGet = mCityDao.getCatalogGallery(cityId),
            diskSave = { moments -> mCityDao.saveCatalogGallery(cityId, moments) },
            api = mCityApi.getCityMoments(slug)
        )

    }


    override fun updateCity(item: RecentViewedEntity, index:Int) {
        // Runs synchronously on the caller's thread with no Rx wrapper.
        mCityDao.saveSpot(item, index)

    }

    override fun getCitiesByIds(cityIds: Array<Int>): Single<List<CityEntity>> {
        // A DAO failure yields an empty list, so a failed read looks the same as no matches.
        return Single.fromCallable {  mCityDao.getCatalogItemsByIds(cityIds) }
            .onErrorResumeNext(Single.just(emptyList()))

    }

    override fun searchCities(
        sortby: String,
        filter: Map<String, List<String>>,
        limit: Int, page: Int
    ): Single<CityFilterResultEntity> {

        // No caching here; filterCities and sortCities call this with an empty sort value and page
        // 1.
        return mCityApi.searchPhotos(
            sortby,
            filter,
            limit,
            page
        )


    }

    override fun getCitiesFilterOption(regionSlug: String, countrySlug:String): Observable<CitiesFilterOptionsEntity> {
        // A non-blank country slug wins and sets both cache key and type: region "europe" with
        // blank country gives key "europe" as REGION, while country "france" gives "france" as
        // COUNTRY.
        val destinationSlug = if (countrySlug.isNotBlank()) countrySlug else regionSlug
        val slugType = if (countrySlug.isNotBlank()) SlugType.COUNTRY else SlugType.REGION

        // The cached options count only when both lists are non-empty; otherwise the Maybe
        // completes without emitting.
        val fromLocal = Maybe
            .fromCallable {
                CitiesFilterOptionsEntity(
                    mCityDao.getTags(destinationSlug, slugType),
                    mCityDao.getCategories(destinationSlug, slugType)
                )
            }
            .filter { !it.filter.isEmpty() && !it.sortBy.isEmpty() }
        // If the request or either save fails, it falls back to fromLocal.toSingle(), which
        // signals an error when the cache is empty or incomplete.
        val fromNetwork = mCityApi.getCitiesFilterOption(regionSlug, countrySlug)
            .map {
                mCityDao.saveCategories(it.filter, destinationSlug, slugType)
                mCityDao.saveTags(it.sortBy, destinationSlug, slugType)
                it
            }
            .onErrorResumeNext(fromLocal.toSingle())
            .toObservable()
        // Subscribers can receive two values: cached options first, then network options.
        return Observable.concat(fromLocal.toObservable(), fromNetwork)
    }

    override fun getRegions(): Single<List<RegionEntity>> {
        val fromLocal = Single.fromCallable { mCityDao.getRegions() }
        val fromNetwork = mCityApi.getRegions()
            .subscribeOn(mScheduler.io())
            .map {
                mCityDao.saveRegions(it)
                it
            }
        // fromLocal is only subscribed on error, so the DAO is read only when the request or the
        // save fails.
        return fromNetwork.onErrorResumeNext(fromLocal)
    }

    override fun filterCities(
        slug: String,
        filter: Map<String, List<String>>,
        limit: Int,
        type: String
    ): Single<CityFilterResultEntity> {
        val fromLocal = Single.fromCallable {
            mCityDao.findCatalogEntry(
                slug,
                limit,
                type
            )
        }
        // The emitted value is the DAO re-read for slug, limit and type after saving, not the raw
        // API response; a save failure also triggers the local fallback.
        val fromNetwork = searchCities("", filter, limit, 1)
            .map {
                mCityDao.saveCatalogEntry(it, slug, type)
                mCityDao.findCatalogEntry(slug, limit, type)
            }
        return fromNetwork.onErrorResumeNext(fromLocal)
    }

    override fun sortCities(
        slug: String,
        filter: Map<String, List<String>>,
        limit: Int,
        type: String
    ): Single<CityFilterResultEntity> {
        val fromLocal = Single.fromCallable {
            mCityDao.getCatalogEntry(
                slug,
                limit,
                type
            )
        }
        // Same flow as filterCities, but writes with updateCatalogEntry and reads with
        // getCatalogEntry.
        val fromNetwork = searchCities("", filter, limit, 1)
            .map {
                mCityDao.updateCatalogEntry(it, slug, type)
                mCityDao.getCatalogEntry(slug, limit, type)
            }
        return fromNetwork.onErrorResumeNext(fromLocal)
    }

    override fun getCityPhotos(cityId: Int, slug: String): Single<List<CityNearbyEntity>> {

        val fromLocal = Single.fromCallable { mCityDao.getCityNearby(cityId) }
        val fromNetwork = mCityApi.getCityPhotographers(slug)
            .subscribeOn(mScheduler.io())
            .doOnSuccess { mCityDao.saveGalleryItems(it, cityId) }
        return fromNetwork.onErrorResumeNext(fromLocal)
    }

    override fun getCityDetail(slug: String): Observable<CityDetailEntity> {
        val fromLocal = Observable.fromCallable { mCityDao.getCityDetail(slug) }
        // Uses Schedulers.io() directly rather than the injected scheduler provider.
        val fromNetwork = mCityApi.getCityDetail(slug)
            .subscribeOn(Schedulers.io())
            .map {
                // the local currency and price are stored empty and restored afterwards
                val localCurr = it.localCurrency
                val localPrice = it.localPrice
                it.localCurrency = ""
                it.localPrice = 0.0
                // The same instance is emitted afterwards, so restoring the fields keeps the
                // caller's values; if this save throws, the error goes to the local fallback
                // instead.
                mCityDao.saveCatalogFeed(it)
                it.localCurrency = localCurr
                it.localPrice = localPrice
                it
            }
            .toObservable()
            .onErrorResumeNext(fromLocal)
        // On a network failure the local record can be emitted twice, once from each source; only
        // entities with a positive id pass.
        return Observable.concat(fromLocal, fromNetwork)
            .onErrorResumeNext(Observable.empty())
            .filter { it.id > 0 }
    }

    override fun observeCityDetail(cityId: Int, refresh: Boolean): Observable<CityDetailEntity> {
        val fromLocal = createCityDetailObservable(cityId)
        if (refresh) {
            // Runs on the calling thread now, not on subscription; a missing item still leads to
            // an API request with a blank slug.
            val city = mCityDao.getCatalogItem(cityId)        
        
            val slug = city?.slug?: ""
            // Only SEException network errors fall back to the local record; any other error
            // reaches the subscriber.
            val fromNetwork = mCityApi.getCityDetail(slug)
            .subscribeOn(mScheduler.io())
            .map {
                // the local currency and price are stored empty and restored afterwards
                val localCurr = it.localCurrency
                val localPrice = it.localPrice
                it.localCurrency = ""
                it.localPrice = 0.0
                mCityDao.saveCatalogFeed(it)
                it.localCurrency = localCurr
                it.localPrice = localPrice
                it
            }
            .onErrorResumeNext { error ->
                if (error is SEException && error.type == SEException.Type.NetworkError) {
                    // on network error, return data from the local data source
                    Single.fromObservable(fromLocal)
                } else {
                    // pass on any other error
                    Single.error(error)
                }
            }
            // Entities whose id is not positive are dropped here, but the non-refresh path below
            // returns fromLocal without this filter.
            return Observable.concat(fromLocal, fromNetwork.toObservable()).filter { it.id > 0 }
        }

        return fromLocal

    }

    fun createCityDetailObservable(cityId: Int): Observable<CityDetailEntity> {
        return Observable.fromCallable {
            // Never emits null; a missing record becomes a default CityDetailEntity.
            mCityDao.getCatalogFeedById(cityId) ?: CityDetailEntity()
        }
    }

    override fun getCities(): Single<List<RecentViewedEntity>> {

        // The DAO is read on subscribe, on the subscribing thread, not when this method is called.
        return Single.fromCallable { mCityDao.getRecentViewedCity() }
    }
}
