/*
 * News popup item with one optional city, a city list and an optional promotion.
 */
package app.model

data class NewsPopupEntity(
    var id: Int = 0,
    var cover: String = "",
    var name: String = "",
    var tag: String = "",
    var status: String = "",
    var type: String = "",
    var city: CityEntity? = null,
    var cities: List<CityEntity> = emptyList(),
    var promo: PromotionDetailEntity? = null
)
