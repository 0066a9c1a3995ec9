package com.veldatix.android.data.remote.api

import model.Country
import app.model.CountryEntity
import com.veldatix.android.core.exception.toSEException
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.remote.service.CountryApiService
import jg.x_2

class CountryApiImpl(mApi: CountryApiService): CountryApi {

    val api = mApi

    override fun getCountryByRegion(slug: String):
            x_2<List<CountryEntity>> =
        api.getCountriesByRegion(slug).s {
            // A null country list in the response becomes an empty list, so callers never receive
            // null.
            it.countryList?.mapTo { t -> t.toEntity() } ?: listOf()
        }.v { x_2.j(it.toSEException()) }

    override fun getCountries():
            x_2<List<Country>> =
        api.getCountries().s {
            // Same rule here: null countries become an empty list.
            it.countries?.mapTo { t -> t.toEntity() } ?: listOf()
        }.v { x_2.j(it.toSEException()) }
}
