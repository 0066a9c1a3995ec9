/*
 * Carries the position, city and source string for opening a city page.
 */
package app.navigation.state

import app.model.CityEntity

data class NavigateCityPageEventState(
    val position: Int,
    val city: CityEntity,
    val source: String
)
