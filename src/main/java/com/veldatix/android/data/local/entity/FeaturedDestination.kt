/*
 * Stores a featured destination as a flat Realm record and converts it field by field to and from
 * FeaturedDestinationEntity, so toEntity and create must cover the same nine fields.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.FeaturedDestinationEntity

/**
 * Realm needs model classes to be open and to have a no-argument constructor, which the default
 * value on every field makes possible.
 */
@RealmClass
open class FeaturedDestination : RealmModel {
    var cityId: Int = 0
    var cityName: String = ""
    var citySlug: String = ""
    var countryName: String = ""
    var localCurrency: String = ""
    /**
     * The numeric price and the formattedPrice text are stored side by side, and neither is worked
     * out from the other here.
     */
    var localPrice: Double = 0.0
    var formattedPrice: String = ""
    var cover: String = ""
    var visitOn: String = ""

    fun toEntity() = FeaturedDestinationEntity(
        cityId = cityId,
        cityName = cityName,
        citySlug = citySlug,
        countryName = countryName,
        localCurrency = localCurrency,
        localPrice = localPrice,
        formattedPrice = formattedPrice,
        cover = cover,
        visitOn = visitOn
    )

    companion object {
        fun create(entity: FeaturedDestinationEntity) = FeaturedDestination().apply {
            cityId = entity.cityId
            cityName = entity.cityName
            citySlug = entity.citySlug
            countryName = entity.countryName
            localCurrency = entity.localCurrency
            localPrice = entity.localPrice
            formattedPrice = entity.formattedPrice
            cover = entity.cover
            visitOn = entity.visitOn
        }
    }
}
