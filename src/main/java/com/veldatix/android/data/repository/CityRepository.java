package com.veldatix.android.data.repository;

import model.AlbumPhoto;
import app.model.CitiesFilterOptionsEntity;
import app.model.CityDetailEntity;
import app.model.CityEntity;
import app.model.CityFilterResultEntity;
import app.model.CityNearby2;
import app.model.RecentViewed2;
import model.RegionEntity;

import java.util.List;
import java.util.Map;

import jg.o_2;
import jg.x_2;

// ─── CityRepository ──────────────────────────────────────────────────────────
// Browse and discover cities

public interface CityRepository {
  x_2<List<RegionEntity>> getRegions();

  x_2<List<RecentViewed2>> getCities();

  o_2<List<CityEntity>> getCityList(String regionId);

  o_2<CityDetailEntity> getCityDetail(String cityId);

  /**
   * This is the only method here that returns void. count is supplied alongside the RecentViewed2
   * value.
   */
  void updateCity(RecentViewed2 cities, int count);

  /**
   * Takes a boxed Integer[], so elements may be null, unlike the int city ids used elsewhere.
   */
  x_2<List<CityEntity>> getCitiesByIds(Integer[] cityIds);

  o_2<CitiesFilterOptionsEntity> getCitiesFilterOption(String countryName,
                                                              String countryCode);

  x_2<List<AlbumPhoto>> getCityAlbums(int cityId, String photoStyle);

  x_2<List<CityNearby2>> getCityPhotos(int cityId, String photoId);

  /**
   * The ? extends List<String> value type accepts maps whose values are any List subtype, such as
   * ArrayList.
   */
  x_2<CityFilterResultEntity> searchCities(String query, Map<String, ? extends List<String>> filters,
                                                int page, int sortOrder);

  /**
   * Parameter order differs from searchCities and sortCities: pageUrl comes first and query comes
   * last.
   */
  x_2<CityFilterResultEntity> filterCities(String pageUrl, Map<String, ? extends List<String>> map, int page, String query);

  /**
   * Sorts by a String sortBy, while searchCities takes an int sortOrder.
   */
  x_2<CityFilterResultEntity> sortCities(String query, Map<String, ? extends List<String>> filters,
                                              int page, String sortBy);

  o_2<CityDetailEntity> observeCityDetail(int cityId, boolean forceRefresh);
}
