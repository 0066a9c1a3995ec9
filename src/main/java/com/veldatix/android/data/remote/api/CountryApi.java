/*
 * Declares RxJava Single calls for the country list and for the provinces of one country code.
 */
package com.veldatix.android.data.remote.api;

import app.model.Country2;
import app.model.CountryEntity;

import java.util.List;

public interface CountryApi {

    public io.reactivex.Single<List<CountryEntity>> getProvinces(String countryCode);

    public io.reactivex.Single<List<Country2>> getCountries();

}
