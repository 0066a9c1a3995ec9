package com.veldatix.android.data.repository;

import app.model.Country2;
import app.model.CountryEntity;

import java.util.List;

import jg.x_2;

// ─── LocationRepository ──────────────────────────────────────────────────────
// Countries / locations

public interface LocationRepository {
  /**
   * This is the only lookup here that takes a forceRefresh flag.
   */
  x_2<List<CountryEntity>> observeLocations(String locationId, boolean forceRefresh);

  /**
   * Takes a locale string rather than an id.
   */
  x_2<List<CountryEntity>> getLocationsByRegion(String locale);

  x_2<List<Country2>> getLocations();

  x_2<List<Country2>> getLocationsByCountry(String countryId);
}
