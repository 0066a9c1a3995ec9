package com.veldatix.android.data.remote.response

import app.model.CityFilterEntity
import com.google.gson.annotations.SerializedName

/**
 * Filter city response
 */
data class CityFilterResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("country_slug")
    val countrySlug: String?,
    @SerializedName("thumbnails")
    val thumbnails: List<CityThumbnailResponse>?,
    @SerializedName("region_slug")
    val regionSlug: String?,
    @SerializedName("support_one_hour")
    val supportOneHour: Boolean?,
    @SerializedName("price")
    val price: AmountResponse?,
    @SerializedName("slash_price")
    val slashPrice: AmountResponse?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * Nulls become 0, "" or false, and a missing status becomes "active". The thumbnail is the first
     * thumbnail's mobile landscape image, "" when there are none. Price and slash price stay null
     * when absent.
     */
    fun toEntity() = CityFilterEntity(
        id = id ?: 0,
        name = name ?: "",
        slug = slug  ?: "",
        countryName = countryName ?: "",
        countrySlug = countrySlug ?: "",
        thumbnail = thumbnails?.firstOrNull()?.mobileLandscape ?: "",
        thumbnails = thumbnails?.map { it.mobileLandscape } ?: listOf(),
        regionSlug = regionSlug ?: "",
        supportOneHour = supportOneHour ?: false,
        price = price?.toEntity(),
        slashPrice = slashPrice?.toEntity(),
        status = status ?: "active"
    )
}
