/*
 * A city deep link: the city slug and its source string.
 */
package navigation

data class CityDeepLink(val citySlug: String, val source: String)
