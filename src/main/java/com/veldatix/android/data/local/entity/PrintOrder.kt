/*
 * Maps a print order between the app-level PrintOrderEntity and a Realm-stored object, including
 * its nested details and tax. create copies each field from the entity and converts the children
 * through their own create methods. toEntity walks the same graph back through each child's
 * toEntity. A field added to the class must be added to both methods, or a round trip drops it.
 */
package com.veldatix.android.data.local.entity

import app.model.PrintOrderEntity
import com.veldatix.android.core.extension.mapTo
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * Realm requires an open class so it can generate managed subclasses, and the default values give
 * it the no-argument constructor it uses.
 */
@RealmClass
open class PrintOrder : RealmModel {
    var id: Int = 0
    var orderCode: String = ""
    var orderDate: String = ""
    var cover: String = ""
    var status: String = ""
    var statusName: String = ""
    var statusMessage: String = ""
    var totalUsd: Double = 0.0
    var subtotalUsd: Double = 0.0
    var creditUsage: Double = 0.0
    var recipientName: String = ""
    var recipientPhoneCode: String = ""
    var recipientPhone: String = ""
    var recipientCountryName: String = ""
    var recipientProvinceName: String = ""
    var recipientCityName: String = ""
    var recipientDistrictName: String = ""
    var recipientAddress: String = ""
    var recipientPostalCode: String = ""
    /**
     * If this is set to null, toEntity reports an empty detail list instead.
     */
    var printOrderDetails: RealmList<PrintOrderDetail>? = RealmList()
    var tax: Tax? = null

    companion object {
        /**
         * Returns an unmanaged object, so nothing reaches the database until a caller stores it.
         */
        fun create(entity: PrintOrderEntity) : PrintOrder = PrintOrder().apply {
            id = entity.id
            orderCode = entity.orderCode
            orderDate = entity.orderDate
            cover = entity.cover
            status = entity.status
            statusName = entity.statusName
            statusMessage = entity.statusMessage
            totalUsd = entity.totalUsd
            subtotalUsd = entity.subtotalUsd
            creditUsage = entity.creditUsage
            recipientName = entity.recipientName
            recipientPhoneCode = entity.recipientPhoneCode
            recipientPhone = entity.recipientPhone
            recipientCountryName = entity.recipientCountryName
            recipientProvinceName = entity.recipientProvinceName
            recipientCityName = entity.recipientCityName
            recipientDistrictName = entity.recipientDistrictName
            recipientAddress = entity.recipientAddress
            recipientPostalCode = entity.recipientPostalCode
            // Goes through setPrintOrderDetails so the converted List is wrapped in a new
            // RealmList instead of being assigned directly.
            setPrintOrderDetails(entity.printOrderDetails.mapTo { PrintOrderDetail.create(it) })
            tax = entity.tax?.let { Tax.create(it) }
        }
    }

    /**
     * Replaces the whole list and keeps the input order. The elements are copied into a fresh
     * unmanaged RealmList, so later changes to the caller's List don't show up here.
     */
    fun setPrintOrderDetails(printOrderDetails: List<PrintOrderDetail>) {
        this.printOrderDetails = RealmList(*printOrderDetails.toTypedArray())
    }

    /**
     * Null details become an empty list in the entity, while a null tax stays null.
     */
    fun toEntity(): PrintOrderEntity = PrintOrderEntity(
        id = id,
        orderCode = orderCode,
        orderDate = orderDate,
        cover = cover,
        status = status,
        statusName = statusName,
        statusMessage = statusMessage,
        totalUsd = totalUsd,
        subtotalUsd = subtotalUsd,
        creditUsage = creditUsage,
        recipientName = recipientName,
        recipientPhoneCode = recipientPhoneCode,
        recipientPhone = recipientPhone,
        recipientCountryName = recipientCountryName,
        recipientProvinceName = recipientProvinceName,
        recipientCityName = recipientCityName,
        recipientDistrictName = recipientDistrictName,
        recipientAddress = recipientAddress,
        recipientPostalCode = recipientPostalCode,
        printOrderDetails = printOrderDetails?.mapTo { it.toEntity() } ?: emptyList(),
        tax = tax?.toEntity()
    )
}
