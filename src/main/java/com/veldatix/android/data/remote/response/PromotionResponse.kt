/*
 * Holds one promotion as parsed from JSON and flattens it into a PromotionDetailEntity, turning
 * each missing value into an empty string, zero or empty list.
 */
package com.veldatix.android.data.remote.response

import app.model.PromotionDetailEntity
import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("id")
    var id : Int? = null,
    @SerializedName("cover")
    var cover : String? = null,
    @SerializedName("promo")
    var promo : Promo? = null,
    @SerializedName("terms")
    var terms : String? = null,
    @SerializedName("description")
    var description : String? = null,
    @SerializedName("title")
    var title : String? = null,
    @SerializedName("cities")
    var cities : List<CityResponse>? = null
) {

    fun toEntity() : PromotionDetailEntity {
        val promotion = PromotionDetailEntity()
        promotion.cover = cover ?: ""
        promotion.terms = terms ?: ""
        promotion.description = description ?: ""
        promotion.id = id ?: 0
        promotion.title = title ?: ""

        // When promo is absent, name, period and code are not assigned, so they keep whatever the
        // new entity starts with.
        promo?.let {
            promotion.name = it.name ?: ""
            promotion.period = it.periode ?: ""
            promotion.code = it.code ?: ""
        }

        // Each city is converted by its own toEntity, in order, and a null list becomes an empty
        // one.
        promotion.cities = cities?.map { it.toEntity() } ?: emptyList()

        return promotion

    }
}
