/*
 * Groups a shop's name, owner name and city as read-only properties.
 */
package app.order2

class ShopInfo(
    val name: String,
    val ownerName: String,
    val city: String,
)
