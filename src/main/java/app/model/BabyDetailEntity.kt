/*
 * Describes one baby; only birthday and gender can change after construction.
 */
package app.model

data class BabyDetailEntity(
        val id: Int = 0,
        val name: String = "",
        var birthday: String = "",
        var gender: String = "",
        val ordinalNumber: String = ""
)
