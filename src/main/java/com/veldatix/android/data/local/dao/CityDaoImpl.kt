/*
 * Stores and reads city catalog data in the default Realm: city details, city lists filtered by
 * country or region, city summaries, regions, nearby cities, photo galleries, recently viewed
 * entries, and slug-scoped tags and categories. Most public methods open the default Realm
 * instance, run a query or a write transaction, and then close it. Read results are detached with
 * copyFromRealm and converted to app.model entities, so callers never hold live Realm objects.
 * Writes go through private transaction helpers run inside executeTransaction. Most of those
 * helpers delete the rows that match a key and then call insertOrUpdate, so each key keeps only
 * the data from the latest save.
 */
package com.veldatix.android.data.local.dao

import app.model.CityDetailEntity
import app.model.CityEntity
import app.model.CityFilterResultEntity
import app.model.CityNearbyEntity
import app.model.FormComponentEntity
import app.model.OptionEntity
import app.model.PhotoGalleryEntity
import app.model.RecentViewedEntity
import app.model.RegionEntity
import com.veldatix.android.core.extension.mapTo
import com.veldatix.android.data.local.entity.City
import com.veldatix.android.data.local.entity.CityDetail
import com.veldatix.android.data.local.entity.CityFilterResult
import com.veldatix.android.data.local.entity.CityNearby
import com.veldatix.android.data.local.entity.FilterType
import com.veldatix.android.data.local.entity.Portfolio
import com.veldatix.android.data.local.entity.RecentViewed
import com.veldatix.android.data.local.entity.Region
import com.veldatix.android.data.local.entity.SortType
import com.veldatix.android.domain.entity.SlugType
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import io.reactivex.Maybe

class CityDaoImpl : CatalogDao {

