/*
 * Immutable country record; every field has a default, allowing no-argument construction.
 */
package app.model

data class CountryEntity(
    val name: String = "",
    val slug: String = "",
    val regionSlug: String = "",
    val thumbnail: String = "",
    val numberOfCities: Int = 0
)
