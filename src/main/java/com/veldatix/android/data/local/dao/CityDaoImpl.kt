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
import jg.k_2
import kotlin.collections.u_2

/**
 * Every method opens the default Realm and closes it before returning. Each getDefaultInstance()
 * call needs its own close(), and results are mapped to entity types before that close.
 */
class CityDaoImpl : CityDao {

    override fun saveCatalogFeed(city: CityDetailEntity) {
        val realm = Realm.getDefaultInstance()
        realm.x0 { saveCityDetailTransaction(city, it) }
        realm.close()
    }

    /**
     * When no row has this slug, this returns an empty CityDetailEntity rather than null.
     * getCatalogFeedById returns null in the same case.
     */
    override fun getCatalogFeed(slug: String): CityDetailEntity {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(CityDetail::class.java)
            .l("slug", slug).o()?.let {
                realm.a0(it).toEntity()
            } ?: CityDetailEntity()
        realm.close()
        return item
    }

    override fun updateCatalogEntry(cities: CityFilterResultEntity, regionSlug: String, type: String) {
        val realm = Realm.getDefaultInstance()
        realm.x0 { saveRegionFilterTransaction(type, regionSlug, cities, it) }
        realm.close()
    }

    override fun getCatalogEntry(regionSlug: String, limit: Int, type: String): CityFilterResultEntity {
        val realm = Realm.getDefaultInstance()
        // Both type and regionSlug are matched ignoring case. If nothing matches, an empty
        // CityFilterResultEntity is returned.
        val item = realm.where(CityFilterResult::class.java)
            .m("type", type, Case.INSENSITIVE).b()
            .m("regionSlug", regionSlug, Case.INSENSITIVE)
            .o()?.let {
                realm.a0(it).toEntity()
            } ?: CityFilterResultEntity()
        realm.close()
        return item
    }

    override fun findCatalogEntry(countrySlug: String, id: Int, type: String): CityFilterResultEntity {
        val realm = Realm.getDefaultInstance()
        // This is the same lookup as getCatalogEntry, but keyed on countrySlug instead of
        // regionSlug.
        val item = realm.where(CityFilterResult::class.java)
            .m("type", type, Case.INSENSITIVE).b()
            .m("countrySlug", countrySlug, Case.INSENSITIVE)
            .o()?.let {
                realm.a0(it).toEntity()
            } ?: CityFilterResultEntity()
        realm.close()
        return item
    }

    override fun getCatalogFeedById(cityId: Int): CityDetailEntity? {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(CityDetail::class.java)
            .k("id", cityId).o()?.let {
                realm.a0(it).toEntity()
            }
        realm.close()
        return item
    }

    override fun getCatalogItem(cityId: Int): CityEntity? {
        val realm = Realm.getDefaultInstance()
        val item = realm.where(City::class.java).k("id", cityId)
            .o()?.let {
                realm.a0(it).toEntity()
            }
        realm.close()
        return item
    }

    override fun getCitiesByIds(cityIds: Array<Int>): List<CityEntity> {
        val realm = Realm.getDefaultInstance()
        // The matched cities come back sorted by name in ascending order, or as an empty list.
        val item = realm.d0(
            realm.where(City::class.java).`in`("id", cityIds).n()
                .sort("name", Sort.ASCENDING)
        )?.mapTo { it.toEntity() } ?: emptyList()
        realm.close()
        return item
    }

    override fun searchCities(keyword: String): List<CityEntity> {
        val realm = Realm.getDefaultInstance()
        val item = realm.d0(
            realm.where(City::class.java)
                .e("name", keyword, Case.INSENSITIVE).v()
                .e("countryName", keyword, Case.INSENSITIVE)
                .n()
        ).mapTo { it.toEntity() }
        realm.close()
        return item
    }

    override fun saveCities(cities: List<CityEntity>) {
        val realm = Realm.getDefaultInstance()
        // The RealmList is built before the transaction, so only the store work runs inside it.
        val citiesList = RealmList<City>().apply {
            addAll(cities.mapTo { City.create(it) })
        }
        realm.x0 { saveCitiesTransaction(cities, citiesList, it) }
        realm.close()
    }

    override fun saveCountryFilter(cities: CityFilterResultEntity, countrySlug: String, type: String) {
        val realm = Realm.getDefaultInstance()
        realm.x0 { saveCountryFilterTransaction(type, countrySlug, cities, it) }
        realm.close()
    }

