/*
 * Plain model of one card template, with id, name, thumbnail and full image URLs.
 */
package app.greetings2

data class Template(
    val id: Int = 0,
    val name: String = "",
    val thumbnailUrl: String = "",
    val imgUrl: String = ""
) {
    override fun toString(): String {
        return "GreetingsCardTemplateEntity(id=$id, name=$name, thumbnailUrl=$thumbnailUrl, imgUrl=$imgUrl)"
    }
}
