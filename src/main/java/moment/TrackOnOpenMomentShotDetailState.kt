package moment

import app.model.MomentDetail2

/**
 * As a data class, two states are equal when all four fields match.
 */
data class TrackOnOpenMomentShotDetailState(
    val momentDetail: MomentDetail2,
    val source: String,
    val momentShotName: String,
    val momentShotId: Int
)
