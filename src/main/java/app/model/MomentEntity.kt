/*
 * Immutable moment record; every field has a default, so a no-argument instance can be built.
 */
package app.model

/**
 * inputType defaults to "none", and externalUrl is the only nullable field.
 */
data class MomentEntity(
    val id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val thumbnail: String = "",
    val thumbnailSquare: String = "",
    val thumbnailLandscape: String = "",
    val background: String = "",
    val shortDescription: String = "",
    val inputType: String = "none",
    val slug: String = "",
    val groupId: Int = 0,
    val formattedPrice: String = "",
    val isMore: Boolean = false,
    val isPopular: Boolean = false,
    val externalUrl: String? = null
)
