/*
 * Groups the greeting card list with banner strings; both default to empty lists.
 */
package app.greetings2

data class GreetingsCardData(
    val greetingCards: List<GreetingsCard> = emptyList(),
    val banners: List<String> = emptyList()
) {
    override fun toString(): String {
        return "GreetingsCardDataEntity(greetingCards=$greetingCards, banners=$banners)"
    }
}
