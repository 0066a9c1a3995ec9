/*
 * Holds four immutable strings, each defaulting to empty, for a guarantee's icon, text, image and
 * action.
 */
package app.model

data class PhotographerGuaranteeEntity(
    val icon: String = "",

    val description: String = "",

    val backgroundImage: String = "",

    val actionUrl: String = ""
)
