/*
 * Serves country lists from the network when asked to and otherwise from CountryDao, writing each
 * successful network result into the DAO inside the stream's map step. Every method returns a cold
 * Single, so no query or request runs until subscription; only getLocations picks a scheduler
 * itself.
 */
package com.veldatix.android.data.repository

import com.veldatix.android.core.exception.SEException
import com.veldatix.android.data.local.dao.CountryDao
import com.veldatix.android.data.remote.api.CountryApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.model.CountryEntity
import app.model.Country2

class CountryRepositoryImpl (private val mCountryApi: CountryApi, private val mCountryDao: CountryDao) :
    LocationRepository {

    override fun observeLocations(
        slug: String, refresh: Boolean
    ): Single<List<CountryEntity>> {
        //cached countries, fails when there are none

        var dbSource = Single.fromCallable {
            mCountryDao.getCountriesByRegion(slug)
        }.flatMap { countries: List<CountryEntity> ->
            if (countries.isNotEmpty()) {
                Single.just(countries)
            } else Single.error(SEException())
        }

        if (refresh) {
            val apiSource = mCountryApi.getProvinces(slug)
                .map {
                    mCountryDao.saveCountries(slug, it)
                    it
                }
            // With refresh, the network is tried first and the DB read runs only if the request or
            // the save fails; without refresh only the cache is read.
            dbSource = apiSource.onErrorResumeNext(dbSource)
        }
        return dbSource
    }

    override fun getLocations(): Single<List<Country2>> {
        val loadFromDb = Single.fromCallable {
            mCountryDao.getNationalities()
        }

        val loadFromApi = mCountryApi.getCountries().subscribeOn(Schedulers.io())
            .map { countries: List<Country2> ->
                mCountryDao.saveRegions(countries)
                return@map countries
            }

        // Any error from getCountries or from saveRegions switches the result to the
        // getNationalities read.
        return loadFromApi.onErrorResumeNext(loadFromDb)
    }

    override fun getLocationsByRegion(keyword: String): Single<MutableList<CountryEntity>> {
        // The search runs on subscribe, on the subscribing thread, not when this method is
        // called.
        return Single.fromCallable {
            mCountryDao.searchCountries(keyword)
        }
    }

    override fun getLocationsByCountry(query: String): Single<List<Country2>?> {
        return Single.fromCallable {
            mCountryDao.searchNationalities(query)
        }
    }
}
