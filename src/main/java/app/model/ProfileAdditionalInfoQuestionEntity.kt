/*
 * Mutable profile question record; options holds IconChoice items and defaults to an empty list.
 */
package app.model

data class ProfileAdditionalInfoQuestionEntity(
    var alias: String = "",
    var question: String = "",
    var title: String = "",
    var options: List<IconChoice> = emptyList()
)
