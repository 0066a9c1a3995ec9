/*
 * Describes one form field by its key, name, type and option list.
 */
package app.model

data class FormComponentEntity(
    val key: String,
    val name: String,
    val type: String,
    val option: List<OptionEntity>
)
