/*
 * Declares city queries that use Single for one-shot results and Observable for lists and detail
 * that can emit more than once. searchCities, filterCities and sortCities all return a
 * CityFilterResultEntity for a query, a filter map and a page, and differ in the remaining
 * argument.
 */
package com.veldatix.android.data.repository;

import app.model.PhotoGalleryEntity;
import app.model.CitiesFilterOptionsEntity;
import app.model.CityDetailEntity;
import app.model.CityEntity;
import app.model.CityFilterResultEntity;
import app.model.CityNearbyEntity;
import app.model.RecentViewedEntity;
import app.model.RegionEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

// ─── CityRepository ──────────────────────────────────────────────────────────
// Browse and discover cities

public interface CityRepository {
  Single<List<RegionEntity>> getRegions();

  Single<List<RecentViewedEntity>> getCities();

  Observable<List<CityEntity>> getCityList(String regionId);

  Observable<CityDetailEntity> getCityDetail(String cityId);

  /**
   * This is the only method here that returns void. count is supplied alongside the RecentViewedEntity
   * value.
   */
  void updateCity(RecentViewedEntity cities, int count);

  /**
   * Takes a boxed Integer array, so its elements can be null, unlike the elements of an int array.
   */
  Single<List<CityEntity>> getCitiesByIds(Integer[] cityIds);

  Observable<CitiesFilterOptionsEntity> getCitiesFilterOption(String countryName,
                                                              String countryCode);

  Single<List<PhotoGalleryEntity>> getCityAlbums(int cityId, String photoStyle);

  Single<List<CityNearbyEntity>> getCityPhotos(int cityId, String photoId);

  /**
   * The wildcard lets callers pass a Map whose values are any List subtype, for example a Map of
   * String to ArrayList of String.
   */
  Single<CityFilterResultEntity> searchCities(String query, Map<String, ? extends List<String>> filters,
                                                int page, int sortOrder);

  Single<CityFilterResultEntity> filterCities(String pageUrl, Map<String, ? extends List<String>> map, int page, String query);

  /**
   * sortBy is a String here, while searchCities takes an int sortOrder.
   */
  Single<CityFilterResultEntity> sortCities(String query, Map<String, ? extends List<String>> filters,
                                              int page, String sortBy);

  /**
   * Takes an int id and a forceRefresh flag, whereas getCityDetail takes a String id with no
   * refresh option.
   */
  Observable<CityDetailEntity> observeCityDetail(int cityId, boolean forceRefresh);
}
