package com.veldatix.android.data.local.dao;

import app.model.Country2;
import app.model.CountryEntity;

import java.util.List;

/**
 * Countries are saved and read per regionCode. Regions are saved as a single list.
 */
public interface CountryDao {

    void saveRegions(List<Country2> regionList);

    void saveCountries(String regionCode, List<CountryEntity> countryList);

    List<CountryEntity> getCountries(String regionCode);

    List<CountryEntity> getCountriesByRegion(String regionCode);

    List<Country2> getAllRegions();

    List<Country2> getRegionsByCountry(String countryCode);
}
