/*
 * Parcelable view parameter for a photo-session package in the order cart, built from either of
 * two entity types and exposing derived prices for display. Both factories copy fields one to one,
 * but fromSessionPackage sets isBestValue to false and leaves taxIncluded, localCurrency and
 * localPrice at their defaults.
 */
package com.veldatix.android.presentation.ui.mainorder.viewparam

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import kotlin.math.max

import app.model.EscapeSessionPackageEntity
import app.model.SessionPackageEntity

@Parcelize
data class MainOrderCartSessionPackage(
    val id: Int,
    val name: String,
    val hourDuration: Int,
    val editedPhotos: Int,
    val downloadablePhotos: Int,
    val isBestValue: Boolean = false,
    val currency: String = "USD",
    val price: Double = 0.0,
    val priceWithoutFlashDiscount: Double = 0.0,
    val taxIncluded: Boolean = true,
    val localCurrency: String = "",
    val localPrice: Double = 0.0
) : Parcelable {
    /**
     * The larger of the two prices: price 80 with priceWithoutFlashDiscount 100 gives 100, and an
     * undiscounted price left at its default 0.0 gives just price.
     */
    val highestPrice: Double
        get() = max(priceWithoutFlashDiscount, price)

    /**
     * Truncates the fraction instead of rounding, so 99.9 in USD shows as "USD 99".
     */
    fun formatPrice() = "$currency ${price.toInt()}"

    /**
     * Double divided by Int, so 300.0 over 3 hours gives 100.0; an hourDuration of zero yields
     * Infinity, or NaN for a zero price, instead of throwing.
     */
    fun getPricePerHour() = price / hourDuration

    /**
     * Gives the sale price only when a flash discount actually lowered it, otherwise 0.0: 80
     * against 100 returns 80, while 100 against 100 returns 0.0.
     */
    val discountedPrice: Double
        get() = if (priceWithoutFlashDiscount > price) {
            price
        } else {
            0.0
        }

    companion object {
        fun fromEntity(entity: SessionPackageEntity): MainOrderCartSessionPackage {
            return MainOrderCartSessionPackage(
                id = entity.id,
                name = entity.name,
                hourDuration = entity.hourDuration,
                editedPhotos = entity.editedPhotos,
                downloadablePhotos = entity.downloadablePhotos,
                isBestValue = entity.isBestValue,
                currency = entity.currency,
                price = entity.price,
                priceWithoutFlashDiscount = entity.priceWithoutFlashDiscount,
                taxIncluded = entity.taxIncluded,
                localCurrency = entity.localCurrency,
                localPrice = entity.localPrice
            )
        }

        fun fromSessionPackage(sessionPackage: EscapeSessionPackageEntity): MainOrderCartSessionPackage = MainOrderCartSessionPackage(
            id = sessionPackage.id,
            name = sessionPackage.name,
            hourDuration = sessionPackage.hourDuration,
            editedPhotos = sessionPackage.editedPhotos,
            downloadablePhotos = sessionPackage.downloadablePhotos,
            isBestValue = false,
            currency = sessionPackage.currency,
            price = sessionPackage.price,
            priceWithoutFlashDiscount = sessionPackage.priceWithoutFlashDiscount,
        )
    }
}
