/*
 * Carries a promotion's cover, code, name, period, terms, description, id and title, plus a list
 * of CityEntity values.
 */
package app.model

/**
 * Every field is mutable and has a default, so an instance can be created empty and filled in
 * later.
 */
data class PromotionDetailEntity(
    var cover: String = "",
    var code: String = "",
    var name: String = "",
    var period: String = "",
    var terms: String = "",
    var description: String = "",
    var id: Int = 0,
    var title: String = "",
    var cities: List<CityEntity> = listOf()
)
