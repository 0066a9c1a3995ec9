/*
 * Holds one print order as Gson reads it from a remote response: its amounts, status texts,
 * recipient address, detail lines and optional tax. The nested ListResponse unwraps an array of
 * such orders. toEntity then copies every field into a PrintOrderEntity and converts the detail
 * lines and tax through their own toEntity methods.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintOrderEntity
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson leaves any key missing from the JSON at these defaults: empty strings, zero amounts, an
 * empty detail list and a null tax.
 */
data class PrintOrderResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("order_code")
    var orderCode: String = "",
    @SerializedName("cover")
    var cover: String = "",
    @SerializedName("order_date")
    var orderDate: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("status_name")
    var statusName: String = "",
    @SerializedName("status_message")
    var statusMessage: String = "",
    @SerializedName("subtotal_usd")
    var subtotalUsd: Double = 0.0,
    @SerializedName("credit_usage")
    var creditUsage: Double = 0.0,
    @SerializedName("total_usd")
    var totalUsd: Double = 0.0,
    @SerializedName("recipient_name")
    var recipientName: String = "",
    @SerializedName("recipient_phone_code")
    var recipientPhoneCode: String = "",
    @SerializedName("recipient_phone")
    var recipientPhone: String = "",
    @SerializedName("recipient_country_name")
    var recipientCountryName: String = "",
    @SerializedName("recipient_province_name")
    var recipientProvinceName: String = "",
    @SerializedName("recipient_city_name")
    var recipientCityName: String = "",
    @SerializedName("recipient_district_name")
    var recipientDistrictName: String = "",
    @SerializedName("recipient_address")
    var recipientAddress: String = "",
    @SerializedName("recipient_postal_code")
    var recipientPostalCode: String = "",
    @SerializedName("print_order_details")
    var printOrderDetails: List<PrintOrderDetailResponse> = listOf(),
    @SerializedName("tax")
    var tax: TaxResponse? = null
) {
    // Matches a body whose order array sits under the "print_orders" key; with no such key,
    // printOrders stays an empty list.
    class ListResponse {
        @SerializedName("print_orders")
        var printOrders: List<PrintOrderResponse> = listOf()
    }

    // Each call builds a new PrintOrderEntity by plain assignment, so the entity reflects the
    // response only as it was at call time.
    fun toEntity(): PrintOrderEntity{
        val entity = PrintOrderEntity()

        entity.id = this.id
        entity.orderCode = this.orderCode
        entity.cover = this.cover
        entity.orderDate = this.orderDate
        entity.status = this.status
        entity.statusName = this.statusName
        entity.statusMessage = this.statusMessage
        entity.subtotalUsd = this.subtotalUsd
        entity.creditUsage = this.creditUsage
        entity.totalUsd = this.totalUsd
        entity.recipientName = this.recipientName
        entity.recipientPhoneCode = this.recipientPhoneCode
        entity.recipientPhone = this.recipientPhone
        entity.recipientCountryName = this.recipientCountryName
        entity.recipientProvinceName = this.recipientProvinceName
        entity.recipientCityName = this.recipientCityName
        entity.recipientDistrictName = this.recipientDistrictName
        entity.recipientAddress = this.recipientAddress
        entity.recipientPostalCode = this.recipientPostalCode
        // map builds a new list of converted details in the same order; an empty detail list gives
        // an empty list.
        entity.printOrderDetails = this.printOrderDetails.map { it.toEntity() }
        // A null tax stays null on the entity instead of producing an empty tax entity.
        entity.tax = this.tax?.toEntity()
        return entity
    }
}
