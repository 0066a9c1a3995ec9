package com.veldatix.android.data.remote.api

import app.model.Country2
import app.model.CountryEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.service.CountryApiService
import io.reactivex.Single

class CountryApiImpl(mApi: CountryApiService): CountryApi {

    val api = mApi

    override fun getCountryByRegion(slug: String):
            Single<List<CountryEntity>> =
        api.getCountriesByRegion(slug).s {
            // A null country list in the response becomes an empty list, so callers never receive
            // null.
            it.countryList?.mapTo { t -> t.toEntity() } ?: listOf()
        }.v { Single.j(it.toSEException()) }

    override fun getCountries():
            Single<List<Country2>> =
        api.getCountries().s {
            // Same rule here: null countries become an empty list.
            it.countries?.mapTo { t -> t.toEntity() } ?: listOf()
        }.v { Single.j(it.toSEException()) }
}
