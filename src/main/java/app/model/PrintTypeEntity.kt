/*
 * Mutable print type record of texts, a price, minimum and maximum, cover and specification string
 * lists, and production time as text.
 */
package app.model

data class PrintTypeEntity(
        var id: Int = 0,
        var title: String = "",
        var subtitle: String = "",
        var description: String = "",
        var price: Double = 0.0,
        var minimum: Int = 0,
        var maximum: Int = 0,
        var covers: List<String> = arrayListOf(),
        var specification: List<String> = arrayListOf(),
        var productionTime: String = ""
)
