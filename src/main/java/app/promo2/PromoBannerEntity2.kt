/*
 * An image string and a url string, both empty by default.
 */
package app.promo2

data class PromoBannerEntity2(
    val image: String = "",
    val url: String = ""
)
