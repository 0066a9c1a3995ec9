/*
 * Stores one photo of a print detail as its normal and thumb values plus a copy quantity. It is
 * compared and hashed by value, so PrintOrderDetail can compare photo lists element by element.
 */
package com.veldatix.android.data.local.entity

import app.model.PrintPhotoEntity
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class PrintPhoto : RealmModel {
    var normal: String = ""
    var thumb: String = ""
    var quantity: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is PrintPhoto) return false

        if (other.normal != normal) return false
        if (other.thumb != thumb) return false
        if (other.quantity != quantity) return false

        return true
    }

    /**
     * Combines exactly the three fields that equals checks, using the usual multiplier 31, so
     * equal photos always hash alike.
     */
    override fun hashCode(): Int {
        var result = normal.hashCode()
        result = 31 * result + thumb.hashCode()
        result = 31 * result + quantity
        return result
    }

    fun toEntity(): PrintPhotoEntity = PrintPhotoEntity(
        normal = normal,
        thumb = thumb,
        quantity = quantity
    )

    companion object {
        fun create(entity: PrintPhotoEntity): PrintPhoto = PrintPhoto().apply {
            normal = entity.normal
            thumb = entity.thumb
            quantity = entity.quantity
        }
    }
}
