/*
 * Holds one print type within an order together with its photos, and converts to and from
 * PrintOrderDetailEntity the same way PrintOrder does. Equality compares every field including the
 * photo list, but the hash leaves photos out, so equal details still hash alike.
 */
package com.veldatix.android.data.local.entity

import app.model.PrintOrderDetailEntity
import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PrintOrderDetail : RealmModel {
    var printType: String = ""
    var printTypePrice: Double = 0.0
    var printTypeTotalPrice: Double = 0.0
    var photosQuantity: Int = 0
    var photos: RealmList<PrintPhoto>? = RealmList()

    override fun equals(other: Any?): Boolean {
        if (other !is PrintOrderDetail) return false

        if (other.printType != printType) return false
        if (other.printTypePrice != printTypePrice) return false
        if (other.printTypeTotalPrice != printTypeTotalPrice) return false
        if (other.photosQuantity != photosQuantity) return false
        // Compares the photo lists element by element, which relies on PrintPhoto.equals comparing
        // by value.
        if (other.photos != photos) return false

        return true
    }

    /**
     * Hashes the scalar fields compared by equals; adding 0.0 makes 0.0 and -0.0 hash alike.
     */
    override fun hashCode(): Int {
        var result = printType.hashCode()
        result = 31 * result + (printTypePrice + 0.0).hashCode()
        result = 31 * result + (printTypeTotalPrice + 0.0).hashCode()
        result = 31 * result + photosQuantity
        return result
    }

    fun toEntity(): PrintOrderDetailEntity = PrintOrderDetailEntity(
        printType = printType,
        printTypePrice = printTypePrice,
        printTypeTotalPrice = printTypeTotalPrice,
        photosQuantity = photosQuantity,
        photos = photos?.mapTo { it.toEntity() } ?: emptyList()
    )

    companion object {
        fun create(entity: PrintOrderDetailEntity) : PrintOrderDetail = PrintOrderDetail().apply {
            printType = entity.printType
            printTypePrice = entity.printTypePrice
            printTypeTotalPrice = entity.printTypeTotalPrice
            photosQuantity = entity.photosQuantity
            setPhotos(entity.photos.mapTo { PrintPhoto.create(it) })
        }
    }

    /**
     * A null list leaves the current photos in place rather than clearing them, and on an object
     * from create that is the default empty RealmList. A non-null list is copied into a new
     * RealmList in its given order.
     */
    fun setPhotos(list: List<PrintPhoto>?) {
        if (list == null) return
        this.photos = RealmList(*list.toTypedArray())
    }
}
