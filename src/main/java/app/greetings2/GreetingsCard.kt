/*
 * Plain model of a greeting card: an id, a name and its templates.
 */
package app.greetings2

data class GreetingsCard(
    val id: Int = 0,
    val name: String = "",
    val templates: List<Template> = emptyList()
) {
    override fun toString(): String {
        return "GreetingsCardEntity(id=$id, name=$name, templates=$templates)"
    }
}
