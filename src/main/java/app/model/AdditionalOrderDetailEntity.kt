/*
 * Mutable order-extra record whose fields all default to empty or zero.
 */
package app.model

data class AdditionalOrderDetailEntity(
    var id: Int = 0,
    var name: String = "",
    var price: Double = 0.0,
    var status: String = ""
)
