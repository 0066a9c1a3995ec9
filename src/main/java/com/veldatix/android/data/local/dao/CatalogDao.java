/*
 * Declares local storage for catalog data: regions, catalog entries and items, city details,
 * galleries, nearby places, tags, categories and recently viewed spots. Most writes have a read
 * that takes the same key: a city id for galleries, a contact id for nearby places, and an album
 * id with a SlugType for tags and categories.
 */
package com.veldatix.android.data.local.dao;

import app.model.CityDetailEntity;
import app.model.CityEntity;
import app.model.CityFilterResultEntity;
import app.model.CityNearbyEntity;
import app.model.FormComponentEntity;
import app.model.OptionEntity;
import app.model.PhotoGalleryEntity;
import app.model.RecentViewedEntity;
import app.model.RegionEntity;

import com.veldatix.android.domain.entity.SlugType;

import java.util.List;

import io.reactivex.Maybe;

public interface CatalogDao {
    void saveRegions(List<RegionEntity> regionList);

    List<RegionEntity> getRegions();

    /**
     * Entries are written with a photographer id and a tapped topic, but getCatalogEntry and
     * findCatalogEntry also take a topicId.
     */
    void saveCatalogEntry(CityFilterResultEntity cityEntity, String photographerId, String tappedTopic);

    void updateCatalogEntry(CityFilterResultEntity cityEntity, String photographerId, String tappedTopic);

    CityFilterResultEntity getCatalogEntry(String photographerId, int topicId, String tappedTopic);

    void saveCatalogItems(List<CityEntity> items);

    CityEntity getCatalogItem(int id);

    List<CityEntity> getCatalogItems(String forTopic);

    void saveCatalogFeed(CityDetailEntity cityDetailEntity);

    CityDetailEntity getCityDetail(String forTopic);

    List<CityEntity> getCatalogItemsByIds(Integer[] catalogIds);

    void saveCatalogGallery(int cityId, List<PhotoGalleryEntity> galleryEntities);

    /**
     * This is the only read here that returns an RxJava Maybe; every other method returns its
     * result directly or returns nothing.
     */
    Maybe<List<PhotoGalleryEntity>> getCatalogGallery(int cityId);

    void saveGalleryItems(List<CityNearbyEntity> photography, int contactId);

    List<CityNearbyEntity> getCityNearby(int contactId);

    CityDetailEntity getCatalogFeedById(int id);

    void saveTags(List<OptionEntity> tags, String albumId, SlugType albumType);

    List<OptionEntity> getTags(String albumId, SlugType albumType);

    void saveCategories(List<FormComponentEntity> categories, String albumId, SlugType albumType);

    List<FormComponentEntity> getCategories(String albumId, SlugType albumType);

    /**
     * Takes a limit alongside the spot; getRecentViewedCity returns a list of the same entity type
     * and takes no arguments.
     */
    void saveSpot(RecentViewedEntity spotEntity, int limit);

    List<RecentViewedEntity> getRecentViewedCity();

    CityFilterResultEntity findCatalogEntry(String photographerId, int topicId, String tappedTopic);
}
