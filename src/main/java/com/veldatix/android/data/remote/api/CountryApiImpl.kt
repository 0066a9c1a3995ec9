/*
 * Wraps a CountryApiService, turning its province and country responses into entity lists and
 * rewrapping every failure with toSEException so callers see one error type.
 */
package com.veldatix.android.data.remote.api

import app.model.Country2
import app.model.CountryEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.service.CountryApiService
import io.reactivex.Single

class CountryApiImpl(mApi: CountryApiService): CountryApi {

    val api = mApi

    override fun getProvinces(slug: String):
            Single<List<CountryEntity>> =
        api.getCountriesByRegion(slug).map {
            // A null countryList yields an empty list rather than an error.
            it.countryList?.mapTo { t -> t.toEntity() } ?: listOf()
        }.onErrorResumeNext { Single.error(it.toSEException()) }

    override fun getCountries():
            Single<List<Country2>> =
        api.getCountries().map {
            it.countries?.mapTo { t -> t.toEntity() } ?: listOf()
        }.onErrorResumeNext { Single.error(it.toSEException()) }
}
