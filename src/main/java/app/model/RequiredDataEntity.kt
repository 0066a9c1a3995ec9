/*
 * Bundles a list of cities with home banner strings.
 */
package app.model

data class RequiredDataEntity(
    val cities: List<CityEntity>,
    val homeBanner: List<String>
)
