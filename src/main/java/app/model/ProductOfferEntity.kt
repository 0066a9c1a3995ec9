/*
 * Read-only offer: texts, background image, new-product flag, and an action title with its URL.
 */
package app.model

data class ProductOfferEntity(
    val title: String = "",
    val description: String = "",
    val backgroundImage: String = "",
    val isNewProduct: Boolean = false,
    val additionalInfo: String = "",
    val actionTitle: String = "",
    val actionUrl: String = ""
)
