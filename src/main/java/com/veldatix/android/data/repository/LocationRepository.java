/*
 * Declares one-shot country lookups: two return CountryEntity lists and two return Country2 lists,
 * each as a Single that emits once or fails.
 */
package com.veldatix.android.data.repository;

import app.model.Country2;
import app.model.CountryEntity;

import java.util.List;

import io.reactivex.Single;

// ─── LocationRepository ──────────────────────────────────────────────────────
// Countries / locations

public interface LocationRepository {
  /**
   * This is the only lookup here that takes a forceRefresh flag.
   */
  Single<List<CountryEntity>> observeLocations(String locationId, boolean forceRefresh);

  Single<List<CountryEntity>> getLocationsByRegion(String locale);

  Single<List<Country2>> getLocations();

  Single<List<Country2>> getLocationsByCountry(String countryId);
}
