/*
 * Titled, read-only group of product offers, empty by default.
 */
package app.model

data class ProductOffersEntity(
    val title: String = "",
    val subtitle: String = "",
    val productOffers: List<ProductOfferEntity> = emptyList()
)
