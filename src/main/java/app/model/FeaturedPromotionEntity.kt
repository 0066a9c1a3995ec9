/*
 * Groups promotions under a titled section with a background image and a section type.
 */
package app.model

data class FeaturedPromotionEntity(
    var title: String = "",
    var subtitle: String = "",
    var backgroundImage: String = "",
    var sectionType: String = "",
    var promotions: List<PromotionEntity> = emptyList()
) {
    companion object
}
