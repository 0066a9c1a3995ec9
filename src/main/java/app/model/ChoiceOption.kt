/*
 * Holds one selectable option; its text form is only its name, for display.
 */
package app.model

data class ChoiceOption(
        var id: Int = 0,
        var name: String = "",
        var inputType: String = ""
) {
    override fun toString(): String {
        return name
    }
}
