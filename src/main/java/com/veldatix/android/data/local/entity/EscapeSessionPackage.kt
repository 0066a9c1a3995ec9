/*
 * Holds a session package's durations, photo counts, pricing and print-voucher flag as a Realm
 * record. create copies all ten fields from an EscapeSessionPackageEntity into a new unsaved
 * object. toEntity copies the same ten fields, one by one, into a new entity.
 */
package com.veldatix.android.data.local.entity

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import app.model.EscapeSessionPackageEntity

@RealmClass
open class EscapeSessionPackage : RealmModel {
    var id = 0
    var name: String = ""
    /**
     * hourDuration is an integer while photoShootDuration is a string; the two are stored
     * separately and nothing here checks one against the other.
     */
    var hourDuration = 0
    var photoShootDuration: String = ""
    var editedPhotos = 0
    var downloadablePhotos = 0
    /**
     * The "USD" default only holds for objects built without create, because create always
     * overwrites currency with the entity's value.
     */
    var currency: String = "USD"
    var price = 0.0
    /**
     * This is kept as a separate amount next to price; no code here ties the two values together.
     */
    var priceWithoutFlashDiscount = 0.0
    var includePrintVoucher = false

    companion object {
        fun create(entity: EscapeSessionPackageEntity): EscapeSessionPackage = EscapeSessionPackage().apply {
            id = entity.id
            name = entity.name
            hourDuration = entity.hourDuration
            photoShootDuration = entity.photoShootDuration
            editedPhotos = entity.editedPhotos
            downloadablePhotos = entity.downloadablePhotos
            currency = entity.currency
            price = entity.price
            priceWithoutFlashDiscount = entity.priceWithoutFlashDiscount
            includePrintVoucher = entity.includePrintVoucher
        }
    }

    /**
     * A new field must be set both here and in create, or it is lost on one side of the
     * conversion.
     */
    fun toEntity(): EscapeSessionPackageEntity = EscapeSessionPackageEntity().apply {
        id = this@EscapeSessionPackage.id
        name = this@EscapeSessionPackage.name
        hourDuration = this@EscapeSessionPackage.hourDuration
        photoShootDuration = this@EscapeSessionPackage.photoShootDuration
        editedPhotos = this@EscapeSessionPackage.editedPhotos
        downloadablePhotos = this@EscapeSessionPackage.downloadablePhotos
        currency = this@EscapeSessionPackage.currency
        price = this@EscapeSessionPackage.price
        priceWithoutFlashDiscount = this@EscapeSessionPackage.priceWithoutFlashDiscount
        includePrintVoucher = this@EscapeSessionPackage.includePrintVoucher
    }
}
