/*
 * Pairs a source string with an array of integer city ids.
 */
package app.city2

class CitySearchQuery(
    val source: String,
    val cityIds: IntArray
)
