/*
 * Mutable featured-city record keeping a numeric local price beside a preformatted price string;
 * fields default empty or zero.
 */
package app.model

data class FeaturedDestinationEntity(
    var cityId: Int = 0,
    var cityName: String = "",
    var citySlug: String = "",
    var countryName: String = "",
    var localCurrency: String = "",
    var localPrice: Double = 0.0,
    var formattedPrice: String = "",
    var cover: String = "",
    var visitOn: String = ""
)
