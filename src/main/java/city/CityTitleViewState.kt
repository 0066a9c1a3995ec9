/*
 * Holds the city and country text that are shown together as a title.
 */
package city

data class CityTitleViewState(val city: String, val country: String)
