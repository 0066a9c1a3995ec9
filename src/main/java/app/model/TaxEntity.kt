/*
 * Holds one tax line with a title, description, value and percentage. Both numbers default to 0.0.
 */
package app.model

data class TaxEntity(
    var title: String = "",
    var description: String = "",
    var value: Double = 0.0,
    var percentage: Double = 0.0,
)
