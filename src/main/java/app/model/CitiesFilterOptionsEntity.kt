/*
 * Holds sort options and form filter components, as two lists.
 */
package app.model

data class CitiesFilterOptionsEntity(
    val sortBy: List<OptionEntity>,
    val filter: List<FormComponentEntity>
)
