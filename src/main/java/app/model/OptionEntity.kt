/*
 * Read-only title and value pair; unlike the other models, both fields are required.
 */
package app.model

data class OptionEntity (
    val title : String,
    val value : String
)
