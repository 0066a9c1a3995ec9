/*
 * Maps a city's detail between the app-level CityDetailEntity and a Realm-stored object keyed by
 * id. The companion create copies every scalar field and builds the nested portfolios,
 * photographer, video, tax, covers and limited offer through their own create helpers. toEntity
 * runs the reverse path through each nested toEntity. The two list fields are held as RealmList
 * and are replaced only through setCovers and setPortfolios, which ignore null input.
 */
package com.veldatix.android.data.local.entity

import app.model.CityDetailEntity
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Declared open because Realm subclasses model classes to manage stored instances, and id is the
 * primary key, so it must be unique among stored CityDetail objects.
 */
@RealmClass
open class CityDetail(

    @PrimaryKey var id: Int = 0

) : RealmModel {

    var name: String = ""
    var cover: String = ""
    var description: String = ""
    var regionSlug: String = ""
    var slug: String = ""
    var status: String = ""
    var countryName: String = ""
    var featuredCover: String = ""
    var price: Double = 0.0
    var priceForTwoHour: Double = 0.0
    var priceWithoutFlashDiscount: Double = 0.0
    var extraPhotoPrice: Double = 0.0
    var photoQuota: Int = 0
    var totalEditedPhoto: Int = 0
    var isPopular: Boolean = false
    var isActive: Boolean = false
    var shareUrl: String = ""
    /**
     * Stays null until setPortfolios receives a non-null list; toEntity hands the value, null
     * included, to Portfolio.toEntities.
     */
    var portfolios: RealmList<Portfolio>? = null
    var cityPhotographer: CityPhotographer? = null
    var video: Video? = null
    var duration: Int = 0
    var tax: Tax? = null
    var localCurrency: String = ""
    var localPrice: Double = 0.0
    var covers: RealmList<PhotoCover>? = null
    var shortDescription: String = ""
    var limitedOffer: LimitedOffer? = null

    /**
     * A null argument leaves the current covers untouched rather than clearing them. Otherwise the
     * elements are spread into a new RealmList, so a list of three covers yields a RealmList of
     * three in the same order.
     */
    fun setCovers(covers: List<PhotoCover>?) {
        if (covers != null)
            this.covers = RealmList(*covers.toTypedArray())
    }

    /**
     * Same rule as setCovers: null keeps the existing list, and a non-null list replaces it
     * wholesale with a new RealmList.
     */
    fun setPortfolios(portfolios: List<Portfolio>?) {
        if (portfolios != null) {
            this.portfolios = RealmList(*portfolios.toTypedArray())
        }
    }

    companion object {
        /**
         * Builds a new unmanaged object. Nested objects are created only when the entity holds
         * them, so a missing photographer, video, tax or limited offer leaves that field null.
         */
        fun create(entity: CityDetailEntity): CityDetail {
            return CityDetail().apply {
                this.id = entity.id
                this.name = entity.name
                this.cover = entity.cover
                this.description = entity.description
                this.regionSlug = entity.regionSlug
                this.slug = entity.slug
                this.status = entity.status
                this.countryName = entity.countryName
                this.featuredCover = entity.featuredCover
                this.price = entity.price
                this.priceForTwoHour = entity.priceForTwoHour
                this.priceWithoutFlashDiscount = entity.priceWithoutFlashDiscount
                this.extraPhotoPrice = entity.extraPhotoPrice
                this.photoQuota = entity.photoQuota
                this.totalEditedPhoto = entity.totalEditedPhoto
                this.isPopular = entity.isPopular
                this.isActive = entity.isActive
                this.shareUrl = entity.shareUrl
                this.setPortfolios(Portfolio.createRealmList(entity.portfolios))
                if (entity.cityPhotographer != null)
                    this.cityPhotographer = CityPhotographer.create(entity.cityPhotographer!!)
                if (entity.video != null)
                    this.video = Video.create(entity.video!!)
                this.duration = entity.duration
                if (entity.tax != null)
                    this.tax = Tax.create(entity.tax!!)
                this.localCurrency = entity.localCurrency
                this.localPrice = entity.localPrice
                // Covers pass through PhotoCover.create and then setCovers, so if that call yields
                // null the covers field keeps its null default.
                this.setCovers(PhotoCover.create(entity.covers))
                this.shortDescription = entity.shortDescription
                if (entity.limitedOffer != null)
                    this.limitedOffer = LimitedOffer.create(entity.limitedOffer!!)
            }
        }
    }

    /**
     * Optional nested objects map through ?. so null stays null. Covers are first copied out of
     * the RealmList with toList, and a null covers field passes null to PhotoCover.toEntity.
     */
    fun toEntity(): CityDetailEntity {
        return CityDetailEntity(
            id = this.id,
            name = this.name,
            cover = this.cover,
            description = this.description,
            regionSlug = this.regionSlug,
            slug = this.slug,
            status = this.status,
            countryName = this.countryName,
            featuredCover = this.featuredCover,
            price = this.price,
            priceForTwoHour = this.priceForTwoHour,
            priceWithoutFlashDiscount = this.priceWithoutFlashDiscount,
            extraPhotoPrice = this.extraPhotoPrice,
            photoQuota = this.photoQuota,
            totalEditedPhoto = this.totalEditedPhoto,
            isPopular = this.isPopular,
            isActive = this.isActive,
            shareUrl = this.shareUrl,
            portfolios = Portfolio.toEntities(this.portfolios),
            cityPhotographer = this.cityPhotographer?.toEntity(),
            video = this.video?.toEntity(),
            duration = this.duration,
            tax = this.tax?.toEntity(),
            localCurrency = this.localCurrency,
            localPrice = this.localPrice,
            covers = PhotoCover.toEntity(this.covers?.toList()),
            shortDescription = this.shortDescription,
            limitedOffer = this.limitedOffer?.toEntity()
        )
    }

}
