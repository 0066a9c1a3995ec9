package com.veldatix.android.data.remote.api;

import app.model.CitiesFilterOptionsEntity;
import app.model.CityDetailEntity;
import app.model.CityFilterResultEntity;
import model.CityNearbyEntity;
import app.model.PhotoGalleryEntity;
import app.model.RegionEntity;

import java.util.List;
import java.util.Map;

import jg.x_2;

/**
 * Remote city endpoints. Most of them are keyed by the city slug.
 */
public interface CityApi {
  x_2<CityDetailEntity> getCityDetail(String slug);

  /**
   * Each filter key may carry several values. page and perPage select which slice of results comes
   * back.
   */
  x_2<CityFilterResultEntity> searchPhotos(String slug, Map<String, ? extends List<String>> filters, int page, int perPage);

  x_2<List<CityNearbyEntity>> getCityPhotographers(String slug);

  x_2<List<PhotoGalleryEntity>> getCityMoments(String slug);

  x_2<CitiesFilterOptionsEntity> getCitiesFilterOption(String region, String sortBy);

  x_2<List<RegionEntity>> getRegions();
}
