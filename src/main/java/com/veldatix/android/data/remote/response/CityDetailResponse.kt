/*
 * Carries a city's full details as parsed by Gson and converts them into four targets: the City
 * and CityDetail local records and the CityEntity and CityDetailEntity domain models. The City and
 * CityEntity forms keep only listing fields and prefer a non-blank featured_cover over cover. The
 * detail forms copy every field and build the nested photographer, video, tax, covers and limited
 * offer values. The video and offer converters, and the photographer's local conversion, receive
 * this city's id. The companion repeats each conversion over a list.
 */
package com.veldatix.android.data.remote.response

import com.google.gson.annotations.SerializedName
import com.veldatix.android.data.local.entity.City
import com.veldatix.android.data.local.entity.CityDetail
import app.model.CityDetailEntity
import app.model.CityEntity

class CityDetailResponse {
    var id = 0
    var name = ""
    var cover = ""
    var description = ""
    var slug = ""
    var status = ""
    @SerializedName("price") var price: Double = 0.0
    @SerializedName("price_for_two_hours") var priceForTwoHour: Double = 0.0
    @SerializedName("price_without_flash_discount") var priceWithoutFlashDiscount = 0.0
    @SerializedName("photo_quota") var photoQuota = 0
    @SerializedName("total_edited_photo") var totalEditedPhoto = 0
    @SerializedName("share_url") var shareUrl = ""
    @SerializedName("country_name") var countryName = ""
    @SerializedName("is_popular") var isPopular = false
    @SerializedName("region_slug") var regionSlug = ""
    @SerializedName("extra_photo_price") var extraPhotoPrice = 0.0
    /**
     * This is nullable, unlike cover, and when it is non-blank it replaces cover in the City and
     * CityEntity summaries.
     */
    @SerializedName("featured_cover") var featuredCover: String? = ""
    /**
     * The nested objects stay null when the JSON lacks them, and the converters below then skip
     * them or leave the target field null.
     */
    @SerializedName("city_photographer") var cityPhotographerResponse: CityPhotographerResponse? = null
    @SerializedName("video") var videoResponse: VideoResponse? = null
    @SerializedName("duration") var duration = 0
    @SerializedName("tax") var tax: TaxResponse? = null
    @SerializedName("covers") var covers: List<PhotoCoverResponse> = arrayListOf()
    @SerializedName("local_currency") var localCurrency: String? = ""
    @SerializedName("local_price") var localPrice = 0.0
    @SerializedName("short_description") var shortDescription: String? = ""
    @SerializedName("limited_offer") var limitedOffer: LimitedOfferResponse? = null

    /**
     * Because this class is inner, creating it in code needs an outer CityDetailResponse instance,
     * and cities stays null when the key is absent.
     */
    inner class ListResponse {
        var cities: ArrayList<CityDetailResponse>? = null
    }

    fun toCityDao(): City {
        val city = City()
        city.id = id
        city.name = name
        // A null or blank featuredCover falls back to cover; for example, featuredCover " " with
        // cover "a.jpg" gives "a.jpg".
        val coverUrl = if (!featuredCover.isNullOrBlank()) {
            featuredCover!!
        } else cover
        city.cover = coverUrl
        city.countryName = countryName
        city.regionSlug = regionSlug
        city.isPopular = isPopular
        city.slug = slug
        city.status = status
        return city
    }

    fun toCityEntity(): CityEntity {
        val city = CityEntity()
        city.id = id
        city.name = name
        city.cover = if (!featuredCover.isNullOrBlank()) {
            featuredCover!!
        } else cover
        city.countryName = countryName
        city.regionSlug = regionSlug
        city.isPopular = isPopular
        city.slug = slug
        city.status = status
        return city
    }

