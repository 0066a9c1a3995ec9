/*
 * Holds one city entry in a filter result, with location slugs, thumbnails, a one-hour support
 * flag and an optional price and slash price.
 */
package app.model

/**
 * price and slashPrice stay null unless set; every other field has a non-null default.
 */
data class CityFilterEntity(
    var id: Int = 0,
    var name: String = "",
    var slug: String = "",
    var countryName: String = "",
    var countrySlug: String = "",
    var thumbnail: String = "",
    var regionSlug: String = "",
    var supportOneHour: Boolean = false,
    var price: AmountEntity? = null,
    var slashPrice: AmountEntity? = null,
    var thumbnails: List<String> = emptyList(),
    var status: String = ""
)
