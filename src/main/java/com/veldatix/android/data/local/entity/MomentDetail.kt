/*
 * Stores a moment's full detail as a Realm object and converts it to and from MomentDetailEntity.
 * The companion's create copies each field and builds child Realm objects for covers, promo
 * banners, photos and the optional limited offer through each child's own create. toEntity walks
 * the same graph back through each child's toEntity. Child lists are nullable here, so both
 * directions handle null: create always fills them, and toEntity turns a null list into an empty
 * one.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.MomentDetailEntity

@RealmClass
open class MomentDetail : RealmModel {

    var id = 0
    var cover: String
    var covers: RealmList<MomentDetailCover>? = null
    var name: String
    var promoBanners: RealmList<PromoBanner>? = null

    var icon: String
    var description: String
    var shortDescription: String

    var shareUrl: String
    var price = 0.0
    var priceWithoutFlashDiscount = 0.0
    var currency: String
    var photos: RealmList<MomentDetailPhoto>? = null
    var inputType: String
    var slug: String

    var localCurrency: String
    var localPrice = 0.0

    var limitedOffer: MomentDetailLimitedOffer? = null

    /**
     * The string properties have no initializer, so they must be set here; each starts empty
     * except inputType, which defaults to "none".
     */
    init {
        name = ""
        cover = ""
        icon = ""
        description = ""
        shortDescription = ""

        shareUrl = ""
        currency = ""
        inputType = "none"
        slug = ""
        localCurrency = ""
    }

    companion object {

        fun create(momentDetailEntity: MomentDetailEntity) = MomentDetail()
                .apply {
                    id = momentDetailEntity.id
                    name = momentDetailEntity.name
                    cover = momentDetailEntity.cover
                    // Covers and banners always get a new list, so a detail built by create never
                    // has null lists, even when the entity's lists are empty.
                    covers = RealmList<MomentDetailCover>().apply {
                        momentDetailEntity.covers.forEach { add(MomentDetailCover.create(it)) }
                    }
                    promoBanners = RealmList<PromoBanner>().apply {
                        momentDetailEntity.promoBanners.forEach { add(PromoBanner.create(it)) }
                    }
                    icon = momentDetailEntity.icon
                    description = momentDetailEntity.description
                    shortDescription = momentDetailEntity.shortDescription
                    shareUrl = momentDetailEntity.shareUrl
                    price = momentDetailEntity.price
                    priceWithoutFlashDiscount = momentDetailEntity.priceWithoutFlashDiscount
                    currency = momentDetailEntity.currency
                    // Photos go through MomentDetailPhoto's list overload, which returns an empty
                    // RealmList rather than null for a null input.
                    photos = MomentDetailPhoto.create(momentDetailEntity.photos)
                    inputType = momentDetailEntity.inputType
                    slug = momentDetailEntity.slug
                    localCurrency = momentDetailEntity.localCurrency
                    localPrice = momentDetailEntity.localPrice
                    // The limited offer stays null when the entity has none.
                    limitedOffer = momentDetailEntity.limitedOfferEntity?.let {
                        MomentDetailLimitedOffer.create(it)
                    }
                }
    }

    // Copies the given photos into a new RealmList; a null list leaves the current photos untouched.
    fun setPhotos(detailPhotos: List<MomentDetailPhoto>?) {
        detailPhotos?.run {
            // The spread builds an unmanaged RealmList from the array; a non-null empty list
            // clears the photos.
            photos = RealmList(*this.toTypedArray())
        }
    }

    /**
     * Null child lists become empty lists, and the static MomentDetailPhoto.toEntity also treats
     * null as empty, so the entity gets no null lists; limitedOfferEntity stays null without an
     * offer.
     */
    fun toEntity() = MomentDetailEntity(
            id = id,
            name = name,
            currency = currency,
            cover = cover,
            covers = covers?.map { it.toEntity() }.orEmpty(),
            promoBanners = promoBanners?.map { it.toEntity() }.orEmpty(),
            icon = icon,
            description = description,
            shortDescription = shortDescription,
            shareUrl = shareUrl,
            price = price,
            priceWithoutFlashDiscount = priceWithoutFlashDiscount,
            photos = MomentDetailPhoto.toEntity(photos),
            inputType = inputType,
            slug = slug,
            localCurrency = localCurrency,
            localPrice = localPrice,
            limitedOfferEntity = limitedOffer?.toEntity()
    )
}
