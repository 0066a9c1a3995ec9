/*
 * Holds only a promotion's id and cover, a smaller set of fields than PromotionDetailEntity.
 */
package app.model

data class PromotionEntity(
    var id: Int = 0,
    var cover: String = ""
)
