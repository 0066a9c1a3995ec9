/*
 * Pairs a count with the filtered cities; count is its own field, not taken from the list size.
 */
package app.model

data class CityFilterResultEntity(
    var count: Int = 0,
    var cities: List<CityFilterEntity> = emptyList()
)
