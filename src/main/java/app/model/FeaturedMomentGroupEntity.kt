/*
 * Groups a list of FeaturedMomentEntity items under a title, short description, thumbnail and
 * group id.
 */
package app.model

data class FeaturedMomentGroupEntity(
    var title: String = "",
    var momentGroupId: Int = 0,
    var shortDescription: String = "",
    var thumbnail: String = "",
    var moments: List<FeaturedMomentEntity> = listOf()
)