    fun toDao(): CityDetail {
        val cityDetail = CityDetail()
        cityDetail.id = id
        cityDetail.name = name
        cityDetail.cover = cover
        cityDetail.description = description
        cityDetail.price = price
        cityDetail.priceForTwoHour = priceForTwoHour
        cityDetail.priceWithoutFlashDiscount = priceWithoutFlashDiscount
        cityDetail.photoQuota = photoQuota
        cityDetail.totalEditedPhoto = totalEditedPhoto
        cityDetail.shareUrl = shareUrl
        cityDetail.countryName = countryName
        cityDetail.regionSlug = regionSlug
        cityDetail.isPopular = isPopular
        cityDetail.slug = slug
        // This is set to true whatever the status is, because the response has no active flag of
        // its own.
        cityDetail.isActive = true
        cityDetail.featuredCover = featuredCover ?: ""
        cityDetail.extraPhotoPrice = extraPhotoPrice
        // When there is no photographer or video, the CityDetail fields keep whatever CityDetail()
        // gave them.
        if (cityPhotographerResponse != null) cityDetail.cityPhotographer =
            cityPhotographerResponse!!.toDao(
                id
            )
        if (videoResponse != null) cityDetail.video = videoResponse!!.toDao(id)
        cityDetail.status = status
        cityDetail.duration = duration
        if (tax != null) {
            // Tax is converted through the companion function TaxResponse.toDao, not an instance
            // method.
            cityDetail.tax = TaxResponse.toDao(tax!!)
        }
        // A null or empty local currency becomes an empty string, and shortDescription below is
        // handled the same way, so the record never receives null for either.
        cityDetail.localCurrency = if (localCurrency.isNullOrEmpty()) "" else localCurrency!!
        cityDetail.localPrice = localPrice
        cityDetail.setCovers(PhotoCoverResponse.toDao(covers))
        cityDetail.shortDescription = if (shortDescription.isNullOrEmpty()) "" else shortDescription!!
        if (limitedOffer != null) {
            cityDetail.limitedOffer = limitedOffer!!.toDao(id)
        }
        return cityDetail
    }

    fun toEntity(): CityDetailEntity {
        // Unlike toDao, this keeps cover and featuredCover separate, sets no active flag, and
        // leaves the photographer, video, tax and limitedOffer null when they are absent.
        return CityDetailEntity().apply {
            this.id = this@CityDetailResponse.id
            this.name = this@CityDetailResponse.name
            this.cover = this@CityDetailResponse.cover
            this.description = this@CityDetailResponse.description
            this.slug = this@CityDetailResponse.slug
            this.status = this@CityDetailResponse.status
            this.price = this@CityDetailResponse.price
            this.priceForTwoHour = this@CityDetailResponse.priceForTwoHour
            this.priceWithoutFlashDiscount = this@CityDetailResponse.priceWithoutFlashDiscount
            this.photoQuota = this@CityDetailResponse.photoQuota
            this.totalEditedPhoto = this@CityDetailResponse.totalEditedPhoto
            this.shareUrl = this@CityDetailResponse.shareUrl
            this.countryName = this@CityDetailResponse.countryName
            this.isPopular = this@CityDetailResponse.isPopular
            this.regionSlug = this@CityDetailResponse.regionSlug
            this.extraPhotoPrice = this@CityDetailResponse.extraPhotoPrice
            this.cityPhotographer = cityPhotographerResponse?.toEntity()
            // Inside apply, the bare id resolves to the entity's id, which was already copied from
            // the response above, so the video still receives the city's id.
            this.video = videoResponse?.toEntity(id)
            this.featuredCover = this@CityDetailResponse.featuredCover.orEmpty()
            this.duration = this@CityDetailResponse.duration
            this.tax = this@CityDetailResponse.tax?.toEntity()
            this.localCurrency = this@CityDetailResponse.localCurrency.orEmpty()
            this.localPrice = this@CityDetailResponse.localPrice
            this.covers = PhotoCoverResponse.toEntities(this@CityDetailResponse.covers)
            this.shortDescription = this@CityDetailResponse.shortDescription.orEmpty()
            this.limitedOffer = this@CityDetailResponse.limitedOffer?.toEntity(this@CityDetailResponse.id)
        }
    }

    companion object {
        @JvmStatic
        fun toDao(response: List<CityDetailResponse>?): List<CityDetail> {
            val cityEntities = ArrayList<CityDetail>()
            response?.forEach {
                cityEntities.add(it.toDao())
            }

            return cityEntities
        }

        /**
         * This takes a non-null list only and converts each element in order.
         */
        fun toEntities(responses: List<CityDetailResponse>): List<CityDetailEntity> {
            val entities = mutableListOf<CityDetailEntity>()
            responses.forEach { entities.add(it.toEntity()) }
            return entities
        }

        @JvmStatic
        fun toCityDao(response: List<CityDetailResponse>?): List<City> {
            val cities = ArrayList<City>()
            if (response != null) {
                for (i in response.indices) {
                    cities.add(response[i].toCityDao())
                }
            }
            return cities
        }

        /**
         * This is the list form of toCityEntity, done with map, so an empty input gives an empty
         * list.
         */
        fun toCityEntities(responses: List<CityDetailResponse>): List<CityEntity> =
            responses.map { it.toCityEntity() }
    }
}
