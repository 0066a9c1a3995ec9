/*
 * Declares city lookups by slug (detail, photo search, photographers, moments), plus region-wide
 * filter options and the region list, each returned as an RxJava Single.
 */
package com.veldatix.android.data.remote.api;

import app.model.CitiesFilterOptionsEntity;
import app.model.CityDetailEntity;
import app.model.CityFilterResultEntity;
import app.model.CityNearbyEntity;
import app.model.PhotoGalleryEntity;
import app.model.RegionEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public interface CityApi {
  Single<CityDetailEntity> getCityDetail(String slug);

  /**
   * filters maps each key to a list of strings, so one key can carry several values.
   */
  Single<CityFilterResultEntity> searchPhotos(String slug, Map<String, ? extends List<String>> filters, int page, int perPage);

  Single<List<CityNearbyEntity>> getCityPhotographers(String slug);

  Single<List<PhotoGalleryEntity>> getCityMoments(String slug);

  Single<CitiesFilterOptionsEntity> getCitiesFilterOption(String region, String sortBy);

  Single<List<RegionEntity>> getRegions();
}