    override fun saveCatalogFeed(city: CityDetailEntity) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { saveCityDetailTransaction(city, it) }
        realm.close()
    }

    override fun getCityDetail(slug: String): CityDetailEntity {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(CityDetail::class.java)
            .equalTo("slug", slug).findFirst()?.let {
                realm.copyFromRealm(it).toEntity()
            } ?: CityDetailEntity()
        realm.close()
        return item
    }

    override fun updateCatalogEntry(cities: CityFilterResultEntity, regionSlug: String, type: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { saveRegionFilterTransaction(type, regionSlug, cities, it) }
        realm.close()
    }

    /**
     * Matches type and regionSlug regardless of case, and only the first match is returned.
     * saveRegionFilterTransaction deletes all matches before inserting, so a pair normally has at
     * most one row.
     */
    override fun getCatalogEntry(regionSlug: String, limit: Int, type: String): CityFilterResultEntity {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(CityFilterResult::class.java)
            .equalTo("type", type, Case.INSENSITIVE).and()
            .equalTo("regionSlug", regionSlug, Case.INSENSITIVE)
            .findFirst()?.let {
                realm.copyFromRealm(it).toEntity()
            } ?: CityFilterResultEntity()
        realm.close()
        return item
    }

    /**
     * Reads the country-keyed rows that saveCatalogEntry writes, matching type and countrySlug
     * regardless of case.
     */
    override fun findCatalogEntry(countrySlug: String, id: Int, type: String): CityFilterResultEntity {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(CityFilterResult::class.java)
            .equalTo("type", type, Case.INSENSITIVE).and()
            .equalTo("countrySlug", countrySlug, Case.INSENSITIVE)
            .findFirst()?.let {
                realm.copyFromRealm(it).toEntity()
            } ?: CityFilterResultEntity()
        realm.close()
        return item
    }

    /**
     * Unlike getCityDetail, this returns null when no detail exists for the id.
     */
    override fun getCatalogFeedById(cityId: Int): CityDetailEntity? {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(CityDetail::class.java)
            .equalTo("id", cityId).findFirst()?.let {
                realm.copyFromRealm(it).toEntity()
            }
        realm.close()
        return item
    }

    override fun getCatalogItem(cityId: Int): CityEntity? {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(City::class.java).equalTo("id", cityId)
            .findFirst()?.let {
                realm.copyFromRealm(it).toEntity()
            }
        realm.close()
        return item
    }

    /**
     * Matches any id in cityIds and sorts by name before detaching. The result order therefore
     * follows city name, not the order of cityIds.
     */
    override fun getCatalogItemsByIds(cityIds: Array<Int>): List<CityEntity> {
        val realm = Realm.getDefaultInstance()
        val item = realm.copyFromRealm(
            realm.where(City::class.java).`in`("id", cityIds).findAll()
                .sort("name", Sort.ASCENDING)
        )?.mapTo { it.toEntity() } ?: emptyList()
        realm.close()
        return item
    }

    /**
     * Finds cities whose name or countryName contains keyword as a substring, ignoring case. For
     * example, "par" matches a city named "Paris" and also any city whose country name contains
     * "par".
     */
    override fun getCatalogItems(keyword: String): List<CityEntity> {
        val realm = Realm.getDefaultInstance()
        val item = realm.copyFromRealm(
            realm.where(City::class.java)
                .contains("name", keyword, Case.INSENSITIVE).or()
                .contains("countryName", keyword, Case.INSENSITIVE)
                .findAll()
        ).mapTo { it.toEntity() }
        realm.close()
        return item
    }

    /**
     * The City objects are built as unmanaged objects before the transaction.
     * saveCitiesTransaction then makes the stored City table mirror this list.
     */
    override fun saveCatalogItems(cities: List<CityEntity>) {
        val realm = Realm.getDefaultInstance()
        val citiesList = RealmList<City>().apply {
            addAll(cities.mapTo { City.create(it) })
        }
        realm.executeTransaction { saveCitiesTransaction(cities, citiesList, it) }
        realm.close()
    }

    override fun saveCatalogEntry(cities: CityFilterResultEntity, countrySlug: String, type: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { saveCountryFilterTransaction(type, countrySlug, cities, it) }
        realm.close()
    }

    /**
     * Maybe.fromCallable delays the Realm read until subscription and runs it on the subscribing
     * thread. A non-null list is always returned here, so the Maybe emits a value, even an empty
     * list, rather than completing empty.
     */
    override fun getCatalogGallery(cityId: Int): Maybe<List<PhotoGalleryEntity>> {
        return Maybe.fromCallable {
            loadPortfolios(cityId)
        }
    }

    override fun saveRegions(regions: List<RegionEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { saveRegionsTransaction(regions, it) }
        realm.close()
    }

    override fun getRegions(): List<RegionEntity> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Region::class.java).findAll()?.let {
            Region.toEntity(realm.copyFromRealm(it))
        } ?: emptyList()
        realm.close()
        return result
    }

    /**
     * Nearby cities are stored as flat rows and linked to their city through parentCityId.
     */
    override fun getCityNearby(cityId: Int): List<CityNearbyEntity> {
        val realm = Realm.getDefaultInstance()
        val item = CityNearby.toEntity(
            realm.copyFromRealm(
                realm.where(CityNearby::class.java)
                    .equalTo("parentCityId", cityId).findAll()
            )
        )
        realm.close()
        return item
    }

    /**
     * Replaces the nearby cities stored for cityId with the given list.
     */
    override fun saveGalleryItems(cities: List<CityNearbyEntity>, cityId: Int) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { saveNearbyCitiesTransaction(cityId, cities, it) }
        realm.close()
    }

    /**
     * Moves or adds item to the end of the history, then rewrites the table with the last limit
     * entries. For example, with [A,B,C] stored and limit 3, saving B gives [A,C,B]; saving D
     * instead gives [A,B,C,D], which is trimmed to [B,C,D]. The clear is needed because
     * saveRecentViewedTransaction only inserts, so rows trimmed by takeLast would otherwise stay.
     */
    override fun saveSpot(item: RecentViewedEntity, limit: Int) {
        val recentViewedList = getRecentViewedCity()?.toMutableList().orEmpty()
            .filterNot { it.id == item.id && it.slug == item.slug }
            .toMutableList()
        recentViewedList.add(item)
        clearRecentViewed()
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { saveRecentViewedTransaction(recentViewedList, limit, it) }
        realm.close()
    }

    /**
     * No sort is applied. saveSpot treats the end of this list as the most recent entries.
     */
    override fun getRecentViewedCity(): List<RecentViewedEntity>? {
        val realm = Realm.getDefaultInstance()
        val list = realm.where(RecentViewed::class.java).findAll()?.let {
            realm.copyFromRealm(it).mapTo { it.toEntity() }
        }
        realm.close()
        return list
    }

    /**
     * Tags are stored as SortType rows keyed by slug, ignoring case, and by the string form of
     * slugType. saveTags writes them.
     */
    override fun getTags(slug: String, slugType: SlugType): List<OptionEntity> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(SortType::class.java)
            .equalTo("slug", slug, Case.INSENSITIVE).and()
            .equalTo("slugType", slugType.toString()).findAll()?.let {
                realm.copyFromRealm(it).map { it.toEntity() }
            } ?: emptyList()
        realm.close()
        return result
    }

    /**
     * Categories are stored as FilterType rows keyed the same way as tags. saveCategories writes
     * them.
     */
    override fun getCategories(slug: String, slugType: SlugType): List<FormComponentEntity> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(FilterType::class.java)
            .equalTo("slug", slug, Case.INSENSITIVE).and()
            .equalTo("slugType", slugType.toString()).findAll()?.let {
                realm.copyFromRealm(it).map { it.toEntity() }
            } ?: emptyList()
        realm.close()
        return result
    }

    /**
     * FilterType.create stamps each row with slug and slugType so getCategories can find it. The
     * transaction replaces every row stored for that key.
     */
    override fun saveCategories(entities: List<FormComponentEntity>, slug: String, slugType: SlugType) {
        val list = entities.map { FilterType.create(it, slugType, slug) }
        val realm = Realm.getDefaultInstance()
        val realmList = RealmList<FilterType>().apply {
            addAll(list)
        }
        realm.executeTransaction { saveCategoriesTransaction(slug, slugType, realmList, it) }
        realm.close()
    }

    override fun saveTags(entities: List<OptionEntity>, slug: String, slugType: SlugType) {
        val list = entities.map { SortType.create(it, slugType, slug) }
        val realm = Realm.getDefaultInstance()
        val realmList = RealmList<SortType>().apply {
            addAll(list)
        }
        realm.executeTransaction { saveSortTypesTransaction(slug, slugType, realmList, it) }
        realm.close()
    }

    /**
     * Reads the portfolios list on the stored CityDetail, which saveCatalogGallery writes. Returns
     * an empty list when nothing is found.
     */
    private fun loadPortfolios(cityId: Int): List<PhotoGalleryEntity> {
        val realm = Realm.getDefaultInstance()
        val cityDb = realm.where(CityDetail::class.java).equalTo("id", cityId).findFirst()
        val portfolios = realm.copyFromRealm(cityDb?.portfolios)?.let { Portfolio.toEntities(it) } ?: emptyList()
        realm.close()
        return portfolios
    }

    private fun saveNearbyCitiesTransaction(
        parentCityId: Int, cities: List<CityNearbyEntity>, it: Realm
    ) {
        // Deleting first ensures that cities missing from the new list do not remain linked to
        // parentCityId.
        it.where(CityNearby::class.java).equalTo("parentCityId", parentCityId)
            .findAll().deleteAllFromRealm()
        it.insertOrUpdate(CityNearby.create(cities, parentCityId))
    }

    private fun saveCityDetailTransaction(
        cityDetailEntity: CityDetailEntity,
        it: Realm
    ) {
        it.insertOrUpdate(CityDetail.create(cityDetailEntity))
    }

    /**
     * Copies each city's id into an array in list order, so an empty list gives an empty array.
     * saveCitiesTransaction uses this array as its keep-list.
     */
    fun toCityIds(list: List<CityEntity>): Array<Int> {
        val ids = IntArray(list.size)
        for (i in list.indices) ids[i] = list[i].id
        return ids.toTypedArray()
    }

    private fun saveCountryFilterTransaction(
        type: String,
        countrySlug: String,
        cities: CityFilterResultEntity,
        it: Realm
    ) {
        // Because matching ignores case, slugs that differ only in letter case share the same row.
        // The old rows are removed so findCatalogEntry sees only the newest result.
        it.where(CityFilterResult::class.java).equalTo("type", type, Case.INSENSITIVE).and()
            .equalTo("countrySlug", countrySlug, Case.INSENSITIVE).findAll()
            .deleteAllFromRealm()
        it.insertOrUpdate(CityFilterResult.createForCountry(cities, countrySlug, type))
    }

    private fun saveRegionFilterTransaction(
        type: String,
        regionSlug: String,
        cities: CityFilterResultEntity,
        it: Realm
    ) {
        // Same delete-then-insert as the country variant, keyed by regionSlug so that
        // getCatalogEntry sees one row.
        it.where(CityFilterResult::class.java).equalTo("type", type, Case.INSENSITIVE).and()
            .equalTo("regionSlug", regionSlug, Case.INSENSITIVE).findAll()
            .deleteAllFromRealm()
        it.insertOrUpdate(CityFilterResult.createForRegion(cities, regionSlug, type))
    }

    /**
     * Deletes every stored City whose id is missing from the incoming list, then inserts or
     * overwrites the rest. For example, with ids 1, 2 and 3 stored and 2 and 4 incoming, 1 and 3
     * are deleted, 2 is updated and 4 is added.
     */
    private fun saveCitiesTransaction(
        cities: List<CityEntity>,
        citiesList: RealmList<City>,
        it: Realm
    ) {
        // The query runs over City, not CityDetail, and is keyed by the ids of the cities being
        // saved.
        it.where(City::class.java).beginGroup().not().`in`("id", toCityIds(cities)).endGroup().findAll()
            .deleteAllFromRealm()
        it.insertOrUpdate(citiesList)
    }

    private fun saveRegionsTransaction(regions: List<RegionEntity>, it: Realm) {
        // Regions are replaced wholesale, with no per-key matching.
        it.where(Region::class.java).findAll().deleteAllFromRealm()
        it.insertOrUpdate(Region.create(regions))
    }

    private fun saveCategoriesTransaction(
        slug: String,
        slugType: SlugType,
        realmList: RealmList<FilterType>,
        it: Realm
    ) {
        // The slug is matched regardless of case, while slugType must match exactly. This is the
        // same key that getCategories reads.
        it.where(FilterType::class.java)
            .equalTo("slug", slug, Case.INSENSITIVE).and()
            .equalTo("slugType", slugType.toString()).findAll().deleteAllFromRealm()
        it.insertOrUpdate(realmList)
    }

    private fun saveSortTypesTransaction(
        slug: String,
        slugType: SlugType,
        realmList: RealmList<SortType>,
        it: Realm
    ) {
        // The same key rule as categories applies, which keeps the rows aligned with getTags.
        it.where(SortType::class.java)
            .equalTo("slug", slug, Case.INSENSITIVE).and()
            .equalTo("slugType", slugType.toString()).findAll().deleteAllFromRealm()
        it.insertOrUpdate(realmList)
    }

    /**
     * When no CityDetail with cityId is stored, nothing is written and the gallery is dropped.
     * copyToRealm turns the portfolios into managed objects so they can be attached to the managed
     * CityDetail.
     */
    private fun savePortfoliosTransaction(
        cityId: Int,
        portfolios: List<PhotoGalleryEntity>,
        it: Realm
    ) {
        val cityDb = it.where(CityDetail::class.java).equalTo("id", cityId).findFirst()
        cityDb?.apply {
            this.setPortfolios(it.copyToRealm(Portfolio.create(portfolios)))
        }
    }

    override fun saveCatalogGallery(cityId: Int, portfolios: List<PhotoGalleryEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { savePortfoliosTransaction(cityId, portfolios, it) }
        realm.close()
    }

    private fun saveRecentViewedTransaction(
        recentViewedList: List<RecentViewedEntity>,
        limit: Int,
        it: Realm
    ) {
        // takeLast keeps the newest entries, which sit at the end of the list. A limit at or above
        // the size keeps all of them, and a negative limit throws IllegalArgumentException.
        it.insertOrUpdate(recentViewedList.mapTo { RecentViewed.create(it) }.takeLast(limit))
    }

    private fun deleteAllRecentViewed(it: Realm) {
        it.where(RecentViewed::class.java).findAll().deleteAllFromRealm()
    }

    /**
     * Runs in its own transaction and Realm instance. saveSpot calls it between reading and
     * rewriting the history.
     */
    fun clearRecentViewed() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { deleteAllRecentViewed(it) }
        realm.close()
    }

}