    override fun getCatalogGallery(cityId: Int): k_2<List<PhotoGalleryEntity>> {
        // loadPortfolios opens its own Realm inside the lambda, so the read happens wherever that
        // lambda is run, not here.
        return k_2.f {
            loadPortfolios(cityId)
        }
    }

    override fun saveRegions(regions: List<RegionEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.x0 { saveRegionsTransaction(regions, it) }
        realm.close()
    }

    override fun getRegions(): List<RegionEntity> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(Region::class.java).n()?.let {
            Region.toEntity(realm.d0(it))
        } ?: emptyList()
        realm.close()
        return result
    }

    override fun getGalleryItems(cityId: Int): List<CityNearbyEntity> {
        val realm = Realm.getDefaultInstance()
        val item = CityNearby.toEntity(
            realm.d0(
                realm.where(CityNearby::class.java)
                    .k("parentCityId", cityId).n()
            )
        )
        realm.close()
        return item
    }

    override fun saveGalleryItems(cities: List<CityNearbyEntity>, cityId: Int) {
        val realm = Realm.getDefaultInstance()
        realm.x0 { saveNearbyCitiesTransaction(cityId, cities, it) }
        realm.close()
    }

    override fun saveRecentViewedCity(item: RecentViewedEntity, limit: Int) {
        // A missing list is treated as empty, so the first view stores only the new item.
        val recentViewedList = getRecentViewedCity()?.toMutableList().orEmpty()
            .filterNot { it.id == item.id && it.slug == item.slug }
            .toMutableList()
        // An old entry counts as a match only when both id and slug are equal. Appending after the
        // filter moves a re-viewed city to the end instead of duplicating it: [A, B, C] viewing B
        // gives [A, C, B].
        recentViewedList.add(item)
        // The current list was already read above, so clearing here loses nothing. The clear uses
        // its own Realm, separate from the write below.
        clearRecentViewed()
        val realm = Realm.getDefaultInstance()
        realm.x0 { saveRecentViewedTransaction(recentViewedList, limit, it) }
        realm.close()
    }

    override fun getRecentViewedCity(): List<RecentViewedEntity>? {
        val realm = Realm.getDefaultInstance()
        val list = realm.where(RecentViewed::class.java).n()?.let {
            realm.d0(it).mapTo { it.toEntity() }
        }
        realm.close()
        return list
    }

    override fun getTags(slug: String, slugType: SlugType): List<OptionEntity> {
        val realm = Realm.getDefaultInstance()
        // Here slug ignores case, but slugType must match its toString() form exactly. Changing
        // SlugType names therefore changes which stored rows are found.
        val result = realm.where(SortType::class.java)
            .m("slug", slug, Case.INSENSITIVE).b()
            .l("slugType", slugType.toString()).n()?.let {
                realm.d0(it).map { it.toEntity() }
            } ?: emptyList()
        realm.close()
        return result
    }

    override fun getCategories(slug: String, slugType: SlugType): List<FormComponentEntity> {
        val realm = Realm.getDefaultInstance()
        val result = realm.where(FilterType::class.java)
            .m("slug", slug, Case.INSENSITIVE).b()
            .l("slugType", slugType.toString()).n()?.let {
                realm.d0(it).map { it.toEntity() }
            } ?: emptyList()
        realm.close()
        return result
    }

    override fun saveCategories(entities: List<FormComponentEntity>, slug: String, slugType: SlugType) {
        // Every row carries slug and slugType, so the filter in getCategories can find it again.
        val list = entities.map { FilterType.create(it, slugType, slug) }
        val realm = Realm.getDefaultInstance()
        val realmList = RealmList<FilterType>().apply {
            addAll(list)
        }
        realm.x0 { saveCategoriesTransaction(slug, slugType, realmList, it) }
        realm.close()
    }

    override fun saveTags(entities: List<OptionEntity>, slug: String, slugType: SlugType) {
        val list = entities.map { SortType.create(it, slugType, slug) }
        val realm = Realm.getDefaultInstance()
        val realmList = RealmList<SortType>().apply {
            addAll(list)
        }
        realm.w0 { saveSortTypesTransaction(slug, slugType, realmList, it) }
        realm.close()
    }

    private fun loadPortfolios(cityId: Int): List<PhotoGalleryEntity> {
        val realm = Realm.getDefaultInstance()
        val cityDb = realm.where(CityDetail::class.java).k("id", cityId).o()
        // An unknown cityId, or a detail with no portfolios, yields an empty list.
        val portfolios = realm.d0(cityDb?.portfolios)?.let { Portfolio.toEntities(it) } ?: emptyList()
        realm.close()
        return portfolios
    }

    private fun saveNearbyCitiesTransaction(
        parentCityId: Int, cities: List<CityNearbyEntity>, it: Realm
    ) {
        // Rows are selected by parentCityId before the new nearby list for that parent is written.
        it.where(CityNearby::class.java).k("parentCityId", parentCityId)
            .n().e()
        it.J0(CityNearby.create(cities, parentCityId))
    }

    private fun saveCityDetailTransaction(
        cityDetailEntity: CityDetailEntity,
        it: Realm
    ) {
        it.I0(CityDetail.create(cityDetailEntity))
    }

    /**
     * The ids are copied in list order, and duplicates are kept. An empty list gives an empty
     * array.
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
        // This selection uses the same case-insensitive type and countrySlug match as
        // findCatalogEntry, so it covers every row that reader could return.
        it.where(CityFilterResult::class.java).m("type", type, Case.INSENSITIVE).b()
            .m("countrySlug", countrySlug, Case.INSENSITIVE).n()
            .e()
        it.I0(CityFilterResult.createForCountry(cities, countrySlug, type))
    }

    private fun saveRegionFilterTransaction(
        type: String,
        regionSlug: String,
        cities: CityFilterResultEntity,
        it: Realm
    ) {
        // This selection uses the same case-insensitive type and regionSlug match as
        // getCatalogEntry, so it covers every row that reader could return.
        it.where(CityFilterResult::class.java).m("type", type, Case.INSENSITIVE).b()
            .m("regionSlug", regionSlug, Case.INSENSITIVE).n()
            .e()
        it.I0(CityFilterResult.createForRegion(cities, regionSlug, type))
    }

    private fun saveCitiesTransaction(
        cities: List<CityEntity>,
        citiesList: RealmList<City>,
        it: Realm
    ) {
        // The query runs over CityDetail, not City, and is keyed by the ids of the cities being
        // saved.
        it.where(CityDetail::class.java).c().u().`in`("id", toCityIds(cities)).h().n()
            .e()
        it.J0(citiesList)
    }

    private fun saveRegionsTransaction(regions: List<RegionEntity>, it: Realm) {
        it.where(Region::class.java).n().e()
        it.J0(Region.create(regions))
    }

    private fun saveCategoriesTransaction(
        slug: String,
        slugType: SlugType,
        realmList: RealmList<FilterType>,
        it: Realm
    ) {
        // This uses the same slug/slugType match as getCategories, and it runs before the new rows
        // are written.
        it.where(FilterType::class.java)
            .m("slug", slug, Case.INSENSITIVE).b()
            .l("slugType", slugType.toString()).n().e()
        it.J0(realmList)
    }

    private fun saveSortTypesTransaction(
        slug: String,
        slugType: SlugType,
        realmList: RealmList<SortType>,
        it: Realm
    ) {
        // This uses the same slug/slugType match as getTags, and it runs before the new rows are
        // written.
        it.where(SortType::class.java)
            .m("slug", slug, Case.INSENSITIVE).b()
            .l("slugType", slugType.toString()).n().e()
        it.J0(realmList)
    }

    private fun savePortfoliosTransaction(
        cityId: Int,
        portfolios: List<PhotoGalleryEntity>,
        it: Realm
    ) {
        val cityDb = it.where(CityDetail::class.java).k("id", cityId).o()
        // Portfolios live on the CityDetail row. If no detail with this id has been saved yet,
        // nothing is stored.
        cityDb?.apply {
            this.portfolios = it.o0(Portfolio.create(portfolios))
        }
    }

    override fun saveCatalogGallery(cityId: Int, portfolios: List<PhotoGalleryEntity>) {
        val realm = Realm.getDefaultInstance()
        realm.x0 { savePortfoliosTransaction(cityId, portfolios, it) }
        realm.close()
    }

    private fun saveRecentViewedTransaction(
        recentViewedList: List<RecentViewedEntity>,
        limit: Int,
        it: Realm
    ) {
        // The list passed in ends with the newest item, and limit goes along with it.
        it.J0(u_2.c0(recentViewedList.mapTo { RecentViewed.create(it) }, limit))
    }

    private fun deleteAllRecentViewed(it: Realm) {
        it.where(RecentViewed::class.java).n().e()
    }

    fun clearRecentViewed() {
        val realm = Realm.getDefaultInstance()
        realm.x0 { deleteAllRecentViewed(it) }
        realm.close()
    }

}
