/*
 * Groups baby details with a confirmation flag; defaults are confirmed and empty.
 */
package app.model

data class BabiesDataEntity(
    val isBabyDetailConfirmed: Boolean = true,
    val babies: List<BabyDetailEntity> = emptyList()
)
