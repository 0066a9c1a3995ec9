/*
 * Holds one printable product type as Gson reads it: price, minimum and maximum, texts, cover
 * images, specification lines and production time. ListResponse unwraps the array, and toEntity
 * copies everything into a PrintTypeEntity.
 */
package com.veldatix.android.data.remote.response

import app.model.PrintTypeEntity
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName match JSON keys of the same name.
 */
class PrintTypeResponse {
    var id: Int  = 0
    var maximum: Int = 0
    var minimum: Int = 0
    var price: Double = 0.0
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    @SerializedName("cover")
    var covers: List<String> = listOf()
    var specification: List<String> = listOf()
    @SerializedName("days")
    var productionTime: String = ""

    class ListResponse {
        /**
         * The JSON key is "print_order_types", not the property's name.
         */
        @SerializedName("print_order_types")
        var printCartTypes: List<PrintTypeResponse> = listOf()
    }

    fun toEntity(): PrintTypeEntity {
        val entity = PrintTypeEntity()
        entity.id = this.id
        entity.title = this.title
        entity.subtitle = this.subtitle
        entity.description = this.description
        entity.price = this.price
        entity.minimum = this.minimum
        entity.maximum = this.maximum
        // toList gives the entity its own list instead of the response's instance.
        entity.covers = this.covers.toList()
        entity.specification = this.specification.toList()
        entity.productionTime = this.productionTime
        return entity
    }
}
