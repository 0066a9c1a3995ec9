/*
 * Declares storage for regions and countries. Countries are saved, listed and searched by region
 * code, and nationalities come back as the Country2 type that saveRegions takes.
 */
package com.veldatix.android.data.local.dao;

import app.model.Country2;
import app.model.CountryEntity;

import java.util.List;

public interface CountryDao {

    void saveRegions(List<Country2> regionList);

    void saveCountries(String regionCode, List<CountryEntity> countryList);

    List<CountryEntity> searchCountries(String regionCode);

    List<CountryEntity> getCountriesByRegion(String regionCode);

    List<Country2> getNationalities();

    List<Country2> searchNationalities(String countryCode);
}
